package oracle.ops.verification.framework.storage;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import oracle.cluster.deployment.ClusterwareInfo;
import oracle.cluster.install.InstallException;
import oracle.cluster.verification.InvalidPathException;
import oracle.cluster.verification.OracleFileType;
import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.command.util.RemoteExecCommand;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.VerificationConstants;
import oracle.ops.verification.framework.command.VerificationCommand;
import oracle.ops.verification.framework.util.VerificationUtil;
import oracle.ops.verification.util.MultiNodeException;

/**
 * This is the main interface to the method to check if a storage is
 * shared between a set of node
 * To use this interface, try
 *   VerifyStorage vStorage= new VerifyStorage();
 *   boolean isShared = vStorage.isShared("/tmp",new String[]{"node1","node2"},<OracleFileType>);
 *   isShared will return true if "/tmp" is shared among node1 and node2, false otherwise
 *   Note the paths on different nodes can be different, as long as they are referring to the
 *   same storage.
 */


public class VerifyStorage implements StorageConstants, VerificationConstants
{
    private static CommandHandler s_commandHandler = CommandHandlerFactory.createCommandHandler();
    private static MessageBundle s_msgBundle = VerificationUtil.getMessageBundle("Prvf");
    private static final String s_ExecutableNotFoundException = "oracle.ops.verification.util.ExecutableNotFoundException";  
    private static final String s_AccessDeniedException = "oracle.ops.verification.util.AccessDeniedException"; 

    private List<String> m_discoveryASMPaths = null;

    // vector for holding the exception thrown while collecting the data
    Vector m_exceptionList = new Vector();

    public void setDiscoveryASMPaths(List<String> discoveryASMPaths)
    {
        m_discoveryASMPaths = discoveryASMPaths;
    }

    /**
     * API for using the storage framework
     * @param path.  path must be present in every node.   Paths for different nodes may be different
     * @param nodeList.  The list of node for verification
     * @throws StorageException
     * @return if the path (different path on nodes may be acceptable) is shared between the nodes in nodelist
     */


    public boolean isShared(String path, String[] nodeList,OracleFileType fileType) throws StorageException,
            MultiNodeException
    {
        Vector<StorageInfo> stList = new Vector<StorageInfo>();
        return isShared(path, nodeList, stList,fileType);
    }

    public boolean isShared(Vector<StorageInfo> stInfoList,OracleFileType fileType) throws StorageException, MultiNodeException {
        Vector<StorageInfo> stList = new Vector<StorageInfo>();
        // check that storage of all nodes are same type
        int type = -999;
        for (StorageInfo stInfo : stInfoList) {
            if (type != -999 && type != stInfo.getType()) {
                Trace.out("not all st types are same");
                return false;
            }
            type = stInfo.getType();
        }
        // An empty list reaches isSharedInternal, whose get(0) fails. That
        // IndexOutOfBoundsException is wrapped in a StorageException there.
        return isSharedInternal(stInfoList, stList, fileType);
    } 
    /**
     * API for using the storage framework
     * @param path.  path must be present in every node.   Paths for different nodes may be different
     * @param nodeList.  The list of node for verification
     * @param stList. if provided, on every node, the storage info for the initial anchor will be stored
     * @throws StorageException
     * @return if the path (different path on nodes may be acceptable) is shared between the nodes in nodelist
     */

    public boolean isShared(String path, String[] nodeList, Vector<StorageInfo> stList,
                            OracleFileType fileType)
            throws StorageException, MultiNodeException
    {
        boolean isShared = false;

        // info used for determine the strategy to be used
        // node used for getting the local disk list
        String localNode = null;
        List<StorageInfo> stInfoList = null;
        // storage info of the shared path on a node
        StorageInfo stInfo = null;
        SharedVerifyStrategy strategy = null;
        try
        {
            stInfoList = new TypeFinder().getStorageInstance(path, nodeList);
            isShared = isSharedInternal(stInfoList,stList,fileType);
        }
        catch (MultiNodeException mne)
        {
            //rethrow multinode exception. this should be handled by caller
            throw mne;
        }
        catch (NonSharedFileSystemException nsfs) {
            Trace.out(nsfs);
            isShared = false;

        }
        catch (StorageException e)
        {
            // otherwise, rethrow the exception;
            throw (e);
        }
        catch (Exception e)
        {
            // finally, wrap this generic exception in a storageException and throw it;
            throw (new StorageException(e));
        }
        return (isShared);

    }

