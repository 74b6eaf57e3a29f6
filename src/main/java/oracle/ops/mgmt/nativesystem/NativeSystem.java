/*
 * Abstract base for platform-specific access to the native library and to operating-system
 * commands. Native code is loaded lazily through one shared Library instance; each load method
 * checks whether its library is already loaded before loading it. The environment, version and
 * console calls load the framework library before calling Native, but the daemon and cluster calls
 * go to Native directly. Most results come back in NativeResult or OPSMDaemonResult status objects
 * rather than as exceptions. Subclasses supply the file, service, registry and remote-exec
 * operations, and static helpers run local commands and encode the outcome as a "1|" or "0|"
 * prefixed string.
 */
package oracle.ops.mgmt.nativesystem;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.StringTokenizer;

import oracle.ops.mgmt.cluster.Constants;
import oracle.ops.mgmt.cluster.CopyListedFilesException;
import oracle.ops.mgmt.cluster.CreateListedDirsException;
import oracle.ops.mgmt.cluster.HostnameException;
import oracle.ops.mgmt.cluster.InvalidNodeListException;
import oracle.ops.mgmt.cluster.RemoteCopyException;
import oracle.ops.mgmt.cluster.RemoteDirException;
import oracle.ops.mgmt.cluster.RemoteShellException;
import oracle.ops.mgmt.cluster.RemoveListedFilesException;
import oracle.ops.mgmt.cluster.SharedDeviceException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.command.registry.RegistryKeyData;
import oracle.ops.mgmt.command.service.ServiceData;
import oracle.ops.mgmt.daemon.OPSMDaemonResult;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;

/**
 * Facade to provide a single point of contact for native library loading.
 */
// This class provides a common interface to loading the framework's native C
// code library.
public abstract class NativeSystem implements Constants, sUnixCommands {

    // Data members
    // ------------

    protected String unixcmd;

    /**
     * Every load and isLoaded call in this class goes through this shared loader. The field
     * initializer passes this before any subclass constructor body has run, so Library receives a
     * partly constructed instance.
     */
    protected Library m_library = Library.getInstance(this);

    private String m_srvmLibName;

    // Constructors
    // ------------

    NativeSystem() {
    }

    // Methods
    // -------

    /**
     * Returns the environment value of the given variable wrapped in a result.
     */
    public NativeResult getEnvironment(String environment) {
        // Each call gets a fresh result, so lookups never share status. The two-argument overload
        // fills it and reports a library load failure in it instead of throwing.
        NativeResult nativeResult = new NativeResult();
        getEnvironment(environment, nativeResult);
        return nativeResult;
    }

    /**
     * Returns the value of the given environment variable, or null if it could not be read.
     */
    public String getEnvironmentVariable(String variable) {
        // Any false status, whether from the native lookup or from a library load failure, yields
        // null. The cause stays only in the discarded result.
        NativeResult nativeResult = getEnvironment(variable);
        if (nativeResult.getStatus()) {
            return nativeResult.getStringResult();
        }
        return null;
    }

    /**
     * Returns the RDBMS version reported by the native layer.
     */
    public String getRDBMSVersion() throws NativeException {
        // The first call loads the framework library and later calls find it already loaded. A
        // load failure propagates as NativeException from loadSRVMNativeLibrary.
        if (!isLibraryLoaded()) {
            loadSRVMNativeLibrary();
        }
        NativeResult nativeResult = new NativeResult();
        Native.getRDBMSVersion(nativeResult);
        if (nativeResult.getStatus()) {
            return nativeResult.getStringResult();
        }
        // Reached only when the native call reports failure; the native result's OS string is not
        // carried into this exception.
        throw new NativeException("1028");
    }

    /**
     * Reads the given environment variable into the result; a library load failure is reported in the result.
     */
    public void getEnvironment(String environment, NativeResult nativeResult) {
        // Unlike getRDBMSVersion, a load failure is not thrown here. The catch stores status
        // false, the exception message as OS string and the exception itself, then returns before
        // any native method of the unloaded library is called.
        try {
            if (!isLibraryLoaded()) {
                loadSRVMNativeLibrary();
            }
        } catch (NativeException ne) {
            Trace.out(ne);
            nativeResult.setStatus(false);
            nativeResult.setOSString(ne.getMessage());
            nativeResult.setException(ne);
            return;
        }
        Native.getEnvironment(environment, nativeResult);
    }

