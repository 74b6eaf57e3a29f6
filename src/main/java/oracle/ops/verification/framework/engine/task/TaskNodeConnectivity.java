/*
 * Checks network connectivity between the nodes in m_nodeList, in one of two modes chosen before
 * performTask runs. In NODECON mode it gathers each node's interfaces once through VerifyNetwork
 * and caches them in m_nodeInfoList. It then groups the interfaces into subnets and checks subnet
 * and TCP connectivity, MTU consistency and netmask consistency, filtering by the optional subnet
 * list. With an interface list set, it checks each named interface instead of every subnet. In
 * NODEREACH mode it checks whether each node can be reached from the local node or from a given
 * source node. Findings go into the inherited m_resultSet and the report, and API callers also get
 * subnet and interface data through m_nodeConResSetImpl.
 */
package oracle.ops.verification.framework.engine.task;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import oracle.cluster.cmdtools.CmdToolUtilException;
import oracle.cluster.cmdtools.OIFCFGResult;
import oracle.cluster.cmdtools.OIFCFGUtil;
import oracle.cluster.deployment.ClusterwareInfo;
import oracle.cluster.impl.verification.NetworkInterfaceInfoImpl;
import oracle.cluster.impl.verification.NodeConnectivityResultSetImpl;
import oracle.cluster.impl.verification.SubnetAndInterfaceInfoImpl;
import oracle.cluster.install.InstallException;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.network.ConMatrix;
import oracle.ops.verification.framework.network.InterfaceInfo;
import oracle.ops.verification.framework.network.NetworkConstants;
import oracle.ops.verification.framework.network.NetworkException;
import oracle.ops.verification.framework.network.NodeInfo;
import oracle.ops.verification.framework.network.Subnet;
import oracle.ops.verification.framework.network.TCPMatrix;
import oracle.ops.verification.framework.network.VerifyNetwork;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.VerificationUtil;
import oracle.ops.verification.util.ClassifierTable;
import oracle.ops.verification.util.MultiNodeException;

/**
 * A Task whose performTask result combines the chosen mode's checks with an extra private-subnet
 * check that runs only during a rolling upgrade.
 */
public class TaskNodeConnectivity extends Task {
    
    /**
     * Task type code for the subnet and interface connectivity checks; it is the default value of
     * m_taskType.
     */
    public static final int NODECON = 0;

    /**
     * Task type code for the reachability check from a source node.
     */
    public static final int NODEREACH = 1;
    
    public static final String IPCON_KEY = "IPCON";

    public static final String INFCON_KEY = "INFCON";
    
    public static final String NODEREACH_KEY = "NODEREACH";

    /**
     * Only its length is used here: when it is non-null, performTask requires exactly one entry
     * per node, and null skips that test.
     */
    private String m_IPAddrList[] = null;

    /**
     * When non-null, NODECON mode goes through verifyIfCon instead of verifyNodeCon, and
     * performSubnetExistanceCheck walks it by index; any text from the first ':' onward is dropped
     * when names are compared.
     */
    private String m_interfaceList[] = null;

    /**
     * Matched against Subnet.getSubnet() by exact string equality to limit which subnets are
     * checked; in verifyIfCon and performSubnetExistanceCheck it is read by the same index as
     * m_interfaceList, so it must be at least that long when set.
     */
    private String m_subnetList[] = null;

    /**
     * Read by the same index as m_subnetList in performSubnetExistanceCheck and
     * performMTUConsistencyCheck, so it must be set and at least as long whenever m_subnetList is
     * set.
     */
    private int m_subnetTypeList[] = null;

    /**
     * Selects the performTask branch, the element name and the description; a value other than
     * NODECON or NODEREACH makes performTask run neither branch.
     */
    private int m_taskType = NODECON;

    /**
     * Null means reachability is checked from the local node; in that case performTask stores the
     * local host name here, and the value stays for later calls on the same object.
     */
    private String m_srcNode = null;

    /**
     * Shared by getNodeInfoList and the subnet checks; the NODEREACH branch creates its own
     * VerifyNetwork instead.
     */
    private VerifyNetwork m_vfyNet = new VerifyNetwork();

    /**
     * Filled only by getNodeConnAPIData, which verifyNodeCon and verifyIfCon call in API mode;
     * otherwise it stays as constructed.
     */
    private NodeConnectivityResultSetImpl m_nodeConResSetImpl = new NodeConnectivityResultSetImpl();

    /**
     * Set at the start of performTask and used as the result key for findings that have no single
     * node, such as a null node list or a failed subnet matrix.
     */
    private String m_localName = null;

    /**
     * Null until the first successful getNodeInfoList call; after that every check reuses this one
     * list, so node interface data is gathered once per task object.
     */
    private Vector<NodeInfo> m_nodeInfoList = null;

    /**
     * Default Constructor.
     */
    public TaskNodeConnectivity() {
        // Delegates with no handler and CONTINUE as the completion action.
        this(null, CONTINUE);
    }

    /**
     * Constructor with MultiTaskHandler.
     * 
     * @param multiTaskHandler
     *            MultiTaskHandler
     */
    public TaskNodeConnectivity(MultiTaskHandler multiTaskHandler) {
        // Delegates with CONTINUE as the completion action.
        this(multiTaskHandler, CONTINUE);
    }

    /**
     * Constructor with MultiTaskHandler.
     * 
     * @param multiTaskHandler
     *            MultiTaskHandler
     * @param actionOnCompletion
     *            one of TaskManager.APPEND_RESULTS
     *            TaskManager.TERMINATE_PROCESSING
     */
    public TaskNodeConnectivity(MultiTaskHandler multiTaskHandler,
            int actionOnCompletion) {
        // All handler-only constructors end here and leave the node list to the superclass.
        super(multiTaskHandler, actionOnCompletion);
    }

    /**
     * Constructor with node list.
     * 
     * @param nodes
     *            list of nodes
     */
    public TaskNodeConnectivity(String nodes[]) {
        // Delegates with no handler and CONTINUE, so the node list is the only input.
        this(nodes, null, CONTINUE);
    }

    /**
     * Constructor with node list.
     * 
     * @param nodes
     *            list of nodes
     * @param multiTaskHandler
     *            MultiTaskHandler
     */
    public TaskNodeConnectivity(String nodes[], MultiTaskHandler multiTaskHandler) {
        // Delegates with CONTINUE as the completion action.
        this(nodes, multiTaskHandler, CONTINUE);
    }

    /**
     * Constructor with node list.
     * 
     * @param nodes
     *            list of nodes
     * @param multiTaskHandler
     *            MultiTaskHandler
     * @param actionOnCompletion
     *            one of TaskManager.APPEND_RESULTS
     *            TaskManager.TERMINATE_PROCESSING
     */
    public TaskNodeConnectivity(String nodes[],
            MultiTaskHandler multiTaskHandler, int actionOnCompletion) {
        // All node-list constructors end here; the superclass holds the nodes that later appear as
        // m_nodeList.
        super(nodes, multiTaskHandler, actionOnCompletion);
    }

    /**
     * Sets an interface type array.
     * 
     * @param interfaceList
     *            interface type array. The interface types should match the
     *            interface names means None of the interface names should
     *            duplicate in this list. It should return one result for every
     *            interface in this list.
     */
    public void setInterfaceList(String interfaceList[]) {
        // The array is stored as given, so later changes to the caller's array are seen by this
        // task.
        m_interfaceList = interfaceList;
    }

    /**
     * Sets a Subnet array.
     * 
     * @param subnets
     *            subnet array. This list is to be used with interface list.
     */
    public void setSubnetList(String[] subnets) {
        m_subnetList = subnets;
    }

    /**
     * Sets the subnet types that go with setSubnetList by index; entries are compared with
     * NetworkConstants.NETTYPE_PRIVATE and NETTYPE_PUBLIC to decide which subnets get the
     * existence and pooled MTU checks.
     */
    public void setSubnetTypeList(int[] subnetTypes) {
        m_subnetTypeList = subnetTypes;
    }

    /**
     * Sets an IP address array. This array is used to cross check the IP
     * addresses obtained from getting IP for the interfaces.
     * 
     * @param IPAddrList
     *            IP address array
     */
    public void setIPAddrList(String IPAddrList[]) {
        // Stored as given; performTask compares only its length with the node list.
        m_IPAddrList = IPAddrList;
    }

    /**
     * @param type
     *            sets the task type to NODECON or NODEREACH
     */
    public void setTaskType(int type) {
        // No range check is made here; see m_taskType for the effect of other values.
        m_taskType = type;
    }

    /**
     * @param srcNode
     *            sets the source node name.
     */
    public void setSourceNode(String srcNode) {
        // A non-null source node makes NODEREACH first test user equivalence on that node, then
        // check reachability from it.
        m_srcNode = srcNode;
    }

    /**
     * @return NodeConnectivityResultSetImpl holding the subnet and interface
     *         data collected by this task.
     */
    public NodeConnectivityResultSetImpl getNodeConnectivityResultSetImpl() {
        // The same object is returned on every call, holding whatever the last getNodeConnAPIData
        // call stored.
        return m_nodeConResSetImpl;
    }

