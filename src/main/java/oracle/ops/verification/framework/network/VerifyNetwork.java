/*
 * Runs network checks across cluster nodes: reachability from the local node or from a source
 * node, connectivity between interfaces within each subnet, TCP connectivity from client
 * interfaces to a server interface, and collection of interface information. Each check is built
 * as a batch of VerificationCommand objects from the shared CommandHandler and run through
 * GlobalHandler; a per-command Result status of 1 is what the code treats as success. The subnet
 * checks build one matrix per subnet, append it to the caller's list and run one thread per
 * subnet. Each thread fills only its own matrix, so the outcomes are read only after every thread
 * has been joined. The TCP check starts a server, parses the port it reports, runs client commands
 * against it, and then sends the server a shutdown line over a socket.
 */
package oracle.ops.verification.framework.network;

import java.io.IOException;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import oracle.cluster.verification.ResultValuesUnavailableException;
import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.NoSuchNodeException;
import oracle.ops.mgmt.cluster.RemoteFileOperationException;
import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.command.CheckTCPCommCommand;
import oracle.ops.verification.framework.command.RunTCPServerCommand;
import oracle.ops.verification.framework.command.VerificationCommand;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalHandler;
import oracle.ops.verification.framework.util.VerificationUtil;
import oracle.ops.verification.util.MultiNodeException;

/**
 * 
 * It is a class for runing networking related verification tasks, including
 * node pair reachability check and subnet level connectivity check.
 * 
 */
public class VerifyNetwork implements NetworkConstants {

    /**
     * Shared by all instances and by the static getRowConByIP. It builds the reach, interface-info
     * and IP connectivity commands and parses their outputs.
     */
    private static CommandHandler s_commandHandler = 
    							CommandHandlerFactory.createCommandHandler();
    /**
     * Supplies the localized messages 4080 and 6003 that getInterfaceInfo throws.
     */
    private static MessageBundle s_msgBundle = VerificationUtil.getMessageBundle("Prvf");

    /**
     * Find out whether the nodes in <i>nodeList</i> are alive. This method uses
     * ClusterCmd to check the reachability from the current node.
     * 
     * @param nodeConArray
     *            an array that will be filled with reachability result of nodes
     *            in <i>nodeList</i> from the current node
     * @throws NetworkException
     *  
     */
    public boolean checkReachFromLocalNode(String[] nodeList, boolean[] nodeConArray, String[] nodeErrorArray)
                    throws NetworkException {

        // Stays false unless areNodesAlive returns normally. The RemoteFileOperationException path
        // fills both arrays but still returns false.
        boolean ret = false;
        ClusterCmd clusterCmd = new ClusterCmd();

        // Only nodeConArray is checked against nodeList. nodeErrorArray is written by the same
        // index in the partial-failure path, so callers must size it to match as well.
        if (nodeConArray.length != nodeList.length) {
            Trace.out("arrays\' lengths don\'t match");
            throw new NetworkException(NetworkException.DEFAULT_MSG);
        }

        // Optimistic default: if areNodesAlive returns normally, every node stays marked
        // reachable. The catch blocks below overwrite these entries on failure.
        for (int i = 0; i < nodeList.length; i++)
            nodeConArray[i] = true;
        try {
        	 // NETREACH_TIMEOUT and NT_NETREACH_TIMEOUT come from NetworkConstants.
        	 int timeOut = NETREACH_TIMEOUT;

            /*
             * If the underlying platform is not a Unix system, pass 40 as the
             * timeout to ClusterCmd.areNodesAlive() instead of 3.
             */
            if (!new SystemFactory().CreateSystem().isUnixSystem()) {
 		           timeOut = NT_NETREACH_TIMEOUT;
            }
       
            Trace.out("timeout = " + timeOut);
            
            // The result of this call becomes the method's return value directly.
            ret = clusterCmd.areNodesAlive(nodeList, timeOut, null);
            
        } catch (ClusterException ce) {
        	// A ClusterException counts as a failure for every node. All entries are cleared
        	// before it is rethrown wrapped as FAILED_NODE_REACH_ALL.
        	for (int i = 0; i < nodeList.length; i++) {
                nodeConArray[i] = false;
            }
        	Trace.out(ce);
            throw new NetworkException(NetworkException.FAILED_NODE_REACH_ALL, ce);
            
        } catch (RemoteFileOperationException re) {
            // Partial failure: the exception carries a status for each node, so each node is
            // classified on its own instead of the whole call failing.
            for (int i = 0; i < nodeList.length; i++) {
            	try {
            		// Status 0 marks the node reachable and clears its error. Status 1 stores the
            		// error message text, and status 2 stores the message of the stored exception.
            		// Any other non-zero status marks the node unreachable but leaves
            		// nodeErrorArray[i] unchanged.
            		int status = re.getStatus(nodeList[i]);
            		if(0 == status) { // success
	                    nodeConArray[i] = true;
	                    nodeErrorArray[i] = null;
	                    Trace.out(nodeList[i] +"is reachable from local node");
	                } else {
		                nodeConArray[i] = false;
		                if(status == 1) { // generic error
		                	nodeErrorArray[i] = re.getErrorMessage(nodeList[i]);
		                } else if(status == 2){ // exception
		                	nodeErrorArray[i] = re.getException(nodeList[i]).getMessage();
		                }
		                Trace.out(nodeList[i] + " not reachable from local node");
			            Trace.out(re.getErrorMessage(nodeList[i]));
		            }
            	} catch (NoSuchNodeException ne) {
            	}
            }
        }
        return ret;
        
    }