    private boolean isSharedInternal(List<StorageInfo> stInfoList, Vector<StorageInfo> stList,
                            OracleFileType fileType)
            throws StorageException, MultiNodeException {
        boolean isShared = false;

        // storage info of the shared path on a node
        StorageInfo stInfo = null;
        SharedVerifyStrategy strategy = null;
        try {
            // The first node's storage info is the reference for the type check, the sharable
            // check and the choice of strategy.
            stInfo = stInfoList.get(0);
            String path = stInfo.getPath();

            // An unsuitable storage type for the requested file type is an error, not a plain
            // false result.
            if (!sStorageUtil.isValidStorageType(stInfo.getType(), fileType)) {
                Trace.out("The file type for '" + path + "' is not found suitable for:" + fileType.name());
                throw new StorageException(getUnsuitableTypeMessageID(fileType), true,
                        new String[] {path});
            }

            // if the storage on the nodes is not sharable, quit.
            if (stInfoList.size() > 1 && !stInfo.isSharable(stInfoList)) {
                Trace.out("storage path on nodes not shared");
                return false;
            }

            Trace.out("_st_:after calling TypeFindergetStorageInstance" + stInfo);

            strategy = sStrategyProvider.getSharedVerifyStrategy(stInfo.getType());

            // Only type 1 (ASM) strategies receive the discovery paths. They may still be null if
            // setDiscoveryASMPaths was never called.
            if(stInfo.getType() == 1){ // ASM
                strategy.setDiscoveryASMPaths(m_discoveryASMPaths);
            }

            strategy.setOracleFileType(fileType);
             //now we know the type, so, use the type strategy and find out if the path is shared on the node list
            Trace.out("_st_:about to call strategy.isShared");
            // The results are keyed by node name, so a later entry for the same node replaces an
            // earlier one.
            Map<String, StorageInfo> nodeStorageInfo = new HashMap<String, StorageInfo>();
            for (StorageInfo storageInfo : stInfoList) {
                nodeStorageInfo.put(storageInfo.getNode(), storageInfo);
            }

            isShared = strategy.isShared(nodeStorageInfo, stList);
        }
        catch (MultiNodeException mne) {
            //rethrow multinode exception. this should be handled by caller
            throw mne;
        }
        catch (NonSharedFileSystemException nsfs) {
            Trace.out(nsfs);
            isShared = false;

        } catch (StorageException e) {
            // rethrow the exception;
            throw (e);
        }
        catch (Exception e) {
            // finally, wrap this generic exception in a storageException and throw it;
            throw (new StorageException(e));
        }
        return (isShared);

    }

    public boolean hasReadAndWritePermissions(StorageInfo stInfo,
                                              String user)
            throws StorageException
    {
        boolean retVal = true;
        String [] groups = null;
        NativeSystem nativeSystem = (new SystemFactory()).CreateSystem();

        // Permission checks run only on Unix and only when permissions were collected; otherwise
        // the storage is reported as readable and writable.
        if (nativeSystem.isUnixSystem() && stInfo.getPermissions() != null) {
            groups = getGroups(user);

            Trace.out("Storage: " + stInfo.getName() + " has permissions " + stInfo.getPermissions() + " on node " +
                      stInfo.getNode());

            // The permission string is parsed as octal, so "640" becomes 0640 (416 decimal); a
            // value that is not octal digits throws NumberFormatException out of this method.
            int perms = Integer.parseInt(stInfo.getPermissions(), 8);
            int rMask = 0, wMask = 0;
            // The "other" bits are always checked. Group and owner bits are only added on top, so
            // access from any class that applies to the user is enough.
            rMask = 04; // all need read access
            wMask = 02; // all need write access

            // check group
            if (stInfo.isInGroup(groups)) {
                rMask = rMask | 040;
                wMask = wMask | 020;
            }

            // check owner
            if (user.equals(stInfo.getOwner())) {
                rMask = rMask | 0400;
                wMask = wMask | 0200;
            }

            Trace.out("rMask = " + Integer.toString(rMask, 8) + ". wMask = " + Integer.toString(wMask, 8));

            // now check the perm
            if ((perms & rMask) == 0) {
                Trace.out("Storage: " + stInfo.getName() + " did not have read access on node " + stInfo.getNode());
                retVal = false;
            }
            if ((perms & wMask) == 0) {
                Trace.out("Storage: " + stInfo.getName() + " did not have write access on node " + stInfo.getNode());
                retVal = false;
            }

            // Both the read and the write test run before returning, so the trace shows every
            // missing access, not just the first.
            return retVal;
        }

        return true;
    }

