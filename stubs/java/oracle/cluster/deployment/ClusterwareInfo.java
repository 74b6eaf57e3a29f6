package oracle.cluster.deployment;

import java.io.File;
import java.io.IOException;

import oracle.cluster.install.InstallException;
import standin.ClusterDescription;

/**
 * Stand-in for the cluster software's information API. The clusterware stack of a home is up
 * when the home is the description's CRS_HOME and a CRS_VERSION is configured (as the crsctl
 * stand-in answers); otherwise it is down.
 */
public class ClusterwareInfo {

    public ClusterwareInfo() {
    }

    public boolean isCRSRunning(String crsHome) throws InstallException {
        String home = ClusterDescription.path("CRS_HOME");
        if (home == null || crsHome == null || ClusterDescription.get("CRS_VERSION") == null) {
            return false;
        }
        try {
            return new File(home).getCanonicalPath().equals(new File(crsHome).getCanonicalPath());
        } catch (IOException e) {
            throw new InstallException(e.getMessage());
        }
    }
}