    /*
     * Reachability check from a source node to each node in the list, done by
     * running reach commands through the GlobalHandler.
     */
    public boolean checkReachFromSrcNode(String[] nodeList, boolean[] nodeConArray, String srcNode) {
    	int nodeCount = nodeList.length;
        int numCmds = nodeCount;
            
        // Every entry starts unreachable, so a node whose command fails or returns a status other
        // than 1 stays false.
        for (int i = 0; i < nodeCount; i++) {
        	nodeConArray[i] = false;
        }
            
        VerificationCommand[] cmdArray = new VerificationCommand[numCmds];
            
            //generate the commands
            for (int i = 0; i < nodeCount; i++) {
            		// One reach command per target, each run from srcNode, so cmdArray[i] lines up
            		// with nodeList[i].
            		cmdArray[i] = s_commandHandler.genReachCmd(srcNode, nodeList[i]);           		
            }
            
            ResultSet resultSet = new ResultSet();
            GlobalHandler globalHandler = new GlobalHandler();      
            // Runs the whole batch at once. A false return skips result parsing and reports
            // failure, leaving every nodeConArray entry false.
            boolean cmdSucc = globalHandler.submit(cmdArray, 0, resultSet);
            Trace.out("cmdSucc=" + cmdSucc);
            
            if (! cmdSucc)
            	return false;

            for (int i = 0; i < nodeCount; i++) {
            	VerificationCommand vfyCmd = cmdArray[i];
                Result result = vfyCmd.getResult();
                // Only a command whose Result status is 1 is parsed, and the CommandHandler
                // decides its connectivity flag.
                if (result.getStatus() == 1) {
                        nodeConArray[i] = s_commandHandler.parseConCmd(vfyCmd);
                }
            }
            int numConnected = 0;
            for (int i = 0; i < nodeCount; i++) {
    			if (nodeConArray[i])
    				numConnected++;
            }    
       
            // True only if every target is reachable; for example, 3 of 4 connected gives false.
            boolean success = (numConnected == nodeCount);
            return success;
    }

    /**
     * Checks interface connectivity inside each subnet in parallel. Each Subnet gets one
     * ConMatrix, appended to matrixList in subnet order, and one SubnetConThread. The method
     * returns true only if every matrix ends with status 1; the entries added to matrixList are
     * filled in by the threads.
     */
    public boolean checkSubnetCon(List subnetList, List matrixList)
                    throws NetworkException {
        boolean retVal = true;
        Vector threadList = new Vector();
        subnetList.size();
        String subnetId = null;
        InterfaceInfo inf = null;

        Iterator subnetIter = subnetList.iterator();
        while (subnetIter.hasNext()) {
            Subnet subnet = (Subnet) subnetIter.next();
            int numInterfaces = subnet.getNumInterfaces();
            // The arrays are sized from getNumInterfaces, so that count must equal the number of
            // interfaces the iterator yields.
            String[] tempIPList = new String[numInterfaces];
            String[] tempNodeList = new String[numInterfaces];
            String[] tempInterfaceList = new String[numInterfaces];
            ConMatrix matrix;

            subnetId = subnet.getSubnet();
            Trace.out("\n Interfaces of subnet " + subnetId + ":");
            Iterator ifIter = subnet.getInterfaces().iterator();
            int i = 0;
            while (ifIter.hasNext()) {
                inf = (InterfaceInfo) ifIter.next();
                Trace.out(inf);
                // The three arrays are parallel: index i holds the IP, node and interface name of
                // the same InterfaceInfo.
                tempIPList[i] = inf.getIP();
                tempNodeList[i] = inf.getNode();
                tempInterfaceList[i] = inf.getName();
                i++;
            }
            Trace.out("\n");
            matrix = new ConMatrix(subnetId, tempNodeList, tempIPList, tempInterfaceList);
            // The same matrix object goes to the thread, which fills it in place, so the caller's
            // list sees the results once the joins finish.
            matrixList.add(matrixList.size(), matrix);
            threadList.add(new SubnetConThread(tempIPList, tempNodeList, subnetId, matrix));
        }

        // Every thread is started before any is joined, so the subnets are checked concurrently.
        Enumeration threadEnum = threadList.elements();
        while (threadEnum.hasMoreElements()) {
            Thread t = (Thread) threadEnum.nextElement();
            Trace.out("==> Running " + t.getName());
            t.start();
        }

        // Reading the matrices below is valid only after every thread has joined. An interrupt
        // ends the wait and is rethrown as a NetworkException, and threads not yet joined keep
        // running.
        try {
            threadEnum = threadList.elements();
            while (threadEnum.hasMoreElements()) {
                Thread t = (Thread) threadEnum.nextElement();
                t.join();
            }
        } catch (InterruptedException e) {
            throw new NetworkException(e.getMessage(), e, true);
        }

        threadEnum = threadList.elements();
        while (threadEnum.hasMoreElements()) {
            ConMatrix matrix = ((SubnetConThread) threadEnum.nextElement())
                            .getMatrix();
            // Status 1 is what checkNodeConByIP sets when the first interface reaches all others.
            // Any other status, such as 3, makes the result false, but the loop still visits every
            // thread.
            boolean subnetCon = (1 == matrix.getStatus());
            if (!subnetCon)
                retVal = false;
        }

        if(Trace.isLevelEnabled(5))
        	Trace.out("checkSubnetCon returns " + retVal);
        
        return retVal;

    }

