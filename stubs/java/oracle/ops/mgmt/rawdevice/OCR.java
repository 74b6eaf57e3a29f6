package oracle.ops.mgmt.rawdevice;

import java.io.File;
import java.util.List;

/**
 * Stand-in for the native access to the Oracle Cluster Registry. The OCR locations are
 * OCR_LOCATIONS of the cluster description; without them the registry is not configured and the
 * calls fail as they do then.
 */
public class OCR {

    public static String[] getOCRLocations() throws OCRException {
        List<String> locations = standin.ClusterDescription.list("OCR_LOCATIONS");
        if (locations.isEmpty()) {
            throw new OCRException("The Oracle Cluster Registry is not configured");
        }
        return locations.toArray(new String[0]);
    }

    /** 0 when the path is an existing file or device usable for the registry, else an error. */
    public static int checkOCRStorageType(String path) throws OCRException {
        if (path == null || !new File(path).exists()) {
            throw new OCRException("Cannot access the storage location " + path);
        }
        return 0;
    }
}
