package oracle.ops.verification.framework.engine.task;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.cluster.verification.util.VerificationType;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * CRS Integrity verification in the integrity checking.
 * validates the integrity of the CRS stack. It first checks
 * that patch level of CRS is the same on all nodes. It then picks nodes that have
 * a running CRS rsource. On each of these nodes it verifies that Oracle clusterware
 * is operating normally.
 */
public class TaskCRSIntegrity extends Task {

    private boolean m_versionConsistencyMandatory = false;
    private VerificationType m_vfyType ;


    /**
     * Contructs a task object to verify CRS integrity.
     * @param nodeList A list of nodes; We will check CRS integrity on all
     *                nodes in the list.
     */
    public TaskCRSIntegrity(String[] nodeList) {
        this(nodeList, null, CONTINUE);
    }

    /**
     * Contructs a task object to verify CRS integrity.
     * @param nodeList An array of nodes; We will check CRS integrity on all
     *                nodes in the list.
     */
    public TaskCRSIntegrity(String[] nodeList, MultiTaskHandler multiTaskHandler) {
        this(nodeList, multiTaskHandler, CONTINUE);
    }

    /**
     * Contructs a task object to verify CRS integrity.
     * @param nodeList  An list of nodes; We will check CRS integrity on all
     *                 nodes in the list.
     * @param onErrorAction  An action to take on completion
     */
    public TaskCRSIntegrity(String[] nodeList, MultiTaskHandler multiTaskHandler, int onErrorAction) {
        super(nodeList, multiTaskHandler, onErrorAction);
    }

    /**
     * Performs the task.
     * We will perform CRS integrity checking on all nodes in the current node list.
     * {@inheritDoc}
     */
    public boolean performTask() {
        if (Trace.isLevelEnabled(5)) Trace.out("Performing CRS Integrity verification task... ");
        ReportUtil.sureprintln(Task.LSEP + s_msgBundle.getMessage("4032", false));
        //These checks _must_ run on all nodes
        performCRSIntegrityChecks();
        // A clean run returns true. A run with warnings but no failure also returns true, just
        // with a different summary message. Only a run with at least one failure returns false.
        if (m_resultSet.allSuccess()) {
            //All OK
            ReportUtil.sureprintln(Task.LSEP + s_msgBundle.getMessage("4250", false));
            return true;
        }
        if (!m_resultSet.anyFailure()) {
            //No failure but we probably had a few warnings)
            ReportUtil.sureprintln(Task.LSEP + s_msgBundle.getMessage("4253", false));
            return true;
        }
        //There were some failures.
        ReportUtil.sureprintln(Task.LSEP + s_msgBundle.getMessage("4251", false));
        return false;
    }



    /**
     * Fills m_resultSet, which performTask reads afterwards. Every exit path here records a result
     * before returning.
     */
    void performCRSIntegrityChecks() {
        String newSoftVer = null;
        ArrayList<String> curNodeList = new ArrayList<>();
        ArrayList<String> upgNodeList = new ArrayList<>();
        String[] curNodeArr = null;
        String[] upgNodeArr = null;
        boolean upgdSum = true;
        ErrorDescription errDesc = null;
        //first, figure out which nodes we can really perform the check on
        String[] validNodeArr = VerificationUtil.getNodesWithCRSInstall(m_nodeList, m_resultSet);
        // A null array means no requested node has CRS installed. Every requested node is then
        // marked with status 2 and no version or daemon check runs.
        if (validNodeArr == null) {
            //none of the specified nodes are member of the CRS cluster, so just exit
            m_resultSet.addResult(m_nodeList, 2);
            return;
        }

        String activeCRSVer = VerificationUtil.getCRSActiveVersion();
        // Without the active version there is no way to tell which check style applies. The whole
        // node list is failed with status 2 and the reason is recorded.
        if (activeCRSVer == null) {
            if (Trace.isLevelEnabled(5)) Trace.out("Failed to retrieve active version for CRS");
            errDesc = new ErrorDescription("5300", s_msgBundle);
            ReportUtil.printError(errDesc.getErrorMessage());
            m_resultSet.addErrorDescription(errDesc);

            // Check failed ...
            m_resultSet.addResult(m_nodeList, 2);
            return;
        }

        //Now perform a version consistency check as well
        TaskCRSVersionConsistency taskCRSVer = new TaskCRSVersionConsistency(validNodeArr);
        // The consistency task gets only the nodes that have CRS installed. It also inherits
        // whether a version mismatch is mandatory and the verification type set on this task.
        taskCRSVer.setConsistenyMandatory(m_versionConsistencyMandatory) ;
        taskCRSVer.setVerificationType(m_vfyType) ;
        taskCRSVer.perform();

        // Chooses the check style from the active version only, not from the installed software
        // version, so a cluster in the middle of an upgrade is checked the way its active version
        // works. The version check just before this writes its own results and does not stop the
        // daemon checks.
        if (VerificationUtil.isVersionPost(activeCRSVer, "11.2")) {
            //11.2 or later, so we perform crs verification using crsctl check cluster
            performChecksFor11gR2(validNodeArr) ;
        } else {
            //pre-11.2, so we check the individual daemons
            performChecksForPre11gR2(validNodeArr) ;
        }

    }

