/*
 * Carries out file, directory, registry, service and command operations on the local machine or on
 * remote Windows nodes, and answers cluster configuration queries from the registry. Remote paths
 * become UNC drive shares through createRemoteFileName and createPath, such as \\n1\C$\app, so
 * most file work is a WindowsNative call or a java.io.File check on that path; an exact
 * "localnode" keeps the path as given. Native outcomes come back as "status|text" strings or in
 * NativeResult objects that callers inspect. Configuration checks read values through
 * getPropertyValue, which depends on regKeyExists and regGetData splitting a full key at its first
 * backslash. Restricted commands run through a remote exec service. startRemoteExecServer installs
 * that service while holding a lock made of a sync directory and a registry wait counter, and
 * releaseRemoteExecServiceLock removes the lock.
 */
package oracle.ops.mgmt.nativesystem;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.ClusterWindows;
import oracle.ops.mgmt.cluster.Constants;
import oracle.ops.mgmt.cluster.CopyListedFilesException;
import oracle.ops.mgmt.cluster.CreateListedDirsException;
import oracle.ops.mgmt.cluster.HostnameException;
import oracle.ops.mgmt.cluster.RemoteCopyException;
import oracle.ops.mgmt.cluster.RemoteDirException;
import oracle.ops.mgmt.cluster.RemoteShellException;
import oracle.ops.mgmt.cluster.RemoveListedFilesException;
import oracle.ops.mgmt.cluster.SharedDeviceException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.command.registry.RegistryKeyData;
import oracle.ops.mgmt.command.service.ServiceData;
import oracle.ops.mgmt.command.transfer.TransferQueues;
import oracle.ops.mgmt.command.transfer.TransferReader;
import oracle.ops.mgmt.command.transfer.TransferWriter;
import oracle.ops.mgmt.command.util.RemoteExecCommand;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.rawdevice.OCR;
import oracle.ops.mgmt.rawdevice.OCRException;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;

// This class provides the Windows emplementation of the NativeSystem
// methods
public final class WindowsSystem extends NativeSystem implements Constants
{
    // OS load path for the executables
    private final static String LOAD_PATH_DESCRIPTION = "PATH";
    /**
     * Key holding the TCP/IP Hostname value that getHostName reads. Like every full key here, it
     * is split at its first backslash into root and subkey before the native registry call.
     */
    private final static String HOSTNAME_KEY = "HKEY_LOCAL_MACHINE\\System\\CurrentControlSet\\Services\\TCPIP\\Parameters";
    private final static String HOSTNAME_VALUE = "Hostname";
    /**
     * Key holding the active computer name, which getHostName compares with the TCP/IP hostname.
     */
    private final static String COMPUTERNAME_KEY = "HKEY_LOCAL_MACHINE\\System\\CurrentControlSet\\Control\\ComputerName\\ActiveComputerName";
    /**
     * Name of the sync directory under the system Temp directory. Creating it with failIfDirExists
     * true takes the remote exec lock, and removing it releases the lock.
     */
    private final static String REMOTE_EXEC_SYNC_TEMP_DIR = "Remote_Exec_Sync_Temp";
    private final static String HKEY_LOCAL_MACHINE_KEY="HKEY_LOCAL_MACHINE";
    private final static String WIN_CURRENT_VERSION_SUBKEY = "Software\\microsoft\\windows nt\\currentversion";
    /**
     * Joined so that regGetData can split it back at the first backslash into the
     * HKEY_LOCAL_MACHINE root and the subkey.
     */
    private final static String WIN_CURRENT_VERSION_KEY_FULL_PATH = HKEY_LOCAL_MACHINE_KEY + "\\" + WIN_CURRENT_VERSION_SUBKEY ;
    private final static String SYSTEM_ROOT_ENTRY = "SystemRoot";
    private final static String REMEXECSERVICE_CTR_SUBKEY = "SOFTWARE\\oracle\\remexecservicectr";
    /**
     * Counter key whose remaining_time value holds the wait budget shared by everyone contending
     * for the lock. startRemoteExecServer creates it under HKEY_LOCAL_MACHINE when it is missing.
     */
    private final static String REMEXECSERVICE_CTR_KEY_FULL_PATH = HKEY_LOCAL_MACHINE_KEY + "\\" + REMEXECSERVICE_CTR_SUBKEY;
    private final static String REMEXECSERVICE_CTR_REMAINING_TIME_ENTRY = "remaining_time";

    /**
     * Initial wait budget, stored in the counter as 120 * 1000 = 120000 milliseconds.
     */
    private final static int WAIT_TIME_IN_SEC = 120;
    /**
     * Each failed lock attempt sleeps this long and then subtracts it from the counter, so a fresh
     * 120000 ms budget allows about 120 attempts by a single waiter.
     */
    private final static int CHECK_INTERVAL_IN_MILLIS = 1000;
    
    //computername registry values
    private final static String COMPUTERNAME_VALUE = "ComputerName";
    private final static String SYSTEM32 = "system32";
    private final static String PING_EXE = "ping.exe";
    private final static String WINDIR_ENV = "WINDIR";
    private final static String XCOPY_EXE = "xcopy.exe";
    /**
     * The xcopy switches are appended in this order by transferDirToNode: /E /Q /C /Y /I, then /O
     * on one OS name, then /EXCLUDE: with the file name.
     */
    private final static String XCOPY_EMPTY_DIR_OPT = "/E";
    /**
     * Also reused as the quiet switch of rmdir in removeListedDirsFromNode.
     */
    private final static String XCOPY_NO_VERBOSE_OPT = "/Q";
    private final static String XCOPY_IGNORE_ERR_OPT = "/C";
    private final static String XCOPY_NO_PROMPT_OPT = "/Y";
    private final static String XCOPY_MAKE_DIR_OPT = "/I";
    private final static String XCOPY_EXCLUDE_OPT = "/EXCLUDE:";
    private final static String XCOPY_ACL_OPT = "/O";
    /**
     * Parts of a cmd for /f loop. createListedDirsOnNode and removeListedDirsFromNode use it to
     * run one mkdir or rmdir for each entry of a list file.
     */
    private final static String FOR_DOSCMD_FILE_OPT = "for /f";
    private final static String FOR_DOSCMD_OPTIONS = "\"delims=;, usebackq\"";
    private final static String FOR_DOSCMD_IN = "in";
    private final static String FOR_DOSCMD_DO = "do";
    private final static String CMD_EXE = "cmd.exe";
    private final static String CMD_C_OPT = "/C";
    private final static String MKDIR_DOSCMD = "mkdir";
    private final static String RMDIR_DOSCMD = "rmdir";
    /**
     * Suffix that getLocalCSSHome looks for in the service ImagePath. Whatever comes before it is
     * returned as the home.
     */
    private final static String CSS_BIN_PATH = FILE_SEPARATOR + "bin" + FILE_SEPARATOR 
        + "ocssd.exe";

    /**
     * Runtime files that getMSVCRTFullPath collects. It takes them only from a candidate directory
     * that holds all four.
     */
    private final static String[] WINDOWS_REMOTEEXEC_DEPENDENCIES_MSVC = {"MSVCR80.DLL",
                                                                          "MSVCP80.DLL",
                                                                          "MSVCM80.DLL",
                                                                          "Microsoft.VC80.CRT.manifest"
    };
    
    /**
     * Files staged for the remote exec service. startRemoteExecServer looks for each under srcLoc
     * and then under srcLoc\bin, and skips any found in neither. The executable's name must stay
     * as listed, because the service image path is built from that literal name.
     */
    private final static String[] WINDOWS_REMOTEEXEC_DEPENDENCIES = {
                                                                    "ORAUTS.DLL",
                                                                    "orawsec11.dll",
                                                                    "RemoteExecService.exe"
    };

    private final static String WSEC_LIBRARY_NAME = "orawsec11.dll";
    private final static String IPCONFIG_CMD="ipconfig";
    
    // Get a handle on the message bundle:
    private static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("Prkc");

    // Constructor 
    protected WindowsSystem() 
    {
        // Dependent libraries load before the main library. A NativeException from any load is
        // only traced, so construction does not fail because a library is missing.
        try {
       
            if (!isLibraryLoaded())
            {
                loadSRVMDependents();
                loadSRVMNativeLibrary();
            }
            // All loads share one try block. If loading the dependents or the main library throws,
            // the remote exec library is not loaded either.
            if (!isRemoteExecLibraryLoaded())
            {
                loadRemoteExecLibrary();
            }
        } 
        catch (NativeException ne) 
        {
            Trace.out("Failed to load SRVM library: " + ne);
        } 
    }
    
    /**
     * PATH is the variable Windows searches for DLLs as well as executables.
     */
    String loadPathDescription() 
    {
        return LOAD_PATH_DESCRIPTION;
    }

    /**
     * Example: "uts" becomes "orauts".
     */
    String getOracleLibraryName(String libraryName)
    {
        return "ora" + libraryName;
    }

    /**
     * Example: node "n1" and path "C:\app\x" give "\\n1\C$\app\x". Every ':' is replaced, so a
     * path without a drive letter maps to a share named after its first segment.
     */
    private String createRemoteFileName(String remoteNode, String filePath) 
    {
        return "\\\\" + remoteNode + "\\" + filePath.replace(':', '$');
    }

    /**
     * Returns the command to run for getting the ip address.
     * @return
     */
    public String getIPAddrCommand()
    {
    	return IPCONFIG_CMD;
    }
    
    /**
    * Get hostname for a node.
    * In windows, the hostname could be obtained from two registry:
    * 1. HKEY_LOCAL_MACHINE\System\
    *    CurrentControlSet\Services\TCPIP\Parameters\Hostname
    *
    * 2. HKEY_LOCAL_MACHINE\System\
    *    CurrentControlSet\Control\ComputerName\ActiveComputerName\ComputerName
    *
    * If there is no Hostname, the system is not usually configured properly, 
    * so catch it here.
    *
    * If the two registry do not match with each other, the system is usually 
    * not configured properly, too. Just throw an exception. 
    *
    */

    public String getHostName(String nodeName) throws HostnameException
    {
        String hostName = null;
        String computerName = null;
        try {
            // Both values are read from the node's registry. A null from either means the value
            // was absent, and each case gets its own message id.
            hostName = getPropertyValue( nodeName, HOSTNAME_KEY, 
                        HOSTNAME_VALUE );
    
            Trace.out("Hostname = " + hostName);
            if (hostName == null)
            {
                Object[] args = {
                    HOSTNAME_KEY + "\\" + HOSTNAME_VALUE,
                    nodeName
                };
                throw new HostnameException("1058", args);                    // 1058 = Hostname unavailable
            }
            
            computerName = getPropertyValue( nodeName, COMPUTERNAME_KEY, 
                            COMPUTERNAME_VALUE );
                    
            Trace.out("Computername = " + computerName);
            if (computerName == null)
            {
                Object[] args = {
                    COMPUTERNAME_KEY + "\\" + COMPUTERNAME_VALUE,
                    nodeName
                };
                throw new HostnameException("1059", args);                    // 1059 = Computername unavailable
            }
                    
        } catch (NativeException ce) 
        {
            // Registry access failures are rewrapped with the native message, so callers deal with
            // a single exception type.
            throw new HostnameException(ce.getMessage());
        }
            
        // The comparison ignores case, so "NODE1" and "node1" match. The TCP/IP hostname value is
        // returned with its own case.
        if (!computerName.equalsIgnoreCase(hostName))
        {
            Object[] args = {
                nodeName
                };
            throw new HostnameException("1057", args);        // 1057 = Improperly configured windows system
        }
            
        return hostName;
    }
        
    /**
    * IPC link name won't be necessary on Windows 
    */
    public String getPrivateNodeName(String nodeName) throws HostnameException
    {
        return null;
    }

    // Copy fileName1 on node1 to fileName2 on node2.
    // Node name "localnode" means file is on local node.
    public String copyFile(String sourceNode, String fileName1,
                           String destNode, String fileName2) 
    {
        Trace.out(" Source file is " + fileName1 + " dest is " + fileName2);
        Trace.out(" Source node is " + sourceNode + " dest is " + destNode);

        // Copying a file onto itself is a no-op
        if (sourceNode.equalsIgnoreCase(destNode) && fileName1.equalsIgnoreCase(fileName2))
        {
            // The same node and the same name, compared ignoring case, make the copy a no-op. The
            // result then depends only on whether the path exists.
            try
            {
                // Results use the "status|text" form found throughout: "1|" plus text for success,
                // "0|" plus a message for failure.
                if (pathExists(sourceNode, fileName1, 0))
                    return "1|making self copy no-op";
                else
                    return "0|" + MessageBundle.getMessageBundle("Prkn").getMessage("1025", false, new String[]{fileName1, sourceNode});
            }
            catch (RemoteDirException e)
            {
                return "0|" + e.getMessage();
            }
        }

        String sourceFile;
        
        // This is an exact, case-sensitive match. Any other name, including "LOCALNODE", is
        // treated as remote and rewritten to a UNC path.
        if (sourceNode.compareTo("localnode") == 0) 
            sourceFile = fileName1;
        else
            sourceFile = createRemoteFileName(sourceNode, fileName1);

        String destFile;

        if (destNode.compareTo("localnode") == 0) 
            destFile = fileName2;
        else
            destFile = createRemoteFileName(destNode, fileName2);

        Trace.out("Copy file " + sourceFile + " to " + destFile);
        // Both ends are now path strings, so this one native call covers every pairing of local
        // and remote nodes.
        return WindowsNative.copyFileCluster(sourceFile, destFile);
    }

    // Move fileName1 to fileName2 on same node.
    public String moveFile(String sourceNode, String fileName1, String fileName2) 
    {
        // Only the names are compared, because both paths live on sourceNode.
        if (fileName1.equalsIgnoreCase(fileName2))
        {
            try
            {
                if (pathExists(sourceNode, fileName1, 0))
                    return "1|making self move no-op";
                else
                    return "0|" + MessageBundle.getMessageBundle("Prkn").getMessage("1025", false, new String[]{fileName1, sourceNode});
            }
            catch (RemoteDirException e)
            {
                return "0|" + e.getMessage();
            }
        }
       
        String sourceFile;
        String destFile;
        
        // Both names resolve against the same node, so a move never crosses nodes.
        if (sourceNode.compareTo("localnode") == 0) 
        {
            sourceFile = fileName1;
            destFile = fileName2;
        }
        else
        {
            sourceFile = createRemoteFileName(sourceNode, fileName1);
            destFile = createRemoteFileName(sourceNode,fileName2);
        }
        return WindowsNative.moveFileCluster(sourceFile, destFile);
    }

