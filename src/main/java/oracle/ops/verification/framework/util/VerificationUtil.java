package oracle.ops.verification.framework.util;

import java.io.File;
import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import oracle.ops.mgmt.nativesystem.RuntimeExec;
import oracle.ops.verification.framework.config.VDMUtil;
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
    /**
     * No blanks around the commas: neither checkPlatform trims the entries.
     */
    private static final String SUPPORTED_ARCH = "amd64,x86_64,aarch64";

    /**
     * deleteLogFiles matches these two names with a pattern, so a change here has to be made there
     * too.
     */
    private static final String TRACE_FILE_CLI = "cvutrace.log";
    private static final String TRACE_FILE_API = "cvuapitrace.log";

    /**
     * Every message number used in this class is looked up in this bundle.
     */
    private static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("Prvf");

    private static String s_localHostName = null;
    private static boolean s_localNodeOperation = false;
    /**
     * Hashtable: no null keys or values, and each call is synchronized.
     */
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
            // Blanks are trimmed, so " 3" gives level 3; text that is not a number falls back to
            // 2.
            level = Integer.parseInt(System.getProperty("TRACING.LEVEL", "2").trim());
        } catch (NumberFormatException e) {
            level = 2;
        }
        // The system property wins over the environment variable. The variable is read even when
        // the property is set, because getProperty's default is evaluated first.
        String dir = System.getProperty("CV_TRACELOC", System.getenv("CV_TRACELOC"));
        // A blank CV_TRACELOC counts as unset. getCVHome ends in a separator, so a home "/u01/cv"
        // gives "/u01/cv/cv/log".
        if ((dir == null || dir.trim().length() == 0) && getCVHome() != null) {
            dir = getCVHome() + "cv" + File.separator + "log";
        }
        File logDir = dir == null ? null : new File(dir);
        // mkdirs runs only when the path is not already a directory. canWrite is then checked on
        // the directory that exists or was just made. A missing, uncreatable or read-only
        // directory leaves tracing off.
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
        // A blank value counts as unset. The separator is added so callers can append "cv"
        // directly: "/u01/cv" gives "/u01/cv/".
        return home.endsWith(File.separator) ? home : home + File.separator;
    }

    /** True when this OS and hardware architecture are the ones this distribution is for. */
    public static boolean checkPlatform() {
        String os = getCurrentOS();
        String arch = System.getProperty("os.arch");
        if (os == null || !os.equalsIgnoreCase(SUPPORTED_OS)) {
            return false;
        }
        // Arch names match ignoring case. A null os.arch never matches, because
        // equalsIgnoreCase(null) is false.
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

    public static String getOperatingSystemName() {
        return getCurrentOS();
    }

    /**
     * Whether ACFS (USM) is supported on this node: the clusterware home's acfsdriverstate says
     * so ("acfsdriverstate -orahome home supported" exits 0). Without a home or the tool, no.
     */
    public static boolean isACFSSupported(boolean trace) {
        String home = getCRSHome();
        String tool = home + FSEP + "bin" + FSEP + "acfsdriverstate";
        // A missing home or a tool that cannot be executed means not supported; the tool is not
        // run.
        if (home == null || !new File(tool).canExecute()) {
            if (trace) {
                Trace.out("ACFS not supported: no " + tool);
            }
            return false;
        }
        int rc = new RuntimeExec(new String[] { tool, "-orahome", home, "supported" }, null, null).runCommand();
        if (trace) {
            Trace.out(tool + " supported: exit " + rc);
        }
        // Only exit code 0 counts as supported.
        return rc == 0;
    }

    /** The name of this host without its domain. */
    public static String getLocalHost() throws UnknownHostException {
        String name = InetAddress.getLocalHost().getHostName();
        int dot = name.indexOf('.');
        // The test is dot > 0, so a name starting with '.' is kept whole. "n1.dom" gives "n1".
        return dot > 0 ? name.substring(0, dot) : name;
    }

    public static void setLocalHostName(String hostName) {
        s_localHostName = hostName;
    }

    /** The host name set with setLocalHostName, else this host's name without its domain (null when unknown). */
    public static String getLocalHostName() {
        // A name set with setLocalHostName always wins. null means the name is looked up again on
        // every call.
        if (s_localHostName != null) {
            return s_localHostName;
        }
        try {
            return getLocalHost();
        } catch (UnknownHostException e) {
            Trace.out(e.getMessage());
            return null;
        }
    }

    public static void setLocalNodeOperation(boolean local) {
        s_localNodeOperation = local;
    }

    /**
     * Whether the operation runs on this node only: its commands then run locally whatever node
     * they are for. With recompute the answer is worked out again from the parsed command line:
     * local when no node list was given (a node list, even of this host alone, may come with
     * other nodes such as a reference node, whose commands must reach them).
     */
    public static boolean isLocalNodeOperation(boolean recompute) {
        if (recompute) {
            try {
                // On an uninitialized ParamManager the previous value is kept. Without recompute
                // nothing is parsed.
                s_localNodeOperation = ParamManager.getInstance().getArgument(Argument.ARG_NODELIST) == null;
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
        // Both null and an empty array give "".
        return strings == null ? "" : String.join(" ", strings);
    }

    public static Vector<String> getTokens(String string, String separators) {
        Vector<String> tokens = new Vector<String>();
        // A null string gives an empty Vector. Runs of separators yield no empty tokens.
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
            // Hashtable takes no null values, so a null value removes the entry instead.
            s_variables.remove(name);
        } else {
            s_variables.put(name, value);
        }
    }

    public static String getVariableValue(String name) {
        // Hashtable takes no null keys; a null name throws NullPointerException.
        return s_variables.get(name);
    }

    public static void setDefaultFixupRequirement(boolean required) {
        s_defaultFixupRequirement = required;
    }

    /** The admin data's default inventory group. */
    public static String getDefaultOraInvGroup() {
        return VDMUtil.getDefaultOraInvGroup();
    }

    public static boolean getDefaultFixupRequirement() {
        return s_defaultFixupRequirement;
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
            throw new InvalidPathException(s_msgBundle.getMessage("7700", true));
        }
        File dir = new File(path);
        if (!dir.isAbsolute()) {
            throw new InvalidPathException(s_msgBundle.getMessage("7701", true));
        }
        File existing = dir;
        // This walks up to the nearest ancestor that exists. For "/u01/new/a" with only /u01
        // present, /u01 is checked. Because the path is absolute, the walk stops at the root at
        // the latest.
        while (existing != null && !existing.exists()) {
            existing = existing.getParentFile();
        }
        // The nearest existing entry must be a writable directory; a plain file on the way fails
        // the check.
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
        // " 30 " is read as 30. Any integer is accepted, including 0 or a negative one.
        try {
            return Integer.parseInt(System.getProperty("CV_CHECK_INTERVAL_TIMEOUT", "360").trim());
        } catch (NumberFormatException e) {
            return 360;
        }
    }

    // ---- node commands: separators, node agent location, agent output, configuration ----

    public static final String LSEP = System.getProperty("line.separator");
    public static final String FSEP = File.separator;
    public static final String FILE_SEPARATOR = File.separator;
    public static final String LINE_SEPARATOR = LSEP;

    private static final String CVU_SUB_DIR = "remenv";
    private static String s_settledFixupRootDir;

    public static boolean isStringGood(String s) {
        // Blank-only strings count as not good.
        return s != null && s.trim().length() > 0;
    }

    /** The strings joined with ","; null gives "". */
    public static String strArr2List(String[] strings) {
        return strArr2List(strings, ",");
    }

    public static String strArr2List(String[] strings, String separator) {
        return strings == null ? "" : String.join(separator, strings);
    }

    /** The strings joined with ","; null gives "". */
    public static String strVect2List(Vector<String> strings) {
        // A null element appears as "null", as String.join writes it.
        return strings == null ? "" : String.join(",", strings);
    }

    /** Whether the command line asks for an upgrade (-upgrade). */
    public static boolean isUpgrade() {
        try {
            return ParamManager.getInstance().checkArgUpgrade();
        } catch (UninitializedParamManagerException e) {
            return false;
        }
    }

    /** Whether this user can reach the node through the remote shell without a password. */
    public static boolean isUserEquivalenceOnNode(String node, boolean trace) {
        oracle.ops.verification.framework.engine.ResultSet rs = new oracle.ops.verification.framework.engine.ResultSet();
        boolean ok = new oracle.ops.verification.framework.global.GlobalExecution().checkUserEquiv(new String[] { node }, rs);
        if (trace) {
            Trace.out("user equivalence on " + node + ": " + ok);
        }
        return ok;
    }

    /**
     * The cluster's networks (oifcfg getif) with the subnet masks the node's interfaces (oifcfg
     * iflist) of the same name and subnet have; a network no interface matches keeps its own.
     */
    public static List<oracle.cluster.cmdtools.OIFCFGResult> resolveSubNetMask(List<oracle.cluster.cmdtools.OIFCFGResult> clusterIfs,
            List<oracle.cluster.cmdtools.OIFCFGResult> nodeIfs, oracle.cluster.cmdtools.OIFCFGUtil oifcfgUtil) {
        List<oracle.cluster.cmdtools.OIFCFGResult> resolved = new ArrayList<oracle.cluster.cmdtools.OIFCFGResult>();
        for (oracle.cluster.cmdtools.OIFCFGResult c : clusterIfs) {
            oracle.cluster.cmdtools.OIFCFGResult r = c;
            for (oracle.cluster.cmdtools.OIFCFGResult n : nodeIfs) {
                // Both the name and the subnet must be equal. The first matching node interface
                // wins, and its mask replaces the cluster's one.
                if (n.getInterfaceName().equals(c.getInterfaceName()) && n.getSubnet().equals(c.getSubnet())) {
                    r = new oracle.cluster.cmdtools.OIFCFGResult(c.getInterfaceName(), c.getSubnet(), n.getSubnetMask(),
                            c.getInterfaceType(), c.getNodeScope());
                    break;
                }
            }
            // The result has the same size and order as clusterIfs. An unmatched network is added
            // as the same object, not a copy.
            resolved.add(r);
        }
        return resolved;
    }

    /** The strings joined with ","; null gives "". */
    public static String strList2List(List<String> strings) {
        return strings == null ? "" : String.join(",", strings);
    }

    /** The strings joined with ","; null gives "". */
    public static String strCollection2String(java.util.Collection<?> strings) {
        // Null elements appear as "null".
        return strings == null ? "" : strings.stream().map(String::valueOf).collect(java.util.stream.Collectors.joining(","));
    }

    /**
     * Whether the path exists on every node, as a path of the type (0 any, 1 directory, 2 file,
     * 3 link, 4 writable directory); each node is added to succNodes or failNodes.
     */
    public static boolean pathExists(String[] nodes, String path, int type, java.util.Collection succNodes,
                                     java.util.Collection failNodes) {
        oracle.ops.mgmt.nativesystem.NativeSystem ns = new SystemFactory().CreateSystem();
        boolean all = true;
        for (String node : nodes) {
            boolean exists;
            try {
                // A remote error counts as "does not exist". The loop still visits every node, so
                // both collections are complete.
                exists = ns.pathExists(node, path, type);
            } catch (oracle.ops.mgmt.cluster.RemoteDirException e) {
                Trace.out(e);
                exists = false;
            }
            (exists ? succNodes : failNodes).add(node);
            // exists is worked out before this line, so a failure on one node never skips the
            // check on the next.
            all = all && exists;
        }
        return all;
    }

    /** Whether the path is a writable directory on every node; see pathExists. */
    public static boolean isDirPathWritable(String[] nodes, String path, java.util.Collection succNodes,
                                            java.util.Collection failNodes) {
        return pathExists(nodes, path, 4, succNodes, failNodes);
    }

    /**
     * The directory on each node where the node agent and its files are placed: the admin data's
     * temporary directory + "CVU_&lt;version&gt;_&lt;user&gt;", ending in a file separator.
     */
    public static String getDestLoc() {
        // A directory set with setDestLoc beats the admin data, and java.io.tmpdir is used when
        // neither gives one. For example "/tmp", version 11.2.0.4.0 and user grid give
        // "/tmp/CVU_11.2.0.4.0_grid/".
        String tmp = s_destLoc != null ? s_destLoc : VDMUtil.getDefaultTmpDir();
        if (tmp == null) {
            tmp = System.getProperty("java.io.tmpdir");
        }
        if (!tmp.endsWith(FSEP)) {
            tmp += FSEP;
        }
        return tmp + "CVU_" + VerificationConstants.FRAMEWORK_VERSION + "_" + System.getProperty("user.name") + FSEP;
    }

    /** The sub-directory of getDestLoc() that holds the node agent. */
    public static String getCVUSubDir() {
        return CVU_SUB_DIR;
    }

    public static String getCVUSubDirPath() {
        return getDestLoc() + CVU_SUB_DIR;
    }

    /** The node agent's file name (admin data "rem_command"). */
    public static String getCmd4RemExec() {
        return VDMUtil.getCmd4RemExec();
    }

    /** True for "localnode" and for this host's name (with or without domain, any case). */
    public static boolean isLocalNode(String node) {
        if (node == null) {
            return false;
        }
        if (node.equals("localnode")) {
            return true;
        }
        // Only the part before the first dot is compared, ignoring case. A name starting with '.'
        // is compared whole. "localnode" must match exactly, in lower case.
        String shortName = node.indexOf('.') > 0 ? node.substring(0, node.indexOf('.')) : node;
        try {
            return shortName.equalsIgnoreCase(getLocalHost());
        } catch (UnknownHostException e) {
            return false;
        }
    }

    public static boolean isLocalNodeOperation() {
        return s_localNodeOperation;
    }

    /** The text between the first start tag and the end tag after it, trimmed; null when absent. */
    public static String fetchTextByTags(String text, String startTag, String endTag) {
        if (text == null) {
            return null;
        }
        // Only the first start tag and the first end tag after it are used; later pairs are
        // ignored.
        int start = text.indexOf(startTag);
        if (start < 0) {
            return null;
        }
        start += startTag.length();
        int end = text.indexOf(endTag, start);
        if (end < 0) {
            return null;
        }
        // Tags with nothing between them give "", not null. "<A> 5 </A>" gives "5".
        return text.substring(start, end).trim();
    }

    /** The value the node agent reported (&lt;CV_VAL&gt;). */
    public static String fetchVerificationValue(String output) {
        return fetchTextByTags(output, VerificationConstants.TAG_VAL_START, VerificationConstants.TAG_VAL_END);
    }

    /** The verification code the node agent reported (&lt;CV_VRES&gt;): 0 passed, else failed. */
    public static String fetchVerificationResult(String output) {
        return fetchTextByTags(output, VerificationConstants.TAG_VRES_START, VerificationConstants.TAG_VRES_END);
    }

    /** The error text the node agent reported (&lt;CV_ERR&gt;). */
    public static String fetchError(String output) {
        return fetchTextByTags(output, VerificationConstants.TAG_ERR_START, VerificationConstants.TAG_ERR_END);
    }

    /**
     * The details of a node agent run for an error message: which command failed on the node,
     * and the error text the agent reported; "" without output.
     */
    public static String fetchCommandDetailsMessage(String node, String output) {
        if (output == null) {
            return "";
        }
        // The command is null when the output holds no command tag.
        String msg = s_msgBundle.getMessage("5303", true, new String[] { fetchCommandValue(output), node });
        String err = fetchError(output);
        return isStringGood(err) ? msg + LSEP + err : msg;
    }

    /** The command the node agent ran (&lt;CV_CMD&gt;). */
    public static String fetchCommandValue(String output) {
        return fetchTextByTags(output, VerificationConstants.TAG_CMD_START, VerificationConstants.TAG_CMD_END);
    }

    /** True when the node agent reported that it could carry out the request (&lt;CV_ERES&gt;0). */
    public static boolean fetchExecResult(String output) {
        // A missing tag gives null, which is not "0", so the result is false. " 0 " is trimmed and
        // counts as success.
        return "0".equals(fetchTextByTags(output, VerificationConstants.TAG_ERES_START, VerificationConstants.TAG_ERES_END));
    }

    /**
     * A setting of the verification program: the system property of that name, else (when
     * fromEnv) the environment variable; null when unset.
     */
    public static String getConfiguredValue(String name, boolean fromEnv) {
        String value = System.getProperty(name);
        if (value == null && fromEnv) {
            value = System.getenv(name);
        }
        return value;
    }

    public static String getEnv(String name) {
        return System.getenv(name);
    }

    /**
     * The given paths (relative to the CV home) with each directory replaced by the files below
     * it, recursively.
     */
    public static Vector listRecursiveFiles(Vector paths) {
        Vector<String> files = new Vector<String>();
        // Without a CV home the paths are resolved against the working directory. The returned
        // paths stay relative either way.
        String home = getCVHome() == null ? "" : getCVHome();
        for (Object p : paths) {
            addRecursive(home, ((String) p).trim(), files);
        }
        return files;
    }

    private static void addRecursive(String home, String path, Vector<String> files) {
        // list() is null for files and for missing paths, so both are recorded as given. An empty
        // directory adds nothing.
        String[] children = new File(home + path).list();
        if (children == null) {
            files.add(path);
            return;
        }
        // Children are sorted so that the list comes out in the same order on every run.
        java.util.Arrays.sort(children);
        for (String child : children) {
            addRecursive(home, path + FSEP + child, files);
        }
    }

    public static boolean isCRSConfigured() {
        try {
            return new SystemFactory().CreateSystem().isCRSConfigured(new Version());
        } catch (NativeException e) {
            return false;
        }
    }

    /** Oracle Restart: the node has an OLR (olr.loc) but no cluster OCR (ocr.loc local_only). */
    public static boolean isHAConfigured() {
        try {
            // HA counts only where the cluster is not configured. A native error means neither.
            return new SystemFactory().CreateSystem().isHAConfigured(new Version()) && !isCRSConfigured();
        } catch (NativeException e) {
            return false;
        }
    }

    /** The cluster's active version ("crsctl query crs activeversion"), or null. */
    public static String getCRSActiveVersion(boolean trace) {
        return queryCrsctlVersion(new String[] { "query", "crs", "activeversion" }, trace);
    }

    public static String getCRSActiveVersion() {
        return getCRSActiveVersion(true);
    }

    /** Whether version is the release given or a later one (dotted, compared part by part). */
    public static boolean isVersionPost(String version, String release) {
        return new VersionComparator(".").compare(version, release) >= 0;
    }

    /** Whether version is earlier than the release given. */
    public static boolean isVersionPre(String version, String release) {
        return new VersionComparator(".").compare(version, release) < 0;
    }

    /**
     * The columns are: the name callers pass, the process name, and the display name.
     */
    private static final String[][] DAEMONS = {
        { "crsd", "crsd.bin", "Oracle Cluster Ready Services" },
        { "ocssd", "ocssd.bin", "Oracle Cluster Synchronization Services" },
        { "evmd", "evmd.bin", "Oracle Event Manager" },
    };

    /** The process name of a clusterware daemon (crsd, ocssd, evmd), or null for another name. */
    public static String getDaemonInternalName(String daemon) {
        for (String[] d : DAEMONS) {
            if (d[0].equals(daemon)) {
                return d[1];
            }
        }
        return null;
    }

    /** The name a clusterware daemon is shown by, or null for another name. */
    public static String getDaemonDisplayName(String daemon) {
        for (String[] d : DAEMONS) {
            if (d[0].equals(daemon)) {
                return d[2];
            }
        }
        return null;
    }

    /** The release of the single-instance HA stack ("crsctl query has releaseversion"), or null. */
    public static String getSIHAReleaseVersion(boolean trace) {
        return queryCrsctlVersion(new String[] { "query", "has", "releaseversion" }, trace);
    }

    /** Runs crsctl of the CRS home and returns the version it prints in brackets (the last ones). */
    private static String queryCrsctlVersion(String[] args, boolean trace) {
        return queryCrsctlVersion(getCRSHome(), args, trace);
    }

    /** Runs crsctl of the home and returns the version it prints in brackets, or null. */
    private static String queryCrsctlVersion(String home, String[] args, boolean trace) {
        if (home == null) {
            return null;
        }
        String[] cmd = new String[args.length + 1];
        // The home may already end in a separator; the doubled separator is still a valid path.
        cmd[0] = home + FSEP + "bin" + FSEP + "crsctl";
        System.arraycopy(args, 0, cmd, 1, args.length);
        RuntimeExec exec = new RuntimeExec(cmd, null, null);
        // A non-zero exit gives null without the output being read.
        if (exec.runCommand() != 0) {
            return null;
        }
        // Only the first line that has a bracketed value counts. Lines without '[', or with no ']'
        // after their last '[', are skipped.
        for (String line : exec.getOutput()) {
            // the version is the last bracketed value ("... on node [n1] is [11.2.0.3.0]")
            String v = line.lastIndexOf('[') < 0 ? null : fetchTextByTags(line.substring(line.lastIndexOf('[')), "[", "]");
            if (v != null) {
                if (trace) {
                    Trace.out("crsctl " + strArr2String(args) + ": " + v);
                }
                return v;
            }
        }
        return null;
    }

    /** This machine's distribution as /etc/os-release names it (ID and major VERSION_ID, e.g. "debian12"). */
    public static String getUniqueDistributionID() {
        // Both parts start as "", so a missing file or missing keys give "" or just the ID.
        String id = "", version = "";
        try (BufferedReader r = new BufferedReader(new FileReader("/etc/os-release"))) {
            String line;
            while ((line = r.readLine()) != null) {
                // Quotes are dropped and only the text after the first '=' is kept. ID_LIKE= does
                // not match "ID=", because it starts with "ID_".
                String value = line.substring(line.indexOf('=') + 1).replace("\"", "");
                if (line.startsWith("ID=")) {
                    id = value;
                } else if (line.startsWith("VERSION_ID=")) {
                    // Only the major part is kept: VERSION_ID="22.04" gives "22". A later line
                    // with the same key overrides an earlier one.
                    version = value.split("\\.")[0];
                }
            }
        } catch (IOException e) {
            Trace.out("no /etc/os-release: " + e.getMessage());
        }
        return id + version;
    }

    /** The release asked for with -r, or null. */
    public static String getRequestedRelease() {
        try {
            Argument arg = ParamManager.getInstance().getArgument(Argument.ARG_RELEASE);
            // Only the first value given with -r is used.
            if (arg != null && arg.getArgList().length > 0) {
                return arg.getArgList()[0];
            }
        } catch (UninitializedParamManagerException e) {
            Trace.out(e.getMessage());
        }
        return null;
    }

    public static String getFixupRootDir() {
        return s_fixupRootDir;
    }

    /**
     * Settled only for exactly the same string; a null dir is never settled.
     */
    public static boolean isFixupRootDirSettled(String dir) {
        return dir != null && dir.equals(s_settledFixupRootDir);
    }

    /** Marks the fixup root directory as checked and created; null unsettles it. */
    public static void markFixupRootDirAsSettled(String dir) {
        s_settledFixupRootDir = dir;
    }

    /** The name of the current user's primary group. */
    public static String getCurrentGroup() {
        RuntimeExec exec = new RuntimeExec(new String[] { "/usr/bin/id", "-gn" }, null, null);
        if (exec.runCommand() == 0 && exec.getOutput().length > 0) {
            return exec.getOutput()[0].trim();
        }
        return null;
    }

    /** The cvuqdisk package file shipped in the CV home's cv/rpm directory, or null. */
    public static String getCvuqdiskRPMname() {
        // With several cvuqdisk files any one may be returned, because File.list gives no order.
        String[] files = new File((getCVHome() == null ? "" : getCVHome()) + "cv" + FSEP + "rpm").list();
        if (files != null) {
            for (String f : files) {
                if (f.startsWith("cvuqdisk")) {
                    return f;
                }
            }
        }
        return null;
    }

    /**
     * The nodes of the list on which the clusterware is installed (its home is found); the others
     * are recorded in the result set with status 2 and the reason. Null when there is none.
     */
    public static String[] getNodesWithCRSInstall(String[] nodes, oracle.ops.verification.framework.engine.ResultSet resultSet) {
        List<String> valid = new ArrayList<String>();
        getHAorCRSHome(nodes, "CRS", valid, resultSet);
        return valid.isEmpty() ? null : valid.toArray(new String[0]);
    }

    /**
     * The home of the HA stack ("HA", Oracle Restart) or the clusterware ("CRS"): both are named by
     * the node's olr.loc. The nodes where it is found are added to validNodes, the others recorded
     * in the result set with status 2 and the reason. Null when found on no node.
     */
    public static String getHAorCRSHome(String[] nodes, String homeType, List<String> validNodes,
                                        oracle.ops.verification.framework.engine.ResultSet resultSet) {
        String home = null;
        for (String node : nodes) {
            oracle.ops.verification.framework.engine.Result result = new oracle.ops.verification.framework.engine.Result(node);
            String nodeHome = getCRSHome(node, result);
            if (nodeHome != null) {
                validNodes.add(node);
                // The home found first is returned. Later nodes only decide which nodes go into
                // validNodes.
                home = home == null ? nodeHome : home;
            } else {
                Trace.out(homeType + " home not found on node " + node);
                // The status and errors are the ones getCRSHome(node, result) put into result.
                resultSet.addResult(node, result.getStatus());
                resultSet.getResult(node).addErrorDescription(result.getErrors());
            }
        }
        return home;
    }

    /** The release of the clusterware software of this node ("crsctl query crs softwareversion"), or null. */
    public static Version getCRSSoftwareVersionObj() {
        String v = queryCrsctlVersion(new String[] { "query", "crs", "softwareversion" }, true);
        try {
            return v == null ? null : Version.getVersion(v);
        } catch (oracle.ops.mgmt.database.ConfigurationException e) {
            return null;
        }
    }

    /**
     * The clusterware home of the node; result gets status 1 when found, else 2 with the reason.
     */
    public static String getCRSHome(String node, oracle.ops.verification.framework.engine.Result result) {
        try {
            // The local node is looked up locally, without a call to another node.
            String home = isLocalNode(node) ? getCRSHome()
                    : new SystemFactory().CreateSystem().getCRSHome(node, new Version());
            // A blank home counts as not found.
            if (isStringGood(home)) {
                result.setStatus(1);
                return home;
            }
            result.setStatus(2);
            result.addErrorDescription(new oracle.ops.verification.framework.engine.ErrorDescription(
                    s_msgBundle.getMessage("5301", true) + " (" + node + ")"));
        } catch (NativeException e) {
            result.setStatus(2);
            result.addErrorDescription(new oracle.ops.verification.framework.engine.ErrorDescription(e.getMessage()));
        }
        return null;
    }

    // ---- helper programs (CVUHelperUtil) ----

    /** The single-instance HA home of this node (its olr.loc), or null when HA is not configured. */
    public static String getHAHome() {
        return isHAConfigured() ? getCRSHome() : null;
    }

    /** The release of the cluster software in the home ("crsctl query crs releaseversion"), or null. */
    public static String getCRSReleaseVersion(String crsHome, boolean trace) {
        return queryCrsctlVersion(crsHome, new String[] { "query", "crs", "releaseversion" }, trace);
    }

    /** The text between the tags as fetchTextByTags(text, startTag, endTag) finds it; def when absent. */
    public static String fetchTextByTags(String text, String def, String startTag, String endTag) {
        String value = fetchTextByTags(text, startTag, endTag);
        return value == null ? def : value;
    }

    /** The strings joined with the separator; null gives "". */
    public static String strArr2String(String[] strings, String separator) {
        return strArr2List(strings, separator);
    }

    // ---- cluster API: pluggable tasks, conditions, node lists, inventory ----

    private static final Hashtable<String, Boolean> s_conditions = new Hashtable<String, Boolean>();

    public static void clearVariableValue(String name) {
        // This has the same effect as setVariableValue(name, null).
        s_variables.remove(name);
    }

    public static void setConditionValue(String name, boolean value) {
        s_conditions.put(name, value);
    }

    public static void clearConditionValue(String name) {
        s_conditions.remove(name);
    }

    /** The value set for the condition; false when it was never set. */
    public static boolean evaluateCondition(String name) {
        Boolean value = s_conditions.get(name);
        // A condition that was never set counts as false.
        return value != null && value;
    }

    /** The hardware architecture of this machine as the JVM names it (e.g. amd64). */
    public static String getCurrentArch() {
        return System.getProperty("os.arch");
    }

    /** file: URI of the pluggable task definitions, cv/cvdata/pluggable_tasks.xml under the CV home. */
    public static String getPluggableTaskXmlURI() throws oracle.cluster.verification.util.XmlFilePathException {
        return getCVUDataFileURI("pluggable_tasks.xml");
    }

    /**
     * file: URI of the schema of the pluggable task definitions, cv/cvdata/pluggable_tasks.xsd under
     * the CV home.
     */
    public static String getPluggableTaskXmlSchemaURI() throws oracle.cluster.verification.util.XmlFilePathException {
        return getCVUDataFileURI("pluggable_tasks.xsd");
    }

    private static String getCVUDataFileURI(String name)
            throws oracle.cluster.verification.util.XmlFilePathException {
        String rel = "cv" + File.separator + "cvdata" + File.separator + name;
        // Only a missing CV home throws; whether the file exists is not checked.
        File file = getCVHome() == null ? null : new File(CVUAutoUpdateManager.getCVUFileLocation(rel));
        if (file == null) {
            throw new oracle.cluster.verification.util.XmlFilePathException(
                    "The CV home is not set; cannot locate " + rel);
        }
        return file.getAbsoluteFile().toURI().toString();
    }

    /** The installer inventory pointer file of this machine. */
    public static String getInventoryFileLocation() {
        // The property wins. Otherwise /var/opt/oracle/oraInst.loc is used when it exists, else
        // /etc/oraInst.loc, which is not checked.
        return System.getProperty("oracle.inventory.loc",
                new File("/var/opt/oracle/oraInst.loc").exists() ? "/var/opt/oracle/oraInst.loc" : "/etc/oraInst.loc");
    }

    // ---- node lists, interfaces and versions (tasks DHCP, DNS, NodeAppCreation, OraclePatch, VIPSubnet) ----

    /**
     * The nodes of the cluster as olsnodes of the clusterware home lists them.
     * @throws NodelistNotFoundException when there is no clusterware home or olsnodes fails
     */
    public static String[] getStaticNodelist() throws NodelistNotFoundException {
        String home = getCRSHome();
        if (home == null) {
            throw new NodelistNotFoundException(s_msgBundle.getMessage("0001", false));
        }
        RuntimeExec exec = new RuntimeExec(new String[] { home + FSEP + "bin" + FSEP + "olsnodes" }, null, null);
        List<String> nodes = new ArrayList<String>();
        // Blank lines are skipped. A failed olsnodes and an empty list both end in the same
        // exception below.
        if (exec.runCommand() == 0) {
            for (String line : exec.getOutput()) {
                if (isStringGood(line)) {
                    nodes.add(line.trim());
                }
            }
        }
        if (nodes.isEmpty()) {
            Trace.out("olsnodes gave no nodes: " + strArr2List(exec.getError()));
            throw new NodelistNotFoundException(s_msgBundle.getMessage("0001", false));
        }
        return nodes.toArray(new String[0]);
    }

    /**
     * The nodes to work on: the -n list; "all" is the cluster's static node list; without -n the
     * local node.
     */
    public static String[] getNodelist() throws NodelistNotFoundException {
        Argument nodes = null;
        try {
            nodes = ParamManager.getInstance().getArgument(Argument.ARG_NODELIST);
        } catch (UninitializedParamManagerException e) {
            Trace.out(e.getMessage());
        }
        // "all" is checked before the explicit list. A missing or empty -n falls back to the local
        // host.
        if (nodes != null && nodes.isAllSpecified()) {
            return getStaticNodelist();
        }
        if (nodes != null && nodes.getArgList().length > 0) {
            return nodes.getArgList();
        }
        String local = getLocalHostName();
        if (local == null) {
            throw new NodelistNotFoundException(s_msgBundle.getMessage("0002", false));
        }
        return new String[] { local };
    }

    /** The nodes of the list this user reaches without a password. */
    public static String[] getUserEquivalentNodes(String[] nodes) {
        List<String> equiv = new ArrayList<String>();
        for (String node : nodes) {
            if (isUserEquivalenceOnNode(node, true)) {
                equiv.add(node);
            }
        }
        return equiv.toArray(new String[0]);
    }

    /** The string split at the separator characters. */
    public static String[] string2strArr(String string, String separators) {
        return getTokensAsArray(string, separators);
    }

    /** The comma-separated list as an array. */
    public static String[] string2strArr(String string) {
        return string2strArr(string, ",");
    }

    /** The directory the trace goes to (CV_TRACELOC), or null when none is set. */
    public static String getTraceLoc() {
        // The system property wins over the environment. The value is trimmed, and a blank one
        // counts as unset.
        String dir = System.getProperty("CV_TRACELOC", System.getenv("CV_TRACELOC"));
        return isStringGood(dir) ? dir.trim() : null;
    }

    /**
     * Where oifcfg is: before the clusterware is installed the light-weight copy in the CV home's
     * bin, else the clusterware home's bin.
     */
    public static OIFCFGInfo getOIFCFGInfo(String node, boolean isPreCRS)
            throws oracle.cluster.verification.VerificationException {
        String home = isPreCRS ? getCVHome() : getCRSHome();
        if (home == null) {
            throw new oracle.cluster.verification.VerificationException(s_msgBundle.getMessage("5301", true));
        }
        // The CV home always ends in a separator, the clusterware home may not; this handles both.
        String bin = home.endsWith(FSEP) ? home + "bin" : home + FSEP + "bin";
        Trace.out("oifcfg for node " + node + " is in " + bin);
        return new OIFCFGInfo(bin, isPreCRS);
    }

    /** Whether the host answers a ping within timeout seconds. */
    public static boolean isHostAlive(String host, int timeout) throws HostAliveException {
        oracle.ops.mgmt.nativesystem.NativeResult result = new oracle.ops.mgmt.nativesystem.NativeResult();
        new SystemFactory().CreateSystem().isNodeAlive(host, timeout, result);
        // A false status means the ping could not be run, which throws. Otherwise the boolean
        // result says whether the host answered.
        if (!result.getStatus()) {
            throw new HostAliveException(result.getOSString());
        }
        return result.getBooleanResult();
    }

    /** The release of the cluster software in the home, as the node's crsctl reports it. */
    public static String getCRSReleaseVersion(String crsHome, String node) {
        Trace.out("release version of " + crsHome + " on " + node);
        return getCRSReleaseVersion(crsHome, true);
    }

    /** The release of the HA stack in the home ("crsctl query has releaseversion"), or null. */
    public static Version getSIHAReleaseVersionObj(String home, boolean trace) {
        String v = queryCrsctlVersion(home, new String[] { "query", "has", "releaseversion" }, trace);
        return v == null ? null : Version.getVersion(v);
    }

    // ---- the health components (comp health, comp healthcheck) ----

    /** The directory the CV logs and traces go to: CV_TRACELOC, else CV_HOME/cv/log; null without either. */
    private static File getLogDir() {
        String dir = getTraceLoc();
        if (dir == null && getCVHome() != null) {
            dir = getCVHome() + "cv" + FSEP + "log";
        }
        return dir == null ? null : new File(dir);
    }

    /**
     * The file in which a run as the CVU resource records that a check ran clean
     * (cvures.init in the log directory).
     */
    public static String getInitFileName() {
        File dir = getLogDir();
        // Without a log directory the file is "cvures.init" in the working directory.
        return new File(dir == null ? new File(".") : dir, "cvures.init").getPath();
    }

    /** Removes the trace files of earlier runs from the log directory (the current one stays). */
    public static void deleteLogFiles() {
        File dir = getLogDir();
        // Only names with a suffix after ".log." match, such as cvutrace.log.1 or
        // cvuapitrace.log.3. The file currently written, cvutrace.log, has no suffix and stays.
        File[] files = dir == null ? null : dir.listFiles((d, name) -> name.matches("cvu(api)?trace\\.log\\..+"));
        if (files != null) {
            for (File f : files) {
                if (!f.delete()) {
                    Trace.out("could not remove the log file " + f);
                }
            }
        }
    }

    /** The clusterware's software version on the node ("crsctl query crs softwareversion"), or null. */
    public static String getCRSSoftwareVersion(String node) {
        Trace.out("software version on " + node);
        return queryCrsctlVersion(new String[] { "query", "crs", "softwareversion" }, true);
    }

    /** Whether a display is set for showing windows (DISPLAY). */
    public static boolean isDisplayEnabled() {
        return isStringGood(System.getenv("DISPLAY"));
    }

    // ---- stages, components and the task factory ----

    private static boolean s_noReportException;

    /** This node's name: as the cluster's node list names it when the clusterware is configured, else the host name. */
    public static String getLocalNodename() throws NodelistNotFoundException {
        if (!isCRSConfigured()) {
            return getLocalHostName();
        }
        // The first listed node that is this host wins. If none matches, the exception below is
        // thrown.
        for (String node : getStaticNodelist()) {
            if (isLocalNode(node)) {
                return node;
            }
        }
        throw new NodelistNotFoundException(s_msgBundle.getMessage("0001", false));
    }

    /** Compares dotted versions part by part: negative, 0 or positive as v1 is before, equal to or after v2. */
    public static int compareVersions(String v1, String v2, String separator) {
        return new VersionComparator(separator).compare(v1, v2);
    }

    public static String getDefaultDbaGroup() {
        return VDMUtil.getDefaultDbaGroup();
    }

    public static String getDefaultAsmGroup() {
        return VDMUtil.getDefaultAsmGroup();
    }

    public static String getDefaultUmask() {
        return VDMUtil.getDefaultUmask();
    }

    /** The user the clusterware is installed as: the current user. */
    public static String getDefaultCRSUser() {
        return System.getProperty("user.name");
    }

    /** True when the system property CVU_TEST_ENV is "true". */
    public static boolean isCVUTestEnv() {
        // Only "true" in any case gives true; an unset property gives false.
        return Boolean.valueOf(System.getProperty("CVU_TEST_ENV")).booleanValue();
    }

    /** Whether the Oracle Restart (HA) stack is installed and configured on this node. */
    public static boolean isHAInstalled() {
        return isHAConfigured();
    }

    /** Whether the clusterware home is found on this node. */
    public static boolean isCRSInstalledOnLocalNode() throws UnknownHostException {
        String node = getLocalHost();
        // Looks up this host by its short name; UnknownHostException propagates to the caller.
        return getCRSHome(node, new oracle.ops.verification.framework.engine.Result(node)) != null;
    }

    /** Set while a stage checks its environment, so the failure is reported once, by the stage. */
    public static void setNoReportException(boolean value) {
        s_noReportException = value;
    }

    /** The version of this database software, or null. */
    public static String getRDBMSVersion() {
        try {
            return new SystemFactory().CreateSystem().getRDBMSVersion();
        } catch (NativeException e) {
            Trace.out(e.getMessage());
            return null;
        }
    }

    /** The owner of the clusterware home of this node (HA home when haConfigured), or null. */
    public static String getCRSUser(oracle.ops.verification.framework.engine.Result result, boolean haConfigured) {
        return getCRSUser(getLocalHostName(), result, haConfigured);
    }

    /** The owner of the clusterware home of the node; result gets status 1 when found, else 2. */
    public static String getCRSUser(String node, oracle.ops.verification.framework.engine.Result result, boolean haConfigured) {
        String home = getCRSHome(node, result);
        if (home == null) {
            return null;
        }
        // stat -c %U prints the owner's name. A failure here sets status 2 even though the home
        // was found.
        RuntimeExec exec = new RuntimeExec(new String[] { "/usr/bin/stat", "-c", "%U", home }, null, null);
        if (exec.runCommand() == 0 && exec.getOutput().length > 0) {
            return exec.getOutput()[0].trim();
        }
        result.setStatus(2);
        return null;
    }

    /** Tasks are skipped when the environment variable CV_SKIP_TASKS names their class. */
    public static boolean skipTask(Object task) {
        String skip = getConfiguredValue("CV_SKIP_TASKS", true);
        // Names must match the class's simple name exactly. Entries are not trimmed, so "A, B"
        // never matches B.
        return skip != null && java.util.Arrays.asList(skip.split(",")).contains(task.getClass().getSimpleName());
    }

    /** The pre-requisite XML of the release shipped with the program (cv/cvdata/[release/]cvu_prereq.xml). */
    public static String getPreReqXmlPath(oracle.cluster.verification.util.VerificationType type, String release) {
        // Null or "11gR2" uses the base cvdata directory. Any other release names a sub-directory,
        // e.g. "12.1" gives cv/cvdata/12.1/cvu_prereq.xml.
        String rel = (release == null || "11gR2".equalsIgnoreCase(release)) ? "" : release + FSEP;
        return CVUAutoUpdateManager.getCVUFileLocation("cv" + FSEP + "cvdata" + FSEP + rel + "cvu_prereq.xml");
    }

    /** The pre-requisite XML set through the API for the type (setPreReqXmlFile), else the shipped one. */
    public static String getPreReqXmlPath(oracle.cluster.verification.util.VerificationType type) {
        String set = getPreReqXmlFile(type);
        if (set != null) {
            return set;
        }
        return getPreReqXmlPath(type, null);
    }

    /**
     * Checks that the work directory of the node agent (getDestLoc) can be used on each node: its
     * parent is a writable directory. The nodes go to succNodes or failNodes; failed nodes get
     * status 2 in the result set, and are printed when report is set.
     */
    public static boolean checkDestLoc(String[] nodes, oracle.ops.verification.framework.engine.ResultSet resultSet,
                                       java.util.Collection succNodes, java.util.Collection failNodes, boolean report) {
        // File drops the trailing separator, so the parent of "/tmp/CVU_v_u/" is "/tmp". The
        // agent's own directory need not exist yet; only the directory it will be made in is
        // checked.
        String dir = new File(getDestLoc()).getParent();
        boolean all = isDirPathWritable(nodes, dir, succNodes, failNodes);
        // Every node in the collections gets a result, including nodes the caller had put there
        // before this call.
        for (Object node : succNodes) {
            resultSet.addResult((String) node, 1);
        }
        for (Object node : failNodes) {
            resultSet.addResult((String) node, 2);
            resultSet.getResult((String) node).addErrorDescription(new oracle.ops.verification.framework.engine.ErrorDescription(
                    "The work directory \"" + dir + "\" cannot be used on node \"" + node + "\""));
        }
        if (!all && report) {
            Trace.out("work directory unusable on " + failNodes);
        }
        return all;
    }

    // ---- verification API (ClusterVerification) ----

    private static String s_destLoc = null;
    private static boolean s_fixupGenerated = false;
    private static String s_preReqXmlFile = null;
    private static final Hashtable<oracle.cluster.verification.util.VerificationType, String> s_preReqXmlFiles =
            new Hashtable<oracle.cluster.verification.util.VerificationType, String>();

    /** The directory under which the node agent's directory is made on each node (instead of the admin data's). */
    public static void setDestLoc(String dir) {
        s_destLoc = dir;
    }

    public static void setCVHome(String home) {
        // home must not be null; System.setProperty rejects null.
        System.setProperty("CV_HOME", home);
    }

    /** The CV home, which must be an existing directory. */
    public static String getExecutionEnvironment() throws InvalidEnvironmentException {
        String home = getCVHome();
        // The returned home ends in a file separator. An unset home shows as "null" in the
        // message.
        if (home == null || !new File(home).isDirectory()) {
            throw new InvalidEnvironmentException("The framework home \"" + home + "\" is not a directory");
        }
        return home;
    }

    public static long sizeInBytes(long size, oracle.cluster.verification.StorageUnit unit) {
        // Long multiplication wraps without error when the product passes Long.MAX_VALUE.
        return size * unit.bytes();
    }

    public static String[] getNodenamesInLowerCase(String[] nodes) {
        String[] lower = new String[nodes.length];
        for (int i = 0; i < nodes.length; i++) {
            lower[i] = nodes[i].toLowerCase();
        }
        return lower;
    }

    /** True when the OS and hardware architecture named are the ones this distribution is for. */
    public static boolean checkPlatform(String os, String arch) {
        // Both sides are wrapped in commas so that only a whole entry matches:
        // ",amd64,x86_64,aarch64," contains ",x86_64," but not ",md64,". The arch argument must
        // not be null.
        return checkPlatformOS(os) && ("," + SUPPORTED_ARCH.toLowerCase() + ",").contains("," + arch.toLowerCase() + ",");
    }

    /** True when this OS is the one this distribution is for. */
    public static boolean checkPlatformOS() {
        return checkPlatformOS(getCurrentOS());
    }

    public static boolean checkPlatformOS(String os) {
        return SUPPORTED_OS.equalsIgnoreCase(os);
    }

    public static void setFixupGenerated(boolean generated) {
        s_fixupGenerated = generated;
    }

    /** What the last verification generated to fix the failed checks. */
    public static oracle.cluster.verification.FixupGeneratorResult getFixupGeneratorResult()
            throws oracle.cluster.verification.NoFixupGeneratorResultException {
        if (!s_fixupGenerated) {
            throw new oracle.cluster.verification.NoFixupGeneratorResultException(
                    "No fixups were generated by the last verification");
        }
        return new oracle.cluster.verification.FixupGeneratorResult() {
        };
    }

    /**
     * The nodes of the list this user reaches without a password; the others get status 2 and an
     * error in the result set.
     */
    public static String[] getUserEquivalentNodes(String[] nodes, oracle.ops.verification.framework.engine.ResultSet resultSet) {
        List<String> equiv = new ArrayList<String>();
        for (String node : nodes) {
            if (isUserEquivalenceOnNode(node, true)) {
                equiv.add(node);
            } else {
                resultSet.addResult(node, 2);
                resultSet.addErrorDescription(node, new oracle.ops.verification.framework.engine.ErrorDescription(
                        "User equivalence is not set up for node \"" + node + "\""));
            }
        }
        return equiv.toArray(new String[0]);
    }

    /** The prerequisite XML to use for every verification type. */
    public static void setPreReqXmlFile(String xmlFile) {
        s_preReqXmlFile = xmlFile;
    }

    /** The prerequisite XML to use for this verification type. */
    public static void setPreReqXmlFile(oracle.cluster.verification.util.VerificationType type, String xmlFile) {
        s_preReqXmlFiles.put(type, xmlFile);
    }

    /** The prerequisite XML set for the type, else the one set for all, else null. */
    public static String getPreReqXmlFile(oracle.cluster.verification.util.VerificationType type) {
        // A file set for the type beats the one set for all types. A null type uses the one for
        // all.
        String xml = type == null ? null : s_preReqXmlFiles.get(type);
        return xml != null ? xml : s_preReqXmlFile;
    }

    /** Whether there is a prerequisite XML: the one set, else the one shipped for the CRS installation. */
    public static boolean isPreReqSupported() {
        return isPreReqSupported(oracle.cluster.verification.util.VerificationType.PREREQ_CRS_INST);
    }

    public static boolean isPreReqSupported(oracle.cluster.verification.util.VerificationType type) {
        return oracle.cluster.verification.constraints.XmlTaskFactory.locate(getPreReqXmlPath(type)) != null;
    }

    /** The release of the HA stack of this node ("crsctl query has releaseversion"), or null. */
    public static String getSIHAReleaseVersion() {
        return getSIHAReleaseVersion(true);
    }

    /** The release of the HA stack of this node as a Version, or null. */
    public static Version getSIHAReleaseVersionObj() {
        return getSIHAReleaseVersionObj(getCRSHome(), true);
    }

    // ---- storage (VerifyStorage, TypeFinder, the OCR, voting disk and ASM device tasks) ----

    /** True for an ASM location: "+GROUP[/...]". */
    public static boolean isASMPath(String path) {
        return path != null && path.trim().startsWith("+");
    }

    /** Adds the node to the nodes recorded under the key (a Vector of node names per key). */
    @SuppressWarnings("unchecked")
    public static void updateResultMap(java.util.Hashtable table, Object key, String node) {
        Vector<String> nodes = (Vector<String>) table.get(key);
        if (nodes == null) {
            // The Vector is made on first use. A node added twice appears twice.
            table.put(key, nodes = new Vector<String>());
        }
        nodes.add(node);
    }

    /** The strings joined with the separator; null gives "". */
    public static String strCollection2String(java.util.Collection<String> strings, String separator) {
        return strings == null ? "" : String.join(separator, strings);
    }

    /** The cluster's active version as a Version, or null when the clusterware does not answer. */
    public static Version getCRSActiveVersionObj() {
        String v = getCRSActiveVersion();
        return v == null ? null : Version.getVersion(v);
    }

    /** The node name of a host: its short name. */
    public static String getNodeName(String host) {
        // "n1.dom" gives "n1"; a name that starts with '.' gives "".
        return host == null ? null : host.split("\\.")[0];
    }

    /**
     * The inventory group (inst_group of the oraInst.loc of this host: /etc/oraInst.loc, or the
     * one in the clusterware home), else the admin data's default.
     */
    public static String getOraInventoryGroup() {
        String crsHome = getCRSHome();
        // /etc/oraInst.loc is read first. The first inst_group= line found wins, and unreadable
        // files are skipped.
        for (String loc : new String[] { "/etc/oraInst.loc", crsHome == null ? null : crsHome + FSEP + "oraInst.loc" }) {
            if (loc == null || !new File(loc).canRead()) {
                continue;
            }
            try {
                for (String line : java.nio.file.Files.readAllLines(new File(loc).toPath())) {
                    if (line.trim().startsWith("inst_group=")) {
                        return line.trim().substring("inst_group=".length()).trim();
                    }
                }
            } catch (java.io.IOException e) {
                Trace.out("cannot read " + loc + ": " + e);
            }
        }
        return getDefaultOraInvGroup();
    }

    /** The nodes where the clusterware is installed go to succNodes, the others to failNodes. */
    public static boolean isCRSInstalled(String[] nodes, Vector<String> succNodes, Vector<String> failNodes) {
        for (String node : nodes) {
            if (getCRSHome(node, new oracle.ops.verification.framework.engine.Result(node)) != null) {
                succNodes.add(node);
            } else {
                failNodes.add(node);
            }
        }
        // This is true only when failNodes is empty, so nodes already in it before the call also
        // make it false.
        return failNodes.isEmpty();
    }

    /**
     * The OCR locations of the cluster, primary first; resultSet gets status 1, or 2 with the reason
     * when they cannot be read.
     */
    public static String[] getOCRLocations(Version version, oracle.ops.verification.framework.engine.ResultSet resultSet) {
        try {
            java.util.Map<?, ?> map = new SystemFactory().CreateSystem().getOCRLocations(version);
            List<String> locations = new ArrayList<String>();
            // The outer loop fixes the order: primary, then mirror, then secondary. Within one
            // kind the map's iteration order applies. Keys are locations and values are kinds.
            for (String kind : new String[] { "OCR_PRIMARY", "OCR_MIRROR", "OCR_SECONDARY" }) {
                for (java.util.Map.Entry<?, ?> e : map.entrySet()) {
                    if (kind.equals(e.getValue()) && e.getKey() != null) {
                        locations.add((String) e.getKey());
                    }
                }
            }
            resultSet.setStatus(1);
            return locations.toArray(new String[0]);
        } catch (NativeException e) {
            resultSet.setStatus(2);
            resultSet.addErrorDescription(new oracle.ops.verification.framework.engine.ErrorDescription(e.getMessage()));
            return null;
        }
    }

    /**
     * The devices with each ASMLib stamp ("ORCL:NAME") replaced by the device path the node gives
     * for it; result gets status 1, or 2 with the reason (and null is returned) when one cannot be
     * resolved.
     */
    public static List<String> resolveASMDiskStamps(String node, List<String> devices,
                                                   oracle.ops.verification.framework.engine.Result result) {
        List<String> resolved = new ArrayList<String>();
        for (String device : devices) {
            // The prefix is matched in any case. substring(5) drops the five characters "ORCL:",
            // so "ORCL:DATA1" asks for "DATA1". Null entries and plain paths pass through
            // unchanged.
            if (device == null || !device.toUpperCase().startsWith("ORCL:")) {
                resolved.add(device);
                continue;
            }
            oracle.ops.verification.framework.command.GetAsmDevPathCommand cmd =
                new oracle.ops.verification.framework.command.GetAsmDevPathCommand(node, device.substring(5));
            if (!cmd.execute() || !isStringGood(cmd.getOutput())) {
                result.setStatus(2);
                result.addErrorDescription(new oracle.ops.verification.framework.engine.ErrorDescription(
                    device + ": " + cmd.getErrorString()));
                // The first stamp that cannot be resolved stops the whole list and the method
                // returns null, not a partial list.
                return null;
            }
            resolved.add(cmd.getOutput().trim());
        }
        result.setStatus(1);
        return resolved;
    }

    /**
     * The attributes of the file on each node that answers (node -> path -> FileInfo); the lookup's
     * results are in resultSet.
     */
    @SuppressWarnings("unchecked")
    public static Hashtable<String, Hashtable<String, FileInfo>> getFileAttributes(String[] nodes, String path,
            oracle.ops.verification.framework.engine.ResultSet resultSet) {
        Hashtable<String, Hashtable<String, FileInfo>> info = new Hashtable<String, Hashtable<String, FileInfo>>();
        List<String> files = new ArrayList<String>();
        files.add(path);
        if (!new oracle.ops.verification.framework.global.GlobalExecution().getFileInfo(nodes, files, resultSet)) {
            return info;
        }
        for (String node : nodes) {
            oracle.ops.verification.framework.engine.Result r = resultSet.getResult(node);
            // Only nodes whose lookup succeeded (status 1) and that returned information get an
            // entry. Their first result info element is taken as the path-to-FileInfo table.
            if (r != null && r.getStatus() == 1 && !r.getResultInfoSet().isEmpty()) {
                info.put(node, (Hashtable<String, FileInfo>) r.getResultInfoSet().elementAt(0));
            }
        }
        return info;
    }

    /**
     * Compares the file's owner, group and octal permissions on each node with the references (a
     * null or empty reference is not checked); a node that differs, could not read the file or has
     * no information gets status 3 and is returned with its messages.
     */
    public static Hashtable<String, List<String>> checkFileAttributes(String[] nodes, String path,
            Hashtable<String, Hashtable<String, FileInfo>> nodeFileInfo, String owner, String group,
            String permissions, oracle.ops.verification.framework.engine.ResultSet resultSet) {
        Hashtable<String, List<String>> failed = new Hashtable<String, List<String>>();
        for (String node : nodes) {
            List<String> errors = new ArrayList<String>();
            Hashtable<String, FileInfo> files = nodeFileInfo.get(node);
            FileInfo fi = files == null ? null : files.get(path);
            // A node with no entry for the path fails here rather than being skipped.
            if (fi == null) {
                errors.add(s_msgBundle.getMessage("4160", false));
            } else if ("1".equals(fi.getStatus())) {
                errors.add(fi.getErrorString());
            } else {
                // Owner and group are compared ignoring case.
                if (isStringGood(owner) && !owner.equalsIgnoreCase(fi.getFileOwner())) {
                    errors.add(s_msgBundle.getMessage("5005", false, new String[] { fi.getFileName(), owner, fi.getFileOwner() }));
                }
                if (isStringGood(group) && !group.equalsIgnoreCase(fi.getFileGroup())) {
                    errors.add(s_msgBundle.getMessage("5007", false, new String[] { fi.getFileName(), group, fi.getFileGroup() }));
                }
                if (isStringGood(permissions)
                        && Integer.parseInt(permissions, 8) != Integer.parseInt(fi.getFilePermissions(), 8)) {
                    errors.add(s_msgBundle.getMessage("5009", false, new String[] { fi.getFileName(), permissions, fi.getFilePermissions() }));
                }
            }
            if (errors.isEmpty()) {
                resultSet.addResult(node, 1);
            } else {
                // A mismatch gives status 3, where the other lookups in this class use 2.
                resultSet.addResult(node, 3);
                for (String e : errors) {
                    resultSet.addErrorDescription(node, new oracle.ops.verification.framework.engine.ErrorDescription(e));
                }
                failed.put(node, errors);
            }
        }
        return failed;
    }

    /** The ASM discovery strings used when none is given: the raw devices. */
    public static String[] getDefaultDiscoveryDevice() {
        return new String[] { "/dev/raw/*" };
    }

    /** Whether this node manages device permissions with udev. */
    public static boolean isUDEVSupported() {
        // os.name must be exactly "Linux" here, while checkPlatformOS ignores case.
        return "Linux".equals(getCurrentOS()) && (new File("/etc/udev").isDirectory() || new File("/lib/udev").isDirectory());
    }

    /** Whether the path holds a shell wildcard (*, ? or [). */
    public static boolean containsWildCard(String path) {
        // Only the opening bracket is looked for.
        return path != null && (path.indexOf('*') >= 0 || path.indexOf('?') >= 0 || path.indexOf('[') >= 0);
    }

    /** The command, with its absolute path, that lists the paths a pattern matches, one a line. */
    public static String getFileListCommand() {
        // -1 prints one path a line; -d lists a matched directory itself rather than its contents.
        return "/bin/ls -1d";
    }

    /** The paths in the output of getFileListCommand. */
    public static List<String> parseFileListOutput(String[] lines) {
        List<String> paths = new ArrayList<String>();
        if (lines != null) {
            for (String line : lines) {
                // Blank lines are skipped and paths are trimmed.
                if (line != null && line.trim().length() > 0) {
                    paths.add(line.trim());
                }
            }
        }
        return paths;
    }

    /** What holds the path on each node (its storage, mount point and file system). */
    public static oracle.cluster.verification.DiskInfoResultSet getDiskInfoForPath(String[] nodes, String path)
            throws InvalidPathException {
        oracle.cluster.impl.verification.DiskInfoResultSetImpl rs =
            new oracle.cluster.impl.verification.DiskInfoResultSetImpl(nodes, path);
        oracle.ops.verification.framework.storage.VerifyStorage vs = new oracle.ops.verification.framework.storage.VerifyStorage();
        for (String node : nodes) {
            try {
                oracle.ops.verification.framework.storage.PathDiskInfo info = vs.getDiskInfo(node, path);
                // The status is set before the info is added, so the result set sees a passed
                // node.
                info.getResult().setStatus(1);
                rs.addPathInfo(info);
            } catch (oracle.ops.verification.framework.storage.StorageException e) {
                oracle.ops.verification.framework.engine.Result r = new oracle.ops.verification.framework.engine.Result(node, 2);
                r.addErrorDescription(new oracle.ops.verification.framework.engine.ErrorDescription(
                    s_msgBundle.getMessage("5150", true, new String[] { path }) + (e.getMessage() == null ? "" : LSEP + e.getMessage())));
                rs.addResult(node, r);
            }
        }
        // The overall status is worked out once, after every node has a result.
        rs.setStatus();
        return rs;
    }

    /**
     * The space available at the path on each node (agent switch -getspace); when write permission
     * is required, a node where the path is not a writable directory fails.
     */
    public static oracle.cluster.verification.SpaceResultSet getAvailableSpace(String[] nodes, String path,
            boolean isWritePermissionRequired) {
        oracle.cluster.impl.verification.SpaceResultSetImpl rs = new oracle.cluster.impl.verification.SpaceResultSetImpl();
        java.util.Collection<String> writable = new Vector<String>();
        if (isWritePermissionRequired) {
            // The write check runs first for all nodes. Its fail list is thrown away, because a
            // node missing from writable is reported below.
            isDirPathWritable(nodes, path, writable, new Vector<String>());
        }
        for (String node : nodes) {
            if (isWritePermissionRequired && !writable.contains(node)) {
                oracle.ops.verification.framework.engine.Result r = new oracle.ops.verification.framework.engine.Result(node, 2);
                r.addErrorDescription(new oracle.ops.verification.framework.engine.ErrorDescription(
                    s_msgBundle.getMessage("4001", true, new String[] { path }) + " (" + node + ")"));
                rs.addResult(node, r);
                continue;
            }
            oracle.ops.verification.framework.command.GetSpaceCommand cmd =
                new oracle.ops.verification.framework.command.GetSpaceCommand(node, path, 0);
            if (cmd.execute()) {
                // The node name is lower-cased in the space info. The agent's output must be a
                // number of bytes, or Double.parseDouble throws.
                rs.addSpaceInfo(new oracle.cluster.verification.AvailableSpaceInfo(node.toLowerCase(), path,
                    new oracle.cluster.verification.StorageSize(Double.parseDouble(cmd.getOutput().trim()),
                                                               oracle.cluster.verification.StorageUnit.BYTE)));
                rs.addResult(node, 1);
            } else {
                rs.addResult(node, 2);
                // The command's own error is preferred; the path with the error string is only the
                // fallback.
                rs.addErrorDescription(node, new oracle.ops.verification.framework.engine.ErrorDescription(
                    cmd.getError() != null ? cmd.getError() : path + ": " + cmd.getErrorString()));
            }
        }
        rs.setStatus();
        return rs;
    }
}