    /**
     * Check the connectivity between the nodes.
     */
    public boolean performTask() {
        // retVal holds the result of the NODECON or NODEREACH checks. The upgrade check result is
        // kept apart and combined into the returned value.
        boolean retVal = false;
        // Starts true so that a run outside a rolling upgrade leaves the final AND decided by
        // retVal alone.
        boolean upgradeRetVal = true;

        // The IP address list, if given, must match the node list.
        if (m_IPAddrList != null && m_IPAddrList.length != m_nodeList.length) {
            // Must be equal.
            Trace.out("Address node mismatch");
            // Example: three nodes with two addresses give this error before any network data is
            // gathered.
            ReportUtil.printError(s_msgBundle.getMessage("4079",
                    false)
                    + LSEP);
            // Status 2 goes to every node and the task stops, so none of the later checks run.
            m_resultSet.addResult(m_nodeList, 2);
            m_resultSet.addErrorDescription(new ErrorDescription("4079",
                    s_msgBundle));
            return false;
        }

        try {
            // Needed early because later paths key results to the local host name.
            m_localName = VerificationUtil.getLocalHost();
        } catch (UnknownHostException uhe) {
            // Failed to get local host
            Trace.out("UNKNOWNHOSTEXCEPTION: \n" + uhe);
            String errMsg = s_msgBundle.getMessage("0002", true);
            ErrorDescription errorDesc = new ErrorDescription(errMsg);

            // The task cannot continue without the local name, so status 2 goes to every node with
            // the shared error.
            m_resultSet.addResult(m_nodeList, 2);
            m_resultSet.addErrorDescription(m_nodeList, errorDesc);

            ReportUtil.printError(errMsg);
            return false;
        }// catch Unknown Host Exception

        // Runs in both task modes. Its result is combined with the NODECON or NODEREACH result
        // that follows.
        if (VerificationUtil.isUpgrade() && isRolling()) {
            // This check is performed only for Rolling mode + Upgrade + pre11.2 CRS
            String currentCrsVer = VerificationUtil.getCRSActiveVersion();
            // Runs before the mode branch, so its result is kept even when the NODECON or
            // NODEREACH part returns early.
            Trace.out("It is a Rolling Upgrade scenario with an active CRS version as " + currentCrsVer);
            // The check runs only when the active version is non-null and
            // isVersionPre(currentCrsVer, "11.2") returns true; a null version skips it and leaves
            // upgradeRetVal true.
            if (currentCrsVer != null && VerificationUtil.isVersionPre(currentCrsVer, "11.2")) {
                Trace.out("Performing the Private IP and Private subnet check as it is an upgrade from pre 11.2 CRS with version " + currentCrsVer);
                // Any failure in the check lowers only upgradeRetVal, which is ANDed into the
                // value returned at the end.
                upgradeRetVal = performPrivateIPSubnetCheckForUpgrade();
            } else {
                Trace.out("Not performing the Private IP and Private subnet check even though it is an upgrade scenario with rolling upgrade the CRS version " + currentCrsVer + " is found to be post 11.2");
            }         
        }

        // NODECON: interface data gathering, subnet and TCP checks, and MTU and netmask checks.
        if (m_taskType == NODECON) {
            Trace.out("Performing Node Connectivity verification task... \n");
            ReportUtil.sureprintln(LSEP
                    + s_msgBundle.getMessage("4063", false));

            if (null == m_nodeList) {
                Trace.out("NULL 'nodelist'");
                // Keyed to the local host name because there are no nodes to attach the result to.
                m_resultSet.addResult(m_localName, 2);
                m_resultSet.addErrorDescription(new ErrorDescription("7515",
                        s_msgBundle));
                return false;
            }

            // The hosts-file check runs only on Unix, through the platform object from
            // SystemFactory.
            NativeSystem nativeSystem = new SystemFactory().CreateSystem();

            if (nativeSystem.isUnixSystem()) {
                TaskHostsFile taskNHF = new TaskHostsFile(m_nodeList);
                taskNHF.performTask();
                // Its results are merged into this task's result set, so the final anyFailure test
                // below also covers hosts-file findings.
                m_resultSet.uploadResultSet(taskNHF.getResultSet());
            }

            // Verify inter-node connectivity. Based on the user specified input
            // perform either interface based or node based network task.
            if (null != m_interfaceList) {
                Trace.out("\nUsing interfaceList: '"
                        + VerificationUtil.strArr2List(m_interfaceList) + "'");
                // The interface path checks each listed interface by position; the node path
                // checks every subnet found.
                retVal = verifyIfCon();
            } else {
                Trace.out("interfaceList is NULL");
                retVal = verifyNodeCon();
            }

            // With more than one node, the netmask consistency result is combined with the
            // verifyIfCon or verifyNodeCon return value.
            if (m_nodeList.length > 1) {
                // The mask check is on the left of the && so it always runs, even when retVal is
                // already false.
                retVal = performSubnetMaskConsistancyCheck() && retVal;
            }
            

            ReportUtil.sureblankln();
            // The summary message follows every result recorded so far, including hosts-file, MTU
            // and mask findings, not only retVal.
            if (!m_resultSet.anyFailure()) {
                ReportUtil.printResult(s_msgBundle.getMessage("4086",
                        false));
            } else {
                ReportUtil.printResult(s_msgBundle.getMessage("4087",
                        false));
            }// else
        } else if (m_taskType == NODEREACH) {
            // NODEREACH: one reachable-or-not flag per node, from the source node or the local
            // node.
            Trace.out("_nw_:Performing Node Reachability verification task... \n");
            ReportUtil.sureprintln(LSEP
                    + s_msgBundle.getMessage("4078", false));

            // Both arrays are indexed like m_nodeList; Java fills the booleans with false, so a
            // node the check never marks counts as unreachable.
            boolean nodeConArray[] = new boolean[m_nodeList.length];
            String nodeErrorArray[] = new String[m_nodeList.length];
            // A separate VerifyNetwork instance, not the shared m_vfyNet.
            VerifyNetwork vfyNet = new VerifyNetwork();

            if (null != m_srcNode) {
                // Node reachability check from a remote node.

                // Check if source node is user equivalent to local node
                if (!VerificationUtil.isUserEquivalenceOnNode(m_srcNode, true)) {

                    Trace
                            .out("Node Reach Equivalence check failed from source node.\n");

                    // update the result set
                    m_resultSet.addResult(m_nodeList, 2);
                    m_resultSet.addErrorDescription(m_nodeList,
                            new ErrorDescription(s_msgBundle.getMessage(
                                    "4083", false,
                                    new String[] { m_srcNode })));
                    return false;
                }// if nodeEquivalence

                Trace.out("Performing Node Reachability from source node...\n");

                // Only nodeConArray is filled on this path, so nodeErrorArray keeps its null
                // entries.
                retVal = vfyNet.checkReachFromSrcNode(m_nodeList,
                        nodeConArray,
                        m_srcNode);
            } else {
                try {
                    // The local name becomes the source so that later messages name it.
                    m_srcNode = VerificationUtil.getLocalHost();

                    Trace
                            .out("Performing Node Reachability from local node...\n");

                    // This path also fills nodeErrorArray with per-node error text, which the loop
                    // and reportNodeReach use.
                    retVal = vfyNet
                            .checkReachFromLocalNode(m_nodeList,
                                    nodeConArray,
                                    nodeErrorArray);
                } catch (UnknownHostException uhe) {
                    // Failed to get local host
                    Trace.out("UNKNOWN HOST EXCEPTION: " + uhe.getMessage());
                    ReportUtil.sureprintln(uhe.getMessage());
                    m_resultSet.addErrorDescription(new ErrorDescription(uhe
                            .getMessage()));
                    // The task goes on to the per-node loop, where the untouched false flags give
                    // every node status 2.
                    retVal = false;
                } catch (NetworkException ne) {
                    ReportUtil.sureprintln(ne.getMessage());
                    Trace.out("NETWORK EXCEPTION: " + ne.getMessage());
                    m_resultSet.addErrorDescription(new ErrorDescription(ne
                            .getMessage()));
                    // A NetworkException ends the task at once with status 2 for every node.
                    m_resultSet.addResult(m_nodeList, 2);
                    return false;
                }
            }

            // Turns the per-node flags into results: a reachable node gets status 1, any other
            // gets status 2 with message 4083 for the source node.
            for (int i = 0; i < m_nodeList.length; ++i) {
                String node = m_nodeList[i];

                if (nodeConArray[i]) {
                    m_resultSet.addResult(node, 1);
                } else {
                    ErrorDescription errDesc = new ErrorDescription(s_msgBundle
                            .getMessage("4083", false,
                                    new String[] { m_srcNode })
                            + LSEP + nodeErrorArray[i]);
                    m_resultSet.addResult(node, 2);
                    // The error is attached to that node's own result, not to the whole set.
                    m_resultSet.getResult(node).addErrorDescription(errDesc);
                }
            }

            // The report gets the same arrays and the overall flag from VerifyNetwork.
            reportNodeReach(m_srcNode, m_nodeList, nodeConArray, nodeErrorArray,
                    retVal);
        }

        ReportUtil.sureblankln();
        // The task passes only if both the mode's checks and the upgrade check pass.
        return retVal && upgradeRetVal;
    }