    /**
     * Same fan-out as checkSubnetCon, but for TCP: each subnet gets a TCPMatrix built from
     * parallel node and IP arrays, plus a SubnetTCPThread that runs checkTCPComm on it. The method
     * returns true only if every matrix status equals TCPMatrix.SUCCESSFUL after all threads join.
     */
    public boolean checkSubnetTCPCon(List subnetList, List matrixList)
                    throws NetworkException {
    	
        Vector threadList = new Vector();
        String subnetId = null;
        InterfaceInfo inf = null;
        boolean subnetTCPCon = false;
        boolean retVal = true;
        
        if(Trace.isLevelEnabled(2))
        	Trace.out("ENTRY");

        Iterator subnetIter = subnetList.iterator();
        while (subnetIter.hasNext()) {
        	// Process all interfaces in the subnet 
            Subnet subnet = (Subnet) subnetIter.next();
            int numInterfaces = subnet.getNumInterfaces();
            String[] tempIPList = new String[numInterfaces];
            String[] tempNodeList = new String[numInterfaces];
            TCPMatrix matrix;

            subnetId = subnet.getSubnet();
            Iterator ifIter = subnet.getInterfaces().iterator();
            int i = 0;
            while (ifIter.hasNext()) {
                inf = (InterfaceInfo) ifIter.next();
                // Index i of both arrays describes the same interface. TCPMatrix takes the nodes
                // first, then the IPs.
                tempIPList[i] = inf.getIP();
                tempNodeList[i] = inf.getNode();
                i++;
            }
            // Verify TCP connectivity among the list of IPs/nodes
            matrix = new TCPMatrix(tempNodeList, tempIPList);
            // The matrix is appended before its thread runs, so the caller's list holds the
            // filled-in matrix once this method returns.
            matrixList.add(matrixList.size(), matrix);
            if(Trace.isLevelEnabled(1))
            	Trace.out(matrix.toString());
            // The thread drops the boolean that checkTCPComm returns; only the matrix status is
            // used below.
            threadList.add(new SubnetTCPThread(matrix));
        }

        // Start threads to verify TCP connectivity
        Enumeration threadEnum = threadList.elements();
        while (threadEnum.hasMoreElements()) {
            Thread t = (Thread) threadEnum.nextElement();
            if(Trace.isLevelEnabled(1))
            	Trace.out("==> Running " + t.getName());
            t.start();
        }

        // Join on threads
        try {
            threadEnum = threadList.elements();
            while (threadEnum.hasMoreElements()) {
                Thread t = (Thread) threadEnum.nextElement();
                t.join();
            }
        } catch (InterruptedException e) {
            // An interrupt during the wait becomes a NetworkException, and threads not yet joined
            // keep running.
            throw new NetworkException(e.getMessage(), true);
        }

        // Collect the status of each subnet
        threadEnum = threadList.elements();
        while (threadEnum.hasMoreElements()) {
            TCPMatrix matrix = ((SubnetTCPThread) threadEnum.nextElement())
                            .getMatrix();
            // One failing subnet sets retVal to false, but every matrix is still inspected.
            subnetTCPCon = (TCPMatrix.SUCCESSFUL == matrix.getStatus());
            if (!subnetTCPCon)
                retVal = false;
        }
        if(Trace.isLevelEnabled(1))
        	Trace.out("checkSubnetTCPCon returning: " + retVal);
        if(Trace.isLevelEnabled(2))
        	Trace.out("EXIT");

        return retVal;

    }