    // Linking files is not supported on Windows
    public String linkFile(String sourceNode, String fileName1, String fileName2) 
    {
        // Reports failure in the "0|" form instead of throwing, so callers handle it like any
        // failed file operation.
        return "0|Linking files is not supported on Windows platforms";
    }

    // Remove file from node
    // Node name "localnode" means file is on local node.
    public String removeFile(String destNode, String destFile) 
    {
        String systemFileName;

        if (destNode.compareTo("localnode") == 0) 
            systemFileName = destFile;
        else
            systemFileName = createRemoteFileName(destNode, destFile);
        
        return WindowsNative.removeFileCluster(systemFileName);
    }

    // Create directory on local or remote node
    // Path of the directory to create is dir.
    // Node name "localnode" means directory is to be
    // created on this local node.
    public String createDir(String destNode, String dir) 
    {
        // failIfDirExists is false, so an existing directory is not an error here.
        return WindowsNative.createDirCluster(createPath(destNode, dir), false);
    }
    
    public String createDir(String destNode, String dir, boolean failIfDirExists)
    {
        // With failIfDirExists true, creation fails when the directory already exists.
        // startRemoteExecServer relies on this to tell whether it won the lock.
        return WindowsNative.createDirCluster(createPath(destNode, dir), failIfDirExists);
    }

    /**
     * Same call as createDir(destNode, dir); no separate recursive path is taken here.
     */
    public String createDirRecurse(String destNode, String dir) 
    {
        return WindowsNative.createDirCluster(createPath(destNode, dir), false);
    }

    // Make directory on datanodes with the appropriate access permission mode setting.
    // On Windows, since there are no default permissions, just make the dir.
    public String createDirWithMode(String destNode, String dir) 
    {
        return WindowsNative.createDirCluster(createPath(destNode, dir), false);
    }
    
    // Make directory (recursively) on datanodes with the 
    // appropriate access permission mode setting.
    // On Windows, since there are no default permissions, just make the dir.
    public String createDirWithModeRecurse(String destNode, String dir) 
    {
        return createDirRecurse(destNode, dir);
    }
    
    public String createDirWithPermissions(String destNode, String dir, String permissions)
    {
        return WindowsNative.createDirCluster(createPath(destNode, dir), false);
    }
    
    // Check if a path exists (of the  given type)
    // pathType can be 0 (any), 1 (directory), 2 (file) or 4 (writable directory)
    public boolean pathExists(String node, String path, int pathType) throws RemoteDirException
    {
        // Remote paths are checked through their UNC form with java.io.File. The answer therefore
        // reflects what this process can see over the share, including its access rights.
        File file = new File(createPath(node, path));
        boolean bExists;

        // Example: pathType 4 on a read-only directory gives false. A pathType of 3, or any value
        // not listed, throws RemoteDirException with message 1086 instead of returning false.
        switch(pathType)
        {
            case 0: 
                bExists = file.exists();
                break;
            case 1:
                bExists = file.exists() && file.isDirectory();
                break;
            case 2:
                bExists = file.exists() && file.isFile();
                break;
            case 4:
                bExists = file.exists() && file.isDirectory() && file.canWrite();
                break;
            default:
            {
                String[] args = {String.valueOf(pathType), path};
                throw new RemoteDirException(MessageBundle.getMessageBundle("Prkc").getMessage("1086", true, args));
            }
        }
        
        Trace.out("pathExists: path=" + file.getAbsolutePath() + " pathType=" + pathType + " bExists=" + bExists);
        return bExists;
    }
    
    /**
     * The mapping most methods share: an exact "localnode" keeps the path, and any other node name
     * yields the UNC form from createRemoteFileName.
     */
    private String createPath(String node, String path)
    {
        if( node.compareTo("localnode") == 0) 
            return path;
        else
            return createRemoteFileName(node, path);
    }

    
    // Remove directory from node. The
    // path of the directory to
    // remove is dir. Node name "localnode" means
    // directory is to be deleted on this local node.
    public String removeDir(String destNode, String dir) 
    {
        String systemDirPath = createPath(destNode, dir);       
        // The final false selects non-recursive removal. removeDirRecurse passes true to the same
        // routine.
        return WindowsNative.removeDirCluster(new NativeResult(),systemDirPath, false);
    }
    
    /**
     * Removes a directory on a node.
     * 
     * @param destNode Node name from which to remove the directory.
     * @param dir The path of the directory to remove.
     * @param isDirPathRemove Ignored on Windows.
     */
    public String removeDir(String destNode, String dir, boolean isDirPathRemove)
    {
        return removeDir(destNode, dir);
    }

    // Remove directory contents and directory from node.
    // Windows systems provide recursion, so this is the same
    // as NodeRemoveDir.
    public String removeDirRecurse(String destNode, String dir) 
    {
        Trace.out("recursive removal of directories"+ dir);
        String systemDirPath = createPath(destNode, dir);
        // true asks the native routine to remove the contents as well. startRemoteExecServer uses
        // this to clear the service directory before copying the files again.
        return WindowsNative.removeDirCluster(new NativeResult(),systemDirPath, true);
    }
    
    /**
    * Get the free space available at a node/path.
    *
    */
    public String getFreeSpace(String node, String path) throws RemoteShellException
    {
        String uncPath = createPath(node, path);
        // A trailing separator is added only to rewritten UNC paths, so \\n1\C$\x becomes
        // \\n1\C$\x\. A local path passes unchanged, because createPath returned it as it was.
        if (!uncPath.equalsIgnoreCase(path) && !uncPath.endsWith(File.separator))
        {
            uncPath += File.separator;
        }
        NativeResult result = new NativeResult();
        WindowsNative.getFreeSpace(uncPath, result);
        
        // On success the text is the native string result; on failure it is the OS error text.
        if (result.getStatus())
        {
            return "1|" + result.getStringResult();
        } else 
        {
            return "0|" + result.getOSString();
        }
    }
    
    /**
     * Removing a listed set of files is not supported on Windows.
     * 
     * @param server The name of the node.
     * @param filesList
     *            The name of the file with the list of files to be removed.
     * @throws RemoveListedFilesException always.
     */
    public boolean removeListedFilesFromNode(String server, String filesList)
        throws RemoteShellException, RemoveListedFilesException
    {
    	Object[] msgArgs = new Object[]
    	               {
    		"removeListedFilesFromNode"
    	               };
        throw new RemoveListedFilesException("1048", msgArgs);
    }

    /**
     * Creating a listed set of directories is not supported on Windows.
     *  
     * @param server the name of the node.
     * @param filename the name of the file with the list of directories to be created.
     * @throws CreateListedDirsException always.
     */
    public boolean createListedDirsOnNode(String server, String filename)
        throws RemoteShellException, CreateListedDirsException
    {
    	Object[] msgArgs = new Object[]
        	               {
        		"createListedDirsOnNode"
        	               };
            throw new CreateListedDirsException("1048", msgArgs);
    }
    
    /**
     * Copying a listed set of files is not supported on Windows.
     * 
     * @param server the name of the node.
     * @param filename the name of the file with the list of files to be copied.
     * @throws CopyListedFilesException always.
     */
    public boolean copyListedFilesToNode(String server,
                    String filename)
        throws RemoteShellException, CopyListedFilesException
    {
    	Object[] msgArgs = new Object[]
       	               {
       		"copyListedFilesToNode"
       	               };
           throw new CopyListedFilesException("1048", msgArgs);
    }
    
    public String isNodeAccessible(String node) throws RemoteShellException
    {
        return WindowsNative.isNodeAccessible(node);
    }

    /** 
    * Remote shell commands are not supported on Windows.
    * @return a failure result with an error message.
    */
    public String getRemoteShellCmd() throws RemoteShellException 
    {
        return "0|"+"getRemoteShellCmd is not supported on Windows platforms";
    } 

    /**
     * Reset the cached remote shell command to force re-determination 
     */
    public void resetRemoteShellCmd() 
    {
    } 

    /** 
     * Remote copy commands are not supported on Windows.
     * @return a failure result with an error message.
     */
    public String getRemoteCopyCmd() throws RemoteCopyException 
    {
        return "0|"+"getRemoteCopyCmd is not supported on Windows platforms";
    } 
    

    /**
     * Reset the cached remote copy command to force re-determination 
     */
    public void resetRemoteCopyCmd() 
    {
    } 

    /**
    * Windows-specific method to start a service.
    * @param serviceName Name of service to be started.
    * @param nodeName Name of node where service is to be started.
    * @param ignore Passed on to the native start call.
    * @return the native result string.
    */
    public String startService(String serviceName, String nodeName, boolean ignore ) 
    {
        String retString =null;
        Trace.out("WindowsSystem: Inside startService2 with serviceName="+serviceName+
        " and nodeName="+nodeName);
        // ignore becomes the native call's third argument. startRemoteExecServer passes true,
        // while the two-argument overload passes false.
        retString= WindowsNative.ntStartService(serviceName, 
                                                nodeName,ignore);
        Trace.out("WindowsSystem.startService2() returning " + retString);
        return retString;
    }

    // Windows-specific method to start a service.
    // Returns the native result string.
    public String startService(String serviceName, String nodeName ) 
    {
        String retString =null;
        Trace.out("WindowsSystem: Inside startService with serviceName="+serviceName+
        " and nodeName="+nodeName);
        retString = WindowsNative.ntStartService(serviceName, 
                                                 nodeName,false);
        Trace.out("WindowsSystem.startService() returning " + retString);
        return retString;
    }

    // Windows-specific method to check a clusterware service.
    public boolean checkService(String serviceName, String nodeName, ServiceData data, NativeResult srvResult) 
    {
        // Returns the native boolean and leaves the details in data and srvResult.
        return WindowsNative.ntCheckService(serviceName, nodeName, data, srvResult);
    }
    
    
    /**
    * Windows-specific method to stop a service.
    * Returns the native result string.
    */
    public String stopService(String serviceName, String nodeName) 
    {
        String retString = null;
        retString = WindowsNative.ntStopService(serviceName, nodeName);
        return retString;
    }

    // Deletes the service on the given node.
    // Returns the native result string.
    public String deleteService(String serviceName, String nodeName) 
    {
        // A missing service is not ignored, so deleting an absent service reports failure.
        // startListener only traces such a failure.
        return deleteService(false, serviceName, nodeName);
    }

    /**
     * This public form returns the raw status string. The protected overload takes the flag last
     * and wraps the same native call in a NativeResult.
     */
    public String deleteService(boolean ignoreNotExist, String serviceName,
                                  String nodeName)
    {
        String retString = null;
        Trace.out("deleting service "+serviceName+" on "+nodeName);
        retString = WindowsNative.ntDeleteService2(serviceName, 
                                                    nodeName,
                                                    ignoreNotExist);
        return retString;
    }
    
    /**
     * Differs from the public overload only in parameter order and return type.
     * startRemoteExecServer calls it with ignoreNotExist true before recreating its service.
     */
    protected NativeResult deleteService(String serviceName,
            String nodeName, boolean ignoreNotExist)
    {
        String retString = null;
        Trace.out("_WS_: deleting service2 " + serviceName + " on " + nodeName
                + " ignoreNotExist = " + ignoreNotExist);
        retString = WindowsNative.ntDeleteService2(serviceName, nodeName,
                ignoreNotExist);
        Trace.out("_WS_ deleteService2: node " + nodeName + " Service " + serviceName + " result: " + retString);
        return new NativeResult(retString);
    }
    
    /**
     * Marks the service on the given node for deletion.
     */
    protected NativeResult markServiceForDelete(String serviceName, String node)
    {
        // startRemoteExecServer calls this only after a successful start. A failure here releases
        // the lock and throws.
        String retString = null;
        Trace.out("_WS_ About to mark for delete: Service " + serviceName + " on " + node);
        retString = WindowsNative.ntMarkServiceDelete(serviceName, node);
        Trace.out("_WS_ MarkDeletService returned " + retString);
        return new NativeResult(retString);
    }

    // Create a Windows service on specified node. The service name is serviceName,
    // and the target executable location is in exeLocation.
    // Returns the native result string.
     public String createService(String serviceName,
                                 String exeLocation, 
                                 int mode,
                                 String nodeName)
    {
        String retString = null; 

        // Only the image path, name, mode and node are supplied. Access, type and error control
        // are 0, and no dependencies, account, load group or password are given.
        retString = WindowsNative.ntCreateServiceAdvanced(
                                        exeLocation, // ExeLocation 
                                        serviceName, // ServiceName
                                        0,
                                        0,
                                        mode,        // ServiceOptions
                                        0,
                                        null,        // DependencyList
                                        null,        // UserName
                                        null,        // LoadGroup
                                        0,           // TagID
                                        null,        // Password
                                        nodeName);   // NodeName

        Trace.out("ntCreateServiceAdvanced returned "+ retString);
        return retString;


    }
     
    /**
    * Create a Windows service on specified node given all the
    * parameters of the service.
    * @param serviceName The service name
    * @param exeLocation The target executable location
    * @param access 
    * @param type
    * @param mode
    * @param errCtrl The control of error
    * @param domainName Domain of the account the service runs as
    * @param userName Account the service runs as
    * @param nodeName Name of specified node
    * @return the native result string.
    */
    public String createService(String serviceName,
                                  String exeLocation,
                                  int access,
                                  int type,
                                  int mode,
                                  int errCtrl,
                                  String deps,
                                  String domainName,
                                  String userName,
                                  String password,
                                  String loadGrp,
                                  String nodeName)
    { 
        String startname = null;
        if ((userName!=null) && (userName.trim().length()>0))
        {
            if ((domainName!=null)&&(domainName.trim().length()>0))
            {
                startname = domainName + "\\"+userName;
            }
            else
            {
                startname = ".\\"+userName;
            }
            Trace.out("startname = "+startname);
        }
        else
            Trace.out("startname is null");


        // Every caller-supplied field is forwarded, unlike the short overload; only TagID stays 0.
        String retString = WindowsNative.ntCreateServiceAdvanced(
                                        exeLocation, // ExeLocation 
                                        serviceName, // ServiceName
                                        access,      // permission
                                        type,        // type
                                        mode,        // mode to start the service
                                        errCtrl,     // level of error control
                                        deps,        // DependencyList
                                        startname,   // userName
                                        loadGrp,     // LoadGroup
                                        0,           // TagID
                                        password,    // Password
                                        nodeName);   // NodeName

        Trace.out("ntCreateServiceAdvanced returned "+retString);
        
        return retString;
    }