    // This method will return the array of groups a user belongs to.  Takes a userName

    private String[] getGroups(String user)
            throws StorageException {               
        VerificationCommand cmd = s_commandHandler.genGetGroupsCmd(user);
        cmd.execute();
        return s_commandHandler.parseGetGroupsResult(cmd);
    }

    /**
     * API to find out if device specified in 'path' is same on all nodes in nodelist
     * @param refNode.    node from which we gather details about the device
     * @param nodeList.  The list of node for verification
     * @param path.      device under verification
     * @throws StorageException
     * @return if the path(same path on different nodes) is shared between the nodes in nodelist
     */

    public boolean isSharedDevice(String refNode, String[] nodeList, String path)
            throws StorageException
    {

        boolean isShared = true;
        StorageInfo stInfo = null;
        String devSignature = null;
        VerificationCommand remCmd = null;
        int type = 0;

        try
        {
            // The device signature is taken from refNode only, and every node in nodeList,
            // including refNode if it is listed, is checked against it.
            stInfo = new TypeFinder().getStorageInstance(path, refNode); //retrieve the signature from one node
            devSignature = stInfo.getSignature();
            type = stInfo.getType();
            for (String node : nodeList)
            {
                remCmd = s_commandHandler.genInfoCmd(node, type, devSignature);
                boolean bResult = remCmd.execute();

                // A node failure does not stop the loop, so every node is checked and each
                // mismatch is traced. The result is true only if all nodes succeed with code 0.
                if (!bResult)
                {
                    Trace.out("Getting device signature failed on node: " + node);
                    isShared = false;
                }

                else
                {
                    if (0 != remCmd.getVfyCode())
                    {
                        Trace.out("Could not verify disk on node: " + node);
                        isShared = false;
                    }

                }
            }
        }
        catch (StorageException e)
        {
            Trace.out("STORAGEEXCEPTION: " + e.getMessage()+ e + "\n" + 
                      "StorageException generating info cmd for location " + 
                      "'" + path + "'" + " of" + " type " + type);
            throw (e);

        }
        catch (Exception e)
        {
            Trace.out("EXCEPTION: " + e.getMessage()+ e);
            throw (new StorageException(e));
        }

        return (isShared);

    }


    /**
     * API to find out all the storage that is shared among all nodes in nodeinfolist using the default oracle file type RAC_DATA_FILES
     * @throws StorageException
     */
    public void findSharedStorage(NodeStorageInfo[] nodeInfoList, Vector allSets)
            throws StorageException
    {
        findSharedStorage(nodeInfoList, allSets, OracleFileType.RAC_DATA_FILES) ;
    }


