/*
 * Checks whether nodes can be, or have been, added to an existing cluster. init merges the static
 * cluster nodelist with the command-line nodes and stores that list, the GNS VIP arguments and
 * default group variables in a ParamPreReqNodeAddDel. checkSetup runs the base setup twice, first
 * on existing cluster nodes with report output off, then on command-line nodes, and stores the
 * valid subsets in m_param; it then requires CRS on the local node and a known CRS home.
 * setTaskList reads those stored lists to pick pre or post node-add tasks and set the status, so
 * it depends on checkSetup running first. generateReport then purges existing-node entries from
 * the stage results.
 */
package oracle.ops.verification.framework.engine.stage;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;

import oracle.cluster.verification.ParamPreReqNodeAddDel;
import oracle.cluster.verification.PreReqNotSupportedException;
import oracle.cluster.verification.util.VerificationType;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.engine.task.Task;
import oracle.ops.verification.framework.engine.task.TaskFactory;
import oracle.ops.verification.framework.engine.task.TaskFactoryException;
import oracle.ops.verification.framework.param.Argument;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.CVUHelperUtil;
import oracle.ops.verification.framework.util.NodelistNotFoundException;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Class for representing the NodeAdd stage.
 */
public class NodeAddStage extends Stage {

	private String m_localNode;
	/**
	 * Static cluster nodelist read in init; setTaskList and generateReport treat it as the set of
	 * nodes already in the cluster.
	 */
	private String[] m_clusterNodes;
	/**
	 * Cluster nodes followed by any command-line node not already among them, in that order.
	 */
	private String[] m_newClusterNodes;
	private String[] m_vipList;
	private ParamPreReqNodeAddDel m_param;
	private String m_crsHome;

	/**
	 * Initializes NodeAdd stage. Gets the user inputs.
	 * 
	 * @throws StageInitException
	 */
	public void init() throws StageInitException {
		super.init();
		if (Trace.isLevelEnabled(2)) {
			Trace.out("Entry");
		}

		m_param = new ParamPreReqNodeAddDel();

		Trace.out("set LocalNodeOperation to false");
		// Node add spans the cluster, so local-node-only operation is switched off before the
		// static nodelist is read.
		VerificationUtil.setLocalNodeOperation(false);

		try {
			m_clusterNodes = VerificationUtil.getStaticNodelist();
			if (Trace.isLevelEnabled(5)) {
				Trace
						.out("\n== Cluster nodelist: "
								+ VerificationUtil.strArr2List(m_clusterNodes)
								+ "\n== Parameter node(s): "
								+ VerificationUtil.strArr2List(m_nodeList)
								+ "\n");

			}
			// set up new cluster nodelist
			List<String> clusterList = new ArrayList<String>(Arrays
					.asList(m_clusterNodes));
			if (Trace.isLevelEnabled(1)) {
				Trace.out("== clusterList: " + clusterList.toString());
			}
			// Union without duplicates: cluster [n1,n2] with command line [n2,n3] gives
			// [n1,n2,n3].
			for (String node : m_nodeList) {
				if (!clusterList.contains(node)) {
					clusterList.add(node);
				}
			}

			m_newClusterNodes = clusterList.toArray(new String[clusterList
					.size()]);

			m_param.setNewClusterNodes(m_newClusterNodes);
			
			
			// GNS VIP values go to the parameters as read, null included when the argument is
			// absent.
			m_vipList = m_paramMgr.getMultiPartArgVal(Argument.ARG_GNS_VIP);
			
			m_param.setVipList(m_vipList);

			// The new nodes' system requirements are those of a clusterware installation, with the
			// admin data's default groups.
			VerificationUtil.setVariableValue("DBA_GROUP", VerificationUtil.getDefaultDbaGroup());
			VerificationUtil.setVariableValue("INSTALL_GROUP", VerificationUtil.getDefaultOraInvGroup());

		} catch (NodelistNotFoundException e) {
			// Failing to read the nodelist aborts init with three messages: 4853, 4909 and the
			// exception text.
			Trace
					.out("==== NODELISTNOTFOUNDEXCEPTION: \n==== Could not get the local host name. \n"
							+ e.getMessage());
			Trace.stackTrace(e);
			throw new StageInitException(new String[] {
					s_msgBundle.getMessage("4853", false),
					s_msgBundle.getMessage("4909", false), e.getMessage() });
		}

		if (m_verificationMode == 1) {
		}

		if (Trace.isLevelEnabled(5)) {
			Trace.out("== Node Add list: "
					+ VerificationUtil.strArr2List(m_nodeList));
		}
		if (Trace.isLevelEnabled(2)) {
			Trace.out("Exit");
		}
	}

