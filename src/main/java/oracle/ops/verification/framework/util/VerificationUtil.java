package oracle.ops.verification.framework.util;

import java.io.File;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.cluster.verification.InvalidPathException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.nativesystem.NativeException;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.VerificationConstants;
import oracle.ops.verification.framework.param.Argument;
import oracle.ops.verification.framework.param.ParamManager;
import oracle.ops.verification.framework.param.UninitializedParamManagerException;

/**
 * Shared state and helpers of the verification framework: messages, tracing, the platform, the
 * local host, the global variables (e.g. from an install configuration file) and the fixup
 * settings.
 */
public class VerificationUtil {

    /** The OS and hardware architectures (comma separated, as os.arch names them) this distribution runs on. */
    private static final String SUPPORTED_OS = "Linux";
    private static final String SUPPORTED_ARCH = "amd64,x86_64,aarch64";

    private static final String TRACE_FILE_CLI = "cvutrace.log";
    private static final String TRACE_FILE_API = "cvuapitrace.log";

    private static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("Prvf");

    private static String s_localHostName = null;
    private static boolean s_localNodeOperation = false;
    private static final Hashtable<String, String> s_variables = new Hashtable<String, String>();
    private static boolean s_defaultFixupRequirement = false;
    private static String s_fixupRootDir = null;

    public static MessageBundle getMessageBundle(String facility) {
        return MessageBundle.getMessageBundle(facility);
    }

    /**
     * Turns tracing on when the system property TRACING.ENABLED is "true", at the level of
     * TRACING.LEVEL (default 2), into cvutrace.log (command line) or cvuapitrace.log (API) in the
     * directory CV_TRACELOC (system property or environment variable) or else CV_HOME/cv/log.
     * Without a writable directory tracing stays off.
     */
    public static void setupTracing(boolean isCommandLine) {
        if (!"true".equalsIgnoreCase(System.getProperty("TRACING.ENABLED"))) {
            Trace.traceEnabled(false);
            return;
        }
        int level = 2;
        try {
            level = Integer.parseInt(System.getProperty("TRACING.LEVEL", "2").trim());
        } catch (NumberFormatException e) {
            level = 2;
        }
        String dir = System.getProperty("CV_TRACELOC", System.getenv("CV_TRACELOC"));
        if ((dir == null || dir.trim().length() == 0) && getCVHome() != null) {
            dir = getCVHome() + "cv" + File.separator + "log";
        }
        File logDir = dir == null ? null : new File(dir);
        if (logDir == null || (!logDir.isDirectory() && !logDir.mkdirs()) || !logDir.canWrite()) {
            Trace.traceEnabled(false);
            return;
        }
        Trace.setMaxLogOutputSize(100);
        Trace.setMaxLogOutputFiles(4);
        Trace.configure(false, false, true, true,
                new File(logDir, isCommandLine ? TRACE_FILE_CLI : TRACE_FILE_API).getPath(), true);
        Trace.setTraceLevel(level);
        Trace.traceEnabled(true);
        Trace.out("tracing is on at level " + level + " to directory " + logDir);
    }

    /** The CV home (system property CV_HOME) ending in a file separator, or null when unset. */
    public static String getCVHome() {
        String home = System.getProperty("CV_HOME");
        if (home == null || home.trim().length() == 0) {
            return null;
        }
        return home.endsWith(File.separator) ? home : home + File.separator;
    }

    /** True when this OS and hardware architecture are the ones this distribution is for. */
    public static boolean checkPlatform() {
        String os = getCurrentOS();
        String arch = System.getProperty("os.arch");
        if (os == null || !os.equalsIgnoreCase(SUPPORTED_OS)) {
            return false;
        }
        for (String supported : SUPPORTED_ARCH.split(",")) {
            if (supported.equalsIgnoreCase(arch)) {
                return true;
            }
        }
        return false;
    }

    public static String getSupportedOS() {
        return SUPPORTED_OS;
    }

    public static String getSupportedArch() {
        return SUPPORTED_ARCH;
    }

    public static String getCurrentOS() {
        return System.getProperty("os.name");
    }

    /** The name of this host without its domain. */
    public static String getLocalHost() throws UnknownHostException {
        String name = InetAddress.getLocalHost().getHostName();
        int dot = name.indexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }

    public static void setLocalHostName(String hostName) {
        s_localHostName = hostName;
    }

    public static void setLocalNodeOperation(boolean local) {
        s_localNodeOperation = local;
    }

    /**
     * Whether the operation runs on this node only. With recompute the answer is worked out
     * again from the parsed node list: local when no node list (and not "all") was given or it
     * names only this host.
     */
    public static boolean isLocalNodeOperation(boolean recompute) {
        if (recompute) {
            try {
                Argument nodes = ParamManager.getInstance().getArgument(Argument.ARG_NODELIST);
                boolean local = true;
                if (nodes != null) {
                    local = !nodes.isAllSpecified();
                    for (String node : nodes.getArgList()) {
                        local = local && node.equalsIgnoreCase(s_localHostName);
                    }
                }
                s_localNodeOperation = local;
            } catch (UninitializedParamManagerException e) {
                Trace.out(e.getMessage());
            }
        }
        return s_localNodeOperation;
    }

    /** The release of this software as the syntax file's release elements write it ("11-2-0-4-0"). */
    public static String getVersionForCL() {
        return VerificationConstants.FRAMEWORK_VERSION.replace('.', '-');
    }

    /** The strings separated by single blanks; null gives "". */
    public static String strArr2String(String[] strings) {
        return strings == null ? "" : String.join(" ", strings);
    }

    public static Vector<String> getTokens(String string, String separators) {
        Vector<String> tokens = new Vector<String>();
        if (string != null) {
            StringTokenizer st = new StringTokenizer(string, separators);
            while (st.hasMoreTokens()) {
                tokens.add(st.nextToken());
            }
        }
        return tokens;
    }

    public static String[] getTokensAsArray(String string, String separators) {
        return getTokens(string, separators).toArray(new String[0]);
    }

    /** The clusterware home of this node (from the OS layer's olr.loc), or null when there is none. */
    public static String getCRSHome() {
        try {
            return new SystemFactory().CreateSystem().getCRSHome(new Version());
        } catch (NativeException e) {
            Trace.out("CRS home not found: " + e.getMessage());
            return null;
        }
    }

    public static void setVariableValue(String name, String value) {
        if (value == null) {
            s_variables.remove(name);
        } else {
            s_variables.put(name, value);
        }
    }

    public static String getVariableValue(String name) {
        return s_variables.get(name);
    }

    public static void setDefaultFixupRequirement(boolean required) {
        s_defaultFixupRequirement = required;
    }

    public static void setFixupRootDir(String dir) {
        s_fixupRootDir = dir;
    }

    /**
     * Succeeds when the absolute path is a writable directory, or does not exist and its nearest
     * existing parent is a writable directory.
     */
    public static void assertWritableOrCreatableDir(String path) throws InvalidPathException {
        if (path == null || path.trim().length() == 0) {
            throw new InvalidPathException(s_msgBundle.getMessage("7517", false));
        }
        File dir = new File(path);
        if (!dir.isAbsolute()) {
            throw new InvalidPathException(s_msgBundle.getMessage("7518", false, new String[] { path }));
        }
        File existing = dir;
        while (existing != null && !existing.exists()) {
            existing = existing.getParentFile();
        }
        if (existing == null || !existing.isDirectory() || !existing.canWrite()) {
            throw new InvalidPathException(s_msgBundle.getMessage("7509", false, new String[] { path }));
        }
    }

    /**
     * True when cluvfy runs as the cluster's CVU resource, which starts it with the system
     * property CV_RESOURCE=true.
     */
    public static boolean isCVUResource() {
        return "true".equalsIgnoreCase(System.getProperty("CV_RESOURCE"));
    }

    /**
     * Minutes a run as the CVU resource may take: the system property CV_CHECK_INTERVAL_TIMEOUT
     * (the resource's check interval), 360 when unset or not a number.
     */
    public static int getCVUResCheckIntervalTimeout() {
        try {
            return Integer.parseInt(System.getProperty("CV_CHECK_INTERVAL_TIMEOUT", "360").trim());
        } catch (NumberFormatException e) {
            return 360;
        }
    }
}