    /**
     * 
     * @param IPList
     *            the IPs whose connectivity to each other should be checked
     * @param nodeList
     *            the nodes, each corresponding to an IP in IPList
     * @param matrix
     *            the matrix storing the connectivity result
     * @return if the first IP is connected to all IPs in the list
     * 
     */
    public boolean checkNodeConByIP(String[] IPList, String[] nodeList,
                    ConMatrix matrix) {

        boolean allConnected = false;
        // Every cell of the array from getMatrixForChange is reset, so it must be at least
        // IPList.length by IPList.length.
        boolean[][] nodeConMatrix = matrix.getMatrixForChange();
        // Initialize node connectivty matrix
        for (int i = 0; i < IPList.length; i++)
            for (int j = 0; j < IPList.length; j++)
                nodeConMatrix[i][j] = false;

        // Only row 0 is probed at first. The first IP is tested against every IP in the list,
        // itself included, and the results go straight into row 0.
        int numConnected = getRowConByIP(0, IPList, nodeList, nodeConMatrix[0]);
        Trace.out("\nIPList: \'" + VerificationUtil.strArr2List(IPList) + "\'" +
                            "\nnodeList: \'" + VerificationUtil.strArr2List(nodeList) + 
                            "\'\nnodeConMatrix: " + matrix.toString());

        // When the first IP reaches every IP, the subnet counts as fully connected. Only row 0 is
        // filled; the other rows stay false.
        if (numConnected == nodeList.length) {
            matrix.setStatus(1, true);
            allConnected = true;
            Trace.out("Node " + nodeList[0] + "Connected to all.");
            Trace.out("nodeConMatrix: " + nodeConMatrix);
        } else {
            // Status 3 marks the subnet as not fully reachable from the first IP. Further probing
            // is limited to the peers the first IP could not reach.
            matrix.setStatus(3, true);
            // Determine how many nodes our first node is disconnected from
            int numDisconnected = nodeList.length - numConnected;

            // Index 0 is the source itself and the collection loop below starts at 1, so a failed
            // self check is not counted as a disconnected peer. Example with 5 IPs: if 2 are
            // connected including self, 5-2=3 peers are disconnected. If 2 peers are connected and
            // self failed, 5-2=3, minus 1, gives 2.
            if (!nodeConMatrix[0][0])
                --numDisconnected;
            Trace.out("NumDisConnected: " + numDisconnected + " to Node " + nodeList[0]);
            // With 0 or 1 disconnected peers, nothing more is probed and those rows stay false.
            if (numDisconnected > 1) {
                // Create the threads.
                IPConThread[] threadList = new IPConThread[numDisconnected];
                // disconToOriginalMap[k] is the IPList index of the k-th disconnected peer; it is
                // used to write sub-results back into the full matrix. Example: if row 0 is
                // [T,T,F,T,F], peers 2 and 4 are disconnected and the map is [2,4].
                int[] disconToOriginalMap = new int[numDisconnected];
                String[] disconNodeList = new String[numDisconnected];
                String[] disconIPList = new String[numDisconnected];

                //Create the list of disconnected nodes and ips
                int disconIndex = 0;
                for (int i = 1; i < nodeList.length; i++) {
                    if (!nodeConMatrix[0][i]) {
                        disconToOriginalMap[disconIndex] = i;
                        disconNodeList[disconIndex] = nodeList[i];
                        disconIPList[disconIndex] = IPList[i];
                        ++disconIndex;
                    }
                }

                // Spawn off the threads
                for (int srcIndex = 0; srcIndex < numDisconnected; srcIndex++) {
                    // Each thread probes from one disconnected peer to every disconnected peer,
                    // itself included. It writes into its own new boolean row, so no two threads
                    // share an output array.
                    IPConThread t =
                    		new IPConThread(srcIndex, disconIPList, disconNodeList,
                                                                    new boolean[numDisconnected]);
                    t.setName("IPConThread_" + IPList[srcIndex]);
                    threadList[srcIndex] = t;
                }
                
            	// Check connectivity via parallel threads
                for (int i = 0; i < numDisconnected; i++) {
                    Trace.out("Starting thread:" + threadList[i].getName());
                    // All threads start before any join, so the rows are probed concurrently.
                    threadList[i].start();
                }

                // Wait for the threads, then update the connectivity matrix from the row
                // returned for each source interface
                for (int i = 0; i < numDisconnected; i++)
                    try {
                        // An interrupted join is only traced, and the loop goes on to wait for the
                        // next thread.
                        threadList[i].join();
                    } catch (InterruptedException e) {
                        Trace.out(e.getStackTrace());
                    }
                // Row k of the sub-matrix is copied into row disconToOriginalMap[k] at the mapped
                // columns. With map [2,4], the row of thread 1 sets cells [4][2] and [4][4]. Cells
                // between a disconnected peer and a reachable one stay false because they are
                // never probed.
                for (int i = 0; i < numDisconnected; i++) {
                    boolean[] rowCon = threadList[i].getRowCon();
                    int srcInOriginal = disconToOriginalMap[i];
                    for (int j = 0; j < numDisconnected; j++) {
                        int indexInOriginal = disconToOriginalMap[j];
                        nodeConMatrix[srcInOriginal][indexInOriginal] = rowCon[j];
                        Trace.out(j + ">>Setting nodeConMatrix[" + srcInOriginal
                                                                 + "]["
                                                                 + indexInOriginal
                                                                 + "] ="
                                                                 + rowCon[j]);
                    }
                }
            }
        }

        Trace.out("Exiting...\nIPList: \'" + 
                VerificationUtil.strArr2List(IPList) + "\'" +
                "\nnodeList: \'" + 
                VerificationUtil.strArr2List(nodeList) + 
                "\'\nnodeConMatrix: " + 
                matrix.toString());
        
        // True only when the first IP reached every IP; the extra probing never changes this
        // value.
        return allConnected;
    }