    public boolean isUnixSystem() {
        // True only for the UnixSystem subclass; every other subclass counts as non-Unix.
        return (this instanceof UnixSystem);
    }

    /**
     * Description of the library load path (library path env variable)
     */
    abstract String loadPathDescription();

    /**
     * Return the name of the prefix of the Oracle library to be loaded.
     * <p>
     * This returns a platform specific name.
     */
    abstract String getOracleLibraryName(String libraryName);

    /**
     * Return the platform native name of a library to be loaded.
     */
    String getNativeLibraryName(String libraryName) {
        // The name is treated as an Oracle library by default, so the platform prefix from
        // getOracleLibraryName is applied before System.mapLibraryName.
        return getNativeLibraryName(libraryName, true);
    }

    /**
     * Return the platform native name of a library to be loaded.
     */
    String getNativeLibraryName(String libraryName, boolean isOracleLib) {
        // First process the library prefix if any
        String retStr = (isOracleLib == true) ? System.mapLibraryName(getOracleLibraryName(libraryName)) : System
                .mapLibraryName(libraryName);

        // Now we have the final name with approriate platform dependent suffix
        // append
        if (DeterminePlatform.getOSName().equals("AIX")) {
            // On AIX, everything from the last ".a" onward is replaced by ".so", so a mapped
            // "libfoo.a" becomes "libfoo.so". Other platforms keep the mapped name unchanged.
            String base = retStr.substring(0, retStr.lastIndexOf(".a"));
            return base + ".so";
        }
        return retStr;
    }

    /**
     * Check if the SRVM library is already loaded.
     */
    public boolean isLibraryLoaded() {
        // Any NativeException from the loader is traced and treated as not loaded, so this method
        // never throws. loadSRVMNativeLibrary then checks again and may surface the error.
        try {
            return m_library.isLoaded(FRAMEWORK_LIBRARY_NAME);
        } catch (NativeException ne) {
            Trace.out(ne);
        }

        // Return false if an exception is encountered.
        return false;
    }

    /**
     * Check if the OCR library is already loaded.
     */
    public boolean isOCRLibraryLoaded() throws NativeException {
        // Unlike isLibraryLoaded, this check lets the loader's NativeException reach the caller.
        return m_library.isLoaded(FRAMEWORK_OCR_LIBRARY_NAME);
    }

    /** Check if the SRVMHA library is loaded */
    public boolean isSRVMHASLibraryLoaded() throws NativeException {
        return m_library.isLoaded(FRAMEWORK_OPSM_HA_LIBRARY_NAME);
    }

    /**
     * Check if the remote exec library is loaded
     */
    public boolean isRemoteExecLibraryLoaded() throws NativeException {
        return m_library.isLoaded(WINDOWS_REMOTEEXEC_LIBRARY_NAME);
    }

    /**
     * Loads the SRVM native library which contains common native methods.
     */
    public final void loadSRVMNativeLibrary() throws NativeException {
        // Checking first makes repeated calls no-ops once the library is loaded. The load methods
        // below use the same check-then-load pattern.
        if (!m_library.isLoaded(FRAMEWORK_LIBRARY_NAME))
            m_library.load(FRAMEWORK_LIBRARY_NAME);
    }