    /**
    * Add service dependency list.
    * Update a clusterware service's dependency list into the specified
    * node's Registry in the Windows platform.
    * @param serviceName Name of the service.
    * @param dependencyList Dependency list of the service.
    * @param nodeName Name of node where service is defined.
    */
    public String createServiceDep(String serviceName, 
                                   String[] dependencyList,
                                   String nodeName) 
    {
        // The native routine receives the list as one string with '|' after each entry, so
        // {"A","B"} becomes "A|B|" and an empty array gives "".
        StringBuffer listString=new StringBuffer();
        for (int i=0; i<dependencyList.length;i++)
        {
            listString.append(dependencyList[i] + '|');
        }


        String retString =null;
        retString = WindowsNative.ntCreateServiceDep(serviceName, 
                                                     listString.toString(), 
                                                     nodeName);
    
        return retString;
    }
    
    
    /**
    * Remove the given dependencies from the service serviceName
    * on nodeName and store the remaining ones.
    * 
    * @param serviceName
    * @param dependencyList
    * @param nodeName
    * @throws NativeException if a dependency is not set for the service
    *         or the query fails
    */
    public String removeServiceDep(String serviceName, 
                                   String[] dependencyList,
                                   String nodeName) throws NativeException
    {
        // The current dependencies are read first. A failed query, or one that returns more than
        // one result string, is reported as message 1022 with the result lines joined.
        String queryRetStr = WindowsNative.ntQueryServiceDep(serviceName, 
                                                             nodeName);
        Trace.out("queryRetStr = " + queryRetStr);
        
        NativeResult queryResult = new NativeResult(queryRetStr);
        if (queryResult.getStatus() && (queryResult.getResultString().length <= 1))
        {

	        // this is a ',' separated list of the dependency of the service
	        String existingDep = queryResult.getResultString()[0];
                Trace.out("existingDep = " + existingDep);
	        // Example: an existing "A,B,C" and a request of {"b"} match "B" ignoring case. That
	        // slot is blanked, and "A|C|" is written back.
	        String[] oldDep = Utils.getStringArray(existingDep,",");
	        for (int j=0;j< oldDep.length;++j)
                      Trace.out("oldDep["+j+"] = "+oldDep[j]);
                // construct the new list of dependency
	        for (int i=0;i<dependencyList.length;++i)
	        {
	        	boolean found = false;
                        for (int j=0;j< oldDep.length;++j)
		        {
			        if( dependencyList[i].trim().equalsIgnoreCase(oldDep[j]) )
			        {
				        found = true;
				        // Blanking the slot keeps the indexes stable. Asking for the same name
				        // twice then finds no match the second time and fails.
				        oldDep[j] = ""; // mark removed
				        break;
			        }
		        }

                        // Any requested name that is not currently set aborts with message 1023
                        // before anything is written, so no partial update is stored.
                        if( !found )
		        {
                                Object[] args = {
                                    Utils.getString(dependencyList, ","),
                                    serviceName,
                                    nodeName                                    
                                    };
		          	throw new NativeException("1023", args);
		        }
		    
	        }
	        // Rebuilds the remaining list in the same '|'-terminated form that createServiceDep
	        // uses.
	        StringBuffer listString=new StringBuffer();
            for (int i=0; i< oldDep.length;i++)
            {
            	if( !oldDep[i].equals("") )
	    	    {
                Trace.out("new depend, oldDep["+i+"] = "+oldDep[i]);
            	   listString.append(oldDep[i] + '|');
	    	    }
            }
            Trace.out("listString = "+listString.toString());
	        String retString = WindowsNative.ntUpdateServiceDep(serviceName, 
                                                                listString.toString(), 
	                                                            nodeName);
	        return retString;
	                
        }
        else
        {
                Object[] args = {
                    serviceName,
                    nodeName,
                    Utils.getString(queryResult.getResultString(), System.getProperty("line.separator"))  
                    };
                throw new NativeException("1022", args);                    
        }

    }
    
    /**
    * Get the service dependencies
    * @param serviceName the Service Name for which the dependencies are queried
    * @param nodeName 
    * @return the dependencies of the service
    * @throws NativeException
    */
    public String queryServiceDep (String serviceName,  String nodeName) throws NativeException
    {
        String queryRetStr = WindowsNative.ntQueryServiceDep(serviceName, 
                                                             nodeName);
        Trace.out("queryRetStr = " + queryRetStr);
        
        NativeResult queryResult = new NativeResult(queryRetStr);
        // Returns the unparsed native string just checked, not a split list.
        if (queryResult.getStatus() && (queryResult.getResultString().length <= 1))
        {
        	return queryRetStr; 
        }
        else
        {
                Object[] args = {
                    serviceName,
                    nodeName,
                    Utils.getString(queryResult.getResultString(), System.getProperty("line.separator"))  
                    };
                throw new NativeException("1022", args);                    
        }


    }
    

    public String startDaemon(String nodeName, String oracleHomeName ) 
    {
        // The service name is fixed; only the node, the wanted status "READY" and the home name
        // vary.
        String serviceName = "OracleGSDService"; 
        
        Trace.out("Starting service " +serviceName );
        
        String retString = WindowsNative.ntStartDaemon(serviceName, 
                                                        nodeName,          //nodeName
                                                        "READY",           //status
                                                        oracleHomeName);   //oracleHomeName

        Trace.out("startService returned "+ retString);
                
        return retString;
    }

    // Windows specific
    public String startListener(String nodeName, String listenerName,
                                String oracleHome, String oracleHomeName)  
    {
        // The default listener "LISTENER" gets no name suffix.
        String liName = "";
        // The image path is <home>\BIN\TNSLSNR, with no extension added.
        String exeLocation = oracleHome + FILE_SEPARATOR + "BIN"  + FILE_SEPARATOR + "TNSLSNR"; 
        // Exact, case-sensitive match: only "LISTENER" gets no suffix. A listener named "L2"
        // appends "L2" to the end of the service name.
        if (listenerName.equals("LISTENER"))
        {
            liName = "" ;
        } else {
            liName = listenerName;
	}

        String serviceName = "Oracle" + 
	                     oracleHomeName +
			     "TNSListener" +
			     liName ;
        Trace.out("winSys.startListener: service is " + serviceName);
        
        // First stop the service if it is running. 
        String stopResult = stopService(serviceName,
                                        nodeName); 

        // Stop and delete failures are only traced, so a listener service that is stopped or
        // absent does not block its recreation.
        if ( new NativeResult(stopResult).getStatus()) 
        {
            Trace.out("winSys.startListener: service stopped");
        } else {
            Trace.out("winSys.startListener: service stop failed. igore it");
        }

        // Next delete the service. 
        String deleteResult = deleteService(serviceName,
                                            nodeName); 

        if ( new NativeResult(deleteResult).getStatus()) 
        {
            Trace.out("winSys.startListener: service deleted");
        } else {
            Trace.out("winSys.startListener: service del failed. igore it");
        }

        // Now we can create the listener service. 

        String createResult = createService(serviceName,
                                            exeLocation,
                                            2,
                                            nodeName); 

        // A failed create returns its native string at once, so the start is attempted only after
        // a successful create.
        if ( new NativeResult(createResult).getStatus()) 
        {
            Trace.out("winSys.startListener: service created");
        } else {
            return createResult;
        }

        String startResult= null;

        // The service is created. Now start it. 
        startResult = startService(serviceName, nodeName); 
        // The start result is returned as it is; this trace does not check it.
        Trace.out("winSys.startListener: service started");
        return startResult;
    }
    
    public void regCreateKey(String nodeName, String mainkey, String subkey, NativeResult result)
    {
        WindowsNative.RegCreateKey(mainkey, subkey, result, nodeName);
    }
    
    public void regDeleteKey(String nodeName, String mainkey, String deleteKey, NativeResult result)
    {
        Trace.out("WindowsSystem.regDeleteKey: mainkey= "+ mainkey + " deletekey= " + deleteKey);
        WindowsNative.RegDeleteKey(mainkey, deleteKey, result, nodeName);
    }
    
    public void regSetValue(String nodeName, String mainkey, String value, RegistryKeyData regData, NativeResult regResult)
    {
        // mainkey must contain a backslash and is split at the first one:
        // "HKEY_LOCAL_MACHINE\Software\X" gives root "HKEY_LOCAL_MACHINE" and subkey "Software\X".
        // Without a backslash, indexOf returns -1 and substring(0, -1) throws
        // StringIndexOutOfBoundsException.
        int mainKeyIndex = mainkey.indexOf("\\");
        String key = mainkey.substring(0,mainKeyIndex);
        String subkey = mainkey.substring(mainKeyIndex+1);
        Trace.out("WindowsSystem.regSetValue: mainkey= "+ key + " subkey = " + subkey + " value= " + value);
        WindowsNative.RegSetValueDataObject(key, subkey, value, regData, regResult, nodeName);
    }
    
    public void regDeleteValue(String nodeName, String mainkey, String value, NativeResult result)
    {
        // Same first-backslash split and precondition as regSetValue.
        int mainKeyIndex = mainkey.indexOf("\\");
        String key = mainkey.substring(0,mainKeyIndex);
        String subkey = mainkey.substring(mainKeyIndex+1);
        Trace.out("WindowsSystem.regDeleteValue: mainkey= "+ key + " subkey = " + subkey + " value= " + value);
        WindowsNative.RegDeleteValue(key, subkey, value, result, nodeName);
    }
    
    public void regGetData(String nodeName, String mainkey, String value, RegistryKeyData regData, NativeResult regResult)
    {
        // Same first-backslash split as regSetValue. getPropertyValue and the remote exec setup
        // read every value through here.
        int mainKeyIndex = mainkey.indexOf("\\");
        String key = mainkey.substring(0,mainKeyIndex);
        String subkey = mainkey.substring(mainKeyIndex+1);
        Trace.out("WindowsSystem.regGetData: mainkey= "+ key + " subkey = " + subkey + " value= " + value);
        WindowsNative.RegGetDataObject(key, subkey, value, regData, regResult, nodeName);
    }
    
    public void regGetSubKey(String nodeName, String mainkey, RegistryKeyData regKeyData, NativeResult result)
    {
        // Passes getImagePath false; getServices4ImagePath makes the same call with true.
        doRegGetSubKey( nodeName,  mainkey,  regKeyData,  result, false  );
    }

    public void getServices4ImagePath(String nodeName, String mainkey, RegistryKeyData regKeyData, NativeResult result)
    {
        doRegGetSubKey( nodeName,  mainkey,  regKeyData,  result, true  );
    }

    private void doRegGetSubKey(String nodeName, String mainkey, RegistryKeyData regKeyData, NativeResult result, boolean getImagePath)
    {
        // Unlike the value methods, a key without a backslash is accepted. The whole string
        // becomes the root and the subkey is null.
        int index = mainkey.indexOf("\\");
        String key, subkey;
        if( index != -1)
        {
            key = mainkey.substring(0,index);
            subkey = mainkey.substring(index+1);
        } else
        {
            key = mainkey;
            subkey = null;
        }
        Trace.out("WindowsSystem.regGetSubKey: nodeName="+ nodeName +" mainkey= "+ key + " subkey = " + subkey + " getImagePath = " + getImagePath);
        WindowsNative.RegGetSubKey(nodeName, key, subkey, regKeyData, result, getImagePath);
    }
    
    public boolean regKeyExists(String nodeName, String mainkey, NativeResult regResult)
    {
        // Same split as regSetValue. Every configuration lookup calls this, so the keys they pass
        // must include both a root and a subkey.
        int mainKeyIndex = mainkey.indexOf("\\");
        String key = mainkey.substring(0,mainKeyIndex);
        String subkey = mainkey.substring(mainKeyIndex+1);
        Trace.out("WindowsSystem.regKeyExists: mainkey= "+ key + " subkey = " + subkey );
        boolean keyExists = WindowsNative.RegKeyExists(key, subkey, regResult, nodeName);        
        return keyExists;
    }

    /**
     * Several native functions need to be called from a native clusterware thread - so initialize it for use.
     */
    public String initializeClusterThread()
    {
        return WindowsNative.initializeClusterThread();
    }

     /**
     * Initializes the cluster ware.
     * Nothing to do on Windows; always returns null.
     */
    public String initializeClusterWare()
    {
        return null;
    }

    /**
    Check whether the path is on a cluster file system.
   */
    public NativeResult isSharedPath(String pathName, String[] nodeList,
        String localNode) throws SharedDeviceException
    {
        NativeResult nativeResult = new NativeResult();

        // Only pathName is checked. A failed native status becomes a SharedDeviceException
        // carrying the OS text, so any result that is returned has status true.
        WindowsNative.isCFS(pathName, nativeResult);

        if (nativeResult.getStatus()==false)
            throw new SharedDeviceException(nativeResult.getOSString());

        return nativeResult;
    }

    /**
    Validate whether a raw device is ok to use for OCR/Votedisk.
    */
    public NativeResult validateRawDevice(String devName)
    {
        NativeResult nativeResult = new NativeResult();
        WindowsNative.validateRawDevice(devName, nativeResult);
        return nativeResult;
    }


    /**
    Same as validateRawDevice on Windows.
    */
    public NativeResult validateDevice(String devName)
    {
        NativeResult nativeResult = new NativeResult();
        WindowsNative.validateRawDevice(devName, nativeResult);
        return nativeResult;
    }

    public String getPfileName(String oh, String instName)
    {
        // Example: oh "C:\h" and instName "db1" give "C:\h\database\initdb1.ora".
        return oh + FILE_SEPARATOR + "database" +
            FILE_SEPARATOR + "init" + instName + ".ora";
    }

    public String runCmd(String cmd, String[] args, String[] env, String node)
    {
    	return runCmd( cmd, args, env, null, node, null, null);
    }
    
    public String runCmd(String cmd, String[] args, String[] env, String[] stdin, String node)
    {
        return runCmd( cmd, args, env, stdin, node, null, null);
    }
    
    public String runCmd(String cmd, String[] args, String[] env, String[] stdin, String node,
            String srcLoc, String destLoc)
    {
        CommandResult result = new CommandResult();

        RemoteExecCommand rmtExcCmd = new RemoteExecCommand(cmd, args, env, stdin, node, null, srcLoc, destLoc, result);
        // The boolean from execute chooses the "1|" or "0|" prefix. The command's string result
        // follows it, or a fixed message when that result is null.
        boolean cmdSuccess = rmtExcCmd.execute();
        Trace.out("runCmd: rmtExcCmd result "+result.getStringResult());
        
        if ( cmdSuccess)
        {
            if( result.getStringResult() != null)
                return "1|" + result.getStringResult();
            else
                return "1|Command completed successfully";
        }
        else
        {
            if( result.getStringResult() != null)
                return "0|" + result.getStringResult();
            else
                return "0|Command failed to execute";
        }
    }

    /**
     * Get the exe name for the given string.
     */
    public String getExeName(String exeName)
    {
        return exeName + ".exe";
    }
    /**
     * Get script name for the given string.
     */
    public String getScriptFileName(String scriptFile)
    {
        return scriptFile + ".bat";
    }
    