    /**
     * Runs one interface-info command per node as a single batch and appends a decoded NodeInfo to
     * nodeInfoList for each node whose command succeeded. If no command succeeded, it throws a
     * NetworkException. If only some failed, the successful NodeInfo objects have already been
     * added, but a MultiNodeException with one entry per failed node is thrown instead of
     * returning the count.
     */
    public int getInterfaceInfo(String[] nodeList, List nodeInfoList)
                    throws NetworkException, MultiNodeException {

        int nodeCount = nodeList.length;
        int succNodeCount = 0;
        VerificationCommand[] cmdArray = new VerificationCommand[nodeCount];

        // a multinode exception for collecting all exceptions encountered
        MultiNodeException mne = null;

        // generate commands for getting interface information
        for (int j = 0; j < nodeCount; j++)
            cmdArray[j] = s_commandHandler.genGetIfInfoCmd(nodeList[j]);

        ResultSet resultSet = new ResultSet();
        // submit command for execution
        new GlobalHandler().submit(cmdArray, 0, resultSet);

        if (!resultSet.anySuccess()) {
        	Trace.out("GlobalHandler failed");
            throw new NetworkException(s_msgBundle.getMessage("4080", false));
        }

        for (int nodeIndex = 0; nodeIndex < nodeCount; nodeIndex++) {
            VerificationCommand vfyCmd = cmdArray[nodeIndex];
            Result result = vfyCmd.getResult();
            // With status 1 the output is decoded. Any other status records a failure for that
            // node, using message 6003 with the node name.
            if (result.getStatus() == 1) {
                NodeInfo nodeInfo = s_commandHandler.decodeIfInfo(vfyCmd);
                nodeInfoList.add(nodeInfo);
                ++succNodeCount;
            } else {
            	NetworkException ne = new NetworkException(
            			s_msgBundle.getMessage("6003", true,
                                new String[] { nodeList[nodeIndex] }));
                // Created lazily, so a run with no failures returns normally.
                if (null == mne)
                    mne = new MultiNodeException();
                mne.addThrowable(nodeList[nodeIndex], ne);
            }
        }

        if (null != mne)
            throw mne;

        // Reached only when every node succeeded, so this equals nodeCount.
        return succNodeCount;
    }