    /**
     * Reports whether any word of the command is a path to an existing regular file whose last
     * component is ssh or scp. The command is split at each space and each '|', and empty pieces
     * are skipped. For "/usr/bin/ssh -x node1" the pieces are "/usr/bin/ssh", "-x" and "node1";
     * only the first has base name "ssh", so the result is true if that file exists. Null or empty
     * input returns false.
     */
    public final static boolean isCmdScv(String cmd) {
        boolean rc = false;
        Trace.out("isCmdScv: cmd=[" + cmd + "]");
        if (cmd == null || cmd.length() == 0)
            return rc;
        // Only the final components "ssh" and "scp" are kept, so the directories of these literals
        // play no part in matching.
        String s_ssh = "/usr/local/bin/ssh".substring("/usr/local/bin/ssh".lastIndexOf('/') + 1);
        String s_scp = "/usr/local/bin/scp".substring("/usr/local/bin/scp".lastIndexOf('/') + 1);
        String[] parts = cmd.split("[ |]");
        for (int i = 0; i < parts.length; i++) {
            if (parts[i].length() == 0)
                continue;
            // After the split no piece contains a space, so pos becomes the piece length. The
            // search for '/' from that position then fails and pos resets to 0, which makes
            // shellcmd the whole piece.
            int pos = 0;
            if ((pos = parts[i].indexOf(' ')) == -1)
                pos = parts[i].length();
            if ((pos = parts[i].indexOf('/', pos)) == -1)
                pos = 0;
            String shellcmd = parts[i].substring(pos);
            pos = 0;
            // The base name starts after the last '/', or at 0 when there is none. A bare "ssh"
            // therefore also matches and is then looked up as a path relative to the working
            // directory.
            if ((pos = shellcmd.lastIndexOf('/')) == -1)
                pos = 0;
            else
                pos++;
            String shell = shellcmd.substring(pos);
            int sz = shell.length();
            // Both names are three characters long, so this skips every piece whose base name has
            // another length before any string comparison.
            if (sz != s_ssh.length() || sz != s_scp.length())
                continue;
            if (shell.equals(s_ssh) == false && shell.equals(s_scp) == false)
                continue;
            // A matching name is not enough: the path must exist and be a regular file. A missing
            // binary or a directory named ssh is skipped, and the scan moves on to the next piece.
            File f = new File(shellcmd);
            if (f.exists() == false) {
                Trace.out("isCmdScv: " + shellcmd + " does not exist.");
                continue;
            }
            Trace.out("isCmdScv: " + shellcmd + " is present.");
            if (f.isFile() == false) {
                Trace.out("isCmdScv: " + shellcmd + " is not a file.");
                continue;
            }
            Trace.out("isCmdScv: " + shellcmd + " is a file.");
            // The first qualifying piece ends the scan.
            rc = true;
            break;
        }
        parts = null;
        Trace.out("isCmdScv: returned " + rc);
        return rc;
    }

    public final static boolean isCmdScv(String[] cmds) {
        // Array form used by rununixcmd. The elements are combined through Utils.getString with a
        // space separator, and the string overload then splits at spaces and '|' again.
        return isCmdScv(Utils.getString(cmds, " "));
    }

    /**
     * Loads the HA native library which contains methods used by both OPSM HA Extenstions and CLSU.
     */
    public final void loadSRVMHASNativeLibrary() throws NativeException, NotAClusterException {

        // FIXME: is this condition necessary?
        if (!m_library.isLoaded(FRAMEWORK_OPSM_HA_LIBRARY_NAME))
            m_library.load(FRAMEWORK_OPSM_HA_LIBRARY_NAME);
    }

    /**
     * Loads the OCR native library which contains OCR JNI native implementations
     */
    public final void loadOCRNativeLibrary() throws NativeException {
        if (!m_library.isLoaded(FRAMEWORK_OCR_LIBRARY_NAME))
            m_library.load(FRAMEWORK_OCR_LIBRARY_NAME);
    }

    /**
     * Same check-then-load as the other loaders; a NativeException from isLoaded or load reaches
     * the caller.
     */
    public final void loadRDJNILibrary() throws NativeException {
        if (!m_library.isLoaded(FRAMEWORK_RD_JNI_LIBRARY_NAME))
            m_library.load(FRAMEWORK_RD_JNI_LIBRARY_NAME);
    }

    public final void loadGNSJNILibrary() throws NativeException {
        if (!m_library.isLoaded(FRAMEWORK_GNS_JNI_LIBRARY_NAME))
            m_library.load(FRAMEWORK_GNS_JNI_LIBRARY_NAME);
    }

    public final void loadCLSCEJNILibrary() throws NativeException {
        if (!m_library.isLoaded(FRAMEWORK_CLSCE_JNI_LIBRARY_NAME))
            m_library.load(FRAMEWORK_CLSCE_JNI_LIBRARY_NAME);
    }

    /**
     * Loads the methods for remote execution on Windows.
     */
    public final void loadRemoteExecLibrary() throws NativeException, NotAClusterException {
        // FIXME: is this condition necessary?
        if (!m_library.isLoaded(WINDOWS_REMOTEEXEC_LIBRARY_NAME))
            m_library.load(WINDOWS_REMOTEEXEC_LIBRARY_NAME);

    }

    public abstract String getOracleGroup(String oracleHome) throws NativeException;

    public abstract String getASMAdminGroup(String oracleHome) throws NativeException;

    /** Get the group name associated with the effective user. */
    public abstract String getEffectiveGroup() throws NativeException;