    public String getConfigLocation( Version version )
    {
        String cfgLoc = null;
        
        // From the 10i layout on, the key is HKEY_LOCAL_MACHINE plus the srvm.ocr.loc system
        // property when set, otherwise the fixed Ocr key under Software. For example, the property
        // "Software\T" gives "HKEY_LOCAL_MACHINE\Software\T". Older versions use the osd9i key.
        if( Version.isPre10i(version) == false )
        {
            String ocrDevLoc = System.getProperty( "srvm.ocr.loc" );
            
            if( (ocrDevLoc) != null )
                cfgLoc = HKEY_LOCAL_MACHINE_KEY+"\\" + ocrDevLoc;
            else
                cfgLoc = HKEY_LOCAL_MACHINE_KEY+"\\Software\\Oracle\\Ocr";
        }
        else
            cfgLoc = HKEY_LOCAL_MACHINE_KEY+"\\Software\\Oracle\\osd9i";

        return cfgLoc;
    }

    public String getOLRConfigLocation( String node, Version version )
    {
        String olrLoc = null;

        // With srvm.olr.loc set, the key becomes HKEY_LOCAL_MACHINE\<property>\<normalized host
        // name>. If the host name cannot be read, the bare property value is returned without the
        // root prefix.
        String olrDevLoc = System.getProperty( "srvm.olr.loc" );

        if( (olrDevLoc) != null )
        {
            olrLoc = olrDevLoc;

            String hostName = null;
            
            try
            {
                // A HostnameException is only traced here, and the lookup carries on without a
                // host name.
                hostName = getHostName(node);
            }
            catch (HostnameException hne)
            {
                Trace.out(hne.getMessage());

                hostName = null;
            }

            if( hostName != null)
                olrLoc = HKEY_LOCAL_MACHINE_KEY+"\\" + olrLoc + "\\" + getNormHostName(hostName);
        }
        else
        {
            olrLoc = HKEY_LOCAL_MACHINE_KEY + "\\Software\\Oracle\\Olr";
        }
        return olrLoc;
    }

    public Boolean getCSSConfigType(String node, Version version) throws NativeException
    {
        String configLocation = getConfigLocation( version );
        NativeResult nativeResult = new NativeResult();
        String localOnly = null;
        // null stands for the local machine in registry calls, as in releaseRemoteExecServiceLock.
        // "localnode" in any case maps to it.
        String nodeName = "localnode".equalsIgnoreCase(node)?null:node;
        Boolean configType;

        
        // There are three outcomes. If the key exists, local_only decides TRUE or FALSE, and FALSE
        // when the value is absent. If the key is missing and the native status failed, message
        // 1011 is thrown. If the key is missing with a good status, null is returned.
        if( regKeyExists( nodeName, configLocation, nativeResult))
        {


            if( Version.isPre10i(version) == false )
            {
                localOnly = getPropertyValue( nodeName, configLocation, "local_only" );
            }
            else
                localOnly = null;

            Trace.out("localOnly = "+localOnly);
            // Boolean.valueOf gives TRUE only for "true" in any case once trimmed; anything else,
            // such as "1", gives FALSE.
            if( localOnly != null)
                configType = Boolean.valueOf(localOnly.trim());
            else
                configType = false;
        
        }
        else if( nativeResult.getStatus() == false)
        {
            Object[] args={
                "local_only",
                configLocation,
                node,
                nativeResult.getOSString()
                };
            throw new NativeException( "1011", args );
        }
        else
        {
            configType = null;
        }
        Trace.out("configType=" + configType);

        return configType;
    }
    
    
    public HashMap getOCRLocations( Version version) throws NativeException
    {
    	// Locations are the map keys, so two identical locations collapse into one entry that
    	// keeps the later role.
    	HashMap<String, String> diskMap = new HashMap<String, String>( 2 );
    	try
    	{
            // When isPre112 is false, locations come from OCR by position: index 0 is primary,
            // index 1 is mirror, and the rest are secondary. Three locations therefore map to
            // PRIMARY, MIRROR and SECONDARY.
            if (!Version.isPre112(version)) {
            	String [] ocrLocs = OCR.getOCRLocations();
            	for (int i=0; i< ocrLocs.length; ++i) {
            		if (i == 0)
            			diskMap.put( ocrLocs[0], "OCR_PRIMARY");
            		else if (i == 1)
            			diskMap.put( ocrLocs[1], "OCR_MIRROR");
            		else
            			diskMap.put( ocrLocs[i], "OCR_SECONDARY");
            	}
            } else {
                // Older versions read the local registry: srvconfig_loc before 10i, ocrconfig_loc
                // after it, and from 10i on also ocrmirrorconfig_loc.
                String configLocation = getConfigLocation( version );
                String ocrConfigPropName = Version.isPre10i(version) ?
                		"srvconfig_loc" :
                		"ocrconfig_loc";
                String ocrMirrorPropName = "ocrmirrorconfig_loc";

                String ocrLoc;
                ocrLoc = getPropertyValue( "localnode", configLocation, ocrConfigPropName );
                // A null primary value is stored as it is, under a null key, which HashMap allows.
                diskMap.put(ocrLoc, "OCR_PRIMARY");

                if (!Version.isPre10i(version)) {
                    ocrLoc = getPropertyValue( "localnode", configLocation, ocrMirrorPropName ); 
                	if( ocrLoc != null )
                        diskMap.put(ocrLoc, "OCR_MIRROR");
                }
            }
    		return diskMap;
    	}
    	catch (OCRException ocre)
    	{
    		// Only OCRException is converted here. A NativeException from the registry path
    		// propagates unchanged.
    		throw new NativeException(s_msgBundle.getMessage("1149", true), ocre) ;
    	}
    }
    
    /** 
     * return whether OCR is configured or not.  Defaults to localnode.
     * 
     * @param version version of the cluster
     * @return true if CRS is configured
     */
    public boolean isCRSConfigured(Version version) throws NativeException 
    {
        return isCRSConfigured( "localnode", version );
    }
                            
    /** 
     * return the OCR storage type of the given path.
     * 
     * @param path the path to check
     * @return the storage type reported by OCR
     * @throws NativeException see error message  
     */
    public int checkOCRStorageType( String path) throws NativeException
    {
    	try
    	{
    		int retVal = OCR.checkOCRStorageType( path   );
    		return retVal;
    	}
    	catch (OCRException ocre)
    	{
    		throw new NativeException( ocre.getMessage(), ocre );
    	}
    	
    }
 
    /** 
     * return whether CRS is configured or not.
     * 
     * @param node the node to check the ocr configuration in
     * @param version version of the cluster 
     * @return true if OCR is configured 
     * @throws NativeException see error message  
     */
    public boolean isCRSConfigured(String node, Version version) throws NativeException
    {
        String ocrKey = getConfigLocation( version );
        String ocrConfigPropName = Version.isPre10i(version) ?
                                    "srvconfig_loc" :
                                    "ocrconfig_loc";
        String ocrCnfgLocPropertyValue = null;

        String localOnly=null;
        // "localnode" in any case becomes null, which the registry calls take as the local
        // machine.
        String nodeName = "localnode".equalsIgnoreCase(node)?null:node;

        boolean m_ocrConfigured =false;

        NativeResult nativeResult = new NativeResult();
        if( regKeyExists( nodeName, ocrKey, nativeResult))
        {

            // Reads the location value and then local_only. CRS counts as configured when a
            // location is set and local_only is not true.
            ocrCnfgLocPropertyValue = getPropertyValue( nodeName, ocrKey, ocrConfigPropName );
            Trace.out( ocrConfigPropName+" = "+ocrCnfgLocPropertyValue );
        
            String ocrCnfgLocalOnlyPropertyValue = getPropertyValue( nodeName, ocrKey, "local_only" );
            // This first parse is replaced below. From 10i on, local_only is read again and
            // trimmed; before 10i, localOnlyBool is set to false.
            boolean localOnlyBool = (ocrCnfgLocalOnlyPropertyValue==null) ? false : Boolean.parseBoolean(ocrCnfgLocalOnlyPropertyValue);

            if( Version.isPre10i(version) == false )
            {
                localOnly = getPropertyValue( nodeName, ocrKey, "local_only" );
            }
            else
                localOnly = null;

            Trace.out("localOnly = "+localOnly);
            if( localOnly != null)
                localOnlyBool = Boolean.valueOf(localOnly.trim());
            else
                localOnlyBool = false;

            Trace.out( "local_only = "+localOnly);
        

            // Example: ocrconfig_loc set with local_only "TRUE" gives false. A missing
            // ocrconfig_loc gives false whatever local_only holds.
            m_ocrConfigured= ( !localOnlyBool)
                                    &&
                              (ocrCnfgLocPropertyValue != null);
        } 
        else if( nativeResult.getStatus() == false)
        {
            Object[] args={
                ocrConfigPropName,
                ocrKey,
                node,
                nativeResult.getOSString()
            };
            throw new NativeException( "1011", args );
        }
        // A missing key with a good native status falls through to here and reports false without
        // an error.
        Trace.out("isOCRConfigured="+m_ocrConfigured);

        return m_ocrConfigured;
    }
    
    /**
     * Check whether HA is configured
     * 
     * @param version the version of the cluster
     * @return true if HA is configured
     * @throws NativeException
     */
    public boolean isHAConfigured( Version version ) throws NativeException
    {
        return isHAConfigured("localnode", version);
    }
    
    /**
     * Check whether HA is configured
     * 
     * @param node the node name
     * @param version the version of the cluster
     * @return true if HA is configured
     * @throws NativeException
     */
    public boolean isHAConfigured( 
        String node,
        Version version
        ) throws NativeException
    {
        // Versions before 11.2 throw message 1141 with the version instead of returning an answer.
        if( Version.isPre112(version) ) // 11.2 checks local olr
        {
            String [] args =
            {
                version.toString(), "11.2.0.1.0"
            };

            throw new NativeException(MessageBundle.getMessageBundle("Prkc").getMessage("1141",true,args));      
        }

        // The key can carry a normalized host name suffix, taken from srvm.olr.loc and
        // getHostName.
        String olrKey = getOLRConfigLocation( node, version );

        Trace.out( "olrKey = "+olrKey );

        String olrCnfgLocProperty = "olrconfig_loc";
        String olrCnfgLocPropertyValue = null;

        String nodeName = "localnode".equalsIgnoreCase( node )?null:node;

        boolean m_olrConfigured =false;

        NativeResult nativeResult = new NativeResult();
        if( regKeyExists( nodeName, olrKey, nativeResult))
        {
            olrCnfgLocPropertyValue = getPropertyValue( nodeName, olrKey, olrCnfgLocProperty );
            Trace.out( olrCnfgLocProperty+" = "+olrCnfgLocPropertyValue );
        
            // Counts as configured whenever olrconfig_loc has any value; its content is not
            // examined.
            m_olrConfigured = olrCnfgLocPropertyValue != null;
        } 
        else if( nativeResult.getStatus() == false)
        {
            Object[] args={
                olrCnfgLocProperty,
                olrKey,
                node,
                nativeResult.getOSString()
            };
            throw new NativeException( "1011", args );
        }
        Trace.out("isOLRConfigured="+m_olrConfigured);

        return m_olrConfigured;    
    }
    
    /**
     * 
     * @param version the version of the cluster
     * @return the crs home
     * @throws NativeException
     */
    public String getCRSHome( Version version ) throws NativeException
    {
        return getCRSHome("localnode", version);
    }
    
    /**
     * 
     * @param node
     * @param version the version of the cluster
     * @return the crs home
     * @throws NativeException
     */
    public String getCRSHome( String node, Version version ) throws NativeException
    {
        String olrKey = getOLRConfigLocation( node, version );

        Trace.out( "olrKey = "+olrKey );

        String crsHomeProperty = "crs_home";
        String crsHomePropertyValue = null;

        String nodeName = "localnode".equalsIgnoreCase( node )?null:node;

        boolean m_olrConfigured =false;

        NativeResult nativeResult = new NativeResult();
        // Every failure throws. A missing crs_home value gives 1104, a failed key check gives
        // 1011, and a missing key gives 1036. There is no version check, unlike isHAConfigured.
        if( regKeyExists( nodeName, olrKey, nativeResult))
        {
            crsHomePropertyValue = getPropertyValue( nodeName, olrKey, crsHomeProperty );
            Trace.out( crsHomeProperty+" = "+crsHomePropertyValue );
        
            if( crsHomePropertyValue == null )
            {
                Object [] args = {
                    "crs_home",
                    olrKey                    
                };
                throw new NativeException("1104", args);
            }
            else
                return crsHomePropertyValue;
            
        } 
        else if( nativeResult.getStatus() == false)
        {
            Object[] args={
                crsHomeProperty,
                olrKey,
                node,
                nativeResult.getOSString()
            };
            throw new NativeException( "1011", args );
        }
        else // the OLR key does not exist
        {
            Object [] args = {
                olrKey,
                node
            };
            throw new NativeException("1036", args); 
        }

    }

    /**
     * Returns null when the key exists but the value cannot be read, and also when the key is
     * missing with a good status. Message 1011 is thrown only when the existence check itself
     * failed.
     */
    private String getPropertyValue( String node, String configLocation, String propertyName ) throws NativeException
    {
        String propertyValue = null;
        NativeResult nativeResult = new NativeResult();

        RegistryKeyData regData = new RegistryKeyData( configLocation, propertyName );

        String nodeName = "localnode".equalsIgnoreCase( node)?null:node;
    
        regData.setDataType( 10 );

        if( regKeyExists(nodeName, configLocation, nativeResult))
        {
            // The status is cleared first, so a true left by regKeyExists cannot be mistaken for a
            // successful read if regGetData does not set it.
            nativeResult.setStatus(false);
        
            regGetData( node, configLocation, propertyName, regData, nativeResult);

            if( nativeResult.getStatus())
            {
                propertyValue = regData.getStringData();
            }
        }
        else if( nativeResult.getStatus() == false)
        {
            Object[] args={
                propertyName,
                configLocation,
                node,
                nativeResult.getOSString()
            };
            throw new NativeException( "1011", args );
        }

        return propertyValue;
    }

    public String getOracleGroup(String oracleHome) throws NativeException
    {
        return "ORA_DBA";
    }

    /**
     * This method is not applicable on Windows.
     * @param oracleHome
     * @return
     * @throws NativeException
     */
    public String getASMAdminGroup(String oracleHome) throws NativeException {
        return "ORA_DBA";
    }

    /**
     * This method is not applicable on Windows
     */
    public String getEffectiveGroup() throws NativeException
    {
        // Always throws message 1048 naming this method.
        Object [] msgArgs = new Object[]
			                   {
			                       "getEffectiveGroup"                                           
			                   };
			throw new NativeException( "1048", msgArgs);
    }