    /**
     * API to find out all the storage that is shared among all nodes in nodeinfolist for a given oracle file type.
     * @throws StorageException
     */
    public void findSharedStorage(NodeStorageInfo[] nodeInfoList, Vector allSets, OracleFileType fileType)
            throws StorageException
    {

        Trace.out("ENTRY");
        // Both arguments are checked before any remote work, so a null argument fails without
        // contacting any node.
        if (null == allSets)
        {
            Trace.out("_st_:allsets is null!!");
            throw new StorageException();
        }

        if (null == nodeInfoList)
        {
            Trace.out("_st_:nodeInfoList is null!!");
            throw new StorageException();
        }

        try
        {
            int numNodes = nodeInfoList.length;
            Trace.out("_st_:>>About to call getStorageInfo");
            // getStorageInfo must run first because findSharedSets reads the storage that it adds
            // to each NodeStorageInfo.
            getStorageInfo(nodeInfoList,fileType);
            Trace.out("_st_:>>findSharedSets.");
            findSharedSets(nodeInfoList, allSets,fileType);
        }
        catch (StorageException e)
        {
            Trace.out("STORAGEEXCEPTON: " + e.getMessage());
            throw (e);
        }
        catch (Exception e)
        {
            Trace.out("EXCEPTON: " + e.getMessage());
            throw (new StorageException(e));
        }

    }


    // The getStorageInfo collects all the stroage information
    // on all nodes of interest.

    void getStorageInfo(NodeStorageInfo[] nodeInfoList,OracleFileType fileType)
            throws StorageException
    {
        RemoteExecCommand remCmd = null;

        Vector stVector = null;
        Vector failedNodeList = null;

        boolean getACFSStorage = false;

        int [] typeList = sStorageUtil.getDiscoveryTypes(fileType);


        int numValidTypes = typeList.length;
        int numNodes = nodeInfoList.length;

        Trace.out(5,"Number of valid types: " + numValidTypes);

        // ACFS is collected separately, so it needs no remote command
        for (int typeVal : typeList) {
            // Type 14 is gathered through getACFSStorage instead of a remote info command. It is
            // removed from the count so that cmdArray holds exactly one command per remaining type
            // per node.
            if (typeVal == TYPE_ACFS) {
                Trace.out(5,"Removeing TYPE_ACFS from numValidTypes");
                numValidTypes--;
                break;
            }
        }

        // Commands are laid out type by type, and within each type node by node. The parsing loop
        // below walks the same order with the same cmdNum counter, so both loops must skip type 14
        // the same way and keep the same nesting.
        RemoteExecCommand cmdArray[] = new RemoteExecCommand[numValidTypes * numNodes];

        // Collect all the storage information on all the nodes of interest
        int cmdNum = 0;

        for (int type : typeList) {
            if (type == TYPE_ACFS) {
                getACFSStorage = true;
            } else {
                for (int j = 0; j < nodeInfoList.length; j++) {
                    cmdArray[cmdNum] = s_commandHandler.genInfoCmd(nodeInfoList[j].getName(),
                                                                   type);
                    cmdNum++;
                }
            }
        }

        // submit all the commands

        boolean cmdSucc = false;

        try
        {
            // A submit failure or ClusterException is only traced. Each command's own status is
            // still examined below, so per-node failures are recorded there.
            cmdSucc = (new ClusterCmd().submit(cmdArray));
        }
        catch (ClusterException e)
        {
            Trace.out("_st_:>>ClusterException" + "[Thread:" + Thread.currentThread().getName() + "]: " + e);
        }

        if (cmdSucc == false)
        {
            Trace.out("_st_:ClusterCmd.submit failed ");
        }

        // Now separate the commands based on the node and type for further processing

        stVector = null;
        failedNodeList = null;
        cmdNum = 0;

        // cmdNum is reset so that this pass reads the commands back in the order they were created
        // above.
        for (int type : typeList) {
            if (type != TYPE_ACFS) {
                for (int j = 0; j < nodeInfoList.length; j++) {
                    try {
                        remCmd = cmdArray[cmdNum];
                        // The counter advances before any processing, so an exception thrown while
                        // handling this command still moves on to the next slot.
                        cmdNum++;

                        if (remCmd.getStatus() == false) {
                            Trace.out("_st_:Failed getting Information from " + sStorageUtil.getTypeStr(type) +
                                           " on node: " + remCmd.getNode());

                            String[] resLines = remCmd.getCommandResult().getResultString();

                            if (null != resLines) {
                                for (int line = 0; line < resLines.length; line++) {
                                    Trace.out("_st_: result: " + resLines[line]);
                                }
                            }

                            String errStr = remCmd.getCommandResult().getErrorString();
                            Trace.out("_st_: error: " + errStr);

                            // The failed node list is created lazily on the first failure and
                            // stays null when every command succeeds.
                            if (null == failedNodeList) {
                                failedNodeList = new Vector();
                            }

                            failedNodeList.add(remCmd.getNode());

                        } else // this is success result
                        {
                            Trace.out(5,"Parsing command: " + cmdNum);
                            stVector = s_commandHandler.parseInfoResult(remCmd, type);

                            // now get the storage information parsed from the output

                            if (null != stVector) {
                                Trace.out("Adding storage: " + sStorageUtil.getTypeStr(type) + "\n");
                                nodeInfoList[j].addStorage(stVector, type);
                            }
                            else {
                                Trace.out(nodeInfoList[j].getName() + " has no " +
                                               sStorageUtil.getTypeStr(type));
                            }

                        }
                    }
                    catch (LowCFSVersionException e) {
                        Trace.out(e.getMessage());
                        // Add this exception to the intial er of node instance
                        nodeInfoList[j].getResult().addErrorInfo(e);
                       // Add it to tracable result too
                       nodeInfoList[j].getResult().addTraceInfo(e);
                    }
                    catch (StorageException e) {
                        Trace.out(e.getMessage());

                        // If the executable was not found or access was denied, record this exception as an error of the node

                        Throwable cause = e.getCause();
                        // Only a missing executable or denied access becomes a node error. Every
                        // other StorageException is kept as trace information only.
                        if (null != cause)
                        {
                            String  className = cause.getClass().getName();
                            // The cause is matched by fully qualified class name rather than by
                            // instanceof, so renaming or moving those exception classes silently
                            // stops them being reported as errors.
                            if (s_ExecutableNotFoundException.equals(className)|| s_AccessDeniedException.equals(className))
                            {
                                nodeInfoList[j].getResult().addErrorInfo(e);
                            }
                        }
                        // Add it to tracable result also
                        nodeInfoList[j].getResult().addTraceInfo(e);
                    } 
                }
            } 
        }

        // Collect ACFS info
                
        if (getACFSStorage) {
            Trace.out(5, "Collecting ACFS information...");
                        
            for (int k = 0; k < nodeInfoList.length; k++) {
                stVector = getACFSStorage(nodeInfoList[k].getName());

                if (null != stVector) {
                    nodeInfoList[k].addStorage(stVector, TYPE_ACFS);
                }
                else {
                    Trace.out(nodeInfoList[k].getName() + " has no " + 
                              sStorageUtil.getTypeStr(TYPE_ACFS));
                }
            }
        }
    }