    /**
     * Initialize an instance of the OPSM daemon and return the result of the initialization.
     * 
     * @param groupName
     *            The name of the group that the user belongs to.
     */
    public OPSMDaemonResult initializeDaemon(String groupName, int portNumber) {

        String retString = null;
        OPSMDaemonResult daemonResult = new OPSMDaemonResult();

        // When Trace has native debugging on, the flag is set on the result before the result is
        // handed to the native call.
        if (Trace.isNativeDebug()) {
            daemonResult.setNativeDebugFlag(true);
        }

        // No library load precedes this call. If the native method is not linked, the JVM throws
        // UnsatisfiedLinkError, which becomes status false with OPSM error code 1003 instead of
        // propagating.
        try {
            Native.initializeDaemon(groupName, portNumber, daemonResult);
            Trace.out("\ninitializeDaemon status = " + daemonResult.getStatus());
        } catch (UnsatisfiedLinkError e) {
            daemonResult.setStatus(false);
            daemonResult.setOPSMErrCode(new Integer("1003"));
            Trace.out("Unsatisfied Link Error caught.  Could not initialize the cluster");
        }
        return daemonResult;
    }

    /**
     * Returns the id of a live daemon.
     */
    public String getLiveDaemon() {

        // Get the group name we're going to use for this query
        String groupName = new String(System.getProperty("srvm.daemon.groupname", "opsm"));

        // Call the native getLiveDaemon method to get the daemon id as a string
        return Native.getLiveDaemon(groupName);
    }

    /**
     * Checks the coordinator through the native layer.
     */
    public OPSMDaemonResult checkCoordinator() {

        Trace.out("About to call native system checkCoordinator");

        // Unlike initializeDaemon, this method does not catch UnsatisfiedLinkError, so a missing
        // native link propagates to the caller.
        OPSMDaemonResult daemonResult = new OPSMDaemonResult();

        // Check the coordinator in the native layer
        Native.checkCoordinator(daemonResult);

        return daemonResult;
    }

    /**
     * Initializes the native SRVM context.
     */
    public NativeResult initSRVMCtx() {

        String retString = null;
        NativeResult nativeResult = new NativeResult();

        // Same link-error handling as initializeDaemon: an unlinked native method yields status
        // false and code 1003 in the result.
        try {
            Native.initSRVMCtx(nativeResult);
            Trace.out("\ninitializeDaemon status = " + nativeResult.getStatus());
        } catch (UnsatisfiedLinkError e) {
            nativeResult.setStatus(false);
            nativeResult.setOPSMErrCode(new Integer("1003"));
            Trace.out("Unsatisfied Link Error caught.  Could not initialize the cluster");
        }
        return nativeResult;
    }

    /**
     * Returns the port number GSD uses to talk to its peers on other cluster members.
     */
    public OPSMDaemonResult getGSDPortNum(String groupName, String nodeName) {

        String retString = null;
        OPSMDaemonResult daemonResult = new OPSMDaemonResult();

        if (Trace.isNativeDebug()) {
            Trace.out("Setting native debug to true");
            daemonResult.setNativeDebugFlag(true);
        }
        Trace.out("GSD groupName = " + groupName);
        // Same link-error handling as initializeDaemon. nodeName is passed through as given, not
        // normalised by getNormHostName.
        try {
            Native.getGSDPortNum(groupName, nodeName, daemonResult);
            Trace.out("\n getGSDPortNum status = " + daemonResult.getStatus());
        } catch (UnsatisfiedLinkError e) {
            daemonResult.setStatus(false);
            daemonResult.setOPSMErrCode(new Integer("1003"));
            Trace.out("Unsatisfied Link Error caught.  Could not initialize the cluster");
        }
        return daemonResult;
    }

    /**
     * This method returns the hostname of the current node.
     */
    public String getNodeName() {

        // Calls the native layer directly without loading the framework library first, like the
        // daemon methods around it.
        return Native.getNodeName();
    }

    /** This method returns the host name minus the domain and in lower case */
    public String getNormHostName(String hostName) {

        //
        // Normalize the nodename (convert to lower case and remove domain
        //
        String nodename = hostName.toLowerCase();
        // Lower-casing happens first, then everything from the first dot is cut, so
        // "Node1.Cluster.Local" becomes "node1". A name without a dot is only lower-cased, and a
        // null host name throws NullPointerException.
        int indx = nodename.indexOf('.');
        if (indx > -1) {
            nodename = nodename.substring(0, indx);
        }
        return nodename;
    }