    /**
     * @return boolean; Performs the following: 1. Identify the nodes 2.
     *         Classify nodes into Subnets 3. Classify Interfaces into each
     *         subnet Objects 4. For each subnet object 1. Classify nodes into
     *         subnet objects 5. For each subnet object 1. If subnet object is
     *         connected 1. Classify IPs into groups 2. For each subnet object
     *         in the group 1. Report as VIP subnet 6. Check the results 1. If
     *         all nodes are OK 1. If valid VIP subnet exists 1. Report as
     *         success
     */
    private boolean verifyNodeCon() {
        Vector nodeInfoList = null;
        MultiNodeException mne = null;
        boolean retVal = false;
        boolean foundVIPOk = false;
        boolean foundAnyValidSubnet = false;
        boolean TCPCon = false;
        boolean foundPrivate = false;
        boolean foundPrivateSameName = false;
        // Starts as the full node count, then is set to the number of nodes that returned
        // interface data.
        int numOkNodes = m_nodeList.length;

        if (Trace.isLevelEnabled(2)) {
            Trace.out("ENTRY");
        }

        // Uses the cached list; null means getNodeInfoList has already recorded a network error.
        nodeInfoList = getNodeInfoList();

        if (nodeInfoList == null) {
            return false;
        }
        // Nodes that failed during gathering are left out, so four requested nodes with one down
        // give 3 here.
        numOkNodes = nodeInfoList.size();
        // With no node answering, every requested node gets status 2 with a cause and an action,
        // and no subnet work is done.
        if (0 == numOkNodes) {
            for (int i = 0; i < m_nodeList.length; ++i) {
                String node = m_nodeList[i];
                m_resultSet.addResult(node, 2);

                String errMsg = s_msgBundle.getMessage("4087", false);
                String cause = s_msgBundle.getMessage("6011", false,
                        new String[] { node });
                String action = s_msgBundle.getMessage("6012", false,
                        new String[] { node });

                Trace.out("No OK nodes: " + errMsg);
                m_resultSet.getResult(node).addErrorDescription(
                        new ErrorDescription(errMsg, cause, action));
            }
            ReportUtil.printError(s_msgBundle.getMessage("4080",
                    true));
            return false;
        }

        // Prints each answering node's interface table before any checks.
        reportNodeInfo(nodeInfoList);
        ReportUtil.sureblankln();

        // Runs before the subnet checks, but its result is only ANDed in after the node results
        // are recorded.
        boolean mtuRetVal = performMTUConsistencyCheck();

        // Groups all answering nodes' interfaces by subnet.
        Collection subnets = Subnet.classifyToSubnets(nodeInfoList);
        // refine subnet list based on the list user provided
        if (m_subnetList != null) {
            List<String> subnetListFromUser = new ArrayList<String>(
                    Arrays.asList(m_subnetList));
            if (Trace.isLevelEnabled(5)) {
                Trace.out("== subnetList from user: "
                        + subnetListFromUser.toString());
            }
            Collection<Subnet> tmpSubnets = new Vector<Subnet>();
            for (Subnet chkSubnet : (Collection<Subnet>) subnets) {
                String strSubnet = chkSubnet.getSubnet();
                if (subnetListFromUser.contains(strSubnet)) {
                    Trace.out("adding subnet: '" + strSubnet
                            + "' to tmpSubnet list.");
                    tmpSubnets.add(chkSubnet);
                }
            }
            subnets = tmpSubnets;
        }
        // The loops below walk subnetList, matrixList and tcpMatrixList together, so they need one
        // matrix per subnet in the same order.
        Vector subnetList = new Vector(subnets);

        Vector matrixList = new Vector(subnetList.size());
        Vector tcpMatrixList = new Vector(subnetList.size());

        if (Trace.isLevelEnabled(2)) {
            Trace.out("subnetList size: " + subnetList.size());
        }

        // Collect subnet and interface data for API callers.
        if (m_isAPImode) {
            // Builds the API data from the same filtered subnets the checks use.
            getNodeConnAPIData(subnetList);
        }

        try {
            // foundAnyValidSubnet comes from the subnet check's return value and feeds the final
            // result; the matrices are read separately for reporting.
            foundAnyValidSubnet = m_vfyNet.checkSubnetCon(subnetList,
                    matrixList);
            TCPCon = m_vfyNet.checkSubnetTCPCon(subnetList, tcpMatrixList);
        } catch (NetworkException ne) {
            Trace.out("NETWORK EXCEPTION: " + ne.getMessage());
            ReportUtil.printError(ne.getMessage());

            // A NetworkException from either check gives status 2 for every node and ends the
            // method.
            m_resultSet.addResult(m_nodeList, 2);
            m_resultSet.addErrorDescription(new ErrorDescription(ne
                    .getMessage()));
            retVal = false;
            return false;
        }

        // First pass: reports each subnet's connectivity matrix and TCP matrix.
        Iterator subnetIter = subnetList.iterator();
        Iterator matrixIter = matrixList.iterator();
        Iterator tcpMatrixIter = tcpMatrixList.iterator();

        // Reporting
        while (subnetIter.hasNext()) {
            Subnet subnet = (Subnet) subnetIter.next();
            ConMatrix matrix = (ConMatrix) matrixIter.next();
            TCPMatrix tcpMatrix = (TCPMatrix) tcpMatrixIter.next();
            // reportNodeCon adds status 4 under the local host name when the matrix status is not
            // 1.
            reportNodeCon(matrix);
            reportTCPCon(subnet.getSubnet(), tcpMatrix);
        }//while subnetIter

        // Verify the warnings
        subnetIter = subnetList.iterator();
        matrixIter = matrixList.iterator();

        while (subnetIter.hasNext()) {
            Subnet subnet = (Subnet) subnetIter.next();
            ConMatrix matrix = (ConMatrix) matrixIter.next();

            // Only subnets whose connectivity matrix has status 1 are searched.
            if (matrix.getStatus() == 1) {
                boolean warningIssued = false;

                // Check for VIP-ok subnets
                for (Iterator okSubnetIter = subnet
                        .getVIPOkSubnets(numOkNodes).iterator(); okSubnetIter
                        .hasNext();) {
                    foundVIPOk = true;
                    // Reset for each VIP-capable subnet, so each one can issue its own warning.
                    warningIssued = false;

                    Subnet okSubnet = (Subnet) okSubnetIter.next();
                    reportVIPOkInterfaces(okSubnet);

                    // Check if there is an interface with no gateway in this VIP ok subnet.
                    for (Iterator nodeIter = subnet.getNodes().iterator(); nodeIter.hasNext(); ) {
                        String node = (String) nodeIter.next();
                        for (Iterator ifIter = subnet.getInterfacesByNode(node).iterator(); ifIter.hasNext();) {
                            InterfaceInfo inf = (InterfaceInfo) ifIter.next();

                            if (inf.getGateway().equals("0.0.0.0")) {
                                if (inf.getDefGateway().equals("UNKNOWN")) {
                                    String errMsg = s_msgBundle.getMessage("6019", false, 
                                            new String[] {okSubnet.getSubnet()});

                                    m_resultSet.addResult(node,
                                            4);
                                    m_resultSet.getResult(node).addErrorDescription(
                                            new ErrorDescription(errMsg));
                                    Trace.out("No Gateway: " + errMsg);
                                    ReportUtil.printWarning(errMsg);

                                    warningIssued = true;
                                    // Leaves the interface loop; the check below then leaves the
                                    // node loop, so at most one gateway warning is issued per
                                    // VIP-capable subnet.
                                    break;
                                }
                            }
                        }

                        if (warningIssued) {
                            break;
                        }
                    }
                }// for okSubnetIter
            }
        }// while subnetIter

        // Check if there is a private subnet with same name on all nodes.
        subnetIter = subnetList.iterator();
        matrixIter = matrixList.iterator();
        tcpMatrixIter = tcpMatrixList.iterator();

        while (subnetIter.hasNext()) {
            Subnet subnet = (Subnet) subnetIter.next();
            ConMatrix matrix = (ConMatrix) matrixIter.next();
            TCPMatrix tcpMatrix = (TCPMatrix) tcpMatrixIter.next();

            if ((matrix.getStatus() == 1) && (tcpMatrix.getStatus() == 0)) {

                // The true argument asks for the same-name kind; the fallback pass below uses
                // false.
                for (Iterator okSubnetIter = subnet.getPrivateOkSubnets(
                        numOkNodes, true).iterator(); okSubnetIter.hasNext();) {
                    foundPrivateSameName = true;

                    Subnet okSubnet = (Subnet) okSubnetIter.next();
                    reportPrivateOkInterfaces(okSubnet);
                }// for okSubnetIter
            }
        }// while subnetIter

        // If no private subnet with same name found, check for private ok subnet
        if (!foundPrivateSameName) {
            subnetIter = subnetList.iterator();
            matrixIter = matrixList.iterator();
            tcpMatrixIter = tcpMatrixList.iterator();
            
            while (subnetIter.hasNext()) {
                Subnet subnet = (Subnet) subnetIter.next();
                ConMatrix matrix = (ConMatrix) matrixIter.next();
                TCPMatrix tcpMatrix = (TCPMatrix) tcpMatrixIter.next();
                if ((matrix.getStatus() == 1) && (tcpMatrix.getStatus() == 0)) {

                    for (Iterator okSubnetIter = subnet
                            .getPrivateOkSubnets(numOkNodes, false).iterator(); 
                            okSubnetIter.hasNext(); ) {
                        foundPrivate = true;

                        Subnet okSubnet = (Subnet) okSubnetIter.next();
                        reportPrivateOkInterfaces(okSubnet);
                    }// for okSubnetIter
                }
            }// while subnetIter
        }

        // Warns when no VIP-capable subnet was found on any connected subnet.
        if (!foundVIPOk) {
            ReportUtil.printWarning(s_msgBundle
                    .getMessage("4101", false));
        }

        // Three outcomes: a same-name private subnet means no warning, only other private subnets
        // give 4103, and none at all gives 4102.
        if (!foundPrivateSameName && foundPrivate) {
            ReportUtil.printWarning(s_msgBundle
                    .getMessage("4103", false));
        } else if (!foundPrivateSameName) {
            ReportUtil.printWarning(s_msgBundle
                    .getMessage("4102", false));
        }

        // Passes only when every requested node answered and the subnet check found a valid
        // subnet; for example, 3 of 3 nodes and true gives status 1 for all.
        retVal = ((numOkNodes == m_nodeList.length) && foundAnyValidSubnet);

        if (retVal) {
            m_resultSet.addResult(m_nodeList, 1);
        } else {
            m_resultSet.addResult(m_nodeList, 2);
        }

        // The MTU result is applied after status is recorded, so an MTU mismatch changes the
        // return value but not the status set here; the MTU check records its own status.
        retVal = retVal && mtuRetVal;
        return retVal;

    }// verifyNodeCon