    /**
     * Checks TCP reachability from each client interface in the matrix to the matrix's server
     * interface. It starts a TCP server on the server node, reads back its port, runs one
     * CheckTCPCommCommand per client, records each client's status in the matrix, and then stops
     * the server. It returns true only if both submissions succeed and the shared ResultSet
     * reports status 1.
     */
    public boolean checkTCPComm(TCPMatrix matrix) {

        boolean clicmdResult = false;
        boolean srvcmdResult = false;
        String serverNode = matrix.getServerName();
        String serverIP = matrix.getServerIP();
        String[] clientList = matrix.getClientList();
        String[] IPList = matrix.getClientIPList();
        ResultSet resultSet = new ResultSet();
	
		if (Trace.isLevelEnabled(2))
				Trace.out("ENTRY");

		Trace.out("Check TCP communication for matrix: \n" + matrix.toString() + "\n");

	    // Process the client side of the check	
	    int nodeCount = clientList.length;
	    // Sized as one command per client, minus each client entry whose IP equals the server IP.
	    // For example, 4 clients with one matching the server IP give 3.
	    int clicmdArraySize = nodeCount;

	    for (String clientIP: IPList) {
			if (serverIP.contentEquals(clientIP)) 
				--clicmdArraySize;				
	    }
		// Kept at least 1 so the array can be allocated. When every client entry is skipped below,
		// the early return at j < 1 means this array is never submitted.
		if(clicmdArraySize <= 0)
			clicmdArraySize = 1;    

	    Command[] clicmdArray = new Command[clicmdArraySize];
	    Command[] startsrvcmdArray = new Command[1];

		Trace.out("nodeCount: " + nodeCount + "\nClient command array size: " + clicmdArray.length);
	    
		// Kick off the server side of the TCP communication check
		startsrvcmdArray[0] = new RunTCPServerCommand(serverNode, serverIP);

		// The server runs alone and first because the clients need the port it reports. The same
		// ResultSet is reused for the client batch, so its final status covers both batches.
		srvcmdResult =
			new GlobalHandler().submit(startsrvcmdArray, 0, resultSet);

		if (! srvcmdResult) {
			Trace.out("Exectask command to startup the server failed.");
			return srvcmdResult;
		}
		
				
	    VerificationCommand srvCommand = (VerificationCommand)(startsrvcmdArray[0]);
	    RunTCPServerCommand runTCPsrv = (RunTCPServerCommand)(startsrvcmdArray[0]);
	    Result srvResult = srvCommand.getResult();
	    
	    Trace.out("Dumping result trace info.");
	    srvResult.dumpTraceInfo();
	    Trace.out("End of dumping result trace info.");
	    
	    // The port and pid strings default to "-1", so a missing or unparsable value leaves the
	    // port at -1; the pid is only traced here.
	    String portPidStr = new String("-1");
	    String portNumStr = new String("-1");
	    String pidNumStr = new String("-1");
	    
	    try {
	    	
		    // Example: an actual value of "4567|1234" gives port "4567" and pid "1234". A value
		    // with no '|' makes indexOf return -1, and substring then throws an
		    // IndexOutOfBoundsException that is caught below, so neither setter runs.
		    portPidStr = srvResult.getActualValue();
	    	// The result string holds the port number followed by the pid of the server process,
		    // separated by '|'. If we get a bad string back, the port number remains -1
		    portNumStr = portPidStr.substring(0, portPidStr.indexOf('|'));
	    	// The process pid of the TCP server is kept in the matrix along with the port
		    pidNumStr = portPidStr.substring(portPidStr.indexOf('|') +1);
		    matrix.setServerPID(pidNumStr);
    		matrix.setServerPort(portNumStr);
	    	if(Trace.isLevelEnabled(5))
	    		Trace.out("Port Number:" + portNumStr + "Process PID:" + pidNumStr);
	    } catch (ResultValuesUnavailableException rvue) {
	    	portNumStr = new String("-1");
	    	Trace.out("ResultValuesUnavailable");
	    } catch (IndexOutOfBoundsException ioobe) {
	    	Trace.out("Cannot parse port number/process pid from: " + portPidStr);
	    }
	    int portNum = Integer.parseInt(portNumStr);
	    // A port of -1 means the server's port was never learned. terminateServer is still called
	    // with -1; there the Socket constructor rejects the port with an IllegalArgumentException,
	    // which is caught and traced.
	    if( -1 == portNum) {
	    	Trace.out("Server startup failed.");
	    	this.terminateServer(serverIP,portNum);
			return false;
	    }
	    
	    // Now dispatch the client side commands for their execution
		int j = 0;
		// i walks every client entry while j counts only the commands actually built, so
		// clicmdArray stays packed. Example: with the server's own interface at i=1 of 3 clients,
		// commands land in slots 0 and 1 and j ends at 2.
		for(int i=0; i < nodeCount; ++i, ++j) {
			Trace.out("\nTCP client command processing i:" + i + " j:" + j + "\n" +
				"server: "+ serverNode + "(" + serverIP + ")" + " client: " + clientList[i] + "(" + IPList[i] + ")");
			// The pair made of the server's own interface is skipped and marked as
			// successful instead of being checked
			if(serverIP.contentEquals(IPList[i]) && 
					serverNode.compareToIgnoreCase(clientList[i]) == 0) {
				// Undoing the loop's increment keeps j on the next free slot. An entry is skipped
				// only when both the IP and the node name (compared case-insensitively) match the
				// server.
				--j;
				matrix.setStatus(i, 0); // Set success status for this entry
				Trace.out("SKIPPING server: "+ serverNode + "(" + serverIP + ")" + " client: " + clientList[i] + "(" + IPList[i] + ")");
			} else {
				clicmdArray[j] = new CheckTCPCommCommand(serverNode,
		 	            										serverIP,
		 	            										portNumStr,
		 	            										clientList[i],
		 	            										IPList[i]);
			}
		}
		// If there is no work left to do, stop the server and return
		if(j < 1) {
			// Here j equals the number of client commands built. Zero means only the server's own
			// interface was listed, so the check passes without the no-argument matrix.setStatus()
			// ever being called.
			Trace.out("No work to do, exit.");
			this.terminateServer(serverIP,portNum);
			return true;
		}

		Trace.out("TCP communication submitting " + j + " commands.\n" + 
			"Client command array size: " + clicmdArray.length);
		
		// This boolean feeds the final result, but the per-client statuses below are read even
		// when it is false.
		clicmdResult =
			new GlobalHandler().submit(clicmdArray, 0, resultSet);
		
		Trace.out("TCP communication commands submitted.");
			
	    // Each command is matched back to its matrix row by client IP rather than by position,
	    // because skipped entries shift the array indices.
	    for (int i = 0; i < clicmdArray.length; i++) {
	    	
	    	String retVal = null;
	    	
	    	VerificationCommand vfyCmd = (VerificationCommand)(clicmdArray[i]);
	    	CheckTCPCommCommand TCPcmd = (CheckTCPCommCommand)(clicmdArray[i]);
	    	Result result = vfyCmd.getResult();
	    	String clientVerified = TCPcmd.getClientIP();
	    
	    	 // Only commands with Result status 1 update the matrix; for any other command, its
	    	 // row keeps whatever status it already held.
	    	 if (result.getStatus() == 1) {
	    		 // j is reused as the row index. Every row whose IP equals this client IP gets the
	    		 // status, so duplicate IPs all receive the same result.
	    		 for(j=0; j < clientList.length; ++j) {
	    			 if(IPList[j].contentEquals(clientVerified)) {
	 			        try {
							Trace.out("\nGetting status for: " + TCPcmd.getClientName() + ":" + TCPcmd.getClientIP() );
	 			        	retVal = result.getActualValue();
	 			        } catch (ResultValuesUnavailableException rvue) {
	 			        	retVal = new String("-1");
	 			        	Trace.out("\nStatus unavailable for: " + TCPcmd.getClientName() + ":" + TCPcmd.getClientIP() );
	 			        }
	 			        Trace.out("\nTCP status for " + TCPcmd.getClientName() + ":" + TCPcmd.getClientIP() + ":" + retVal);
	 			        // An actual value of "0" sets status 0 and "1" sets status 1. A "-1" from
	 			        // an unavailable value, or any other string, leaves the row unchanged.
	 			        if(retVal.contentEquals("0")) {
	 			        	matrix.setStatus(j, 0);
	 			        } else if (retVal.contentEquals("1")) {
	 			        	matrix.setStatus(j, 1);
	 			        }
		 			}
	    		 }
	    	 }
	    }
	    // Called only after every per-row status is written; checkSubnetTCPCon later compares
	    // matrix.getStatus() with TCPMatrix.SUCCESSFUL.
	    matrix.setStatus();
	    // Terminate the server now since the commands to check the client side have returned
		this.terminateServer(serverIP, portNum);
	    
	    if(Trace.isLevelEnabled(2))
	    	Trace.out("EXIT");
	    // Requires a ResultSet status of 1 in addition to both submit calls returning true.
	    return(clicmdResult && srvcmdResult && (1 == resultSet.getStatus()));
	}