    /**
     * Returns the coordinator
     */
    public OPSMDaemonResult getCoordinatorName(String groupName) {
        Trace.out("About to call native function in getCoordinatorName");

        OPSMDaemonResult opsmDaemonResult = new OPSMDaemonResult();

        // Get the coordinator name from the native layer
        Native.getCoordinatorName(groupName, opsmDaemonResult);

        // Return the coordinator name
        return opsmDaemonResult;
    }

    /**
     * Update the OPSM daemon for any changes in cluster membership
     */
    public OPSMDaemonResult pollCluster() {
        OPSMDaemonResult daemonResult = new OPSMDaemonResult();
        // The returned result holds only what the native updateBitMap call sets; no library check
        // or exception handling happens here.
        Native.updateBitMap(daemonResult);
        return daemonResult;
    }

    /**
     * Check the value of the instance through the "Active" information in group membership
     */
    public String checkInstance(String dbName, String instanceName) {
        return Native.checkInstance(dbName, instanceName);
    }

    /**
     * Call the native function to see if OPS is configured on that node
     */
    public String checkOPS(String groupName) {
        return Native.checkOPS(groupName);
    }

    /**
     * This method signals the action on the specified event.
     */
    public void postEvent(NativeResult result) {
        Native.postEvent(result);
    }

    /**
     * This method waits for an occurance of the specified event.
     */
    public void waitForEvent(NativeResult result) {
        Native.waitForEvent(result);
    }

    // various abstract methods defined here which differ as per platforms.

    public abstract String getIPAddrCommand();

    public abstract NativeResult validateRawDevice(String devicePath) throws NativeException;

    public abstract NativeResult validateDevice(String devicePath) throws NativeException;

    public abstract String copyFile(String filename, String destinationDir, String nodenames, String user);

    public abstract String moveFile(String fromNode, String fromPath, String toPath);

    public abstract String linkFile(String fromNode, String fromPath, String toPath);

    public abstract String removeFile(String mountPoint, String fileName);

    public abstract String removeDir(String mountPoint, String fileName);

    public abstract String removeDir(String mountPoint, String fileName, boolean force);

    public abstract String removeDirRecurse(String mountPoint, String fileName);

    public abstract String createDir(String node, String dir);

    public abstract String createDirRecurse(String fileName, String node);

    public abstract String createDirWithMode(String fileName, String nodes);

    public abstract String createDirWithModeRecurse(String fileName, String nodes);

    public abstract String createDirWithPermissions(String permissionString, String fileName, String nodes);

    public abstract boolean pathExists(String fileName, String sharedPath, int i) throws RemoteDirException;

    public abstract String getFreeSpace(String sharedPath, String fileName) throws RemoteShellException;

    public abstract boolean removeListedFilesFromNode(String listFile, String node) throws RemoteShellException,
            RemoveListedFilesException;

    public abstract boolean createListedDirsOnNode(String listFile, String node) throws RemoteShellException,
            CreateListedDirsException;

    public abstract boolean copyListedFilesToNode(String listFile, String node) throws RemoteShellException,
            CopyListedFilesException;

    public abstract String isNodeAccessible(String node) throws RemoteShellException;

    public abstract void isNodeAlive(String node, int port, NativeResult result);

    public abstract String getRemoteShellCmd() throws RemoteShellException;

    public abstract String getRemoteCopyCmd() throws RemoteCopyException;

    public abstract void resetRemoteShellCmd();

    public abstract void resetRemoteCopyCmd();

    public abstract String getHostName(String interconnectName) throws HostnameException;

    public abstract String getPrivateNodeName(String hostName) throws HostnameException;

    public abstract String startService(String serviceName, String hostName);

    public abstract boolean checkService(String serviceName, String accountName, ServiceData data, NativeResult result);

    public abstract String stopService(String serviceName, String hostName);

    public abstract String deleteService(String serviceName, String hostName);

    public abstract String deleteService(boolean markForDelete, String serviceName, String hostName);

    public abstract String createService(String serviceName, String hostName, int deleteOnExit, String fileName);

    public abstract String createService(String serviceName, String account, int serviceID, int startType,
            int errorControl, int tag, String fileName, String loadOrderGroup, String dependencies, String password,
            String language, String description);

    public abstract String createServiceDep(String serviceName, String[] dependencies, String hostName);

    public abstract String removeServiceDep(String serviceName, String[] dependencies, String hostName)
            throws NativeException;

    public abstract String queryServiceDep(String serviceName, String hostName) throws NativeException;

    public abstract String startListener(String listenerName, String hostName, String protocol, String address);