    /**
     * returns true - starts the remote exec server to execute restricted
     * commands on the destination node. 
     */
    public boolean isRemoteExecServerNeeded()
    {
        return true;
    }

    public void startRemoteExecServer(String srcLoc, String destLoc)
    throws NativeException
    {
        String localHost = null;
        MessageBundle prknMsgBndl = MessageBundle.getMessageBundle("Prkn");
        
        try
        {
            // The local host is resolved by name and then handled through the same node-based path
            // as a remote target.
            localHost = Utils.getLocalHost();
        } 
        catch (UnknownHostException e)
        {
            Trace.out("UnknownHostException for retrieval of local host; msg= " + e.getMessage());
            throw new NativeException(prknMsgBndl.getMessage("1031", true), e);
        }
        
        startRemoteExecServer(localHost, srcLoc, destLoc);
    }

    public void startRemoteExecServer(String node, String srcLoc, String destLoc)
    throws NativeException
    {
        // Builds the file list: each dependency from srcLoc or srcLoc\bin, skipping any found in
        // neither, then the runtime files from getMSVCRTFullPath. A missing file is not an error
        // at this stage.
        String[] srvFiles = WINDOWS_REMOTEEXEC_DEPENDENCIES;
        List<String> remExecServerFiles = new ArrayList<String>();
        
        for (int i=0; i< srvFiles.length; ++i) {
            String fileName = srvFiles[i];
            boolean sourceFilePathExists = false;
            String realSrcFilePath = srcLoc + FILE_SEPARATOR + fileName;
            sourceFilePathExists = new File(realSrcFilePath).exists();

            //The file could be under srcLoc/bin directory.
            if (!sourceFilePathExists)
            {
                realSrcFilePath = srcLoc + FILE_SEPARATOR + "bin" + FILE_SEPARATOR + fileName;
                sourceFilePathExists = new File(realSrcFilePath).exists();
            }

            if( sourceFilePathExists )
            {
                Trace.out("Remote Exec Server dependancy file at path (" + realSrcFilePath + ") exists, "
                        + "hence adding this file path to the list of files to be copied to destination before starting the remote exec server.");
                
                remExecServerFiles.add(realSrcFilePath);
            }
            else
            {
                Trace.out("Remote Exec Server dependancy file (" + fileName + ") does not exist at paths (" + srcLoc + ")" + 
                        " and (" + srcLoc + FILE_SEPARATOR + "bin), " 
                        + " Hence skipping this file.");
            }
        }
                
        // Only the first candidate directory that holds every runtime file contributes. If none
        // holds them all, no runtime files are added.
        String[] realSrcLocs = getMSVCRTFullPath( new String[]{srcLoc} );

        for (int j=0; j< realSrcLocs.length; ++j) {
            remExecServerFiles.add(realSrcLocs[j]);        
        }
        
        startRemoteExecServer( node, remExecServerFiles.toArray(new String[0]), destLoc );
    }
    
    public void startRemoteExecServer(String[] remoteExecServerFiles, String destLoc)
    throws NativeException
    {
        String localHost = null;
        
        try
        {
            localHost = Utils.getLocalHost();
        } 
        catch (UnknownHostException e)
        {
            Trace.out("UnknownHostException for retrieval of local host; msg= " + e.getMessage());
            throw new NativeException(MessageBundle.getMessageBundle("Prkn").getMessage("1031", false), e);
        }
    
        startRemoteExecServer(localHost, remoteExecServerFiles, destLoc);    
    }
    
    public void startRemoteExecServer(String node, String[] remoteExecServerFiles, String destLoc)
    throws NativeException
    {
        //copy policy/dependency files to the node and start the remote
        // exec service
        boolean isSrvStarted = false;
        boolean isSrvFileExist = false;
        boolean isSrvCreated = false;
        boolean isRemDirExist = false;
        boolean isRemDirDeleted = false;
        String fileName = null;
        String retStr = null;
        String dirLoc = null;
        String localHost = null;
        MessageBundle prknMsgBndl = MessageBundle.getMessageBundle("Prkn");
        String srvName = "OracleRemExecService";
        int mode = 1;
        
        try
        {
            localHost = Utils.getLocalHost();
        } 
        catch (UnknownHostException e)
        {
            Trace.out("UnknownHostException for retrieval of local host; msg= " + e.getMessage());
            throw new NativeException(prknMsgBndl.getMessage("1031", true), e);
        } 

        Trace.out("_WS_: Checking if service is started\n");
        NativeResult result = new NativeResult();
        // If the service already runs on the node, the install block is skipped and the final
        // check passes at once, so the lock is neither taken nor released.
        isSrvStarted = WindowsNative.ntCheckService(srvName, node, new ServiceData(6)
                    , result);
        
        // The Temp directory under the system root holds the sync directory that
        // serves as a lock while the remote exec service is being set up; the
        // remaining wait time is kept in a registry counter key.
        RegistryKeyData systemRootRegKey = new RegistryKeyData( SYSTEM_ROOT_ENTRY, 10 );
        regGetData( node, WIN_CURRENT_VERSION_KEY_FULL_PATH, SYSTEM_ROOT_ENTRY, systemRootRegKey , result);
        String winTempDirPathname = systemRootRegKey.getStringData() + File.separator + "Temp";
        String remoteExecSyncDirPathname = winTempDirPathname + File.separator + REMOTE_EXEC_SYNC_TEMP_DIR;
        // Captured now, because result is reused by the counter-key calls below. Without the
        // system root, the sync directory path is unknown and the lock loop does not run.
        boolean systemRootRegKeyReadSuccessfully = result.getStatus();

        if(!isSrvStarted)
        {
            Trace.out("_WS_ serivce OracleRemExecService not started on "+ node);

            dirLoc = destLoc
                + "\\" + "oraremservice" + "\\";

            boolean counterKeyExists = false;
            // Example: 120 * 1000 = 120000 ms when this call seeds a new counter.
            int remainingTimeInMillis = WAIT_TIME_IN_SEC * 1000;

            RegistryKeyData remainingTimeRegKey = new RegistryKeyData( REMEXECSERVICE_CTR_REMAINING_TIME_ENTRY, 12 );
            // An existing counter supplies the time left over from earlier waiters, so several
            // setups on one node share a single budget instead of each waiting the full 120
            // seconds.
            regGetData( node, REMEXECSERVICE_CTR_KEY_FULL_PATH, REMEXECSERVICE_CTR_REMAINING_TIME_ENTRY, remainingTimeRegKey, result);
            counterKeyExists = result.getStatus();
            
            if (!counterKeyExists)
            {
                // A missing counter is created and seeded with the full budget. If creation fails,
                // counterKeyExists stays false and the lock loop is skipped.
                regCreateKey( node, HKEY_LOCAL_MACHINE_KEY, REMEXECSERVICE_CTR_SUBKEY, result );
                counterKeyExists = result.getStatus();

                //no harm done even if creating the counter key failed
                if (counterKeyExists)
                {
                    remainingTimeRegKey.setData(remainingTimeInMillis);
                    regSetValue( node, REMEXECSERVICE_CTR_KEY_FULL_PATH, REMEXECSERVICE_CTR_REMAINING_TIME_ENTRY, remainingTimeRegKey, result);
                }
            }
            else
                remainingTimeInMillis = remainingTimeRegKey.getIntegerData();


            // The loop runs only if both the counter and the system root are available; otherwise
            // setup continues without taking the lock.
            boolean checkRemainingTime = (counterKeyExists == true) && (systemRootRegKeyReadSuccessfully == true);

            while (checkRemainingTime)
            {
                //exit from the while loop if locking the Remote exec service is successful.
                boolean tempDirExists = false;

                boolean lockIsFree = false;

                try
                {
                    //waiting till this directory is removed and then creating the direcotyr should give the mutex lock
                    // implementation for any  given node.
                    tempDirExists = pathExists(node, winTempDirPathname, 1);
                    if (!tempDirExists)
                    {
                        String returnStr = createDir(node, winTempDirPathname, true);

                        // The status is the text before the first '|' of the native string, so
                        // "1|..." means the directory was created.
                        tempDirExists = (returnStr.substring(0, returnStr.indexOf("|")).trim().equals("1")) ? true : false;
                    }

                    if (tempDirExists)
                    {
                        String returnStr = createDir(node, remoteExecSyncDirPathname, true);

                        lockIsFree = (returnStr.substring(0, returnStr.indexOf("|")).trim().equals("1")) ? true : false;
                    }

                }
                catch(RemoteDirException rde)
                {
                    // A path check error counts as not getting the lock, and the loop tries again.
                    lockIsFree = false;
                }

                if (lockIsFree)
                    break;

                try
                {
                    // An interrupt is only traced; the pass still charges a full interval against
                    // the counter.
                    Thread.sleep(CHECK_INTERVAL_IN_MILLIS);
                }
                catch (InterruptedException ie)
                {
                    Trace.out("Unexcpeted error while checking whether the registry key " +
                                        "\"" + REMEXECSERVICE_CTR_KEY_FULL_PATH + "\" exists or not");
                }
                // The counter is read again before it is decremented, so other waiters' deductions
                // count too. Two waiters each subtract 1000 per pass and drain the budget twice as
                // fast.
                regGetData( node, REMEXECSERVICE_CTR_KEY_FULL_PATH, REMEXECSERVICE_CTR_REMAINING_TIME_ENTRY, remainingTimeRegKey, result);
                remainingTimeInMillis = remainingTimeRegKey.getIntegerData() - CHECK_INTERVAL_IN_MILLIS;
                remainingTimeRegKey.setData(remainingTimeInMillis);
                regSetValue( node, REMEXECSERVICE_CTR_KEY_FULL_PATH, REMEXECSERVICE_CTR_REMAINING_TIME_ENTRY, remainingTimeRegKey, result);

                // Once the budget reaches zero, the loop ends without the lock and setup
                // continues.
                checkRemainingTime = remainingTimeInMillis > 0 ;
            }

            // The service directory is wiped recursively before the files are copied again.
            // Failure releases the lock and throws message 1040 with the path and the native text.
            retStr = removeDirRecurse(node, dirLoc);
            isRemDirDeleted = (new NativeResult(retStr)).getStatus();

            if(!isRemDirDeleted)
            {
                // From here on, every failure path removes the sync directory to release the lock
                // before throwing.
                removeDir(node, remoteExecSyncDirPathname);

                String displayRemoveDir = createPath(node, dirLoc);
                Trace.out("_WS_ Couldn't delete dir" + displayRemoveDir);
                // Keeps the text after the first '|', so "0|Access denied" becomes "Access
                // denied".
                String retStrDisplay = retStr.substring(retStr.indexOf("|") + 1, retStr.length()).trim();
                Trace.out("_WS_ retStr was" + retStr);
                Object [] args = {
                    displayRemoveDir,
                    localHost
                };
                    String[] errMesgArr = {
                   prknMsgBndl.getMessage("1040", true, args),
                   LINE_SEPARATOR,
                   retStrDisplay
                                
                };
                throw new NativeException(errMesgArr);

            }

                // The directory is recreated empty. Failure releases the lock and throws message
                // 1039.
                retStr = createDir(node, dirLoc);
                isRemDirExist = (new NativeResult(retStr)).getStatus();

                if (!isRemDirExist)
                {
                    removeDir(node, remoteExecSyncDirPathname);

                    String displayCreateDir = createPath(node, dirLoc);
                    String retStrDisplay = retStr.substring(retStr.indexOf("|") + 1, retStr.length()).trim();

                    Trace.out("_WS_ Couldn't create dir" + displayCreateDir + " on " + node);
                    Trace.out("_WS_ retStr was" + retStr);

                    Object [] args = {
                        displayCreateDir,
                        localHost
                    };
                        String[] errMesgArr = {
                       prknMsgBndl.getMessage("1039", true, args),
                       LINE_SEPARATOR,
                       retStrDisplay
                                    
                    };
                    throw new NativeException(errMesgArr);
                }

        
                for (int i=0; i< remoteExecServerFiles.length; ++i)
                {
                    String realSrcLoc = null;
                    fileName = remoteExecServerFiles[i];
                    
                    File file = new File(fileName);
                    // Each listed file must exist locally. The first missing one aborts the setup
                    // with message 1025, naming the file on localnode.
                    if (!file.exists())
                    {
                        removeDir(node, remoteExecSyncDirPathname);                    
                        Object [] args = {
                            fileName,
                            "localnode"
                        };
                        throw new NativeException("1025", args);
                    }
                    Trace.out("_WS_ Source location for service files is " + realSrcLoc);

                    Trace.out("_WS_ Copying file " + fileName + " to " + node + ":" + dirLoc);
                    // Each file is copied from the local node to dirLoc plus its bare name, so
                    // files from different source directories all land in one folder.
                    retStr = copyFile("localnode", fileName, node, dirLoc+FILE_SEPARATOR+file.getName());
                    isSrvFileExist = (new NativeResult(retStr)).getStatus();
                    if (!isSrvFileExist)
                    {
                        removeDir(node, remoteExecSyncDirPathname);
                        Trace.out("_WS_Couldn't copy " + fileName + " to " + node +
                                                    ":" + dirLoc);

                       Object[] args={
                                         fileName,
                                         dirLoc,
                                         node,
                                         retStr
                                     };
                        throw new NativeException("1015", args);
                }
            }
            // Any earlier registration is removed first, and absence is ignored, so createService
            // starts from a free name.
            result = deleteService(srvName, node, true);
            if (!result.getStatus())
            {
                removeDir(node, remoteExecSyncDirPathname);
                Trace.out("_WS_ Failed to delete Service "+ srvName +" on " + node);

                Object [] args = {
                    srvName,
                    node,
                    result.getResultString()[0]
                };
                throw new NativeException ("1016", args);
            }

            Trace.out("_WS_ About to create Service "+ srvName +" on " + node);

            // The image path is quoted unless dirLoc already starts with a quote. dirLoc
            // "C:\t\oraremservice\" gives "\"C:\t\oraremservice\RemoteExecService.exe\"", which
            // keeps a path with spaces as one argument.
            if( dirLoc.trim().startsWith("\""))
                retStr = createService(srvName,
                                        dirLoc+"RemoteExecService.exe",
                                        mode,
                                        node); 
            else
                retStr = createService(srvName,
                                        "\""+dirLoc+"RemoteExecService.exe"+"\"",
                                        mode,
                                        node); 
            Trace.out("_WS_ create Service returned " + retStr);

            isSrvCreated = (new NativeResult(retStr)).getStatus();
            if (!isSrvCreated)
            {
                // On a failed create, the counter key is deleted from the node before message 1016
                // is thrown.
                deleteRegKeyOnNode(HKEY_LOCAL_MACHINE_KEY, REMEXECSERVICE_CTR_SUBKEY, node);
                Trace.out("_WS_ Failed to create Service "+ srvName+ " on " + node);
                Object[] args = {
                        srvName,
                        node,
                        retStr
                };
                throw new NativeException("1016", args);
   
            }
            
            // The third argument is true, and its value is handed to the native start call
            // unchanged.
            retStr = startService(srvName, node, true);
            Trace.out("_WS_ start Service returned " + retStr);

            // A successful start is followed by marking the service for deletion. On this success
            // path the sync directory stays in place until releaseRemoteExecServiceLock removes
            // it.
            isSrvStarted = (new NativeResult(retStr)).getStatus();
            if (isSrvStarted)
            {
                result = markServiceForDelete(srvName, node);
                if (!result.getStatus())
                {           
                    removeDir(node, remoteExecSyncDirPathname);
                    Trace.out("_WS_ Failed.2 to mark delete Service "
                            + srvName + " on " + node);

                    Object [] args = new Object[]
                           {
                               srvName,
                               node,
                               result.getResultString()[0]
                           };

                    throw new NativeException ("1021", args);
                }            
            }
        }

        // Reached after the install block, or at once when the service was already running. Only a
        // failed start reaches the throw, after the lock is released.
        if(!isSrvStarted)
        {
            removeDir(node, remoteExecSyncDirPathname);
            Trace.out("_WS_ Failed.2 to start Service "+ srvName + " on " + node);
            Object[] args = {
                    srvName,
                    node,
                    retStr
                    };
            throw new NativeException("1017", args);    
        }
    }
    