	/**
	 * Constructor of NodeAddStage, which calls Stage constructor
	 */
	NodeAddStage(int verificationMode) throws StageInitException {
		super(verificationMode);
		init();
	}

	/**
	 * validate if CRS installation exists on the local host and valid nodes in
	 * the cluster.
	 * 
	 */
	protected boolean checkSetup() {

		ErrorDescription errDesc = null;
		String errMsg = null;
		List<String> clusterList = null;
		List<String> validNewNodeList = null;
		String[] validClusterNodeList = null;

		if (Trace.isLevelEnabled(2)) {
			Trace.out("Entry");
		}

		// A failed environment check returns at once, before either node check touches the valid
		// list.
		boolean retval = validateEnvironment();
		if (!retval) {
			return false;
		}
		/**
		 * suppress visual reporting of valid/invalid nodes in case of
		 * nodeadd/delete
		 */
		boolean saveMode = ReportUtil.getMode();
		ReportUtil.setMode(false);

		// This first base setup runs on the existing cluster nodes rather than the command-line
		// nodes, to find which current members are valid.
		super.checkSetup(m_clusterNodes);
		if (Trace.isLevelEnabled(5)) {
			Trace
					.out("== Checking cluster nodes for setup: "
							+ VerificationUtil.strArr2List(m_clusterNodes));
		}

		/**
		 * restore the mode
		 */
		ReportUtil.setMode(saveMode);

		validClusterNodeList = getValidNodeList();

		// A null valid list from the cluster-node check fails the stage: a result is recorded for
		// the command-line nodes, errors 7610 and 0007 are printed, and the valid list is emptied.
		if (validClusterNodeList == null) {
			m_resultSet.addResult(m_nodeList, 2);
			ReportUtil.printError(s_msgBundle.getMessage("7610", true) + LSEP
					+ s_msgBundle.getMessage("0007", false) + LSEP);

			if (Trace.isLevelEnabled(5)) {
				Trace.out("== Parameters: \n" + m_param.toString());
			}
			setValidNodeList(new String[0]);
			return false;
		}

		try {
			// The local host name is needed for message 7593 below; if it can't be resolved, the
			// failure is handled like the case above.
			m_localNode = VerificationUtil.getLocalHost();
		} catch (UnknownHostException uhe) {
			if (Trace.isLevelEnabled(5)) {
				Trace
						.out("==== UNKNOWNHOSTEXCEPTION: \n==== Could not get the local host name. \n"
								+ uhe.getMessage());

				Trace.out("== Parameters: \n" + m_param.toString());
			}
			m_resultSet.addResult(m_nodeList, 2);
			ReportUtil.printError(uhe.getMessage() + LSEP
					+ s_msgBundle.getMessage("0007", false) + LSEP);
			setValidNodeList(new String[0]);
			return false;
		}

		// The prospective cluster list starts from the valid existing nodes, and m_param receives
		// those plus the raw command-line nodes.
		clusterList = new ArrayList<String>(Arrays.asList(validClusterNodeList));
		m_param.setValidClusterNodes(validClusterNodeList);
		m_param.setNodes(m_nodeList);

		if (Trace.isLevelEnabled(5)) {
			Trace.out("== Valid cluster nodes after setup: "
					+ VerificationUtil.strArr2List(validClusterNodeList));
		}
		// Results from the cluster-node check are cleared here so they don't mix with the
		// command-line node check that follows.
		getResultSet().clear();

		if (Trace.isLevelEnabled(5)) {
			Trace.out("== Checking command line nodes for setup: "
					+ VerificationUtil.strArr2List(m_nodeList));
		}
		// Emptied so that the list read after the second base setup does not still hold the
		// cluster nodes from the first.
		setValidNodeList(new String[0]);

		super.checkSetup(m_nodeList);
		m_param.setValidNodes(getValidNodeList());
		validNewNodeList = new ArrayList<String>(Arrays
				.asList(getValidNodeList()));
		if (Trace.isLevelEnabled(5)) {
			Trace
					.out("== Valid command line nodes after setup: "
							+ VerificationUtil.strArr2List(getValidNodeList()));

		}
		// set up new cluster nodelist
		for (String node : validNewNodeList) {
			if (!clusterList.contains(node)) {
				clusterList.add(node);
			}
		}

		m_param.setValidNewClusterNodes(clusterList
				.toArray(new String[0]));
		m_param.setValidNewNodesList(validNewNodeList
				.toArray(new String[0]));

		// With no valid command-line node the stage status becomes 3 and the check fails; the
		// valid list stays empty.
		if (validNewNodeList.size() == 0) {
			m_resultSet.setStatus(3);

			if (Trace.isLevelEnabled(5)) {
				Trace.out("== Parameters: \n" + m_param.toString());
			}

			return false;
		}
		// The description is built before the try so the UnknownHostException handler can append
		// the exception text to it.
		errDesc = new ErrorDescription(s_msgBundle.getMessage("7593", true,
				new String[] { m_localNode }));

		/**
		 * Check if CRS is installed on the local node. If yes, we can proceed;
		 * if no, the check fails with an error.
		 */
		try {
			// Without CRS on the local node, the node list gets a failed result and 7593, the
			// valid list is emptied and the check fails.
			if (!VerificationUtil.isCRSInstalledOnLocalNode()) {
				m_resultSet.addResult(m_nodeList, 2);
				m_resultSet.addErrorDescription(errDesc);
				Trace.out("==== CRS NOT INSTALLED ON LOCAL HOST.");
				ReportUtil.printError(errDesc.getErrorMessage() + LSEP
						+ s_msgBundle.getMessage("0007", false) + LSEP);
				if (Trace.isLevelEnabled(5)) {
					Trace.out("== Parameters: \n" + m_param.toString());
				}
				setValidNodeList(new String[0]);
				return false;
			}
		} catch (UnknownHostException uhe) {
			Trace
					.out("==== UNKNOWNHOSTEXCEPTION: \n==== Could not get the local host name. \n"
							+ uhe.getMessage());
			Trace.stackTrace(uhe);
			errDesc.setErrorMessage(errDesc.getErrorMessage() + LSEP
					+ uhe.getMessage());
			m_resultSet.addResult(m_nodeList, 2);
			m_resultSet.addErrorDescription(errDesc);
			ReportUtil.printError(errDesc.getErrorMessage() + LSEP
					+ s_msgBundle.getMessage("0007", false) + LSEP);
			if (Trace.isLevelEnabled(5)) {
				Trace.out("== Parameters: \n" + m_param.toString());
			}
			setValidNodeList(new String[0]);
			return false;
		}

		// A missing CRS home is reported with message 5301 and also empties the valid list.
		m_crsHome = VerificationUtil.getCRSHome();

		if (m_crsHome == null) {
			if (Trace.isLevelEnabled(5)) {
				Trace.out("Failed to retrieve CRS home");
			}
			errDesc = new ErrorDescription("5301", s_msgBundle);
			m_resultSet.addResult(m_nodeList, 2);
			m_resultSet.addErrorDescription(errDesc);
			ReportUtil.printError(errDesc.getErrorMessage() + LSEP
					+ s_msgBundle.getMessage("0007", false) + LSEP);

			setValidNodeList(new String[0]);
			return false;
		}

		if (Trace.isLevelEnabled(5)) {
			Trace.out("m_crsHome = '" + m_crsHome + "'");
		}
		if (Trace.isLevelEnabled(5)) {
			Trace.out("== Parameters: \n" + m_param.toString());
		}
		if (Trace.isLevelEnabled(2)) {
			Trace.out("Exit");
		}

		// Reaching here means every earlier test passed; the result hinges only on the valid list
		// being non-null.
		if (getValidNodeList() == null) {
			return false;
		}
		return true;
	}