    /**
     * Runs "crsctl check cluster" from the CRS home's bin directory on every valid node. A node
     * passes only if its output shows all three daemons online.
     */
    void performChecksFor11gR2(String[] validNodeArr) {
        //get the executable home
        String exeHome = VerificationUtil.getCRSHome();
        // A missing CRS home fails the whole requested node list, not just the valid nodes,
        // because the command path cannot be built.
        if (exeHome == null) {
            if (Trace.isLevelEnabled(5)) Trace.out("Failed to retrieve CRS home");
            m_resultSet.addErrorDescription(new ErrorDescription(s_msgBundle.getMessage("5301", false)));
            //CRS home lookup failed
            m_resultSet.addResult(m_nodeList, 2);
            return;
        }

        if (Trace.isLevelEnabled(5)) Trace.out("exeHome = '" + exeHome + "'");
        // the full path of the command to execute

        String cmdSpec = exeHome + Task.FILE_SEPARATOR + "bin" + Task.FILE_SEPARATOR + "crsctl check cluster";

        //Try to run crsctl check cluster on all the nodes.
        GlobalExecution globalExec = new GlobalExecution();
        if (Trace.isLevelEnabled(5)) {
            Trace.out("Attempt to run command:'" + cmdSpec + "' on valid nodes:'" + VerificationUtil.strArr2List(validNodeArr) + "'");
        }

        ResultSet crsResultSet = new ResultSet();
        Hashtable crsCheckOutput =
            globalExec.runExeWithOutput(validNodeArr, cmdSpec, crsResultSet);

        // Now check the output from the digest data on the nodes
        for (String node : validNodeArr) {
            if (Trace.isLevelEnabled(5)) {
                Trace.out("Checking the result of command execution on node: '" + node + "'");
            }

            Result result = crsResultSet.getResult(node);
            // The output may be null for a node the command never reached. The status check below
            // is what decides the outcome, not this value.
            String etOutput = (String)crsCheckOutput.get(node);
            String cmdDetailsMsg = VerificationUtil.fetchCommandDetailsMessage(node, etOutput);

            if (Trace.isLevelEnabled(5)) Trace.out("exectask Output is:'" + etOutput + "'");

            //check to see if we failed to run exectask on the remote node
            if ( result.getStatus() == 2 ) {
                // We failed to run exectask on a cluster node. Not much we can do at this point.
                if (Trace.isLevelEnabled(5)) {
                    Trace.out(new StringBuilder()
                              .append("\nFailed to execute exectask command: ")
                              .append(cmdSpec)
                              .append("\n on node '")
                              .append(node)
                              .append("'")
                              .append("\n command output: ")
                              .append(etOutput)
                              .toString()
                    );
                }

                // report the exectask failure on this node
                ErrorDescription errDesc =
                    new ErrorDescription("5302", new String[] {node}, s_msgBundle);
                errDesc.setErrorMessage(errDesc.getErrorMessage() + Task.LSEP + cmdDetailsMsg);
                ReportUtil.printError(errDesc.getErrorMessage());

                m_resultSet.addErrorDescription(errDesc);
                m_resultSet.addResult(node, 2);
                continue;
            }

            //We were able to run exectask on the remote node.
            String cmdOutput = VerificationUtil.fetchVerificationValue(etOutput);
            String cmdExitStat = VerificationUtil.fetchVerificationResult(etOutput);

            if (Trace.isLevelEnabled(5)) {
                Trace.out("cmdExitStat is:'" + cmdExitStat + "'" + Task.LSEP +
                    "cmdOutput is:'" + cmdOutput + "'");
            }

            // A nonzero exit status from crsctl fails the node with the same message id, 5302,
            // that is used when the execution fails.
            if (!cmdExitStat.equals("0")) {
                if (Trace.isLevelEnabled(5)) {
                    Trace.out(new StringBuilder()
                              .append("\nExectask command: ")
                              .append(cmdSpec)
                              .append("\n on node '")
                              .append(node)
                              .append("'")
                              .append("\n encountered the following error: ")
                              .append(cmdOutput)
                              .toString()
                    );

                }
                ErrorDescription errDesc =
                    new ErrorDescription("5302", new String[] {node}, s_msgBundle);
                errDesc.setErrorMessage(errDesc.getErrorMessage() + Task.LSEP + cmdDetailsMsg);
                ReportUtil.printError(errDesc.getErrorMessage());
                m_resultSet.addErrorDescription(errDesc);
                m_resultSet.addResult(node, 2);
            } else {
                //We got some data from crsctl check cluster, so now we figure out if
                //there are any issues (from the message ids in the output)
                String[] outlist = VerificationUtil.getTokensAsArray(cmdOutput, System.getProperty("line.separator"));
                boolean CSS_online = false;
                boolean CRS_online = false;
                boolean EM_online = false;
                //All that we care about is that we see the messages for all 3 daemons indicating the they
                //are "online"
                for (String line : outlist) {
                    if (line.contains("CRS-4529")) CSS_online = true;
                    if (line.contains("CRS-4537")) CRS_online = true;
                    if (line.contains("CRS-4533")) EM_online = true;
                }
                // If any of the three daemons is missing, the node gets status 3 rather than 2.
                // That status, together with error 5305, tells a daemon that is not online apart
                // from a command that failed.
                if (CSS_online && CRS_online && EM_online) {
                    if (Trace.isLevelEnabled(5)) Trace.out("Oracle clusterware is in a healthy state on node '" + node+"'");
                    ReportUtil.println(s_msgBundle.getMessage("5306", false, new String[]{node}));
                    m_resultSet.addResult(node, 1);
                } else {
                    if (Trace.isLevelEnabled(5)) Trace.out("Oracle clusterware on node '" + node+"'" + "is not ONLINE" + Task.LSEP +
                        "Command output is: '" + cmdOutput + "'");

                    ErrorDescription errDesc = new ErrorDescription("5305", new String[]{node}, s_msgBundle);
                    errDesc.setErrorMessage(errDesc.getErrorMessage() + Task.LSEP + cmdOutput);
                    ReportUtil.printError(errDesc.getErrorMessage());
                    m_resultSet.addErrorDescription(node, errDesc);
                    m_resultSet.addResult(node, 3);
                }
            }
        }
    }