    void findSharedSets(NodeStorageInfo[] nodeInfoList, Vector allSets,OracleFileType fileType)
    {
        Vector stList, tempList;

        SharedStrategy sharedStrategy;

        int numSharedSets = 0;



        /* typeList is an integer array that holds all the types of
          * storage that this implementation of the storage library
          * is aware of
          */
        int[] typeList = sStorageUtil.getDiscoveryTypes();

       sharedStrategy = null;

        //forloop which iterates through every type that this
        //implementation of the library is aware of, and attempts to
        //find shared sets for each type
        for (int i = 0; i < typeList.length; i++)
        {
            int type = typeList[i];
            Trace.out("Processing type: '" + sStorageUtil.getTypeStr(type) + "' "
                              + (i + 1) + " of " + typeList.length);


            stList = new Vector();

            //put all the storage info's of type 'type' into stList, so later
            //on, we can look at all storageInfo objects of the same type
            //in the same place.
            for (int j = 0; j < nodeInfoList.length; j++)
            {


                if (null != (tempList = nodeInfoList[j].getStorageByType(type)))
                {
                    stList.addAll(tempList);
                }
                else
                {
                    Trace.out("NO " + sStorageUtil.getTypeStr(type) + " storage objects for node '"
                                    + nodeInfoList[j].getName() + "'!!!");
                }

            }

            if (stList.size() > 0)
            {

                try
                {
                    Trace.out("Getting shared strategy for: "
                                      + sStorageUtil.getTypeStr(type) + "\n");
                    // If no strategy exists for a type, or findShared throws a StorageException,
                    // that type is skipped and the next type is still processed.
                    sharedStrategy = sStrategyProvider.getSharedStrategy(type);


                }
                catch (StorageException e)
                {
                    Trace.stackTrace(e);
                    continue;
                }

                // Now sharedStrategy hosts the shared strategy for the current 
                // online type...
                // superSet is the output of the next function
                Vector superSet = new Vector();
                try
                {


                    //superSet is assumed to be a vector of a vector of storageInfo's.
                    //Every vector inside of superSet contains all the storageInfo's
                    //that are shared and of type type
                     
                    if(type == 1){ // ASM
                        sharedStrategy.setDiscoveryASMPaths(m_discoveryASMPaths);
                    }

                    sharedStrategy.setOracleFileType(fileType);
                    sharedStrategy.findShared(stList, superSet);
                }
                catch (StorageException e)
                {
                    Trace.stackTrace(e);
                    continue;
                }
                catch (MultiNodeException mne)
                {

                    Trace.out("MULTINODEEXCEPTION:");
                    Trace.stackTrace(mne);

                    //record the errors reported for each node
                    Collection ts = null;
                    for (int k = 0; k < nodeInfoList.length; k++)
                    {
                        // Only nodes that have throwables recorded in the exception get error
                        // info.
                        if (null != (ts = mne.getThrowables(nodeInfoList[k].getName())))
                        {
                            nodeInfoList[k].getResult().addErrorInfo(ts);
                        }
                    }
                }

                // Each element added to allSets is itself a collection of storage shared for one
                // type.
                allSets.addAll(superSet); // add all sets

            }

        }

    }

