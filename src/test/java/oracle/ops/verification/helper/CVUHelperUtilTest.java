/*
 * Points CVUHelperUtil at a temporary CV home and olr.loc file, then checks that the CRS user,
 * network configuration and ASM status it returns match the project's cluster description under
 * stubs/cluster. The srvm.olr.loc and CV_HOME properties are saved, overridden for the calls, and
 * restored in finally so that other tests see their earlier values.
 */
package oracle.ops.verification.helper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.net.InetAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.util.CVUHelperUtil;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * CVUHelperUtil runs the helper of the cluster software's release through the launcher of the CV
 * home, on this project's stand-in cluster (its olr.loc names the description's grid home).
 */
class CVUHelperUtilTest {

    @TempDir
    Path dir;

    @Test
    void clusterUserAndNetworkThroughTheLauncher() throws Exception {
        Path grid = Path.of("stubs/cluster/homes/grid").toAbsolutePath();
        // The olr.loc file name carries the short lower-case host name, so a host Node1.a.b gives
        // olr.loc.node1; the property set below names only the olr.loc prefix.
        String host = InetAddress.getLocalHost().getHostName().toLowerCase().split("\\.")[0];
        Files.writeString(dir.resolve("olr.loc." + host), "crs_home=" + grid + "\n");
        // a CV home of its own (for the trace), whose launcher is this project's
        Files.createDirectories(dir.resolve("cv/remenv"));
        Files.createSymbolicLink(dir.resolve("cv/remenv/cvuhelper"), Path.of("cv/remenv/cvuhelper").toAbsolutePath());
        String olrLoc = System.getProperty("srvm.olr.loc");
        String cvHome = System.getProperty("CV_HOME");
        System.setProperty("srvm.olr.loc", dir.resolve("olr.loc").toString());
        System.setProperty("CV_HOME", dir + File.separator);
        try {
            assertEquals(Files.getOwner(grid).getName(), CVUHelperUtil.getCRSUser());
            assertTrue(CVUHelperUtil.getNetworkConfig(1, true));
            // getNetworkConfig stores the interconnect list as a framework variable, here the
            // loopback interface marked public.
            assertEquals("\"lo\":127.0.0.0:PUB", VerificationUtil.getVariableValue("INTERCONNECT_LIST"));
            assertFalse(CVUHelperUtil.getNetworkConfig(2, true));
            List<String> running = new ArrayList<String>();
            List<String> failed = new ArrayList<String>();
            // The local host is the only node asked for, so it must be the one running node, with
            // no failed node.
            assertTrue(CVUHelperUtil.checkASMRunning(new String[] { host }, running, failed, new ResultSet()));
            assertEquals(List.of(host), running);
            assertEquals(List.of(), failed);
        } finally {
            restore("srvm.olr.loc", olrLoc);
            restore("CV_HOME", cvHome);
        }
    }

    /**
     * A null saved value means the property was unset before, so it is cleared; System.setProperty
     * would throw on a null value.
     */
    private static void restore(String key, String value) {
        if (value == null)
            System.clearProperty(key);
        else
            System.setProperty(key, value);
    }
}