    /**
     * Stops the TCP server: it resolves serverIP, connects to portNum on each address whose string
     * form equals "/" plus serverIP, and sends the line TerminateCVUTCPServer. An unresolvable
     * name, a failed connection or an out-of-range port is only traced and goes no further than
     * this method.
     */
    private void terminateServer(String serverIP, int portNum) {

 
        InetAddress[] addrList = null;
        PrintStream serverChannel = null; 
        
    	if(Trace.isLevelEnabled(5)) {
    		Trace.out("\nAttempting to terminate TCP server: \'" + serverIP + "\' on port: \'" + portNum + "\'");
    	}
    	
        try {
        	addrList = InetAddress.getAllByName(serverIP);
			for (InetAddress serverInterface: addrList) {
				// For a literal IP, getAllByName returns an address whose toString is "/" followed
				// by the IP, so this selects the matching address; an address that prints as
				// "name/ip" is skipped.
				if(serverInterface.toString().contentEquals("/" + serverIP)) {
					if(Trace.isLevelEnabled(5))
						Trace.out("\nSending terminate message to: " + serverInterface.toString() + " Port: " + portNum);
					Socket serverSocket = new Socket(serverInterface, portNum);
					if(Trace.isLevelEnabled(5))
						Trace.out("\nSocket connected to remote port: " + serverSocket.getPort());
					// With autoFlush set to true, println pushes the line out before the socket is
					// closed.
					serverChannel = new PrintStream(serverSocket.getOutputStream(), true);
					// Send shutdown message 
					serverChannel.println("TerminateCVUTCPServer");
					serverSocket.close();
				} else {
					if(Trace.isLevelEnabled(5))
						Trace.out("\nIP address: " + serverInterface.toString() + " does not match server IP of: " + serverIP);
				}
			}
        } catch (UnknownHostException uhe) {
        	Trace.out("UNKNOWNHOSTEXCEPTION: Cannot send terminate TCP server msg.");
        } catch (IOException e) {
        	Trace.out("IOEXCEPTION: Cannot create socket for connection to server.");
		} catch (IllegalArgumentException iae) {
			Trace.out("Invalid port number: Cannot send terminate TCP server msg.");
		}
        
    }
    
    /**
     * Worker that fills one row of a connectivity sub-matrix. It probes from the IP at m_srcIndex
     * to every IP in its lists and writes into the boolean array it was given, which
     * checkNodeConByIP reads through getRowCon after the join.
     */
    class IPConThread extends Thread {
        int m_srcIndex = -1;
        String[] m_IPList = null;
        String[] m_nodeList = null;
        boolean[] m_nodeConArray = null;
        String m_errMsg;
        private boolean m_succ = false;

        protected IPConThread(int srcIndex, String[] IPList, String[] nodeList,
                        boolean[] nodeConArray) {
            m_srcIndex = srcIndex;
            m_IPList = IPList;
            m_nodeList = nodeList;
            m_nodeConArray = nodeConArray;
            m_succ = false;
        }

        protected boolean getResult() {
            return m_succ;
        }

        protected boolean[] getRowCon() {
            return m_nodeConArray;
        }

        protected int getSrcIndex() {
            return m_srcIndex;
        }