    /**
     * The older path checks the crsd, ocssd and evmd daemons one at a time. It then runs a CRS
     * health check only on the nodes where crsd is alive.
     */
    void performChecksForPre11gR2(String[] validNodeArr) {
        String crs_int_name;
        // If any internal or display name cannot be resolved, the whole requested node list is
        // failed with status 2 before any daemon is probed.
        if ((crs_int_name = VerificationUtil.getDaemonInternalName("crsd")) == null) {

            m_resultSet.addResult(m_nodeList, 2);
            return;
        }
        String crs_disp_name;
        if ((crs_disp_name = VerificationUtil.getDaemonDisplayName("crsd")) == null) {
            m_resultSet.addResult(m_nodeList, 2);
            return;
        }

        String css_int_name;
        if ((css_int_name = VerificationUtil.getDaemonInternalName("ocssd")) == null) {

            m_resultSet.addResult(m_nodeList, 2);
            return;
        }
        String css_disp_name;
        if ((css_disp_name = VerificationUtil.getDaemonDisplayName("ocssd")) == null) {
            m_resultSet.addResult(m_nodeList, 2);
            return;
        }

        String evm_int_name;
        if ((evm_int_name = VerificationUtil.getDaemonInternalName("evmd")) == null) {

            m_resultSet.addResult(m_nodeList, 2);
            return;
        }
        String evm_disp_name;
        if ((evm_disp_name = VerificationUtil.getDaemonDisplayName("evmd")) == null) {
            m_resultSet.addResult(m_nodeList, 2);
            return;
        }

        if (Trace.isLevelEnabled(5)) {
            Trace.out("CRS Internal Name ->" + crs_int_name + Task.LSEP +
                "CRS Display Name ->" + crs_disp_name + Task.LSEP +
                "CSS Internal Name ->" + css_int_name + Task.LSEP +
                "CSS Display Name ->" + css_disp_name + Task.LSEP +
                "EVM Internal Name ->" + evm_int_name + Task.LSEP +
                "EVM Display Name ->" + evm_disp_name
            );
        }

        TaskDaemonLiveliness taskDaemon;
        ResultSet crsResultSet, cssResultSet, evmResultSet;
        String node;

        //First perform a daemon liveliness check on CRS, CSS and EVM
        //CRS :
        taskDaemon = new TaskDaemonLiveliness(validNodeArr);
        taskDaemon.setDaemonName("crsd");
        taskDaemon.perform();
        //and fetch the result for the time being
        crsResultSet = taskDaemon.getResultSet();

        //CSS :
        taskDaemon = new TaskDaemonLiveliness(validNodeArr);
        taskDaemon.setDaemonName("ocssd");
        taskDaemon.perform();
        //and fetch the result for the time being
        cssResultSet = taskDaemon.getResultSet();

        //EVM :
        taskDaemon = new TaskDaemonLiveliness(validNodeArr);
        taskDaemon.setDaemonName("evmd");
        taskDaemon.perform();
        //and fetch the result for the time being
        evmResultSet = taskDaemon.getResultSet();
        //upload the crsResultSet, cssResultSet and evmResultSet so that the caller has
        //access to the checks results.
        if (Trace.isLevelEnabled(5)) Trace.out("\n>>>> TaskCRSIntegrity:: Upload crsResultSet >>>>\n");
        // All three liveness result sets are merged into this task's results so callers can see
        // each one. The local copies are still needed below to build the per-node table.
        m_resultSet.uploadResultSet(crsResultSet);

        if (Trace.isLevelEnabled(5)) Trace.out("\n>>>> TaskCRSIntegrity:: Upload cssResultSet >>>>\n");
        m_resultSet.uploadResultSet(cssResultSet);

        if (Trace.isLevelEnabled(5)) Trace.out("\n>>>> TaskCRSIntegrity:: Upload evmResultSet >>>>\n");
        m_resultSet.uploadResultSet(evmResultSet);

        ReportUtil.println(Task.LSEP + s_msgBundle.getMessage("4033", false));

        ReportUtil.writeColHeaders(s_msgBundle.getMessage("8000", false),
            crs_disp_name,
            css_disp_name,
            evm_disp_name
        );

        Hashtable t_crs = crsResultSet.getResultTable();
        Hashtable t_css = cssResultSet.getResultTable();
        Hashtable t_evm = evmResultSet.getResultTable();

        //In case we find that crs is alive on 1 node, we will perform check for CRS Health on those nodes
        //in the next step.
        Vector aliveNodeVect_crs = new Vector();
        Vector aliveNodeVect_css = new Vector();
        Vector aliveNodeVect_evm = new Vector();
        // The node keys come from the crsd results. A node missing from the ocssd or evmd table
        // would make get return null and throw on getStatus.
        for (Enumeration e = t_crs.keys(); e.hasMoreElements(); ) {
            node = (String)e.nextElement();
            //output the check status for CRS
            Result check_result = (Result)t_crs.get(node);
            int check_status = check_result.getStatus();
            // Only status 1 counts as alive. Status 3 is shown as NO and every other status as
            // UNKNOWN, as getRunStatus maps them.
            if (check_status == 1) aliveNodeVect_crs.add(node);
            String runStatus_crs = getRunStatus(check_status);

            //Do CSS
            check_result = (Result)t_css.get(node);
            check_status = check_result.getStatus();
            if (check_status == 1) aliveNodeVect_css.add(node);
            String runStatus_css = getRunStatus(check_status);

            //Do EVM
            check_result = (Result)t_evm.get(node);
            check_status = check_result.getStatus();
            if (check_status == 1) aliveNodeVect_evm.add(node);
            String runStatus_evm = getRunStatus(check_status);

            //output the results
            ReportUtil.writeRecord(node, runStatus_crs, runStatus_css, runStatus_evm);
        }
        if (Trace.isLevelEnabled(5)) {
            Trace.out("CRS is alive on nodes: " + VerificationUtil.strVect2List(aliveNodeVect_crs) + Task.LSEP +
                "CSS is alive on nodes: " + VerificationUtil.strVect2List(aliveNodeVect_css) + Task.LSEP +
                "EVM is alive on nodes: " + VerificationUtil.strVect2List(aliveNodeVect_evm)
            );
        }

        //Then if the CRS daemon is alive on at least 1 node, we check CRS health on those nodes
        if (aliveNodeVect_crs.size() != 0) {
            ReportUtil.sureprintln(Task.LSEP + s_msgBundle.getMessage("4252", false));
            ReportUtil.println(Task.LSEP + s_msgBundle.getMessage("4034", false));

            GlobalExecution globalExec = new GlobalExecution();
            ResultSet crsHealthResultSet = new ResultSet();
            String[] aliveNodeArr_crs =
                (String[])aliveNodeVect_crs.toArray(new String[aliveNodeVect_crs.size()]);

            globalExec.checkCRShealth(aliveNodeArr_crs, crsHealthResultSet);

            if (Trace.isLevelEnabled(5)) Trace.out("AFTER CRS Health verification ... ");
            ReportUtil.writeColHeaders(s_msgBundle.getMessage("8000", false), s_msgBundle.getMessage("8002", false));

            //output the result of the checkCRShealth()
            Hashtable t_crsHealth = crsHealthResultSet.getResultTable();
            for (Enumeration e = t_crsHealth.keys(); e.hasMoreElements(); ) {
                node = (String)e.nextElement();
                //output the check status for CRS on all nodes
                Result result = (Result)t_crsHealth.get(node);
                String crsOK;
                // Status 1 is healthy. Status 3 means crsd answered but is unhealthy, which gives
                // 7594. Any other status means the health could not be determined, which gives
                // 7595.
                if (result.getStatus() == 1) {
                    crsOK = ReportUtil.YES;
                } else if (result.getStatus() == 3) {
                    crsOK = ReportUtil.NO;
                    ErrorDescription errDesc =
                        new ErrorDescription(s_msgBundle.getMessage("7594", true, new String[] {crs_disp_name, node}), s_msgBundle,
                            "7594");
                    m_resultSet.addErrorDescription(node, errDesc);
                } else {
                    //any other status: health could not be determined
                    crsOK = ReportUtil.UNKNOWN;
                    ErrorDescription errDesc =
                        new ErrorDescription("7595", new String[] {node}, s_msgBundle);
                    m_resultSet.addErrorDescription(node, errDesc);
                }
                ReportUtil.writeRecord(node, crsOK);
            }

            //report the overall result of the CRS health check
            if (crsHealthResultSet.getStatus() == 1)
                ReportUtil.printResult(s_msgBundle.getMessage("4035", false));
            else {
                ReportUtil.printResult(s_msgBundle.getMessage("4036", false));
                //Report the nodes on which the check did not succeed
                ReportUtil.printErrorNodes(crsHealthResultSet);
            }

            if (Trace.isLevelEnabled
                (5)) Trace.out("\n>>>> TaskCRSIntegrity:: Upload crsHealthResultSet >>>>\n");
            m_resultSet.uploadResultSet(crsHealthResultSet);
        }
    }

    /**
     * Turns a result status into a report cell: 1 gives YES, 3 gives NO, and anything else gives
     * UNKNOWN.
     */
    private String getRunStatus(int status) {
        if (status == 1)
            return ReportUtil.YES;
        else if (status == 3)
            return ReportUtil.NO;
        else
            return ReportUtil.UNKNOWN;
    }

    /**
     * Default name of the task.
     * @return the default name for this task for tracing purposes.
     */
    public String getDefaultElementName() {
        return s_msgBundle.getMessage("4423", false);
    }


    /**
     * Default description of the task.
     * @return the default description of this task.
     */
    public String getDefaultDescription() {
        return s_msgBundle.getMessage("4474", false);
    }

    /**
     * Get a string representation of this Task.
     * @return a string representation of this Task.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("    NodeList: " + VerificationUtil.strArr2List(m_nodeList));
        return sb.toString();
    }

    /**
     * Passed to the version consistency task that runs before the integrity checks.
     */
    public  void setVersionConsistencyMandatory (boolean versionConsistencyMandatory) {
        m_versionConsistencyMandatory = versionConsistencyMandatory;
    }
    /**
     * @param verType    the verType to set
     */
    public void setVerificationType(VerificationType verType) {
        m_vfyType = verType;
    }
}