    /*
     * This method checks if the path given is located on an OCFS filesystem
     * @param node    Node to run command on
     * @param path    Path to check
     *
     * @return true if the path is located on an OCFS file system
     *
     * @exception StorageException
     */
    public boolean isOCFS(String node, String path)
            throws StorageException
    {
        boolean isOCFS;
        try
        {
            int fsType = getFileSystem(node, path);
            // A path with no file system counts as not OCFS rather than as an error. Failures to
            // run the command still throw.
            if (fsType == TYPE_OCFS) isOCFS = true;
            else isOCFS = false;
        }
        catch (NotFileSystemException nfse) { isOCFS = false; }
        return isOCFS;
    }

    /**
     * Checks if the filesystem where a particular path is located is ACFS or not
     * The command uses the filesystem of a parent, if the file does not exists.
     * @param node
     * @param path
     * @return true if the path is located on an ACFS file system
     * @throws StorageException
     */
    public boolean isACFS(String node, String path) throws StorageException {
        boolean isACFS = false;
        try
        {
            int fsType = getFileSystem(node, path);
            if (fsType == TYPE_ACFS) isACFS = true;
            else isACFS = false;
        }
        catch (NotFileSystemException nfse)
        {
            isACFS = false;
        }
        return isACFS;
    }

    /*
  * This method checks if the path given is located on an NTFS filesystem
  * @param node    Node to run command on
  * @param path    Path to check
  *
  * @return true if the path is located on an NTFS file system
  *
  * @exception StorageException
  */
    public boolean isNTFS(String node, String path)
            throws StorageException
    {
        boolean isNTFS = false;
        try
        {
            int fsType = getFileSystem(node, path);
            if (fsType == TYPE_NTFS) isNTFS = true;
            else isNTFS = false;
        }
        catch (NotFileSystemException nfse) { isNTFS = false; }
        return isNTFS;
    }


    /**
     * This method returns info for ACFS file system residing on a given node.
     * @param node node to collect the ACFS information for
     *
     * @return vector of ACFSInfo objects, or null if ACFS information is not available
     */

