package oracle.ops.mgmt.nativesystem;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

/**
 * Stand-in for the Unix part of the framework's native library. The effective group comes from
 * "id -gn"; the OSDBA and OSASM groups the software was linked with come from the cluster
 * description (OSDBA_GROUP, OSASM_GROUP); a device is valid when it exists.
 */
public class UnixNative {

    public static void getEffectiveGroup(NativeResult result) {
        try {
            Process p = new ProcessBuilder("id", "-gn").start();
            try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
                String group = r.readLine();
                result.setStatus(p.waitFor() == 0 && group != null);
                result.setStringResult(group);
            }
        } catch (Exception e) {
            result.setStatus(false);
            result.setOSString(e.getMessage());
        }
    }

    public static void getOracleGroup(NativeResult result) {
        fromDescription("OSDBA_GROUP", result);
    }

    public static void getASMAdminGroup(NativeResult result) {
        fromDescription("OSASM_GROUP", result);
    }

    public static void validateRawDevice(String device, NativeResult result) {
        validateDevice(device, result);
    }

    public static void validateDevice(String device, NativeResult result) {
        boolean exists = new File(device).exists();
        result.setStatus(exists);
        result.setBooleanResult(exists);
        if (!exists) {
            result.setOSString(device + ": No such file or directory");
        }
    }

    private static void fromDescription(String key, NativeResult result) {
        String value = standin.ClusterDescription.get(key);
        result.setStatus(value != null);
        result.setStringResult(value);
        if (value == null) {
            result.setOSString(key + " is not configured");
        }
    }
}