    private void cleanRemExecService(String node, String desLoc)
    {
        NativeResult result = new NativeResult();
        // When the check reports the service, it is deleted with absence ignored; the result is
        // not examined.
        if( WindowsNative.ntCheckService(
                    "OracleRemExecService", node,
                    new ServiceData(6),
                    result))
        {
            Trace.out("rem exec service has been restarted on node "+node+ " by some other process");
            result = deleteService( "OracleRemExecService", node, true );
        }
    }

    public String[] getRemoteExecServerFiles()
    {
        List<String> remoteExecServerFiles = new ArrayList<String>();
        // Copies the constant into a new list, so the returned array can be changed without
        // touching WINDOWS_REMOTEEXEC_DEPENDENCIES.
        remoteExecServerFiles.addAll( Arrays.asList( WINDOWS_REMOTEEXEC_DEPENDENCIES ));

        return remoteExecServerFiles.toArray(new String[0]);
    }
    
    public String[] getMSVCRTFullPath( String[] locArr ) throws NativeException
    {
        List<String> msvcLocList = new ArrayList<String>();
        for (String loc: locArr)
        {
            Trace.out("Considering location : " + loc);
            int foundCount = 0;
            // Candidates for each location, in order: loc\bin\, loc\inventory\Scripts\ext\bin\,
            // then loc itself.
            String[] msvcSrcLocArr = getMSVCRSourceLocations( loc );
            for (String msvcSrcLoc: msvcSrcLocArr)
            {
                for (String depFile: WINDOWS_REMOTEEXEC_DEPENDENCIES_MSVC)
                {
                    String fullFileName = msvcSrcLoc + FILE_SEPARATOR + depFile;
                    Trace.out("Checking if file \"" + fullFileName + "\" exists");
                    if (new File(fullFileName).exists())
                    {
                        Trace.out("Found \"" + depFile + "\" at location \"" + msvcSrcLoc + "\"");
                        foundCount++; 
                        msvcLocList.add(fullFileName);
                    }  
                }
                
                // A candidate counts only if it holds all four files. Finding three of four clears
                // the list and moves on to the next candidate.
                if (foundCount == WINDOWS_REMOTEEXEC_DEPENDENCIES_MSVC.length)
                {
                    break;
                }
                else
                {
                    msvcLocList = new ArrayList<String>();
                }  
                
                Trace.out("Did not find all msvc DLLs");
                foundCount = 0;
            }

            // foundCount keeps its full value only after the inner break, so this stops the search
            // at the first location that had a complete set.
            if (foundCount == WINDOWS_REMOTEEXEC_DEPENDENCIES_MSVC.length)
            {
                Trace.out("All msvc DLLs found");
                break;
            }
        }
        
        return msvcLocList.toArray(new String[0]);
    }

    /**
     * Releases the remote exec service lock by removing the sync directory
     * under the system Temp directory of the node.
     *
     * @param node
     */
    public void releaseRemoteExecServiceLock(String node)
    {
        NativeResult result = new NativeResult();
        String nodeNameRegQuery = null;
        String nodeNameRemDirCmd = "localnode";
        RegistryKeyData systemRootRegKey = new RegistryKeyData( SYSTEM_ROOT_ENTRY, 10 );
        // null and "localnode" both mean the local machine: null for the registry read and
        // "localnode" for removeDir.
        if ((node != null) && (!node.equals("localnode")))
        {
            nodeNameRegQuery = node;
            nodeNameRemDirCmd = node;
        }

        regGetData( nodeNameRegQuery, WIN_CURRENT_VERSION_KEY_FULL_PATH, SYSTEM_ROOT_ENTRY, systemRootRegKey , result);
        String winTempDirPathname = systemRootRegKey.getStringData() + File.separator + "Temp";
        String remoteExecSyncDirPathname = winTempDirPathname + File.separator + REMOTE_EXEC_SYNC_TEMP_DIR;
        boolean systemRootRegKeyReadSuccessfully = result.getStatus();

        // If the system root cannot be read, the sync directory path is unknown and nothing is
        // removed.
        if (systemRootRegKeyReadSuccessfully )
        {
            removeDir(nodeNameRemDirCmd, remoteExecSyncDirPathname);
        }
    }
    
    /**
     * @param key
     * @param subKey
     * @param nodeName
     * @throws NativeException
     */
    private void deleteRegKeyOnNode(String key, String subKey, String nodeName) throws NativeException
    {
        try
        {
            // ClusterException from the deletion is rewrapped as NativeException with its message.
            ClusterWindows clusterWindows = new ClusterWindows(4);
            clusterWindows.deleteRegKeyOnNode(key,subKey, nodeName);
        }
        catch (ClusterException ce)
        {
            throw new NativeException(ce.getMessage(), ce);
        }
    }
    
    /**
     * Run a restricted command on the local node.
     * Failures of the native call are set as an exception in the result.
     *
     * @param cmd the command to be run on remote node
     * @param args the arguments for the command to be executed
     * @param env the environment variables to be passed on to command execution
     */
    public void runRemoteExecCmd(String cmd, String[] args, String[] env, NativeResult result )
    {
        // Each local overload fills in null for stdin or the flags and funnels into
        // dorunRemoteExecCmd. That method resolves the local host name and then calls the
        // node-based form.
        dorunRemoteExecCmd( cmd, args, env, null, result, false);
    }
    
    public void runRemoteExecCmd(String cmd, String[] args, String[] env,
                                   NativeResult result, boolean chkCmdSuccess)
    {
        dorunRemoteExecCmd( cmd, args, env, null, result, chkCmdSuccess );
    }
    
    public void runRemoteExecCmd(String cmd, String[] args, String[] env,
            NativeResult result, boolean chkCmdSuccess, boolean toIgnore)
    {
        dorunRemoteExecCmd( cmd, args, env, null, result, chkCmdSuccess, toIgnore );
    }
    
    public void runRemoteExecCmd(String cmd, String[] args, String[] env,
            String[] stdin, NativeResult result, boolean chkCmdSuccess)
    {
        dorunRemoteExecCmd( cmd, args, env, stdin, result, chkCmdSuccess );
    }

	private void dorunRemoteExecCmd(String cmd, String[] args, String[] env, String[] stdin, NativeResult result,
            boolean chkCmdSuccess)
    {
        dorunRemoteExecCmd(cmd, args, env, stdin, result, chkCmdSuccess, false);
    }
	
	private void dorunRemoteExecCmd(String cmd, String[] args, String[] env, String[] stdin, NativeResult result,
            boolean chkCmdSuccess, boolean toIgnore)
    {
        String localHost = null;
        
        try
        {
            // An unknown local host is recorded in result instead of thrown: the exception is set,
            // and status and booleanResult are false.
            localHost = Utils.getLocalHost();
        }
        catch (UnknownHostException e)
        {
            Trace.out("UnknownHostException for retrieval of local host; msg= " + e.getMessage());

            NativeException ne = new NativeException(
                    MessageBundle.getMessageBundle("Prkn").getMessage("1031", false), e);
            result.setException(ne);
            result.setStatus(false);
            result.setBooleanResult(false);
            return;
        }

        runRemoteExecCmd(cmd, args, env, stdin, localHost, result, chkCmdSuccess, toIgnore);
    }
    
    /**
     * Run a restricted command on the given node.
     * Failures of the native call are set as an exception in the result.
     * 
     * @param cmd the command to be run on remote node
     * @param args the arguments for the command to be executed
     * @param env the environment variables to be passed on to command execution
     */
    
    public void runRemoteExecCmd(String cmd, String[] args, String[] env, 
                                    String node, NativeResult result ) 
    {
        dorunRemoteExecCmd( cmd, args, env, null, node, result, false );
    }
    
    public void runRemoteExecCmd(String cmd, String[] args, String[] env,
                                    String node, NativeResult result,
                                        boolean chkCmdSuccess ) 
    {
        dorunRemoteExecCmd( cmd, args, env, null, node, result, chkCmdSuccess );
    }
    
    public void runRemoteExecCmd(String cmd, String[] args, String[] env, String[] stdin,
            String node, NativeResult result, boolean chkCmdSuccess) 
    {
        dorunRemoteExecCmd( cmd, args, env, stdin, node, result, chkCmdSuccess );
    }
    
    public void runRemoteExecCmd(String cmd, String[] args, String[] env, String[] stdin,
            String node, NativeResult result, boolean chkCmdSuccess, boolean toIgnore) 
    {
        dorunRemoteExecCmd( cmd, args, env, stdin, node, result, chkCmdSuccess, toIgnore);
    }
    
	public void dorunRemoteExecCmd(String cmd, String[] args, String[] env,
			String[] stdin, String node, NativeResult result,
			boolean chkCmdSuccess )
    {
        dorunRemoteExecCmd(cmd, args, env, stdin, node, result, chkCmdSuccess, false);
	}
	
	private void dorunRemoteExecCmd(String cmd, String[] args, String[] env,
            String[] stdin, String node, NativeResult result,
            boolean chkCmdSuccess, boolean toIgnore)
    {
        boolean nativeSucc = false;
        boolean cmdSucc = false;

        Trace.out("_WS_: Calling windowsNative with cmd: " + cmd);

        // The native call fills result. The branch below reads status as whether the command could
        // be run, booleanResult as whether it returned zero, and stringResult as its output.
        WindowsNative.runRemoteExecCmd(cmd, args, env, stdin, node, result);
        nativeSucc = result.getStatus();
        Trace.out("_WS_: WinNative returned: "+nativeSucc);
        // With toIgnore false, a native failure gets message 1014 naming the node and command, and
        // the output is copied into resultString. With toIgnore true, even a native failure takes
        // the else branch.
        if (!toIgnore && !nativeSucc)
        {
            Object[] msgArgs = 
            {
                    node, cmd 
                                        
            };
            
            result.setException(new NativeException("1014", msgArgs ));
		
            String nativeStr = result.getStringResult();
            
            if (null != nativeStr)
            {
                String[] resultStr = {nativeStr};
                result.setResultString(resultStr);
            }              
        }
        else // the remote command executed, but did it return zero?
        {
            // A non-zero command outcome is only traced, and booleanResult stays for the caller to
            // read.
            cmdSucc = result.getBooleanResult();
            if (!cmdSucc)
            {
                Trace.out("_WS_: remote command executed, but didn't return zero.");
            }
            // Output is copied into resultString only if none is set yet, so a result string
            // already filled by the native call is kept.
            if (null == result.getResultString())
            {
                String nativeStr = result.getStringResult();
                
                if (null != nativeStr)
                {
                    String[] resultStr = {nativeStr};
                    result.setResultString(resultStr);
                }
            }
        }
    }

    // get the full path of a command in the windows dir or its system32 dir
    protected String getWindowsCommand( String cmdName ) throws NativeException
    {
        // Looks in %WINDIR% and then %WINDIR%\system32. With WINDIR "C:\W" and "xcopy.exe", it
        // tries C:\W\xcopy.exe first and then C:\W\system32\xcopy.exe.
        String winCmd = null;

        NativeResult result = getEnvironment( WINDIR_ENV);    

        if( result.getStatus() )
        {
            String eval = result.getStringResult();

            if( eval != null)
            {
                File file = new File( eval + FILE_SEPARATOR + cmdName );

                if( file.exists() == true)
                    winCmd = file.getAbsolutePath();
                else
                {
                    file = new File( eval + FILE_SEPARATOR + SYSTEM32 + 
                                        FILE_SEPARATOR + cmdName );
                    if( file.exists() == true)
                        winCmd = file.getAbsolutePath();
                }
            }
        }      
        Trace.out("winCmd = "+winCmd);
        
        // Neither location exists, or WINDIR could not be read: throws message 1013.
        if( winCmd == null)
        {
            String[] args =
            {
                cmdName,
                WINDIR_ENV,
                cmdName
            };
            throw new NativeException("1013",args);
        }
        
        return winCmd;
    }
    
    /**
     * @param node the node to check
     * @param timeout the timeout 
     * @param nativeResult the native result object to 
     *      return details in
     */
    public void isNodeAlive(String node, int timeout, NativeResult nativeResult)
    {
        nativeResult.setNodeName(node);
        try
        {
            // The timeout is in seconds. A negative value becomes 60, and the value is multiplied
            // by 1000 for isReachable.
            if(timeout < 0)
                timeout = 60;
            InetAddress ia = InetAddress.getByName(node);
            // status true means the name resolved, and reachability goes into booleanResult. A
            // node that resolves but is unreachable has status true and booleanResult false.
            nativeResult.setStatus(true);
            
            if( ia.isReachable( timeout*1000))
            {
                Trace.out("Node "+node+" is reachable");
                nativeResult.setBooleanResult(true);
                nativeResult.setStringResult("reachability test successful");
            }
            else 
            {
                Trace.out("valid IP. node "+node+" unreachable");
                nativeResult.setBooleanResult(false);
                nativeResult.setStringResult(MessageBundle.getMessageBundle("Prkn").getMessage("1035",true, new String[]{node}));
            }
        }
        catch(UnknownHostException e)
        {
            Trace.out("UHE for node"+node);
            
            NativeException ne = new NativeException(new String[]{
                    MessageBundle.getMessageBundle("Prkn").getMessage("1034", 
                    true, new String[]{node})});
            nativeResult.setException(ne);
            nativeResult.setStatus(false);
            nativeResult.setBooleanResult(false);
            
        }
        catch(IOException e)
        {
            // An IOException from the reachability probe gives the same message 1034, with the IO
            // message appended after a line separator.
            Trace.out("IOE for node"+node+" "+e.getMessage());
            NativeException ne = new NativeException(new String[]{
                    MessageBundle.getMessageBundle("Prkn").getMessage("1034", 
                    true, new String[]{node})+LINE_SEPARATOR+e.getMessage()});
            nativeResult.setException(ne);
            nativeResult.setStatus(false);
            nativeResult.setBooleanResult(false);   
        } 
    }