        public void run() {
            int numConnected = getRowConByIP(m_srcIndex, m_IPList, m_nodeList,
                            m_nodeConArray);
            // True only if the source reached every IP in its list, itself included;
            // checkNodeConByIP reads the row, not this flag.
            m_succ = (numConnected == m_nodeList.length);
            Trace.out("==> Result of getRowConByIP " + m_succ);
        }
    }

    /**
     * One per subnet. It runs checkNodeConByIP on its own ConMatrix, so the threads write to
     * separate matrices.
     */
    class SubnetConThread extends Thread {

        String m_subnet;
        String[] m_IPList;
        String[] m_nodeList;
        ConMatrix m_matrix = null;

        SubnetConThread(String[] IPList, String[] nodeList, String subnet,
                        ConMatrix matrix) {
            m_IPList = IPList;
            m_nodeList = nodeList;
            m_subnet = subnet;
            m_matrix = matrix;
            // The IP list is attached to the matrix here, on the creating thread, before the
            // thread starts.
            m_matrix.setIPList(IPList);
        }

        public void run() {
            Trace.out("==> In run method of thread"
                            + Thread.currentThread().getName());
            checkNodeConByIP(m_IPList, m_nodeList, m_matrix);
        }

        protected ConMatrix getMatrix() {
            return m_matrix;
        }

        String getSubnet() {
            return m_subnet;
        }
    }

    /**
     * 
     * To get the connection status of a source interface (its row)among an
     * array of interfaces
     * 
     * @param srcIndex
     *            the source index in the IPList
     * @param IPList
     *            a list of interfaces
     * @param nodeList
     *            a list of nodes each corresponding to an IP in IPList
     * @param nodeConArray
     *            the value for the source IP with other IPs in the array
     * @return the number of IPs the source IP is connected to
     *  
     */

    private static int getRowConByIP(int srcIndex, String[] IPList,
                    String[] nodeList, boolean[] nodeConArray) {
        // Builds one IP-connectivity command from the source node and IP to each IP in the list,
        // the source included, runs them as one batch, and counts the true entries. Being static,
        // it uses only its arguments and s_commandHandler, which is how several IPConThreads can
        // call it.
        int nodeCount = IPList.length;
        // The guard keeps the trace from indexing an empty list. For a non-empty list, srcIndex
        // must be a valid index.
        if (nodeCount > 0)
            Trace.out("Entered getRowConByIP src = " + nodeList[srcIndex] + ":"
                            + IPList[srcIndex]);
        //Initialize connection info to being unconnected;
        for (int i = 0; i < nodeCount; i++) {
                // Cleared first, so a failed batch or a command without status 1 counts as
                // unconnected.
                nodeConArray[i] = false;
        }
        VerificationCommand[] cmdArray = new VerificationCommand[nodeCount];
        //Create the check commands

        for (int i = 0; i < nodeCount; i++) {
        	cmdArray[i] = s_commandHandler.genIPConCmd(
        			nodeList[srcIndex], IPList[srcIndex], IPList[i]);
        }
        ResultSet resultSet = new ResultSet();
        GlobalHandler globalHandler = new GlobalHandler();      
        boolean cmdSucc = globalHandler.submit(cmdArray, 0, resultSet);
        
        // A failed batch returns 0 with the row all false, which callers treat as no IP reached.
        if (!cmdSucc) {
        	Trace.out("GlobalHandler.submit failed");
        	return 0;
        }
        //Post process the results
        for (int nodeIndex = 0; nodeIndex < nodeCount; nodeIndex++) {
	        VerificationCommand vfyCmd = cmdArray[nodeIndex];
	        Result result = vfyCmd.getResult();
	        //Build up the row of connected interfaces
	        if (result.getStatus() == 1) {
	        	nodeConArray[nodeIndex] = s_commandHandler.parseConCmd(vfyCmd);
	        	Trace.out(IPList[srcIndex] + "->" +
	        			IPList[nodeIndex] + ":" + 
	        			nodeConArray[nodeIndex]);
	        }
        }
        
        // Count the interfaces of the row that are connected
        int numConnected = 0;
        for (int i = 0; i < nodeCount; i++) {
			if (nodeConArray[i])
				numConnected++;
        }
        Trace.out("RowConByIP:: return = " + (numConnected == nodeCount));
        // The count includes the source's own entry, so callers compare it with the full list
        // length; for example, 4 IPs all reached gives 4.
        return numConnected;

    }

	/**
	 * One per subnet. It runs checkTCPComm on its TCPMatrix and drops the boolean result, so
	 * callers judge the outcome from the matrix status after the join.
	 */
	class SubnetTCPThread extends Thread {

		TCPMatrix m_matrix = null;

		SubnetTCPThread(TCPMatrix matrix) {
			m_matrix = matrix;
		}

		public void run() {
			if(Trace.isLevelEnabled(1))
				Trace.out("==> In run method of TCP comm. thread" + Thread.currentThread().getName());
			checkTCPComm(m_matrix);
		}

		protected TCPMatrix getMatrix() {
			return m_matrix;
		}

	}

}