    public Vector getACFSStorage(String node)
    {

        //Vector holding ACFS mount points
        Vector acfsInfoLst = new Vector();
        //List of ACFS mount points returned from ClusterwareInfo
        List<String> acfsMntPnts;
        String actVer        = null;
        String diskGrpName   = null;
        long   size          = 0;
        long   free          = 0;
        ACFSInfo acfsInfo     = null;
        FSInfo fsInfo         = null;
        ClusterwareInfo cwInfo      = new ClusterwareInfo();
        NativeSystem    nativeSystem = (new SystemFactory()).CreateSystem();

        //get crs home dir
        try {
            String ihome = null;

            //Check whether HAS/CRS is configured on the current node
            if (cwInfo.isCRSConfiguredOnNode(node) || cwInfo.isHAConfiguredOnNode(node)) {
                if (cwInfo.isHAConfiguredOnNode(node)) {
                    //Get home of HA
                    Trace.out("HA is configured");
                    ihome = VerificationUtil.getHAHome();
                } else {
                    //Get home of CRS
                    Trace.out("CRS is configured");
                    ihome = VerificationUtil.getCRSHome();
                }
            }


            // Without a configured home, ACFS is not examined at all and the node reports no ACFS
            // storage.
            if (ihome == null) {
                Trace.out("Failure in retrieving CRS home");
                return null;
            }

            if (nativeSystem.isUnixSystem()) {
                //Check if ACFS is there on node
                Trace.out("Checking if ACFS is installed on unix node '" + node + "'");

                if (!cwInfo.isOFSDriversConfiguredforNode(node)) {
                    Trace.out("ACFS is not installed on unix node '" + node + "'");
                    return null;
                }
            } else {
                //Check if ACFS is there on node
                Trace.out("Checking if ACFS is installed on windows node '" + node + "'");

                // On non-Unix systems the driver check needs the bin directory under the home,
                // built with FSEP.
                if (!cwInfo.isOFSDriversConfigured(ihome + FSEP + "bin", node)) {
                    Trace.out("ACFS is not installed on windows node '" + node + "'");
                    return null;
                }
            }

            // if you get here then ACFS is installed on node, collect the info

            //Get ACFS mount points for the current node
            acfsMntPnts = cwInfo.getOFSMountPointsforNode(node);


            // The active version is the same for every mount point on this node but is fetched
            // again for each one.
            for (String location : acfsMntPnts) {

                Trace.out(5,"ACFS mount point: '" + location + "'");

                //Get ACFS active version on the current node
                actVer = cwInfo.getOFSActiveVersionforNode(node);

                //Get ACFS disk group name
                diskGrpName = cwInfo.getOFSDiskGroupNameforNode(location, node);

                //Get total file system size
                size = cwInfo.getOFSTotalSizeforNode(location, node);

                //get free file system size
                free = cwInfo.getOFSFreeSpaceforNode(location, node);

                fsInfo = new FSInfo(node, location);
                acfsInfo = new ACFSInfo(node,
                        location,
                        actVer,
                        free,
                        size,
                        diskGrpName,
                        fsInfo);
                acfsInfoLst.add(acfsInfo);
            }
        } catch (InstallException ie) {
            Trace.out("INSTALLEXCEPTION:\n" + ie);
            return null;
        }

        Trace.out(5,"EXIT");

        // If ACFS is installed but no mount points exist, an empty vector is returned, not null.
        return acfsInfoLst;
    }

    /*
     *This method attempts to verify the file system
     * of the location specified in the path.
     *
     * @return int  (VerificationConstants.filesystem) if possible,
     *                or
     *              VerificationConstants.NO_FILESYSTEM if no filesystem exists,
     *                or
     *              throws a StorageException if neither are possible
     *
     */

    int getFileSystem(String node, String path)
            throws StorageException
    {
        VerificationCommand[] cmdArray = new VerificationCommand[1]; // one command for one path

        boolean cmdSucc = false;

        // This initial value is never returned: the method either returns the parsed type or
        // throws.
        int fsType = 5;

        cmdArray[0] = s_commandHandler.genFSTypeCmd(node, path);

        try
        {
            cmdSucc = (new ClusterCmd().submit(cmdArray));
        }
        catch (ClusterException e)
        {
            cmdSucc = false;
            Trace.out("ClusterException in getFileSystem.");
            Trace.out(e);
        }

        // A failed submit and a failed command status both end in a plain StorageException with no
        // cause attached.
        if (cmdSucc == false)
        {
            Trace.out("_st_:ClusterCmd.submit failed for getFSType");
            throw (new StorageException());
        }

        // check if the get FileSystem command is successful

        if (cmdArray[0].getStatus() == true) // file system type command is successful
        {
            fsType = s_commandHandler.parseFSTypeResult(cmdArray[0], path);
            Trace.out("FileSystem type of " + node + ":" + path
                           + " is: " + fsType);
            return fsType;
        }
        Trace.out("getFsTypeCommand wasn't successfull.");
        throw new StorageException();
    }