    /**
     * @return boolean; Performs the following: 1. Classify interfaces by node
     *         and by subnet 2. For each classification, check connectivity: 1.
     *         Report connectivity for each entry in the interface list 8. Return
     *         the Results
     */
    private boolean verifyIfCon() {
        MultiNodeException mne = null;
        boolean TCPCon = false;
        boolean retVal = true;
        // One flag per entry of m_interfaceList; a flag goes false only when no answering node has
        // that interface.
        boolean[] ifResults = new boolean[m_interfaceList.length];
        String[] ifNames = new String[m_interfaceList.length];
        Vector nodeInfoList = null;
        Vector subnetList = new Vector();

        if (Trace.isLevelEnabled(2)) {
            Trace.out("ENTRY");
        }

        // Initialize the results
        for (int i = 0; i < ifResults.length; ++i) {
            // Every interface starts as passing until the search below finds none.
            ifResults[i] = true;
        }

        // Parse out the interface name.
        for (int i = 0; i < m_interfaceList.length; ++i) {
            int index;
            if (-1 != (index = m_interfaceList[i].indexOf(':'))) {
                // Get the chars before ":"
                ifNames[i] = m_interfaceList[i].substring(0, index);
            } else {
                ifNames[i] = m_interfaceList[i];
            }
        }

        // Shares the cached node data with the MTU and existence checks below.
        nodeInfoList = getNodeInfoList();

        if (nodeInfoList == null) {
            return false;
        }

        int numOkNodes = nodeInfoList.size();
        // With no node answering, every requested node gets status 2 and no interface is checked.
        if (0 == numOkNodes) {
            for (int i = 0; i < m_nodeList.length; ++i) {
                String node = m_nodeList[i];
                m_resultSet.addResult(node, 2);

                String errMsg = s_msgBundle.getMessage("4087", false);
                String cause = s_msgBundle.getMessage("6011", false,
                        new String[] { node });
                String action = s_msgBundle.getMessage("6012", false,
                        new String[] { node });

                Trace.out("No OK nodes: " + errMsg);
                m_resultSet.getResult(node).addErrorDescription(
                        new ErrorDescription(errMsg, cause, action));
            }
            ReportUtil.printError(s_msgBundle.getMessage("4080",
                    true)
                    + LSEP);
            return false;
        }

        reportNodeInfo(nodeInfoList);
        ReportUtil.blankln();

        // Both checks run before interface gathering, and their results are only ANDed into the
        // return value.
        boolean mtuRetVal = performMTUConsistencyCheck();
        // Records status 3 for answering nodes that lack a listed interface.
        boolean subnetRetVal = performSubnetExistanceCheck();

        // If subnet list is given by user, use it.
        Collection tmpSubnetList = new Vector();

        Vector<InterfaceInfo> ifList = null;
        // Makes sure a subnet repeated across several user entries has its interfaces added to
        // allInterfaces once.
        List<String> addedSubnets = new ArrayList<String>();
        Collection allInterfaces = new Vector(); 
              
        
        // Gathers, for each listed interface, the matching interfaces from every answering node.
        for (int i = 0; i < ifNames.length; ++i) {
            Trace.out("Processing interface: '" + ifNames[i] + "'");

            Collection interfaces = new Vector();

            for (Iterator nodeIter = nodeInfoList.iterator(); nodeIter
                    .hasNext();) {
                NodeInfo nodeInfo = (NodeInfo) nodeIter.next();
                Collection nodeIfList;
                
                // If m_subnetList is not null, use it
                if (m_subnetList != null) {
                    nodeIfList = nodeInfo.getInterfacesBySubnetId(m_subnetList[i]);
                } else {
                    nodeIfList = nodeInfo.getInterfacesByName(ifNames[i]);
                }

                if (nodeIfList.size() != 0) {
                    // ifList keeps the last non-empty node list and is used here only for the
                    // trace below.
                    ifList = (Vector) nodeIfList;
                    interfaces.addAll(nodeIfList);

                    // *** For tracing
                    Trace.out("Interfaces for node: " + nodeInfo.getName());
                    for (InterfaceInfo ifEntry : ifList) {
                        Trace.out("  Interface: " + ifEntry.toString());
                    }
                    
                }
            }

            // mark interfaces which are not found on any node
            if (interfaces.size() == 0) {
                ifResults[i] = false;
                Trace.out("ifResults for '" + ifNames[i] + "' set to false!");
            } else {
                // use subnet list if provided 
                if (m_subnetList != null) { 
                   // Example: entries 0 and 2 both naming subnet S add S's interfaces once, at
                   // entry 0.
                   if (addedSubnets.size() == 0 || !(addedSubnets.contains(m_subnetList[i]))) {
                       allInterfaces.addAll(interfaces);
                       addedSubnets.add(m_subnetList[i]);
                   }
                } else { 
                    // Without a subnet list the same interface may be added again if its name is
                    // listed twice.
                    allInterfaces.addAll(interfaces);
                }
            }
        }

        // process the interfaces we have found to determine what subnets and nodes need checking
        Collection ifSubnetList = Subnet.classifyToSubnets(allInterfaces, false);
        Trace.out("Total subnets found '" + ifSubnetList.size() + "'");
        // Keeps only subnets whose string exactly matches a user entry.
        if (m_subnetList != null) {
            List<String> subnetListFromUser = new ArrayList<String>(Arrays
                    .asList(m_subnetList));
            if (Trace.isLevelEnabled(5)) {
                Trace.out("== subnetList from user: "
                        + subnetListFromUser.toString());
            }
             
            for (Subnet chkSubnet : (Collection<Subnet>) ifSubnetList) {
                if (subnetListFromUser.contains(chkSubnet.getSubnet())) {
                    Trace.out("Adding subnet: '" + chkSubnet.getSubnet() +
                            "' to subnet list to check.");
                    tmpSubnetList.add(chkSubnet);
                }
            }
        } else {
            tmpSubnetList.addAll(ifSubnetList);
        }

        Trace.out("Processing '" + tmpSubnetList.size() + "' subnets.");

        Trace.out("\nAdding '" + tmpSubnetList.size() + "' subnets to " +
                "subnetList size of '" + subnetList.size() + "'");
        // subnetList was empty before this, so it now holds just the filtered subnets, and
        // tmpSubnetList is cleared after the copy.
        subnetList.addAll(tmpSubnetList);
        tmpSubnetList.clear();

        Vector matrixList = new Vector(subnetList.size());
        Vector tcpMatrixList = new Vector(subnetList.size());

        Trace.out("subnetList size: " + subnetList.size());

        // Collect subnet and interface data for API callers.
        if (m_isAPImode) {
            getNodeConnAPIData(subnetList);
        }

        try {
            // The return value is not used here; each subnet's matrix status is read in the loop
            // below.
            m_vfyNet.checkSubnetCon(subnetList, matrixList);
            TCPCon = m_vfyNet.checkSubnetTCPCon(subnetList, tcpMatrixList);
        } catch (NetworkException ne) {
            Trace.out("NETWORK EXCEPTION: " + ne);
            ReportUtil.printError(ne.getMessage());

            // A NetworkException gives status 2 for every node and ends the method.
            m_resultSet.addResult(m_nodeList, 2);
            m_resultSet.addErrorDescription(new ErrorDescription(ne
                    .getMessage()));
            retVal = false;
            return false;
        }

        Iterator subnetIter = subnetList.iterator();
        Iterator matrixIter = matrixList.iterator();
        Iterator tcpMatrixIter = tcpMatrixList.iterator();

        // process and report
        for (int i = 0; i < ifResults.length; ++i) {
            ReportUtil.sureprintln(LSEP
                    + s_msgBundle.getMessage("4088", false,
                            new String[] { ifNames[i] }));
            
            // An interface that no node has fails at once with message 4090.
            if (!ifResults[i]) {
                retVal = false;
                Trace.out("ifResults for '" + ifNames[i] + "' set to false!");
                ReportUtil.printResult(s_msgBundle.getMessage("4090",
                        false,
                        new String[] { ifNames[i] }));
            } else {
                // tcpMatrixIter is advanced with the other two and has no separate hasNext test,
                // so it relies on the matching lengths of the matrix lists.
                if (subnetIter.hasNext() && matrixIter.hasNext()) {
                    Subnet subnet = (Subnet) subnetIter.next();
                    ConMatrix matrix = (ConMatrix) matrixIter.next();
                    TCPMatrix tcpMatrix = (TCPMatrix) tcpMatrixIter.next();
    
                    // Fails if the subnet does not cover every answering node, its matrix status
                    // is not 1 or its TCP status is not 0; for example, 3 answering nodes and a
                    // 2-node subnet fail.
                    if (subnet.getNumNodes() != numOkNodes
                            || matrix.getStatus() != 1
                            || tcpMatrix.getStatus() != 0) {
                        Trace.out("Num of nodes in Subnet: " +
                                subnet.getNumNodes() + " numOkNodes: " + numOkNodes +
                                " Matrix status: " + matrix.getStatus() + 
                                " TCP status: " + tcpMatrix.getStatus());
                        retVal = false;
                    }
    
                    // Prints the matrix and the per-interface verdict, then the TCP results for
                    // the subnet.
                    reportIfCon(matrix, ifNames[i], numOkNodes);
                    reportTCPCon(subnet.getSubnet(), tcpMatrix);
                } else {
                    // if the interface/subnet has already being checked 
                    // skip it. 
                    boolean ifInSubnet = false;
                    // Once subnets run out, an interface passes without a report if its name
                    // appears in any checked subnet, such as a second interface on a subnet
                    // already paired.
                    for (Subnet snList : (Vector<Subnet>) subnetList) {
                        if (snList.getInterfaceNames().contains(ifNames[i])) {
                            ifInSubnet = true; 
                            Trace.out("Interface: '" + ifNames[i] + "' already verified in subnet: '" +
                                    snList.getSubnet() + "'");
                            break; 
                        } else {
                            Trace.out("Interface: '" + ifNames[i] + "' NOT in subnet: '" +
                                    snList.getSubnet() + "'");
                        }
                    }
                    
                    // Skipped interfaces add no error and leave retVal unchanged.
                    if (ifInSubnet) {
                        continue; 
                    }
                    // An interface with interfaces found but no checked subnet holding it fails
                    // with message 4090.
                    retVal = false;
                    Trace.out("NO subnet/matrix for '" + ifNames[i] + "'!");

                    ErrorDescription errDesc = new ErrorDescription(s_msgBundle.getMessage(
                                    "4090", true,
                                    new String[] { ifNames[i] }));
                    Trace.out("No subnet for interface: " + errDesc.getErrorMessage());
                    m_resultSet.addErrorDescription(errDesc);

                    ReportUtil.printResult(errDesc.getErrorMessage());
                }// else
            }
        } // for ifResults

        m_resultSet.traceResultSet("... verifyIfCon results ...");

        Trace.out("retVal: '" + retVal + "' m_nodeList.length: '" +
                m_nodeList.length + "' numOkNodes: '" + numOkNodes + "'");

        // Also fails when some requested node did not answer.
        retVal = retVal && (m_nodeList.length == numOkNodes);

        if (retVal) {
            // Status is decided without the MTU and existence results, which record their own
            // status.
            m_resultSet.addResult(m_nodeList, 1);
        } else {
            m_resultSet.addResult(m_nodeList, 2);
        }

        // The method passes only if the interface checks, the MTU check and the existence check
        // all pass.
        return (retVal && mtuRetVal && subnetRetVal);
    }// verifyIfCon

    /**
     * Checks whether the subnet masks are same across the subnets
     * @return true if each checked subnet uses a single subnet mask
     */
    private boolean performSubnetMaskConsistancyCheck() {
        boolean retVal = true;
        MultiNodeException mne = null;
        // Heading for the netmask consistency part of the report.
        ReportUtil.sureprintln(s_gMsgBundle.getMessage("11057", false));
        Vector<NodeInfo> nodeInfoList = new Vector<NodeInfo>();

        // Reuses the cached node data, so this check sees the same interfaces as the connectivity
        // checks.
        nodeInfoList = getNodeInfoList();

        if (nodeInfoList == null) {
            Trace.out("getNodeInfoList() retuned null");
            return false;
        }

        // Classifies all answering nodes' interfaces again, independent of the lists used in
        // verifyNodeCon or verifyIfCon.
        Collection<Subnet> subnets = Subnet.classifyToSubnets(nodeInfoList);
        for (Subnet subnet : subnets) {
            // check if the subnet has been requested by user for verification
            if (m_subnetList != null) {
                boolean found = false;
                for (String strSubnet : m_subnetList) {
                    if (strSubnet.equals(subnet.getSubnet())) {
                        found = true;
                        break;
                    }
                }

                if (!found) {
                    continue;
                }
            }
            Trace.out("trying to check subnetmask is same for subnet:"
                    + subnet.getSubnet());
            // Interfaces are grouped by getNetMask() as the key; more than one group means the
            // subnet uses more than one mask.
            ClassifierTable subnetMaskTab = new ClassifierTable();
            for (Object o : subnet.getInterfaces()) {
                InterfaceInfo interfaceInfo = (InterfaceInfo) o;
                subnetMaskTab.put(interfaceInfo.getNetMask(), interfaceInfo);
            }

            // Example: two interfaces with one mask and one with another give two groups, so the
            // subnet fails.
            if (subnetMaskTab.numSubGroups() > 1) {
                retVal = false;
                Trace.out("subnet:" + subnet.getSubnet()
                        + " has more than one subnet mask");
                String msgMultpleSubnets = s_gMsgBundle.getMessage("11055",
                        true, new String[] { subnet.getSubnet() });
                ReportUtil.sureprintln(msgMultpleSubnets);
                Set subnetMasks = subnetMaskTab.keySet();
                for (Object subnetMask : subnetMasks) {
                    // Comma-separated nodes for this mask, used in message 11056.
                    String nodes = getNodes(subnetMaskTab, subnetMask);
                    Trace.out("Subnect number " + subnet.getSubnet()
                            + " is configured using subnet mask " + subnetMask
                            + "on nodes " + nodes);
                    String msg = s_gMsgBundle.getMessage("11056", true,
                            new String[] { (String) subnetMask, subnet.getSubnet(),
                                    nodes });
                    ReportUtil.sureprintln(msg);
                    // Adds each mask's line to one message so that the single ErrorDescription
                    // lists every mask.
                    msgMultpleSubnets = msgMultpleSubnets + LSEP + msg;

                }

                m_resultSet.addErrorDescription(m_nodeList,
                        new ErrorDescription(msgMultpleSubnets));
                // Status 3 goes to every node, not only to nodes using a differing mask.
                m_resultSet.addResult(m_nodeList, 3);
            }

            else {
                // A single mask gets the 11059 per-subnet message.
                String msg = s_gMsgBundle.getMessage("11059", false,
                        new String[] { subnet.getSubnet() });
                ReportUtil.sureprintln(msg);
            }
        }

        // The closing message reflects all checked subnets.
        if (retVal) {
            ReportUtil.sureprintln(s_gMsgBundle.getMessage("11058",
                    false));
        } else {
            ReportUtil.sureprintln(s_gMsgBundle.getMessage("11060",
                    false));
        }
        return retVal;
    }
    