    public abstract void regCreateKey(String data, String keyPath, String nodeName, NativeResult result);

    public abstract void regDeleteKey(String key, String data, String nodeName, NativeResult result);

    public abstract void regSetValue(String data, String key, String imagePath, RegistryKeyData inputData,
            NativeResult result);

    public abstract void regDeleteValue(String data, String key, String imagePath, NativeResult result);

    public abstract void regGetData(String data, String key, String imagePath, RegistryKeyData returnData,
            NativeResult result);

    public abstract void regGetSubKey(String data, String key, RegistryKeyData returnData, NativeResult result);

    public abstract void getServices4ImagePath(String data, String key, RegistryKeyData returnData, NativeResult result);

    public abstract boolean regKeyExists(String data, String key, NativeResult result);

    public abstract String initializeClusterThread();

    public abstract String initializeClusterWare();

    public abstract String getPfileName(String fileName, String type);

    public abstract String startDaemon(String fileName, String hostName);

    public abstract String getExeName(String fileName);

    public abstract String getScriptFileName(String fileName);

    public abstract NativeResult isSharedPath(String fileName, String[] nodes, String directory)
            throws SharedDeviceException, InvalidNodeListException;

    public abstract String runCmd(String command, String[] input, String[] errors, String commandScript);

    public abstract String runCmd(String filePath, String[] fileName, String[] nodeInfo, String[] password,
            String fileName1);

    public abstract String runCmd(String mountPoint, String[] opsFile, String[] shard, String[] queueName,
            String directory, String peInfo, String fileName);

    public abstract String getConfigLocation(Version version);

    public abstract String getOLRConfigLocation(String path, Version version);

    public abstract Boolean getCSSConfigType(String nodeName, Version version) throws NativeException;

    public abstract HashMap getOCRLocations(Version version) throws NativeException;

    public abstract int checkOCRStorageType(String fileName) throws NativeException;

    public abstract boolean isCRSConfigured(Version version) throws NativeException;

    public abstract boolean isCRSConfigured(String nodeName, Version version) throws NativeException;

    public abstract boolean isHAConfigured(Version version) throws NativeException;

    public abstract boolean isHAConfigured(String nodeName, Version version) throws NativeException;

    public abstract String getCRSHome(Version version) throws NativeException;

    public abstract String getCRSHome(String nodeName, Version version) throws NativeException;

    /**
     * A null config type from getCSSConfigType counts as local-only; otherwise its boolean value
     * is the answer.
     */
    public boolean isLocalOnly(String node, Version version) throws NativeException {
        Boolean configType = getCSSConfigType(node, version);
        return (configType == null) ? true : configType.booleanValue();
    }

    // static implementation of the method for run unix command which will run
    // on unix platform directly.

    protected static String rununixcmd(String unixcmd) {
        // Single-string form with no environment and no stdin. getCmdArr splits the string into
        // arguments at whitespace, so quoted arguments are not kept together.
        return rununixcmd(unixcmd, null, null);
    }

    protected static String rununixcmd(String unixcmd, String[] environ) {
        String[] cmdArr = getCmdArr(unixcmd);
        return rununixcmd(cmdArr, environ, null);
    }

    protected static String rununixcmd(String unixcmd, String[] environ, String[] stdin) {
        String[] cmdArr = getCmdArr(unixcmd);
        return rununixcmd(cmdArr, environ, stdin);
    }

    /**
     * Runs the command through RuntimeExec and encodes the outcome in one string. The string is
     * "1|" or "0|", then every stdout line and every stderr line joined with no separator, then "
     * :successful" or " :failed". For exit 0 with stdout ["ok"] and no stderr, the result is "1|ok
     * :successful".
     */
    protected static String rununixcmd(String[] cmds, String[] environ, String[] stdin) {
        StringBuffer retStringBuffer = new StringBuffer();
        RuntimeExec rt = new RuntimeExec(cmds, stdin, environ);
        int retValue = rt.runCommand();
        String[] out = rt.getOutput();
        String[] err = rt.getError();
        // Exit code 0 still counts as failure when anything was written to stderr, unless isCmdScv
        // finds an ssh or scp binary in the command. For exit 0 with stderr ["warning"] on any
        // other command, the result is "0|warning :failed".
        if (retValue == 0 && !isCmdScv(cmds)) { // hack for ssh/scp
            if (err != null && err.length != 0)
                retValue = 1;
        }

        if (retValue == 0) {
            retStringBuffer.append("1|");
        } else {
            retStringBuffer.append("0|");
        }
        // Null output arrays are skipped, so a command with no captured output gives just "1|
        // :successful" or "0| :failed".
        if (out != null) {
            for (int i = 0; i < out.length; i++) {
                retStringBuffer.append(out[i]);
            }
        }
        if (err != null) {
            for (int i = 0; i < err.length; i++) {
                retStringBuffer.append(err[i]);
            }
        }
        if (retValue == 0) {
            retStringBuffer.append(" :successful");
        } else {
            retStringBuffer.append(" :failed");
        }
        Trace.out("NativeSystem.rununixcmd: RetString " + retStringBuffer.toString());
        return retStringBuffer.toString();
    }

