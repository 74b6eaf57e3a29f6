/*
 * A String-returning call gets "0|" plus NA from fail(), while a void or boolean call has its
 * NativeResult set to failed with NA as the OS string through fail(result); a boolean call also
 * returns false.
 */
package oracle.ops.mgmt.nativesystem;

import oracle.ops.mgmt.command.registry.RegistryKeyData;
import oracle.ops.mgmt.command.service.ServiceData;

/**
 * Stand-in for the Windows part of the framework's native library (services, registry, cluster
 * file operations, remote execution). It is only reached on Windows, where the real library is
 * needed; every call fails with the message that the library is not available.
 */
public class WindowsNative {

    private static final String NA = "The Windows native library is not available";

    private static String fail() {
        return "0|" + NA;
    }

    private static void fail(NativeResult result) {
        result.setStatus(false);
        result.setOSString(NA);
    }

    public static String ntCreateServiceAdvanced(String exe, String name, int access, int type, int start,
            int errCtrl, String deps, String domain, String user, int tag, String password, String node) {
        return fail();
    }

    public static String ntCreateServiceDep(String name, String deps, String node) {
        return fail();
    }

    public static String ntUpdateServiceDep(String name, String deps, String node) {
        return fail();
    }

    public static String ntQueryServiceDep(String name, String node) {
        return fail();
    }

    public static String ntDeleteService2(String name, String node, boolean ignoreNotExist) {
        return fail();
    }

    public static String ntMarkServiceDelete(String name, String node) {
        return fail();
    }

    public static String ntStartService(String name, String node, boolean wait) {
        return fail();
    }

    public static String ntStopService(String name, String node) {
        return fail();
    }

    public static String ntStartDaemon(String name, String node, String status, String home) {
        return fail();
    }

    public static boolean ntCheckService(String name, String node, ServiceData data, NativeResult result) {
        fail(result);
        return false;
    }

    public static void RegCreateKey(String key, String subkey, NativeResult result, String node) {
        fail(result);
    }

    public static void RegDeleteKey(String key, String subkey, NativeResult result, String node) {
        fail(result);
    }

    public static void RegDeleteValue(String key, String subkey, String value, NativeResult result, String node) {
        fail(result);
    }

    public static void RegGetDataObject(String key, String subkey, String value, RegistryKeyData data,
            NativeResult result, String node) {
        fail(result);
    }

    public static void RegSetValueDataObject(String key, String subkey, String value, RegistryKeyData data,
            NativeResult result, String node) {
        fail(result);
    }

    public static void RegGetSubKey(String node, String key, String subkey, RegistryKeyData data,
            NativeResult result, boolean imagePath) {
        fail(result);
    }

    public static boolean RegKeyExists(String key, String subkey, NativeResult result, String node) {
        fail(result);
        return false;
    }

    public static String copyFileCluster(String from, String to) {
        return fail();
    }

    public static String moveFileCluster(String from, String to) {
        return fail();
    }

    public static String createDirCluster(String dir, boolean failIfExists) {
        return fail();
    }

    /**
     * This is the only call that does both: it marks the result failed and also returns "0|" plus
     * NA.
     */
    public static String removeDirCluster(NativeResult result, String dir, boolean recurse) {
        fail(result);
        return fail();
    }

    public static String removeFileCluster(String file) {
        return fail();
    }

    public static String isNodeAccessible(String node) {
        return fail();
    }

    public static String initializeClusterThread() {
        return fail();
    }

    public static void getFreeSpace(String path, NativeResult result) {
        fail(result);
    }

    public static void getLibraryVersion(String lib, NativeResult result) {
        fail(result);
    }

    public static void isCFS(String path, NativeResult result) {
        fail(result);
    }

    public static void setACLs(String path, boolean isAdmin, NativeResult result) {
        fail(result);
    }

    public static void validateRawDevice(String device, NativeResult result) {
        fail(result);
    }

    public static void runRemoteExecCmd(String cmd, String[] args, String[] env, String[] stdin, String node,
            NativeResult result) {
        fail(result);
    }
}