    /**
     * For each listed interface, finds answering nodes that lack it, by name or by name and subnet
     * when a subnet list is set, then records status 3 with error 11049 or 11050 for those nodes;
     * it returns false if any interface is missing anywhere. It reads m_interfaceList without a
     * null test, so it relies on verifyIfCon being its caller.
     */
    private boolean performSubnetExistanceCheck() {
        boolean retVal = true;
        Collection<InterfaceInfo> nodeIfList = null;
        Vector<NodeInfo> nodeInfoList = null;
        
        // Cached node data; nodes that did not answer are not in it, so they never appear as
        // missing an interface here.
        nodeInfoList = getNodeInfoList();
        
        if (nodeInfoList == null) {
            return false;
        }
        
        for (int i = 0; i < m_interfaceList.length; ++i) {
            // m_subnetList may be set to null.
            String ifName = m_interfaceList[i];
            String subnet = null;
            // With no subnet list, every interface is checked by name alone.
            subnet = (m_subnetList == null ? null : m_subnetList[i]);
            
            // perform test only on private and public (vip) networks
            int subnetType;
            // m_subnetTypeList is read only when a subnet is given; entries typed neither private
            // nor public skip the check.
            if (subnet != null &&
                (subnetType = m_subnetTypeList[i]) != NetworkConstants.NETTYPE_PRIVATE &&
                subnetType != NetworkConstants.NETTYPE_PUBLIC)  {
                Trace.out("subnet=" + subnet + ", subnet type=" + subnetType + 
                        ". skip existance check");
                continue;
            }
            
            Vector<String> badNodeList = new Vector<String>();
            // Collects the nodes whose lookup returns no interface.
            for (NodeInfo nodeInfo : nodeInfoList) {
                // the behavior is different depending on whether the subnet is given
                if (subnet != null) {
                    Trace.out("getting all interfaces " + ifName + " on subnet " + subnet
                            + " on node " + nodeInfo.getName());
                    nodeIfList = nodeInfo.getInterfacesBySubnetAndName(subnet, ifName);
                } else {
                    Trace.out("getting interface " + ifName + " on node " + nodeInfo.getName());
                    nodeIfList = nodeInfo.getInterfacesByName(ifName);
                }
                
                if (nodeIfList.size() == 0) {
                    badNodeList.add(nodeInfo.getName());
                    Trace.out("Node: " + nodeInfo.getName() + " has no '" +
                            ifName + "' interfaces!");
                }
            }
            
            if (badNodeList.size() > 0) {
                String msg = null;
                // The message names the subnet only when one was given.
                if (subnet == null) {
                    msg = s_gMsgBundle.getMessage("11049", 
                            true, 
                            new String[] { ifName, 
                                    VerificationUtil.strVect2List(badNodeList) });
                } else {
                    msg = s_gMsgBundle.getMessage("11050", 
                            true, 
                            new String[] { ifName, 
                                    subnet,
                                    VerificationUtil.strVect2List(badNodeList) }); 
                }
                
                ReportUtil.printError(msg);

                ErrorDescription errDesc = new ErrorDescription(msg);
                Trace.out("Found Bad node(s): " + errDesc.getErrorMessage());

                String[] nodeList = badNodeList
                        .toArray(new String[badNodeList.size()]);
                // Status and error go only to the nodes lacking the interface.
                m_resultSet.addResult(nodeList, 3);
                m_resultSet.addErrorDescription(nodeList,
                        errDesc);
                retVal = false;
            }
        }
        
        return retVal;
    }

    /**
     * Checks MTU consistency. Without a subnet list each subnet is checked on its own; with one,
     * unlisted subnets are skipped, listed private subnets are pooled into one group and checked
     * together, and the rest are checked one by one.
     */
    private boolean performMTUConsistencyCheck() {
        boolean retVal = true;
        // Cached node data shared with the other checks.
        Vector<NodeInfo> nodeInfoList = getNodeInfoList();

        if (nodeInfoList == null) {
            Trace.out("getNodeInfoList() retuned null");
            return false;
        }

        // Classifies again so that this check sees every subnet of the answering nodes.
        Collection<Subnet> subnets = Subnet.classifyToSubnets(nodeInfoList);
        // mtu check needs to be performed for all private interfaces as a group 
        // and not on a per subnet basis. below InterfaceInfo var is used collect
        // all private nics.
        Collection<InterfaceInfo> privInrefaces = null;
        for (Subnet subnet : subnets) {
            
            // check if the subnet has been one requested for verification
            if (m_subnetList != null) {
                boolean found = false;
                boolean isPrivate = false; 
                for (int i = 0; i < m_subnetList.length; i++) {
                    String strSubnet = m_subnetList[i]; 
                    if (strSubnet.equals(subnet.getSubnet())) {
                        found = true; 
                        // The type comes from the same index as the matching subnet entry.
                        isPrivate = (m_subnetTypeList[i] == NetworkConstants.NETTYPE_PRIVATE);
                        break;
                    }
                }
                
                if (!found) {
                    continue;
                }

                if (isPrivate) {
                    if (privInrefaces == null) {
                        // The first private subnet's interface collection starts the pool, and
                        // later private subnets are added to it.
                        privInrefaces = subnet.getInterfaces();
                    } else {
                        privInrefaces.addAll(subnet.getInterfaces());
                    }
                    // Private subnets are not checked alone; they are checked with the pool after
                    // the loop.
                    continue;
                }
            }
            
            Trace.out("Performing mtu consistancy check for subnet :"
                    + subnet.getSubnet());
            // &= does not short-circuit, so every subnet is checked and reported even after a
            // failure.
            retVal &= performMTUConsistencyCheck(subnet.getInterfaces(), false);
        }
        
        if (privInrefaces != null) {
            Trace.out("Performing mtu consistancy check for all cluster interconnect interfaces");
            // The pooled private interfaces are checked together, with isPrivate true.
            retVal &= performMTUConsistencyCheck(privInrefaces, true);
        }
        
        return retVal;
    }

    /**
     * Compares every interface's MTU with the first one's; on a mismatch it reports 11061 with
     * status 3 for a private group, or 6020 with status 4 otherwise, to all nodes, and prints a
     * table of every interface in the group. Example: MTUs 1500, 1500 and 9000 fail, and an empty
     * group passes.
     */
    private boolean performMTUConsistencyCheck(Collection<InterfaceInfo> ifInfos, 
            boolean isPrivate) {
        String mtuVal = null;
        boolean retVal = true;
        Set<String> mtuMismatchSubnets = new HashSet<String>();

        for (InterfaceInfo ifInfo : ifInfos) {
            // Collects every subnet in the group, not only those with differing values, so the
            // message names all subnets of the group.
            mtuMismatchSubnets.add(ifInfo.getSubnet());
            if (mtuVal == null) {
                mtuVal = ifInfo.getMTU();
            } else if (retVal && !mtuVal.equals(ifInfo.getMTU())) {
                retVal = false;
            }
        }

        if (!retVal) {
            String errMsg = null;

            if (isPrivate) {
                errMsg = s_gMsgBundle.getMessage("11061",
                        true, mtuMismatchSubnets.toArray());
                m_resultSet.addResult(m_nodeList,
                        3);
            } else {
                errMsg = s_msgBundle.getMessage("6020",
                        true, mtuMismatchSubnets.toArray());
                m_resultSet.addResult(m_nodeList,
                        4);
            }
            ReportUtil.printError(errMsg);
            m_resultSet.addErrorDescription(new ErrorDescription(
                    errMsg));
            Trace.out("Different MTU values on subnets: " +
                    mtuMismatchSubnets.toString());
            ReportUtil.surewriteColHeaders(s_msgBundle.getMessage(
                    "8058", false), s_msgBundle.getMessage("8009",
                    false), s_msgBundle.getMessage("8010",
                    false), s_msgBundle.getMessage("8052",
                    false));
            // Shows node, interface name, IP and MTU for each interface, so the differing entries
            // can be spotted.
            for (InterfaceInfo ifInfo : ifInfos) {                    
                ReportUtil.surewriteRecord(ifInfo.getNode(),
                        ifInfo.getName(), ifInfo.getIP(), ifInfo.getMTU());
            }
            ReportUtil.sureprintln(LSEP);
        }

        return retVal;
    }

    /**
     * Joins the node names of the interfaces that use one mask with commas, for example "n1,n2"; a
     * node with two such interfaces appears twice, and an empty group gives null.
     */
    private String getNodes(ClassifierTable subnetMaskTab, Object subnetMask) {
        String nodes = null;
        Collection interfaceInfos = subnetMaskTab.getSubGroup(subnetMask);
        for (Object interfaceInfo : interfaceInfos) {
            if (nodes == null) {
                nodes = ((InterfaceInfo) interfaceInfo).getNode();
            } else {
                nodes = nodes + "," + ((InterfaceInfo) interfaceInfo).getNode();
            }
        }

        return nodes;
    }

    /**
     * @return a Vector of NodeInfo objects. If a node is unavailable (OS error
     *         or DOWN) it will not be in the list.
     */
    private Vector<NodeInfo> getNodeInfoList() {
        // if the nodeInfoList has already been retrieved, return it
        // so we don't make repeated calls.
        Vector<NodeInfo> nodeInfoList = new Vector<NodeInfo>();

        // Only the first successful call gathers data; later calls return the cached list.
        if (m_nodeInfoList == null) {
            MultiNodeException mne = null;
            try {
                // Fills nodeInfoList with data for the nodes that answer; a NetworkException means
                // no usable data at all.
                m_vfyNet.getInterfaceInfo(m_nodeList, nodeInfoList);
            } catch (NetworkException ne) {
                Trace.out("NETWORK EXCEPTION: " + ne.getMessage());
                m_resultSet.addResult(m_nodeList, 2);
                m_resultSet.addErrorDescription(new ErrorDescription(ne
                        .getMessage()));
                ReportUtil.printError(ne.getMessage());
                // The cache stays null, so a later caller tries again and may record the same
                // error again.
                return null;
            } catch (MultiNodeException mnException) {
                // for now we wont throw the exception we'll just report it and continue.
                mne = mnException;
            }
    
            // report the list of nodes that are usable.
            if (null != mne) {
                // A partial failure is reported here with status 2 for each failing node, and the
                // list of answering nodes is printed.
                Vector okNodes = reportMultiNodeException(mne, m_nodeList);
                ReportUtil.sureprintln(s_gMsgBundle.getMessage("0008",
                        false));
                ReportUtil.sureprintNodelist(okNodes);
            }

            // set the global value
            m_nodeInfoList = nodeInfoList;
        }
        
        // return the nodeinfolist set as a global veriable
        // could be either new list or the one set earlier. 
        return m_nodeInfoList;
    }// getNodeInfoList

    /* ==============================Printing Utilities */

    private void reportVIPOkInterfaces(Subnet subnet) {
        // Heading 4104 for a VIP-capable subnet, then its interfaces per node.
        ReportUtil.sureprintln("");
        ReportUtil.sureprintln(s_msgBundle.getMessage("4104", false,
                new String[] { subnet.getSubnet() }));
        reportInterfacesInSubnet(subnet);
    }// reportVIPOkInterfaces

    /**
     * Heading 4105 for a private-capable subnet, then its interfaces per node.
     */
    private void reportPrivateOkInterfaces(Subnet subnet) {
        ReportUtil.sureprintln("");
        ReportUtil.sureprintln(s_msgBundle.getMessage("4105", false,
                new String[] { subnet.getSubnet() }));
        reportInterfacesInSubnet(subnet);
    }// reportPrivateOkInterfaces

    /**
     * Prints one line per node, listing that node's interfaces in this subnet as " name:ip".
     */
    private void reportInterfacesInSubnet(Subnet subnet) {
        for (Iterator nodeIter = subnet.getNodes().iterator(); nodeIter
                .hasNext();) {
            String node = (String) nodeIter.next();
            ReportUtil.sureprint(node);
            for (Iterator ifIter = subnet.getInterfacesByNode(node).iterator(); ifIter
                    .hasNext();) {
                InterfaceInfo inf = (InterfaceInfo) ifIter.next();
                ReportUtil.sureprint(" " + inf.getName() + ":" + inf.getIP());
            }
            ReportUtil.sureprintln("");
        }
    }// reportInterfacesInSubnet