    /**
     * Splits at StringTokenizer's default delimiters: space, tab, newline, carriage return and
     * form feed. Quotes are ordinary characters, a blank string yields an empty array, and null
     * throws NullPointerException.
     */
    public static final String[] getCmdArr(String cmdStr) {
        StringTokenizer st = new StringTokenizer(cmdStr);
        // countTokens is read before the loop, so the array has exactly one slot per token.
        String[] cmdArr = new String[st.countTokens()];
        int i = 0;
        while (st.hasMoreTokens()) {
            cmdArr[i] = st.nextToken();
            i++;
        }

        return cmdArr;
    }

    // The following added for remote exec on Window/Unix - start
    public NativeResult createRemoteExecDir(String node, String dir, String group) {
        // Delegates to the platform createDir and wraps the returned string in a NativeResult.
        String retStr = createDir(node, dir);
        return new NativeResult(retStr);
    }

    public abstract boolean isRemoteExecServerNeeded();

    public abstract void startRemoteExecServer(String nodeName, String user) throws NativeException;

    public abstract void startRemoteExecServer(String nodeName, String user, String pwd) throws NativeException;

    public abstract void startRemoteExecServer(String[] nodeNames, String user) throws NativeException;

    public abstract void startRemoteExecServer(String baseDir, String[] files, String parent) throws NativeException;

    public abstract String[] getRemoteExecServerFiles();

    public abstract String[] getMSVCRTFullPath(String[] commands) throws NativeException;

    public abstract void runRemoteExecCmd(String cmdarg1, String[] cmdarg2, String[] cmdarg3, String[] cmdarg4, String processName, NativeResult nativeResult, boolean cmdarg7);

    public abstract void runRemoteExecCmd(String cmdArg1, String[] cmdArg2, String[] cmdArg3, String[] cmdArg4, NativeResult exec, boolean cmdArg6);

    public abstract void runRemoteExecCmd(String cmdArg1, String[] cmdArg2, String[] cmdArg3, String cmdArg4, NativeResult remoteexec, boolean cmdArg6);

    public abstract void runRemoteExecCmd(String cmdArg1, String[] cmdArg2, String[] cmdArg3, NativeResult remoteexec, boolean cmdArg5);

    public abstract void runRemoteExecCmd(String traceFile, String[] baseLoc, String[] nameUnix,
            NativeResult remoteexec, boolean cmdArg5, boolean cmdArg6);

    public abstract void runRemoteExecCmd(String command_args, String[] remote_exec_server_done, String[] nodeList,
            String uname, NativeResult remoteexec);

    public abstract void runRemoteExecCmd(String cmdLine, String[] nodeNames, String[] stdin, NativeResult nativeResult);

    public abstract void transferDirToNode(String remotescp, String rsargs, String command, NativeResult remoteexec);

    public abstract void transferListedDirsToNode(String remoteCmd, String nodeName, String remoteArgs,
            String remoteExecServerPort, NativeResult nativeResult);

    /**
     * Writes each element of command_args as its own line, replacing any existing file, and
     * records the outcome in remoteexec. The status becomes true once all lines are written, or
     * false with the exception message as OS string.
     */
    void writeCommandsToFile(String fileName, String command_args[], NativeResult remoteexec) {
        Trace.out("Writing commands into file: " + fileName);
        PrintWriter out = null;
        try {
             // FileWriter opens the file with truncation. Only this open throws the caught
             // IOException, because PrintWriter's println does not throw it.
             out = new PrintWriter(new FileWriter(fileName));
             for (int i = 0 ; i < command_args.length; i++) {
                 out.println(command_args[i]);
             }
             remoteexec.setStatus(true);
        } catch (IOException ie) {
            Trace.out(ie.getMessage());
            remoteexec.setStatus(false);
            remoteexec.setOSString(ie.getMessage());

        } finally {
            // out stays null when the open failed, so close is skipped in that case. Otherwise
            // closing flushes the buffered lines to the file.
            if (out != null) {
                out.close();
            }
        }
    }