    public void transferDirToNode( String nodeName, String pathName,
                                       String excludeListFile, 
                                       NativeResult result )
    {

            Trace.out("traferDirToNode operation on node: "+nodeName);

        String CMD_SEP = " ";
        String xcopyCmd = "";

        try
        {   
            // xcopy must be found through WINDIR. Otherwise the failure is recorded in result and
            // nothing runs.
            xcopyCmd = getWindowsCommand(XCOPY_EXE);
        }
        catch( NativeException ne )
        {
            Trace.out(ne.getMessage());
            result.setStatus(false);
            result.setOSString(ne.getMessage());
            result.setException(ne);
            return;
        }

        if (excludeListFile != null)
        {
            // The exclude file name is quoted only when it contains a space.
            if (excludeListFile.trim().indexOf(' ') != -1)
            {
                excludeListFile = "\"" + excludeListFile + "\"";
            }
        }

        
        // xcopyExecCmd would look like
        // <xcopy> <path> \\<node>\<path with ':' replaced by '$'> /E /Q /C /Y /I [/O] [/EXCLUDE:<file>]
        
        String xcopyExecCmd = xcopyCmd +
                   CMD_SEP +
                   pathName +
                   CMD_SEP +
                   createRemoteFileName(nodeName,pathName) +
                   CMD_SEP +
                   XCOPY_EMPTY_DIR_OPT +
                   CMD_SEP +
                   XCOPY_NO_VERBOSE_OPT +
                   CMD_SEP +
                   XCOPY_IGNORE_ERR_OPT +
                   CMD_SEP +
                   XCOPY_NO_PROMPT_OPT +
                   CMD_SEP +
                   XCOPY_MAKE_DIR_OPT +
                   CMD_SEP;
                   
        // /O, which copies ownership and ACLs, is added only for the one OS name tested here,
        // compared ignoring case. /EXCLUDE: and the file name follow with no space between them.
        if(DeterminePlatform.getOSName().equalsIgnoreCase("Windows Vista")){
            xcopyExecCmd = xcopyExecCmd + XCOPY_ACL_OPT + CMD_SEP 
            + ((excludeListFile!=null)?XCOPY_EXCLUDE_OPT:"") 
            + ((excludeListFile!=null)?excludeListFile:"");
        }
        else{
            xcopyExecCmd = xcopyExecCmd + ((excludeListFile!=null)?XCOPY_EXCLUDE_OPT:"") 
            + ((excludeListFile!=null)?excludeListFile:"");
        }
        
        String transferCmd = xcopyExecCmd;

        Trace.out("transferCommand = "+transferCmd);
        
        RuntimeExec runtime =new 
                RuntimeExec(getCmdArr(transferCmd), 
                            null,
                            null );

        int retval= runtime.runCommand();
        String[] rtErr = runtime.getError();

        // Success needs both exit code 0 and no error output. Any error line, even with exit code
        // 0, fails the transfer and is stored with the exit value.
        if( (retval == 0) && ( (rtErr == null ) || ( rtErr.length <= 0)))
            result.setStatus(true);
        else
        {
            result.setOSString(rtErr);
            result.setOSErrCode(runtime.getExitValue());
            result.setStatus(false);
        }
    }
    
    public void transferListedDirsToNode(String nodeName, String oracleHome,
                            String copyListFile, String excludeListFile,
                            NativeResult result) 
    {

                Trace.out("transferListedDirsToNode operation on node: "+nodeName);
        
        // Goes through the threaded block transfer with the exclude file;
        // transferListedFilesToNode passes null instead.
        this.transferListedToNode(nodeName, copyListFile, 
                                   excludeListFile, result);
        
    }

    public void writeCommandsToFile(String scriptFileName, String[] scriptLines, NativeResult result)
    {
        // Windows scripts have a default prompt (line terminated by a newline) 
        // that causes things to completely screw up. So let's add an echo off
        // explicitly to turn this off in the Window's script.
        String[] writeLines = new String[scriptLines.length + 1];
        // Example: lines {"set A=1","run"} are written as "@echo off" plus a line separator, then
        // "@set A=1" and "@run". Only the first entry carries its own separator here.
        writeLines[0] = "@echo off" + System.getProperty("line.separator");
        for (int i=0; i<scriptLines.length; ++i)
        {
            // Also need to precede each line with @, so can suppress command echo.
            writeLines[i+1] = "@" + scriptLines[i];
        }

        super.writeCommandsToFile(scriptFileName, writeLines, result);
    }


    public void transferListedFilesToNode(String nodeName, String oracleHome,
                            String copyListFile, NativeResult result) 
    {

        Trace.out("transferListedFilesToNode operation on node: "+nodeName);

        this.transferListedToNode(nodeName, copyListFile, null, result);
 
	}
	
    public void transferFileToNode(String nodeName, String oracleHome,
                                    String sourceFile, NativeResult result) 
    {
        Trace.out("transferFileToNode operation on node: "+nodeName);
        
        String CMD_SEP = " ";
        String xcopyCmd = "";

        try
        {   
            xcopyCmd = getWindowsCommand(XCOPY_EXE);
        }
        catch( NativeException ne )
        {
            Trace.out(ne.getMessage());
            result.setStatus(false);
            result.setOSString(ne.getMessage());
            result.setException(ne);
            return;
        }

        String remoteFloc;
        File srcFile = new File( sourceFile );
        // When sourceFile is an existing file with a separator in its path, the target is its
        // parent directory on the node. For example, C:\a\b.txt goes to \\n1\C$\a; otherwise the
        // target is the same path.
        int indexLastFileSeparator = sourceFile.lastIndexOf(File.separator);

        if( ( indexLastFileSeparator != -1 ) && srcFile.isFile() )
            remoteFloc = createRemoteFileName(nodeName, srcFile.getParent() ); 
        else
            remoteFloc = createRemoteFileName(nodeName, sourceFile);
        
        // Only /Q and /Y are used here, plus /O on the tested OS name; directory switches such as
        // /E and /I are left out.
        String xcopyExecCmd = xcopyCmd +
                   CMD_SEP +
                   sourceFile +
                   CMD_SEP +
                   remoteFloc +
                   CMD_SEP +
                   XCOPY_NO_VERBOSE_OPT +
                   CMD_SEP +
                   XCOPY_NO_PROMPT_OPT;
        
        if(DeterminePlatform.getOSName().equalsIgnoreCase("Windows Vista")){
            xcopyExecCmd = xcopyExecCmd + CMD_SEP + XCOPY_ACL_OPT;
        }    

        String transferCmd = xcopyExecCmd;
        
        // As we may get prompts
        String input[] = {"F"};
        
        Trace.out("xcopyCmd = " + xcopyCmd);
        Trace.out("transferCommand = "+transferCmd);
        
        // "F" is fed on stdin to answer xcopy's file-or-directory prompt with file.
        RuntimeExec runtime =new RuntimeExec(
                            getCmdArr(xcopyExecCmd),
                            input,
                            null );
        
        int retval= runtime.runCommand();
        
        String[] rtErr = runtime.getError();
                
        Trace.out("retval = " + retval);
        
        // Unlike transferDirToNode, only the exit code decides the status. Error lines are still
        // stored when present.
        boolean bstatus = (retval == 0);
        
        result.setStatus( bstatus );
        
        result.setOSErrCode(runtime.getExitValue());
        
        if( rtErr.length > 0 )
        {
            Trace.out("There are error strings returned");
            result.setOSString(rtErr);
        }
    }

    /**
    * Create all the directories listed in createListFile on nodeName.
    * The outcome is set in result.
    * 
    * @param nodeName the name of the node where the directories need to be created
    * @param createListFile the name of the file with the list of directories to be created
    * @param result the result of the operation
    */    
    public void createListedDirsOnNode(String nodeName, String createListFile,
                                            NativeResult result) 
    {
        Trace.out("createListedDirsOnNode: "+nodeName);

        String CMD_SEP = " ";
        String cmd = "";

        try
        {
            // cmd.exe is located through WINDIR in the same way as xcopy.
            cmd = getWindowsCommand(CMD_EXE);
        }
        catch( NativeException ne )
        {
            Trace.out(ne.getMessage());
            result.setStatus(false);
            result.setOSString(ne.getMessage());
            result.setException(ne);
            return;
        }

        // Builds cmd /C for /f ... %i in (<list>) do if NOT EXIST \\<node>\%i cmd /C mkdir
        // \\<node>\%i. Each list entry is a path below the node's UNC root, so the entry
        // C$\app\log becomes \\n1\C$\app\log.
        String mkdirExecCmd =   cmd +
                                CMD_SEP +
                                CMD_C_OPT +
                                CMD_SEP +
                                FOR_DOSCMD_FILE_OPT +
                                CMD_SEP +
                                FOR_DOSCMD_OPTIONS +
                                CMD_SEP +
                                "%i" +
                                CMD_SEP +
                                FOR_DOSCMD_IN +
                                CMD_SEP +
                                "(" + createListFile + ")" +
                                CMD_SEP +
                                FOR_DOSCMD_DO +
                                CMD_SEP +
                                "if" +
                                CMD_SEP +
                                "NOT" +
                                CMD_SEP +
                                "EXIST" +
                                CMD_SEP +
                                "\\\\" + nodeName + "\\%i" +
                                CMD_SEP +
                                cmd +
                                CMD_SEP +
                                CMD_C_OPT +
                                CMD_SEP +
                                MKDIR_DOSCMD +
                                CMD_SEP +
                                "\\\\" + nodeName + "\\%i";
                                
        String mkdirCommand = mkdirExecCmd;
        
         Trace.out("mkdirCommand = " + mkdirCommand );
         
         RuntimeExec runtime = 
             new RuntimeExec(
                                getCmdArr( mkdirCommand ),
                                null,
                                null );

         int retval = runtime.runCommand();
         String[] rtErr = runtime.getError();
        
         Trace.out("retval = " +retval);
        
         // Status comes from the exit code alone. Error lines are attached only when some were
         // produced.
         boolean bstatus = (retval == 0 );
        
        result.setStatus(bstatus);
        
        result.setOSErrCode( runtime.getExitValue() );
        
        if( rtErr.length > 0 )
        {
            Trace.out("There are error strings returned");
            result.setOSString(rtErr);
        }
    }

	/**
	 * Remove all listed directories in the removeListFile from the specified
	 * node. The outcome is set in result.
	 * 
	 * @param nodeName
	 *            the name of the node.
	 * @param removeListFile
	 *            the name of the file that includes the list of directories to be
	 *            removed.
	 * @param result
	 *            the result of the operation.
	 */
	public void removeListedDirsFromNode(String nodeName,
                                            String removeListFile, 
                                            NativeResult result) 
    {
            Trace.out("removeListedDirsOnNode: "+nodeName);

        String CMD_SEP = " ";
            String cmd = "";
        try
        {
                cmd = getWindowsCommand(CMD_EXE);
        }
        catch( NativeException ne )
        {
             Trace.out(ne.getMessage());
                result.setStatus(false);
                result.setOSString(ne.getMessage());
                result.setException(ne);
            return;
        }
    
        // Same loop with the test reversed: each existing \\<node>\<entry> is removed with rmdir
        // /S /Q, together with its contents, without a prompt.
        String rmdirExecCmd =               cmd +
                                            CMD_SEP +
                                            CMD_C_OPT +
                                            CMD_SEP +
                                            FOR_DOSCMD_FILE_OPT +
                                            CMD_SEP +
                                            FOR_DOSCMD_OPTIONS +
                                            CMD_SEP +
                                            "%i" +
                                            CMD_SEP +
                                            FOR_DOSCMD_IN +
                                            CMD_SEP +
                                            "(" +
                                            removeListFile +
                                            ")" +
                                            CMD_SEP +
                                            FOR_DOSCMD_DO +
                                            CMD_SEP +
                                            "if" +
                                            CMD_SEP +
                                            "EXIST" +
                                            CMD_SEP +
                                            "\\\\" + nodeName + "\\%i" +
                                            CMD_SEP +
                                            cmd +
                                            CMD_SEP +
                                            CMD_C_OPT +
                                            CMD_SEP +
                                            RMDIR_DOSCMD +
                                            CMD_SEP +
                                            "/S" +
                                            CMD_SEP +
                                            XCOPY_NO_VERBOSE_OPT +
                                            CMD_SEP +
                                            "\\\\" + nodeName + "\\%i";
                            
        String rmdirCommand = rmdirExecCmd;

        Trace.out("rmdirCommand = " + rmdirCommand);                
        RuntimeExec runtime = new RuntimeExec(
                            getCmdArr(rmdirCommand),
                            null,
                            null );

        int retval = runtime.runCommand();
        String[] rtErr = runtime.getError();
            
       Trace.out("retval = " + retval);
        
        boolean bstatus = (retval == 0 );
        
        result.setStatus(bstatus);
        
        result.setOSErrCode(runtime.getExitValue());
        
        if( rtErr.length > 0 )
        {
            Trace.out("There are error strings returned");
            result.setOSString(rtErr);
        }    
        
	}
    
    private void transferListedToNode(String nodeName, String copyListFile,
                                        String excludeFile, NativeResult result)
    {
        // The queue count comes from the NUM_TRANSFER_BUFFERS system property, default 20; a
        // non-numeric value throws NumberFormatException.
        int nQueueSize = Integer.parseInt(System.getProperty("NUM_TRANSFER_BUFFERS", "20"));
        TransferQueues transferQueues = new TransferQueues( nQueueSize );
        TransferReader transferReader = 
            new TransferReader(transferQueues, copyListFile, excludeFile );
        TransferWriter transferWriter = 
            new TransferWriter(transferQueues, nodeName);
        
        Trace.out("Staring Reader/Writer threads for block transfer");
        // Reader and writer share transferQueues. Both are started and then joined, so the method
        // returns only after both threads end.
        transferReader.start();
        transferWriter.start();
        try 
        {
            transferReader.join();
            transferWriter.join();
        }
        catch( InterruptedException ie)
        {
            // An interrupt while joining fails the result with the InterruptedException and
            // returns without collecting errors.
            result.setStatus(false);
            result.setException( ie);
            return;
        }
        
        String [] readErrors = transferReader.getErrors();
        String [] writeErrors = transferWriter.getErrors();
        
        // Reader errors come first, then writer errors, in one array. One read error and two write
        // errors give three entries: index 0, then 1 and 2.
        String [] copyErrors = 
                new String[ readErrors.length + writeErrors.length ];
        
        int len = 0;
        if( readErrors != null)
        {   
            int i=0;
            for( i=0; i < readErrors.length; ++i)
            {
                copyErrors[ i ] = readErrors[ i ];
            }
            len = i;
        }
        
        if( writeErrors != null)
        {
            for( int i=0; i < writeErrors.length; len++, ++i)
            {
                copyErrors[ len ] = writeErrors[ i ];
            }
        }
        
        Trace.out("copyErrors = "+copyErrors);
        
        // Any error fails the transfer. The combined array is stored as the OS string even when it
        // is empty.
        if( copyErrors.length > 0)
            result.setStatus(false);
        else
            result.setStatus(true);
        
        Trace.out("result.status = "+result.getStatus());
        
        result.setOSString(copyErrors);
    }