    /**
     * Prints a two-column table of each node against its reachability flag, then a pass message,
     * or on failure the per-node errors followed by message 4083.
     */
    private void reportNodeReach(String srcNode, String[] nodeList,
            boolean[] nodeConArray, String[] nodeErrorArray, boolean succ) {

        ReportUtil.println(LSEP
                + s_msgBundle.getMessage("4081", false,
                        new String[] { srcNode }));

        ReportUtil.writeColHeaders(s_msgBundle.getMessage("8004",
                        false),
                s_msgBundle.getMessage("8005", false));

        for (int i = 0; i < nodeList.length; ++i) {
            // bool2YesNo turns each flag into the report's yes or no text.
            ReportUtil.writeRecord(nodeList[i], bool2YesNo(nodeConArray[i]));
        }

        if (succ) {
            ReportUtil.printResult(s_msgBundle.getMessage("4082",
                    false,
                    new String[] { srcNode }));
        } else {
            // collect and print the per-node error messages
            StringBuilder printNodeErr = new StringBuilder();

            // Null entries, such as those on the source-node path, are left out.
            for (int i = 0; i < nodeErrorArray.length; i++) {

                if (null != nodeErrorArray[i]) {
                    printNodeErr.append(nodeErrorArray[i] + LSEP);
                }

            }

            if (printNodeErr.toString().length() > 0) {

                ReportUtil.sureprintln(printNodeErr.toString());
            }

            ReportUtil.printResult(s_msgBundle.getMessage("4083",
                    false,
                    new String[] { srcNode }));

            // When no per-node text exists, the nodes with errors in the result set are listed
            // instead.
            if (printNodeErr.toString().length() == 0) {

                ReportUtil.printErrorNodes(m_resultSet);
            }
        }
    }// reportNodeReach

    /**
     * Warns with message 4084 for every entry whose own diagonal cell conTable[i][i] is false,
     * giving its node status 4; the interface name shows as "<unavailable>" when the matrix has
     * none.
     */
    private void reportBadIP(ConMatrix matrix) {
        String[] IPList = matrix.getIPList();
        String[] nodeList = matrix.getNodeList();
        String[] interfaceList = matrix.getInterfaceList();
        boolean[][] conTable = matrix.getMatrixForOutput();
        String msg;

        // Row i of conTable, the IP list, node list and interface list are read by the same index.
        for (int i = 0; i < nodeList.length; ++i) {
            if (!conTable[i][i]) {
                if (interfaceList != null) {
                    msg = s_msgBundle
                            .getMessage(
                                    "4084",
                                    false,
                                    new String[] {
                                            interfaceList[i] + " : " + IPList[i]
                                                    + " [" + matrix.getKey()
                                                    + "] ", nodeList[i] });
                } else {
                    Trace.out("Interface unavailable: " + matrix.toString());
                    msg = s_msgBundle
                            .getMessage(
                                    "4084",
                                    false,
                                    new String[] {
                                            "<unavailable> : " + IPList[i]
                                                    + " [" + matrix.getKey()
                                                    + "] ", nodeList[i] });
                }
                ReportUtil.printWarning(msg);
                m_resultSet.addResult(nodeList[i], 4);
                Trace.out("BadIP: " + msg);
            }
        }// for
    }// reportBadIP

    /**
     * Reports the bad-address warnings first, then a pair table, adding error 7616 and status 4
     * for every pair that is not connected.
     */
    private void reportMatrix(ConMatrix matrix) {
        String[] IPList = matrix.getIPList();
        String[] nodeList = matrix.getNodeList();
        String[] interfaceList = matrix.getInterfaceList();
        boolean[][] conTable = matrix.getMatrixForOutput();
        boolean headerPrinted = false;
        ErrorDescription errDesc = null;

        reportBadIP(matrix);

        for (int i = 0; i < nodeList.length; ++i) {
            // j starts at i and i equals j is skipped, so each unordered pair is printed once;
            // three entries give pairs (0,1), (0,2) and (1,2).
            for (int j = i; j < nodeList.length; ++j) {
                if (i == j) {
                    continue;
                }

                // The header is printed lazily, so a matrix with fewer than two entries prints no
                // table.
                if (!headerPrinted) {
                    ReportUtil.writeColHeaders_2eq(s_msgBundle.getMessage(
                            "8006", false), s_msgBundle.getMessage(
                            "8007", false), s_msgBundle.getMessage(
                            "8008", false));
                    headerPrinted = true;
                }

                String srcNode = null;
                String destNode = null;

                // The entry label includes the interface name when the matrix has one.
                if (interfaceList != null) {
                    srcNode = nodeList[i] + " - " + interfaceList[i] + " : "
                            + IPList[i];
                    destNode = nodeList[j] + " - " + interfaceList[j] + " : "
                            + IPList[j];
                    ReportUtil.writeRecord_2eq(nodeList[i] + "[" + IPList[i]
                            + "]", nodeList[j] + "[" + IPList[j] + "]",
                            bool2YesNo(conTable[i][j]));
                } else {
                    srcNode = nodeList[i] + " - <unavailable> : " + IPList[i];
                    destNode = nodeList[j] + " - <unavailable> : " + IPList[j];
                    ReportUtil.writeRecord_2eq(nodeList[i] + "[" + IPList[i]
                            + "]", nodeList[j] + "[" + IPList[j] + "]",
                            bool2YesNo(conTable[i][j]));
                }

                // Only conTable[i][j] is read, so the cell [j][i] does not affect the report.
                if (!conTable[i][j]) {
                    String errMsg = s_msgBundle.getMessage("7616",
                            true,
                            new String[] { matrix.getKey(), srcNode, destNode });
                    ReportUtil.printError(errMsg);
                    errDesc = new ErrorDescription(errMsg);
                    m_resultSet.addErrorDescription(new ErrorDescription(
                            errMsg));
                    // The result key is the full "node - interface : ip" label, not the plain node
                    // name.
                    m_resultSet.addResult(srcNode, 4);
                    Trace.out("Failed connectivity: " + errMsg);
                }
            }// for
        }// for

    }// reportMatrix

    /**
     * Prints one row per client against the TCP server with passed, partial or failed, records
     * status 3 for the server on any non-passing row, and reports error 5725 when the server did
     * not exit.
     */
    private void reportTCPMatrix(TCPMatrix matrix) {
        String serverName = matrix.getServerName();
        String serverIP = matrix.getServerIP();
        String[] IPList = matrix.getClientIPList();
        String[] clientList = matrix.getClientList();
        int[] TCPstatus = matrix.getTCPConmatrix();

        boolean headerPrinted = false;
        // Called before any row is read; reportTCPCon reads getStatus() after this method returns.
        matrix.setStatus();
        
        for (int i = 0; i < clientList.length; ++i) {
            
            Trace.out("Processing: i: " + i + " server: " + serverName +
                    ":" + serverIP + " client: " + clientList[i] + ":" +
                    IPList[i] + " Status: " + TCPstatus[i]);
            
            // Skip the server's own entry.
            if (!(serverIP.contentEquals(IPList[i])) || 
                    !(serverName.contentEquals(clientList[i]))) {
                if (!headerPrinted) {
                    ReportUtil.writeColHeaders_2eq(s_msgBundle.getMessage(
                            "8006", false), s_msgBundle.getMessage(
                            "8007", false), s_msgBundle.getMessage(
                            "8008", false));
                    headerPrinted = true;
                }
                String resStr;
                // SUCCESSFUL maps to PASSED, PARTIAL to PARTIALLY_SUCCESSFUL, and any other value
                // to FAILED.
                if (TCPstatus[i] == TCPMatrix.SUCCESSFUL) {
                    resStr = ReportUtil.PASSED;
                } else if (TCPstatus[i] == TCPMatrix.PARTIAL) {
                    resStr = ReportUtil.PARTIALLY_SUCCESSFUL;
                } else {
                    resStr = ReportUtil.FAILED;
                }
                ReportUtil.writeRecord_2eq(serverName + ":" + serverIP,
                        clientList[i] + ":" + IPList[i],
                        resStr);
                
                // Partial rows also count as failures here and produce error 7617.
                if (TCPstatus[i] != TCPMatrix.SUCCESSFUL) {
                    
                    String srcNode = serverName + " : " + serverIP;
                    String destNode = clientList[i] + " : " + IPList[i];
                    String errMsg = s_msgBundle.getMessage("7617",
                            true,
                            new String[] { srcNode, destNode });
                    ReportUtil.printError(errMsg);
                    // Set the node result - to presently only the server name.
                    m_resultSet.addResult(serverName, 3);
                    m_resultSet.addErrorDescription(new ErrorDescription(errMsg));
    
                    Trace.out("Failed connectivity: " + errMsg);
                }
            }
        }
        
        // now report if the server has timed out or not. 
        if (!matrix.getServerExit()) {
            String errMsg = s_gMsgBundle.getMessage("5725", true, 
                    new String [] {matrix.getServerPID(), 
                                   matrix.getServerName() });
            ReportUtil.printError(errMsg);
            Trace.out(errMsg);
            m_resultSet.addErrorDescription(new ErrorDescription(errMsg));
        }
    }// reportTCPMatrix

    /**
     * Maps a flag to the report's YES or NO text.
     */
    private String bool2YesNo(boolean t) {
        if (t) {
            return ReportUtil.YES;
        }
        return ReportUtil.NO;
    }// bool2YesNo

    /**
     * Prints the matrix, then 4089 if the matrix status is 1 and it covers at least numNodes
     * entries, otherwise 4090.
     */
    private void reportIfCon(ConMatrix matrix, String inf,
            int numNodes) {
        String msg;

        reportMatrix(matrix);
        if (matrix.getStatus() == 1
                && matrix.getNodeList().length >= numNodes) {
            msg = s_msgBundle
                    .getMessage("4089", false, new String[] { inf });
        } else {
            msg = s_msgBundle
                    .getMessage("4090", false, new String[] { inf });
        }
        ReportUtil.printResult(msg);
    }// reportIfCon

    /**
     * Prints the subnet heading and matrix, then 4092 with the unique node list when the status is
     * 1; any other status adds status 4 under the local host name and error 4093.
     */
    private void reportNodeCon(ConMatrix matrix) {
        ReportUtil.println(LSEP
                + s_msgBundle.getMessage("4091", false,
                        new String[] { matrix.getKey() }));
        reportMatrix(matrix);
        // getUniqueNodeList is used here, while the pair table uses the full node list.
        String[] nodeList = matrix.getUniqueNodeList();

        if (matrix.getStatus() == 1) {
            ReportUtil
                    .printResult(s_msgBundle
                            .getMessage(
                                    "4092",
                                    false,
                                    new String[] {
                                            matrix.getKey(),
                                            VerificationUtil
                                                    .strArr2List(nodeList) }));
        } else {
            ErrorDescription errDesc = new ErrorDescription(s_msgBundle
                    .getMessage("4093", false,
                            new String[] { matrix.getKey() }));
            m_resultSet.addResult(m_localName, 4);
            m_resultSet.addErrorDescription(errDesc);
            ReportUtil.printResult(errDesc.getErrorMessage());
        }
    }// reportNodeCon

    /**
     * Prints the TCP heading and rows; matrix status 0 gives message 4121 and any other value
     * gives 4122.
     */
    private void reportTCPCon(String subnet, TCPMatrix matrix) {
        ReportUtil.println(LSEP + LSEP + s_msgBundle.getMessage("4120",
                false, new String[] { subnet }));
        Trace.out("Results - " + matrix.toString());
        reportTCPMatrix(matrix);
        if (matrix.getStatus() == 0) {
            ReportUtil
                    .printResult(s_msgBundle.getMessage("4121", false,
                            new String[] { subnet }) + LSEP);
        } else {
            ReportUtil
                    .printResult(s_msgBundle.getMessage("4122", false,
                            new String[] { subnet }) + LSEP);
        }
    }// reportTCPCon

