package oracle.ops.mgmt.rawdevice;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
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

    /**
     * 0 when the location can hold the registry: an ASM disk group (+name) among the description's
     * ASM_DISKGROUPS (name:MB), a block or character device, or a path (or its nearest existing
     * parent) on a cluster or network file system; else an error.
     */
    public static int checkOCRStorageType(String path) throws OCRException {
        if (path != null && path.startsWith("+")) {
            for (String g : standin.ClusterDescription.list("ASM_DISKGROUPS")) {
                if (g.split(":")[0].equalsIgnoreCase(path.substring(1))) {
                    return 0;
                }
            }
            throw new OCRException("ASM disk group " + path.substring(1) + " does not exist");
        }
        File f = path == null ? null : new File(path).getAbsoluteFile();
        while (f != null && !f.exists()) {
            f = f.getParentFile();
        }
        try {
            String type = f == null ? "" : Files.getFileStore(f.toPath()).type();
            if (f != null && (f.getPath().startsWith("/dev/") && f.equals(new File(path))
                    || Arrays.asList("nfs", "nfs4", "ocfs2", "acfs", "gpfs", "vxfs").contains(type))) {
                return 0;
            }
            throw new OCRException("The storage location " + path + " (" + type + ") is not shared storage");
        } catch (IOException e) {
            throw new OCRException("Cannot access the storage location " + path);
        }
    }
}