    public void updateEnv(String srcLoc, NativeResult result)
    {
        // The node is taken from result, so callers must set it there first. The destination is
        // the remote exec directory found for that node.
        String node = result.getNodeName();
        
        Trace.out("srcLoc = " + srcLoc);
        String destLoc = getRemExecDestLocationInternal(node);
        Trace.out("destLoc = "+ destLoc );

        RemoteExecCommand cmd = new RemoteExecCommand( "srvmUpdateEnv", null, null, node, null, srcLoc, destLoc, result);
        cmd.execute();
    }
    
    public void registerOCX(String ocxFname, String wkdir, boolean bregisterFlag, String srcLoc, NativeResult result)
    {
        String node = result.getNodeName();

        String registerFlag = bregisterFlag?"true":"false";

        // Arguments are passed in this order: file name, working directory, then "true" or
        // "false".
        String[] args = new String[3];
        args[0] = ocxFname;
        args[1] = wkdir;
        args[2] = registerFlag;

        String destLoc = getRemExecDestLocationInternal(node);

        RemoteExecCommand cmd = new RemoteExecCommand( "srvmRegisterOCX", args, null, node, null, srcLoc, destLoc, result);
        cmd.execute();
    }

    public void rebootNode(String srcLoc, NativeResult result)
    {
        String node = result.getNodeName();
        Trace.out("node = " + node);
        String destLoc = getRemExecDestLocationInternal(node);

        RemoteExecCommand cmd = new RemoteExecCommand( "srvmRebootNode", null, null, node, null, srcLoc, destLoc, result);
        cmd.execute();
    }
    
    public String getRemExecDestLocation(String nodeName)
    throws ClusterException
    {
        return getRemExecDestLocationInternal(nodeName);   
    }

    private String getRemExecDestLocationInternal(String nodeName)
    {
        // Finds a directory on the node for the remote exec files. The installed service's
        // location comes first, then a chain of temp directory fallbacks; null is returned if none
        // applies.
        String remExecLoc = null;

        Trace.out("Trying to populate remExecLoc");
        NativeResult result = new NativeResult();
        
        // The first choice is the part of the service ImagePath before "oraremservice", found
        // ignoring case. ImagePath "C:\t\oraremservice\R.exe" gives "C:\t\", and a leading quote
        // stays in the result.
        if( regKeyExists( nodeName,
                                "HKEY_LOCAL_MACHINE\\System\\CurrentControlSet\\Services\\OracleRemExecService", 
                                result))
        {
            Trace.out("getting imagePath value for rem exec service key");
            RegistryKeyData regData = new RegistryKeyData(
                                            "HKEY_LOCAL_MACHINE\\System\\CurrentControlSet\\Services\\OracleRemExecService", 
                                            "ImagePath");
            regGetData( nodeName, 
                          "HKEY_LOCAL_MACHINE\\System\\CurrentControlSet\\Services\\OracleRemExecService",
                          "ImagePath", regData, result );
            String value = regData.getStringData(); 
            Trace.out("value from service = " + value );
            if( (value != null) && (value.trim().length() > 0))
            {
                int index = value.toLowerCase().indexOf("oraremservice".toLowerCase());
                if( index != -1)
                {
                    remExecLoc = value.substring(0, index);
                    // "\\\\" is two backslash characters. When the prefix ends with two, the last
                    // one is dropped, so "C:\t\\" becomes "C:\t\".
                    if ( remExecLoc.endsWith("\\\\"))
                    {
                        //beyond this point we are absolutely sure that 
                        //there will be atleast "\"
                        int lastIndexOfFileSeparator = remExecLoc.lastIndexOf("\\");
                        remExecLoc = remExecLoc.substring(0, lastIndexOfFileSeparator);
                    }
                }
            }
            else
                remExecLoc = null;

        }       
        else
        {
            Trace.out("RegKeyExists OSString: " + result.getOSString());
        }
        Trace.out("After checking for remexec service key");
        // Fallbacks in order: this process's java.io.tmpdir if it exists on the node; <drive>\temp
        // on that drive; <drive>\temp created if the drive share is reachable; otherwise the
        // system drive's \temp, existing or created.
        if (remExecLoc == null)
        {
            String tempLoc = System.getProperty("java.io.tmpdir");
            Trace.out("tempLoc = " + tempLoc);
            File file = new File(createPath(nodeName,tempLoc));
            if (file.exists() && file.isDirectory())
            {
                Trace.out("the temp location exists on the remote node too");
                remExecLoc = tempLoc;
            }
            else
            {
                int driveInd = tempLoc.indexOf(':');
                // Example: tmpdir "D:\tmp" gives drive "D:" and the candidate "D:\temp". Without a
                // ':', indexOf is -1 and drive becomes "".
                String drive = tempLoc.substring(0,driveInd+1);
                Trace.out("drive = " + drive);
                tempLoc = drive + FILE_SEPARATOR + "temp";
                file = new File( createPath(nodeName,tempLoc) );
                if (file.exists() && file.isDirectory())
                {
                    Trace.out("drive temp exists on remote node too");
                    remExecLoc = tempLoc;
                }
                else
                {
                    file = new File( createPath(nodeName,drive) );
                    if (file.exists())
                    {
                        // The create result is only traced; the location is returned even if mkdir
                        // failed.
                        String retval = createDir(nodeName, tempLoc );
                        Trace.out("retval = " + retval);
                        remExecLoc = tempLoc;
                    }
                    else
                    {
                        if( regKeyExists( nodeName,
                                        "HKEY_LOCAL_MACHINE\\SOFTWARE\\Microsoft\\Windows NT\\CurrentVersion",
                                    result))
                        {
                            RegistryKeyData regData = new RegistryKeyData(
                                                    "HKEY_LOCAL_MACHINE\\SOFTWARE\\Microsoft\\Windows NT\\CurrentVersion",
                                                    "SystemRoot");
                            regGetData( nodeName, 
                                          "HKEY_LOCAL_MACHINE\\SOFTWARE\\Microsoft\\Windows NT\\CurrentVersion",
                                          "SystemRoot", regData, result );
                            String value = regData.getStringData(); 
                            Trace.out("system root value = " + value);
                            int index = value.indexOf(':');
                            String sysDrive = value.substring(0,index+1);
                            Trace.out("sysDrive = " + sysDrive );
                            // The system drive is tried only when it differs from the drive
                            // already tried, compared ignoring case.
                            if (!sysDrive.toLowerCase().equals(drive.toLowerCase()))
                            {
                                tempLoc = sysDrive + FILE_SEPARATOR + "temp";
                                file = new File( createPath(nodeName,tempLoc));
                                if (file.exists() && file.isDirectory())
                                {
                                    Trace.out("system temp dir exists on the remote node");
                                    remExecLoc = tempLoc;
                                }
                                else
                                {
                                    file = new File(createPath(nodeName,sysDrive));
                                    if (file.exists())
                                    {
                                        String retval = createDir(nodeName, tempLoc );
                                        Trace.out("sys retval = " + retval);
                                        remExecLoc = tempLoc;
                                    }
                                }
                            }
                        }
                        else
                        {
                            Trace.out("RegKeyExists OSString: " + result.getOSString());
                        }
                    }
                }
            }
        }
        Trace.out("remExecLoc = \"" + remExecLoc + "\"");
        
        return remExecLoc;
    }

    public String getLocalCSSHome( String nodeName, Version version)
    throws NativeException
    {
        String cssHome = null;
        boolean bFailed = true;
        NativeResult result = new NativeResult();
        // "localnode" in any case becomes null, meaning the local machine for the registry calls.
        String node = "localnode".equalsIgnoreCase(nodeName) ? null : nodeName;
       
        if( regKeyExists( node,
                                "HKEY_LOCAL_MACHINE\\System\\CurrentControlSet\\Services\\OracleCSService",
                                result))
        {
            Trace.out("getting imagePath value for css service key");
            RegistryKeyData regData = new RegistryKeyData(
                                    "HKEY_LOCAL_MACHINE\\System\\CurrentControlSet\\Services\\OracleCSService",
                                        "ImagePath");
            regGetData( node, 
                          "HKEY_LOCAL_MACHINE\\System\\CurrentControlSet\\Services\\OracleCSService",
                          "ImagePath", regData, result );
            String value = regData.getStringData(); 
            if( value != null)
            {
                Trace.out("value from service = " + value );
                // The home is the ImagePath prefix before \bin\ocssd.exe, matched ignoring case,
                // so "C:\crs\bin\ocssd.exe" gives "C:\crs".
                int index = value.toLowerCase().indexOf(CSS_BIN_PATH.toLowerCase());
                if( index != -1)
                {
                    cssHome = value.substring(0, index);
                    bFailed = false;
                }
            }
        }
        
        // Anything short of a good status and a found suffix throws 1011 with the OS text, or with
        // "" when there is none.
        if ( result.getStatus() && !bFailed)
            return cssHome;
        
        String msg = result.getOSString();
        if (msg == null)
            msg = "";
             
        Object [] args = 
                        { "ImagePath",
                          "HKEY_LOCAL_MACHINE\\System\\CurrentControlSet\\Services\\OracleCSService",
                          nodeName,
                          msg
                        };
        throw new NativeException( "1011", args);
    }

    private String[] getMSVCRSourceLocations( String srcLoc )
    {
        String [] paths = {
                            srcLoc + FILE_SEPARATOR + "bin" + FILE_SEPARATOR,
                            srcLoc + FILE_SEPARATOR + "inventory" + FILE_SEPARATOR +
                                        "Scripts" + FILE_SEPARATOR + "ext" +
                                        FILE_SEPARATOR + "bin" + FILE_SEPARATOR,
                            srcLoc
                          };
        
        return paths;
    }
    
    public void setACLs(String node, String path, boolean isAdmin,
                            NativeResult result)
    {
        // Here "localnode" is matched ignoring case, unlike in createPath.
        String targetPath = "localnode".equalsIgnoreCase(node) 
                ? path 
                : createRemoteFileName(node, path);
        
        Trace.out("path="+path+" targetPath="+targetPath);
        
        WindowsNative.setACLs(targetPath, isAdmin, result);
    }
   
    public boolean checkCSSStatus(String nodeName, String oracleHome,
                                    Version version, NativeResult result) 
    {
        Trace.out("checkCSSStatus operation on node: "+nodeName);
        // The native service check runs against the named node and leaves its details in result.
        boolean status = 
            WindowsNative.ntCheckService( "OracleCSService", nodeName, 
                                        new ServiceData(6), result);
        return status;
    }

    public void listDirectory( String nodeName, String dirPath, 
                                            NativeResult result)
    {
        File file;
        
        if( "localnode".equalsIgnoreCase(nodeName) )
        {
            file = new File( dirPath );
        } 
        else
        {
            file = new File( createRemoteFileName(nodeName, dirPath));
        }

        // File.list returns null when the path is not a readable directory, which becomes message
        // 1026 with the absolute path. An empty directory gives an empty array and status true.
        String [] dirList = file.list();
        
        if( dirList == null)
        {
            Object [] args = { file.getAbsolutePath() };
            NativeException ne = 
                new NativeException(
                    MessageBundle.getMessageBundle("Prkc").getMessage("1026", true, args ));
            result.setStatus(false);
            result.setException(ne);
        }
        else
        {
            result.setStatus(true);
            result.setResultString(dirList);
        }
    }
    
    public void getLibraryVersion(String libPath, NativeResult result)
    {
        WindowsNative.getLibraryVersion( libPath, result);
    }

    public String getOFSUtilLocation()
    {
        String ofsUtilLoc = null;

        // Need to get the environtment for the windir

        NativeResult result = getEnvironment( WINDIR_ENV ); 

        // Returns %WINDIR%\system32, or null if WINDIR cannot be read. Existence is not checked,
        // unlike in getWindowsCommand.
        if( result.getStatus() )
        {
            Trace.out("Able to get windir environment");
            String eval = result.getStringResult();

            if( eval != null )
            {
                Trace.out("eval = "+eval);

                ofsUtilLoc = eval + FILE_SEPARATOR + SYSTEM32;
            }
        }

        return ofsUtilLoc;
    }

    public void loadSRVMDependents() throws NativeException {
        // The two dependent libraries load in this order. The constructor calls this before
        // loading the main library.
        m_library.load( "uts", true );
        m_library.load( "wsec11", true );
       
    }
    
    public void getEnvironmentVariable(String envVarName,
                                        String srcLoc, 
                                    String destLoc,
                                    NativeResult result)
    {
        // Runs srvmGetEnvVar through the remote exec service on the node named in result, and the
        // value comes back through result.
        String node = result.getNodeName();
        String[] args = new String[1];
        args[0] = envVarName;

        RemoteExecCommand cmd = 
            new RemoteExecCommand( "srvmGetEnvVar", args, null, node, null, srcLoc, destLoc, result);
        cmd.execute();

    }
    
    public void resolvePath(String path,
                            String  srcLoc, 
                            String destLoc,
                            NativeResult result)
    {
        // Runs srvmResolvePath with the path as its single argument on the node named in result.
        String node=result.getNodeName();
        
        String[] args = new String[1];
        args[0] = path;

        RemoteExecCommand cmd = 
            new RemoteExecCommand( "srvmResolvePath", args, null, node, null, srcLoc, destLoc, result);
        cmd.execute();        
    }

    public void getWinDomainName(String srcLoc, String destLoc, NativeResult result)
    {
        // Runs srvmGetWindDomain with no arguments on the node named in result; the answer is left
        // in result.
        String node = result.getNodeName();

        RemoteExecCommand cmd = new RemoteExecCommand("srvmGetWindDomain",null, null, node, null, srcLoc, destLoc, result);
        cmd.execute();
    }
}