    /**
     * This routine prints the Node Information. The information includes
     * Interface Details and Details regarding the Node - as returned by
     * NetworkInterface.
     * 
     * @param nodeInfoList -
     *        List of nodes with their network details.
     */
    public void reportNodeInfo(Vector nodeInfoList) {

        // Only the per-interface report rows below are produced; mtuDiff, mtuVal and the table are
        // not read in this method.
        boolean mtuDiff = false;
        String mtuVal = null;
        String errMsg = null;
        String mtuSubnetData[] = null;
        Hashtable mtuSubnetValuesTable = new Hashtable();

        // For each answering node, prints a header the first time an interface is seen, so a node
        // without interfaces gets no header.
        for (Enumeration nodeEnum = nodeInfoList.elements(); nodeEnum
                .hasMoreElements();) {
            boolean headerPrinted = false;
            NodeInfo nodeInfo = (NodeInfo) nodeEnum.nextElement();
            for (Enumeration ifEnum = nodeInfo.getInterfaceList().elements(); ifEnum
                    .hasMoreElements();) {
                if (!headerPrinted) {
                    headerPrinted = true;

                    ReportUtil.println
                        (LSEP +
                       	 LSEP	 
                         + s_msgBundle.getMessage("4094", false,
                              new String[] { nodeInfo.getName() }));

                    ReportUtil.writeColHeaders(s_msgBundle.getMessage("8009",
                            false), s_msgBundle.getMessage("8010",
                            false), s_msgBundle.getMessage("8011",
                            false), s_msgBundle.getMessage("8050",
                            false), s_msgBundle.getMessage("8051",
                            false), s_msgBundle.getMessage("8049",
                            false), s_msgBundle.getMessage("8052",
                            false));

                }

                mtuSubnetData = new String[5];
                InterfaceInfo inf = (InterfaceInfo) ifEnum.nextElement();
                String subnet = inf.getSubnet();

                // Seven columns in header order: name, IP, subnet, gateway, default gateway,
                // hardware address and MTU.
                ReportUtil.writeRecord(inf.getName(), inf.getIP(), inf
                        .getSubnet(), inf.getGateway(), inf.getDefGateway(),
                        inf.getHWAddr(), inf.getMTU());

            }// ifEnum
        }// nodeEnum            
    }// reportNodeInfo

    /**
     * @param mne
     *        MultiNodeException
     * @param nodeList
     *        String[]
     * @return Vector // used to report the good nodes. a node is good if no
     *         throwable is found.
     */
    private Vector reportMultiNodeException(MultiNodeException mne,
            String nodeList[]) {
        // The loop walks m_nodeList rather than the nodeList argument.
        Vector goodNodes = new Vector();

        for (int i = 0; i < m_nodeList.length; ++i) {
            Collection throwables = mne.getThrowables(m_nodeList[i]);
            // A node with no recorded throwables answered and is kept in the returned list.
            if (null == throwables) // the node is good
            {
                goodNodes.add(m_nodeList[i]);
                continue;
            }

            // A failing node gets status 2 with cause and action messages, then each of its
            // throwable messages is added and printed.
            m_resultSet.addResult(m_nodeList[i], 2);
            String errMsg = s_msgBundle.getMessage("4087", false);
            String cause = s_msgBundle.getMessage("6011", false,
                    new String[] { m_nodeList[i] });
            String action = s_msgBundle.getMessage("6012", false,
                    new String[] { m_nodeList[i] });

            m_resultSet.getResult(m_nodeList[i]).addErrorDescription(
                    new ErrorDescription(errMsg, cause, action));
            Trace.out(errMsg);

            for (Iterator iter = throwables.iterator(); iter.hasNext();) {
                Throwable t = (Throwable) iter.next();
                m_resultSet.addErrorDescription(new ErrorDescription(t
                        .getMessage()));
                ReportUtil.printError(t.getMessage());
            }// for
        }// for

        return goodNodes;
    }// reportMultiNodeException

    public String getDefaultElementName() {
        // NODECON gets name 4402; NODEREACH and any other type get 4401.
        if (m_taskType == NODECON) {
            return s_msgBundle.getMessage("4402", false);
        }

        return s_msgBundle.getMessage("4401", false);
    }// getDefaultElementName

    public String getDefaultDescription() {
        // The NODECON description names the user's subnets when a subnet list was set.
        if (m_taskType == NODECON) {
            if (m_subnetList != null) {
            return s_msgBundle.getMessage("4534", 
                    false, 
                    new String[] {VerificationUtil.strArr2List(m_subnetList)});
            }
            return s_msgBundle.getMessage("4452", false);
        }

        // Any type other than NODECON uses description 4451.
        return s_msgBundle.getMessage("4451", false);
    }

    /**
     * Returns with the members of this task.
     * 
     * @Returns <b><i>String</i></b>: member string.
     */
    public String toString() {

        // Lists the nodes, interfaces, addresses, task type and source node; any type other than
        // NODECON prints as NODEREACH.
        StringBuffer sb = new StringBuffer();

        sb.append("    NodeList: " + VerificationUtil.strArr2List(m_nodeList));
        sb.append("\n    InterfaceList: "
                + VerificationUtil.strArr2List(m_interfaceList));
        sb.append("\n    IPAddressList: "
                + VerificationUtil.strArr2List(m_IPAddrList));
        sb.append("\n    TaskType: " + ((m_taskType == NODECON) ? "NODECON"
                : "NODEREACH"));
        sb.append("\n    SourceNode: " + m_srcNode);
        return sb.toString();
    }// toString
    
    /**
     * For each subnet, resolves its address and netmask and builds a SubnetAndInterfaceInfoImpl
     * with its interfaces. It adds the result to the all-subnets list, and to the private or the
     * VIP list by its type, then stores the three lists in m_nodeConResSetImpl, replacing what an
     * earlier call stored.
     */
    public void getNodeConnAPIData(List subnetList)
    {
        // Blank arrays
        ArrayList<SubnetAndInterfaceInfoImpl> allSubAndInterfaceInfo = new ArrayList<SubnetAndInterfaceInfoImpl>(1);
        ArrayList<SubnetAndInterfaceInfoImpl> vipSubAndInterfaceInfo = new ArrayList<SubnetAndInterfaceInfoImpl>(1);
        ArrayList<SubnetAndInterfaceInfoImpl> privateSubAndInterfaceInfo = new ArrayList<SubnetAndInterfaceInfoImpl>(1);
        
        Trace.out("subnetList.size(): " + subnetList.size() + " \n");
        
        // For iterating each subnet
        for (int j = 0; j < subnetList.size(); j++)
        {
        	// These are declared inside the subnet loop, so nothing carries over from one subnet
        	// to the next.
        	InetAddress    inetAddr         = null;
        	InetAddress    inetAddrSubnet   = null;
        	InetAddress    inetAddrSubnet2  = null;
        	InterfaceInfo  inf              = null;
        	InterfaceInfo  info             = inf;
        	int            netType          = NetworkConstants.NETTYPE_UNKNOWN;
        	ArrayList<NetworkInterfaceInfoImpl> interfaceInfo = new ArrayList<NetworkInterfaceInfoImpl>();
            
            // For individual subnet from list
            Subnet subnet = (Subnet)subnetList.get(j);
            
            // Interfaces in given subnet consolidate
            String subnetName = subnet.getSubnet();
        
            // The subnet string is resolved through InetAddress.getByName, which takes a literal
            // address.
            Trace.out("Subnet: #" + j + " Name: " + subnetName);
            
            try
            {
            	// Failure records status 2 for all nodes. inetAddrSubnet then stays null and the
            	// subnet is left out of the API data.
            	inetAddrSubnet = InetAddress.getByName(subnetName); 
            }
            catch (UnknownHostException uhe)
            {
                Trace.out("Subnet: Unknown Host Exception... \n");
                                 
              	// On failure the error gets cause 6014 and action 6016, both naming the subnet.
              	String errMsg  = s_msgBundle.getMessage("6013", false);
                String cause   = s_msgBundle.getMessage("6014", false, new String[] { subnetName });
                String action  = s_msgBundle.getMessage("6016", false, new String[] { subnetName });
                        
                Trace.out(errMsg);
                m_resultSet.addErrorDescription(new ErrorDescription(errMsg, cause, action));
                
                // Unable to get a result so add in all nodes.
                m_resultSet.addResult(m_nodeList, 2);
            }
            
          	// For iterating each node
          	for (Iterator ifIter = subnet.getInterfaces().iterator(); ifIter.hasNext(); )
          	{
          		// Each interface of the subnet is turned into one NetworkInterfaceInfoImpl entry.
          		inf = (InterfaceInfo) ifIter.next();
          		 
          		try
                {
          			// Assigned only on success, so inetAddrSubnet2 keeps the last netmask that
          			// resolved among the subnet's interfaces.
          			inetAddrSubnet2 = InetAddress.getByName(inf.getNetMask()); 
                }
                catch (UnknownHostException uhe)
                {
                    Trace.out("Mask: Unknown Host Exception... \n");
                                     
                  	String errMsg  = s_msgBundle.getMessage("6013", false);
                    String cause   = s_msgBundle.getMessage("6015", false, new String[] { inf.getNetMask() });
                    String action  = s_msgBundle.getMessage("6016", false, new String[] { subnetName });
	   
                    m_resultSet.addErrorDescription(new ErrorDescription(errMsg, cause, action));
                    Trace.out(errMsg);
                
                    // A netmask that fails to resolve gives a status 4 warning under the local
                    // host name; the loop goes on.
                    m_resultSet.addResult(m_localName, 4);
                }
                
                // Consolidate to a list
                Trace.out("Interface Name: " + inf.getName() + " Type: " + inf.getNetType());
                
                // netType keeps the last interface's type and is passed to the subnet object's
                // constructor.
                netType = inf.getNetType();
                
                try
                {
                	inetAddr = InetAddress.getByName(inf.getIP());
                }
                catch (UnknownHostException uhe)
                {
                    Trace.out("IP: Unknown Host Exception... \n");
                                     
                  	String errMsg  = s_msgBundle.getMessage("6013", false);
                    String cause   = s_msgBundle.getMessage("6017", false, new String[] { inf.getIP() });
                    String action  = s_msgBundle.getMessage("6012", false, new String[] { inf.getNode() });
	   
                    m_resultSet.addErrorDescription(new ErrorDescription(errMsg, cause, action));
                    Trace.out(errMsg);
                    
                    // An IP that fails to resolve also gives a status 4 warning under the local
                    // host name.
                    m_resultSet.addResult(m_localName, 4);
                }
                
                // Each entry pairs the interface name, resolved address and node name.
                NetworkInterfaceInfoImpl newInterface = new NetworkInterfaceInfoImpl(inf.getName(), inetAddr, inf.getNode());
                interfaceInfo.add(
                		 newInterface);
          	} 
          	
          	Trace.out("Number of Interface's: " + interfaceInfo.size());
          	
          	// The subnet is left out of all three lists when its address did not resolve, when no
          	// netmask resolved, or when it has no interfaces.
          	if (inetAddrSubnet == null || inetAddrSubnet2 == null) {
          		continue;
          	}
          	// And subnet to the list for return
          	SubnetAndInterfaceInfoImpl newSubnet = new SubnetAndInterfaceInfoImpl(inetAddrSubnet.getAddress(), inetAddrSubnet2.getAddress(), 
          			                                                    netType, interfaceInfo);
          	
          	// The list of all subnets gets every subnet that resolved, before the type split.
          	allSubAndInterfaceInfo.add(newSubnet);
            
            // The interfaces are the same so the type from last record can be used.
          	int subnetType = newSubnet.getSubnetType();
         	
          	// Only NETTYPE_PRIVATE goes to the private list; every other type, including unknown,
          	// goes to the VIP list.
          	if (subnetType == NetworkConstants.NETTYPE_PRIVATE)
          	{
          		privateSubAndInterfaceInfo.add(newSubnet);
          	}
          	else
          	{
          		vipSubAndInterfaceInfo.add(newSubnet);
          	}
        } 	
        
        // All three lists are stored even when empty.
        m_nodeConResSetImpl.setVIPInterfaces(vipSubAndInterfaceInfo);
        m_nodeConResSetImpl.setPrivateInterfaces(privateSubAndInterfaceInfo);
        m_nodeConResSetImpl.setAvailableSubnets(allSubAndInterfaceInfo);
        
      	// Check type of information.
      	if (allSubAndInterfaceInfo == null)
      	{
      	    ErrorDescription errDesc = new ErrorDescription("6005", s_msgBundle);
	            
   	        Trace.out("No subnet or interface info. \n" + errDesc.getErrorMessage());
	            
	        m_resultSet.addResult(m_localName, 4); 
	        m_resultSet.addErrorDescription(errDesc);
      	}
        else if (vipSubAndInterfaceInfo == null)
        {
        	ErrorDescription errDesc = new ErrorDescription("4101", s_msgBundle);
            
        	Trace.out("No VIP subnet or interface info. \n" + errDesc.getErrorMessage());
            
        	m_resultSet.addResult(m_localName, 4);
        	m_resultSet.addErrorDescription(errDesc);
        }
        else if (privateSubAndInterfaceInfo == null)
        {
        	ErrorDescription errDesc = new ErrorDescription("4102", s_msgBundle);
            
        	Trace.out("No private subnet or interface info. \n" + errDesc.getErrorMessage());
            
        	m_resultSet.addResult(m_localName, 4);
        	m_resultSet.addErrorDescription(errDesc);
        }
    }
    
