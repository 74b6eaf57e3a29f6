/*
 * Every group-services method either marks the NativeResult failed through fail(), with NO_DAEMON
 * as the OS string, or returns "0|" followed by that text; only the environment, host-name,
 * release and console calls read the JVM or the cluster description.
 */
package oracle.ops.mgmt.nativesystem;

import java.io.Console;
import java.net.InetAddress;
import java.net.UnknownHostException;

import oracle.ops.mgmt.daemon.OPSMDaemonResult;

/**
 * Stand-in for the framework's common native library. Environment, host name and console input
 * come from the JVM; the cluster daemon (group services) of old releases doesn't exist here, so
 * every daemon call fails as it does on a node without it.
 */
public class Native {

    private static final String NO_DAEMON = "The cluster daemon is not running on this node";

    public static void getEnvironment(String name, NativeResult result) {
        String value = System.getenv(name);
        result.setStatus(value != null);
        result.setStringResult(value);
        if (value == null) {
            result.setOSString("Environment variable " + name + " is not set");
        }
    }

    public static String getNodeName() {
        try {
            return InetAddress.getLocalHost().getHostName();
        } catch (UnknownHostException e) {
            return "localhost";
        }
    }

    /** The RDBMS release of the software the library belongs to: CRS_VERSION of the cluster description. */
    public static void getRDBMSVersion(NativeResult result) {
        String version = standin.ClusterDescription.get("CRS_VERSION");
        result.setStatus(version != null);
        result.setStringResult(version);
        if (version == null) {
            result.setOSString("No Oracle software is installed");
        }
    }

    public static char[] readFromConsole(boolean echo, String prompt, NativeResult result) {
        Console console = System.console();
        if (console == null) {
            result.setStatus(false);
            result.setOSString("No console");
            return null;
        }
        result.setStatus(true);
        return echo ? console.readLine("%s", prompt).toCharArray() : console.readPassword("%s", prompt);
    }

    public static void initializeDaemon(String groupName, int port, OPSMDaemonResult result) {
        fail(result);
    }

    public static String getLiveDaemon(String groupName) {
        return "0|" + NO_DAEMON;
    }

    public static void checkCoordinator(OPSMDaemonResult result) {
        fail(result);
    }

    public static void initSRVMCtx(NativeResult result) {
        fail(result);
    }

    public static void getGSDPortNum(String groupName, String nodeName, OPSMDaemonResult result) {
        fail(result);
    }

    public static void getCoordinatorName(String groupName, OPSMDaemonResult result) {
        fail(result);
    }

    public static void updateBitMap(OPSMDaemonResult result) {
        fail(result);
    }

    public static String checkInstance(String dbName, String instanceName) {
        return "0|" + NO_DAEMON;
    }

    public static String checkOPS(String groupName) {
        return "0|" + NO_DAEMON;
    }

    public static void postEvent(NativeResult result) {
        fail(result);
    }

    public static void waitForEvent(NativeResult result) {
        fail(result);
    }

    private static void fail(NativeResult result) {
        result.setStatus(false);
        result.setOSString(NO_DAEMON);
    }
}