    public abstract void transferListedFilesToNode(String command_args, String command_args_extended,
            String nodeNames, NativeResult remoteexec);

    public abstract void transferFileToNode(String remotecp, String rsargs, String command, NativeResult remoteexec);

    public abstract void createListedDirsOnNode(String command_args, String directories, NativeResult remoteexec);

    public abstract void removeListedDirsFromNode(String command_args, String files, NativeResult remoteexec);

    public abstract void setACLs(String path, String account, boolean waitForCompletion, NativeResult remoteexec);

    public abstract void updateEnv(String username, NativeResult nativeResult);

    public abstract void registerOCX(String fileName, String hostName, boolean internalQuestion, String argument,
            NativeResult nativeResult);

    public abstract void getEnvironmentVariable(String intf, String hostName, String destPath, NativeResult nativeResult);

    public abstract void resolvePath(String loggingPath, String prefix, String destNode, NativeResult nativeResult);

    public abstract void rebootNode(String destNode, NativeResult nativeResult);

    public abstract String getLocalCSSHome(String nodeName, Version version) throws NativeException;

    public abstract boolean checkCSSStatus(String processList, String serviceName, Version version,
            NativeResult nativeResult);

    public abstract void listDirectory(String locations, String options, NativeResult nativeResult);

    public abstract void getLibraryVersion(String lib, NativeResult nativeResult);

    public abstract String getOFSUtilLocation();

    /**
     * Returns an absolute path in dirPath that did not exist when checked, without leaving a file
     * behind. createTempFile creates a file named from the prefix, the current millis, a generated
     * part and ".tmp" (because the suffix is null). The path is kept and the file deleted at once,
     * so the caller can create it later.
     */
    String getUniqueFilePath(String dirPath, String filePrefix) {
        String tempFile;

        try {
            // Appending the millis keeps the prefix at least three characters long, which
            // createTempFile requires, even when filePrefix is empty.
            File file = File.createTempFile(filePrefix + String.valueOf(System.currentTimeMillis()), null,
                    new File(dirPath));

            tempFile = file.getAbsolutePath();
            file.delete();
        } catch (IOException e) {
            // Reached when the file cannot be created in dirPath, for example when the directory
            // is missing or not writable. The name is then built without touching the file system:
            // dirPath, FILE_SEPARATOR, the prefix and the millis, with no ".tmp" suffix.
            tempFile = dirPath + FILE_SEPARATOR + filePrefix + String.valueOf(System.currentTimeMillis());
        }

        return tempFile;
    }

    /**
     * Check if the file is on an ASM device
     */
    public boolean isPathOnASM(String filePath) {
        // ASM paths start with '+', so "+DATA/db/file" is on ASM and "/u01/file" is not. An empty
        // string returns false.
        return (filePath.indexOf("+") == 0);
    }

    /**
     * Not supported on this platform; reports error 1012 in the given result.
     */
    public void getWinDomainName(String domainname, String commaseperatednodes, NativeResult nativeif) {

        // The result always reports failure. It gets status false, the message of a
        // NativeException for code 1012 built from the method name and the current OS name, and
        // that exception itself.
        String[] metastr = { "getWinDomainName", DeterminePlatform.getOSName() };
        NativeException npe = new NativeException("1012", metastr);

        nativeif.setStatus(false);
        nativeif.setOSString(npe.getMessage());
        nativeif.setException(npe);

    }

    /**
     * Read from console
     * 
     * @param echo
     *            boolean controlling the echo of entered characters.
     * @param prompt
     *            String
     * @return char[]
     * @throws NativeException
     */
    public char[] readFromConsole(boolean echo, String prompt) throws NativeException {
        // Loads the framework library on first use; a load failure is thrown rather than stored in
        // a result.
        if (!isLibraryLoaded()) {
            loadSRVMNativeLibrary();
        }
        NativeResult nativeResult = new NativeResult();
        char[] userInput = Native.readFromConsole(echo, prompt, nativeResult);
        // On failure the native OS string becomes the exception message, so the returned
        // characters are used only when the status is true.
        if (nativeResult.getStatus())
            return userInput;
        else
            throw new NativeException(nativeResult.getOSString());
    }

}