    /**
     * Cluster Verification Utility is invoked in Rolling Upgrade mode
     * if this variable is set to "true"
     * 
     * @return true if the ISROLLING variable is set to "true"
     */
    private boolean isRolling() {
        // Reads the ISROLLING variable; only a case-insensitive "true" counts, and null or any
        // other text gives false.
        String isROLLING_value = 
        	VerificationUtil.getVariableValue("ISROLLING");  
        if (isROLLING_value != null && 
        		isROLLING_value.equalsIgnoreCase("true")) {        	
        	return true;
        }
        return false;
    }
    
    
    /**
     * Resolves each node's private host name and checks that every resulting address lies in a
     * configured global cluster-interconnect subnet; a node that fails gets status 3 with error
     * 1170, 1171 or 1513, and the method returns false if any node fails.
     */
    private boolean performPrivateIPSubnetCheckForUpgrade() {
    	Trace.out("Performing check to verify if private IP addresses retrieved using OLSNODES fall into the same private subnet of an existing configuration");
    	// the check returns a boolean true if the checks passes otherwise false
    	boolean result = true;
    	List<OIFCFGResult> cluIfs = null;
    	HashMap<String,String> nodePrivateHostMap = null; 
    	ClusterwareInfo cluInfo = new ClusterwareInfo();
    	// The command tools are run from the bin directory under the CRS home.
    	String crsHome = VerificationUtil.getCRSHome();
    	String oifcfgLoc = crsHome + FSEP + "bin";
    	OIFCFGUtil oifcfgUtil = null;
    	try {
    		// Interfaces are listed from the first node only, so m_nodeList must hold at least one
    		// node here.
    		oifcfgUtil = new OIFCFGUtil(oifcfgLoc);
    		// List the interfaces of the first node, passing false as the second argument
    		List<OIFCFGResult> oifcfgInterfaceList = cluInfo.listInterfaces(m_nodeList[0], oifcfgLoc, false);
    		// List the cluster interfaces
    		List<OIFCFGResult> tmpOifcfgResultList = cluInfo.listClusterInterfaces(oifcfgLoc);
    		// call resolveSubNetMask to resolve subnetmask for private networks.
    		cluIfs = VerificationUtil.resolveSubNetMask(tmpOifcfgResultList, oifcfgInterfaceList, oifcfgUtil);
    		// Maps each node name to its configured private host name.
    		nodePrivateHostMap = cluInfo.getClusterPrivateHostnames(crsHome);
    	}
    	catch (InstallException ie) {
    		// A tool failure gives error 1512 and status 2 to every node, and stops the check.
    		Trace.out("Caught InstallException, Could not run command tool. Error is " + ie.getMessage());
    		m_resultSet.addErrorDescription(m_nodeList, new ErrorDescription(s_gMsgBundle.getMessage("1512", true) + VerificationUtil.LINE_SEPARATOR + ie.getMessage()));
    		m_resultSet.addResult(m_nodeList, 2);    		
    		return false;
    	}
    	catch(CmdToolUtilException e) {
    		// Handled like InstallException: the same error 1512 and status 2 for every node.
    		Trace.out("Caught InstallException, Could not run command tool. Error is " + e.getMessage());
    		m_resultSet.addErrorDescription(m_nodeList, new ErrorDescription(s_gMsgBundle.getMessage("1512", true) + VerificationUtil.LINE_SEPARATOR + e.getMessage()));
    		m_resultSet.addResult(m_nodeList, 2);
    		return false;
    	}
    	// Construct a HashTable with private subnets as key and netmasks as values
    	Hashtable<InetAddress,InetAddress> privateSubnetAndMasktable = new Hashtable<InetAddress,InetAddress>();
    	// Holds cluster interfaces whose netmasks came from resolveSubNetMask.
    	Trace.out("Retrieved total " + cluIfs.size() + " if objects");
    	// Only entries whose type contains "cluster_interconnect", ignoring case, and whose scope
    	// is "global" are kept; a subnet seen twice keeps its last mask.
    	for (OIFCFGResult ifObj : cluIfs) {
    		boolean isPrivate = ifObj.getInterfaceType().toLowerCase().contains("cluster_interconnect");
    		boolean isGlobal = ifObj.getNodeScope().equalsIgnoreCase("global");
    		if (isPrivate && isGlobal) {
    			privateSubnetAndMasktable.put(ifObj.getSubnet(), ifObj.getSubnetMask());
    		}
    	}
    	// Iterate each of the nodes to verify the private IPs retrieved using OLSNodes fall into any one of the configured private subnets 
    	for (String node : m_nodeList) {
    		String privateHostForNode = null;
    		// Nodes missing from the map are left with a null host name and fail the test below.
    		if(nodePrivateHostMap.containsKey(node)) {
    			privateHostForNode = nodePrivateHostMap.get(node);
    		}
    		InetAddress [] nodePrivateIpArray = null;
    		// A blank or whitespace-only host name is treated as missing and is not resolved.
    		if (privateHostForNode != null && privateHostForNode.trim().length() > 0) {
    			try {
    				nodePrivateIpArray = InetAddress.getAllByName(privateHostForNode);
    			}
    			catch (UnknownHostException e) {
    				Trace.out("Failed to retrieve the IP address for node " + node + " with private host name " + privateHostForNode);
    				String errMsg = s_gMsgBundle.getMessage("1171", true, new String[]{privateHostForNode, node});
    				m_resultSet.addErrorDescription(node,new ErrorDescription(errMsg));
    				// A host name that does not resolve gives status 3 with error 1171, and the
    				// method moves to the next node.
    				m_resultSet.addResult(node, 3);
    				ReportUtil.sureprintln(errMsg);    				
    				result = false;
    				continue;
    			}
    		}

    		// Any missing piece, such as no configured private subnet, no host name or no address,
    		// gives status 3 with error 1513.
    		if (privateSubnetAndMasktable.isEmpty() || nodePrivateIpArray == null || nodePrivateIpArray.length == 0 || privateHostForNode == null) {
    			Trace.out("Either the private IP, private subnet or private subnet mask is found to be null or empty");
    			String errMsg = s_gMsgBundle.getMessage("1513", true, new String[]{node});
    			m_resultSet.addErrorDescription(node,new ErrorDescription(errMsg));
    			m_resultSet.addResult(node, 3);    			
    			ReportUtil.sureprintln(errMsg);
    			result = false;
    			continue;
    		}
    		// Every address of the host must fall in some configured subnet; the first address
    		// that does not ends the node's check.
    		for (InetAddress nodePrivateIp : nodePrivateIpArray) {
    			if (!checkPrivateIPWithSubnet(nodePrivateIp, privateSubnetAndMasktable)) {
    				Trace.out("The private hostname " + privateHostForNode + " with IP " + nodePrivateIp.toString() + " is not part of any private subnets currently configured ");
    				m_resultSet.addResult(node, 3);
    				String errMsg = s_gMsgBundle.getMessage("1170", true, new String[]{privateHostForNode, nodePrivateIp.toString(), node});
    				m_resultSet.addErrorDescription(node,new ErrorDescription(errMsg));
    				ReportUtil.sureprintln(errMsg);
    				result = false;
    				// no point in continuing the loop once a mismatch is found with private host on one of the private subnets
    				break;
    			} 
    			else {
    				Trace.out("The private hostname " + privateHostForNode + " with IP " + nodePrivateIp.toString() + " is part of one of the configured private subnet ");
    			}
    		}    
    	}
    	return result;
    }
    
    private boolean checkPrivateIPWithSubnet(InetAddress privateIP, Hashtable<InetAddress,InetAddress> privateSubnetAndMaskTable) {
    	int i = 0;
    	boolean result = false;
    	Set<InetAddress> privateSubnetSet = privateSubnetAndMaskTable.keySet();
		for (InetAddress subnet : privateSubnetSet) {
			InetAddress subnetMask = privateSubnetAndMaskTable.get(subnet);
			byte[] privateIpBytes = privateIP.getAddress();
			byte[] netmaskBytes = subnetMask.getAddress();
	        // An entry whose netmask has a different byte length from the IP, such as 4 bytes
	        // against 16, is skipped and cannot match.
	        if (privateIpBytes.length != netmaskBytes.length) {
	        	Trace.out("privateIP(name=" + privateIP.getHostName() + ",IP="  + privateIP.getHostAddress()
	        			+ ") and subnet=" + subnet + ",netmask=" + subnetMask
	        			+ " are not same type of address family");
	        	result = false;
	        	continue;
	        }
	        byte[] privateIpSubnet = new byte[privateIpBytes.length];
	        for (i = 0; i < privateIpBytes.length; i++) {
	        	// The cast keeps the masked value as a byte after Java widens the & to int.
	        	privateIpSubnet[i] = (byte)(privateIpBytes[i] &  netmaskBytes[i]);
	        }
	        byte[] ifSubnet = subnet.getAddress();
	        // The loop stops at the first differing byte, so i reaches the full length only when
	        // every byte matches.
	        for (i = 0; i < privateIpSubnet.length; i++)
	          if (privateIpSubnet[i] != ifSubnet[i]) {
	              break;
	          }
	        if (i == privateIpSubnet.length) {
    	    	Trace.out("privateIP(name=" + privateIP.getHostName() + ",IP=" 
    	    			+ privateIP.getHostAddress() + ") and subnet=" + subnet + 
    	    			",netmask=" + subnetMask + " are same type of address family and hence returning true");
    	    	return true;
	        }
		}
		// False when no entry matched, including when the table is empty.
		return result;
    }
}// TaskNodeConnectivity