    /*
     * This method returns the diskinfo for the path given on the given node
     *
     * @return     PathDiskInfo object
     *
     * @exception   StorageException
     */
    public PathDiskInfo getDiskInfo(String node, String path)
            throws StorageException,InvalidPathException{
    VerificationCommand[] cmdArray = new VerificationCommand[1]; // one command for one path

    boolean cmdSucc = false;

    PathDiskInfo pathInfo = null;

    // The path is validated before any command is generated or sent.
    if(!VerificationUtil.isStringGood(path)){
        throw (new InvalidPathException(s_msgBundle.getMessage("7517",true)));
    }

    cmdArray[0] = s_commandHandler.genDiskDetailCmd(node, path);

    try
    {
        cmdSucc = (new ClusterCmd().submit(cmdArray));
    }
    catch (ClusterException e)
    {
        cmdSucc = false;
        Trace.out("ClusterException in getDiskInfo.");
        Trace.out(e);
    }

    if (cmdSucc == false)
    {
        Trace.out("_st_:ClusterCmd.submit failed for getDiskInfo");
        throw (new StorageException());
    }

    // check if the get diskinfo command is successful

    if (cmdArray[0].getStatus() == true) // disk detail command is successful
    {
        pathInfo = s_commandHandler.parseDiskDetailResult(node,cmdArray[0], path); 
        // The path as the caller gave it is kept on the result alongside whatever the parsed
        // details hold.
        pathInfo.setOrigPath(path);      
    }
    else{
        Trace.out("getDiskInfo command wasn't successfull.");
        throw (new StorageException());
    }

    return pathInfo;

}


    /*
     * checks whether there is NO file system on the disk
     */
    public boolean isDiskNoFileSystem(String node, String path)
            throws  StorageException{

        boolean isNoFS = false;

        try {

            int fsType = getFileSystem(node, path);

            // Only type 0 counts as "no file system". A NotFileSystemException is treated as
            // false, not as true.
            if (fsType == TYPE_NONE){
                isNoFS = true;
            }
        }
        catch (NotFileSystemException nfse) {
            isNoFS = false;
        }

        return isNoFS;
    }
    //NFS path or not detection
   public boolean isDiskNFS(String node, String path)
           throws StorageException{

        boolean isNFS = false;

        try {
            int fsType = getFileSystem(node, path);
            // Type 2 marks NFS. Command failures still propagate as StorageException.
            if (fsType == TYPE_NFS){
                isNFS = true;
            }
        }
        catch (NotFileSystemException nfse) {
            isNFS = false;
        }

        return isNFS;
    }

    static String getUnsuitableTypeMessageID(OracleFileType fileType) {

        // Each supported file type maps to its own "not suitable" message id.
        switch (fileType) {
            case RAC_SOFTWARE :
                return "10405"; //PRVF-10405 : none of the candidate file system or disks were suitable for storing Oracle RAC software.
            case RAC_DATA_FILES :
                return "10406"; //PRVF-10406 : none of the candidate file systems or disks were suitable for storing Oracle RAC data files.

            case RAC_OCR_VDISK :
                return "10407"; //PRVF-10407: none of the candidate file systems or disks were suitable for storing OCR and voiting disk files.


            case SI_SOFTWARE :
                return "10408"; //PRVF-10408: none of the candidate file systems or disks were suitable for storing Oracle Database software.

            case SI_DATA_FILES :
                return "10409"; //PRVF-10409: none of the candidate file systems or disks were suitable for storing Oracle Database data files.

        }
        // Any file type not listed above gets the generic id 7000.
        return "7000"; // shouldn't be happening.... declare this as internal error.
    }
}