	/**
	 * Sets the task list of the stage for the pre or post node-add check.
	 * 
	 * @throws TaskFactoryException
	 * @throws PreReqNotSupportedException
	 */
	protected void setTaskList() throws TaskFactoryException,
			PreReqNotSupportedException {
		List<Task> nodeAddStageTaskList = null;
		ErrorDescription errDesc = null;
		boolean fail = false;
		// Existing members come from the static nodelist read in init, not from the valid subset
		// found in checkSetup.
		List<String> existingClusterNodeList = new ArrayList<String>(Arrays
				.asList(m_clusterNodes));
		List<String> newClusterNodeList = new ArrayList<String>(Arrays
				.asList(m_param.getValidNewClusterNodes()));
		List<String> nodesNotInClusterList = null;

		if (Trace.isLevelEnabled(2)) {
			Trace.out("Entry");
		}

		// Command-line nodes minus existing members: [n2,n3] minus [n1,n2] leaves [n3].
		nodesNotInClusterList = new ArrayList<String>(Arrays.asList(m_nodeList));
		nodesNotInClusterList.removeAll(existingClusterNodeList);

		if (Trace.isLevelEnabled(1)) {
			Trace.out("\n\n  Node(s) specified on command line: "
					+ VerificationUtil.strArr2List(m_nodeList)
					+ "\n  Cluster nodes: "
					+ VerificationUtil.strArr2List(m_clusterNodes)
					+ "\n  New cluster list: "
					+ VerificationUtil.strArr2List(m_newClusterNodes)
					+ "\n  Nodes NOT in cluster: " + nodesNotInClusterList
					+ "\n");
		}

		if (Trace.isLevelEnabled(1)) {
			Trace.out("\n Getting CRSHome.");
		}

		// The VIP check runs in both modes against the first cluster node, so m_clusterNodes must
		// hold at least one node.
		CVUHelperUtil.checkVIPExists(m_clusterNodes[0], m_resultSet);
		if (m_verificationMode == 1) {
			// In pre mode each command-line node already in the cluster only raises warning 4865
			// and an error description; it does not stop the task setup.
			for (String node : m_nodeList) {
				if (existingClusterNodeList.contains(node)) {
					String errMsg = s_msgBundle.getMessage("4865", false,
							new String[] { node });
					ReportUtil.printWarning(errMsg);
					m_resultSet.addErrorDescription(new ErrorDescription(errMsg));
					if (Trace.isLevelEnabled(5)) {
						Trace
								.out("\n Node ("
										+ node
										+ ") already in cluster.\n Cluster nodes: "
										+ existingClusterNodeList);
					}
				}
			}

			String[] clusterNodes = m_param.getValidClusterNodes();
			String[] newClusterNodes = m_param.getValidNewClusterNodes();
			// Equal sorted lists mean no valid node would be new, so no tasks are added. For
			// example [n2,n1] against [n1,n2] sorts equal and leads to the NO WORK trace.
			Arrays.sort(clusterNodes);
			Arrays.sort(newClusterNodes);
			if (!Arrays.equals(clusterNodes, newClusterNodes)) {
				nodeAddStageTaskList = TaskFactory.getInstance().getTaskList(
						VerificationType.PREREQ_NODE_ADD,
						m_param.getValidNodes(),
						m_param, this);
				addToCurrentTaskSet(nodeAddStageTaskList.toArray(new Task[0]));
			} else {
				Trace.out("NO WORK!!\n Parameters: " + m_param.toString());
			}
		} else {
			// In post mode a valid command-line node is kept only if it is already in the cluster.
			// Each node that is not gets error 4853 with cause 7006 and action 4034, a result of
			// 3, and marks the stage as failed.
			String[] validNodes = m_param.getValidNodes();
			List<String> addValidNodes = new ArrayList<String>();
			if (Trace.isLevelEnabled(5)) {
				Trace.out("\nParameters: " + m_param.toString());
			}

			if (validNodes.length != 0) {
				for (String node : validNodes) {
					if (!nodesNotInClusterList.contains(node))
						addValidNodes.add(node);
					else {
						if (Trace.isLevelEnabled(5)) {
							Trace.out("\nNode not in cluster: " + node);
						}
						String errMsg = s_msgBundle.getMessage("4853", false);
						String cause = s_msgBundle.getMessage("7006", false,
								new String[] { node });
						String action = s_msgBundle.getMessage("4034", false);
						m_resultSet.addErrorDescription(new ErrorDescription(
								errMsg, cause, action));
						m_resultSet.addResult(node, 3);
						ReportUtil.printError(errMsg + LSEP + cause + LSEP);
						fail = true;
					}
				}

				// Only if some nodes remain are the parameters narrowed to them and the
				// POSTREQ_NODE_ADD tasks added; otherwise no tasks are added.
				if (addValidNodes.size() != 0) {
					validNodes = addValidNodes.toArray(new String[0]);
					m_param.setValidNodes(validNodes);
					nodeAddStageTaskList = TaskFactory.getInstance()
							.getTaskList(VerificationType.POSTREQ_NODE_ADD,
									validNodes, m_param, this);
					addToCurrentTaskSet(nodeAddStageTaskList.toArray(new Task[0]));
				}

			} else {
				// No valid command-line nodes at all also fails the post check.
				fail = true;
			}
		}

		// Status is 1 unless a failure was flagged, which happens only in post mode, so pre mode
		// always ends here with status 1.
		if (!fail) {
			m_resultSet.setStatus(1);
		} else {
			m_resultSet.setStatus(3);
		}

		/*
		 * trace the result set if info is enabled.
		 */
		if (Trace.isLevelEnabled(1)) {
			m_resultSet.traceResultSet("Post NodeAdd");
		}

		if (Trace.isLevelEnabled(2)) {
			Trace.out("Exit");
		}
	}

	public String getDefaultElementName() {
		return (s_msgBundle.getMessage("4439", false));
	}

	public String getDefaultDescription() {
		return (s_msgBundle.getMessage("4492", false));
	}

	/**
	 * remove the newly added (to be added/deleted) node assertions from results
	 * on existing nodes.
	 * 
	 */
	public void generateReport() {
		// Each existing cluster node's entry is removed from the result table if any command-line
		// node differs from it. Cluster [n1,n2] with command line [n3] removes both entries; with
		// command line [n1] only, n2 is removed and n1 stays.
		ResultSet m_stageResultSet = getResultSet();
		m_stageResultSet.traceResultSet("*** results BEFORE node purge...");
		Hashtable<String, Result> stageRT = m_stageResultSet.getResultTable();

		for (String node : m_clusterNodes) {
			for (String newNode : m_nodeList) {
				if (!node.equals(newNode)) {
					stageRT.remove(node);
				}
			}
		}

		// Status is set again after the purge, and the table is traced both before and after it.
		m_stageResultSet.setStatus();
		m_stageResultSet.traceResultSet("*** results AFTER node purge...");
	}

}
