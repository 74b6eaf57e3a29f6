/*
 * Prepares and runs the pre-install checks for a database home on cluster nodes. The constructor
 * calls init, which in verification mode 1 reads the command-line arguments into fields and packs
 * them into a ParamPreReqDBInst. In upgrade mode init also switches to the static node list,
 * rejects unsupported or same-version upgrades, and derives the OSDBA group and release from the
 * source home. Stage.verify then calls the overriding checkSetup, which narrows the valid nodes to
 * those with the clusterware installed and, for upgrades, collects database passwords and ports
 * into DB_CONNECT_LIST. setTaskList finally asks TaskFactory for the PREREQ_DB_INST tasks over the
 * valid nodes, using that parameter object.
 */
package oracle.ops.verification.framework.engine.stage;

import java.util.List;

import oracle.cluster.util.ConsoleUtil;
import oracle.cluster.util.ConsoleUtilException;
import oracle.cluster.verification.ParamPreReqDBInst;
import oracle.cluster.verification.PreReqNotSupportedException;
import oracle.cluster.verification.VerificationAPIConstants;
import oracle.cluster.verification.util.DBUtils;
import oracle.cluster.verification.util.DBUtilsException;
import oracle.cluster.verification.util.VerificationType;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.engine.task.Task;
import oracle.ops.verification.framework.engine.task.TaskFactory;
import oracle.ops.verification.framework.engine.task.TaskFactoryException;
import oracle.ops.verification.framework.param.Argument;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.NodelistNotFoundException;
import oracle.ops.verification.framework.util.VerificationUtil;

public class RDBMSInstallStage extends Stage implements VerificationAPIConstants {
    
    /**
     * Port used when a database needs one for connecting and the user enters nothing or a value
     * that is not a number.
     */
    private static int DEFAULT_DB_PORT = 1521;

    private String m_oracleHome;

    private boolean m_oracleHomeOnCFS;

    private String m_osdba;

    private String m_oraInv;

    /**
     * Handed to TaskFactory by setTaskList; it carries every setting gathered in init to the
     * prerequisite tasks.
     */
    private ParamPreReqDBInst m_param = null;

    private boolean m_ASMCheck;

    private boolean m_USMCheck;

    private String[] m_ASMDGList;

    /**
     * Release label such as 11gR2 passed to the tasks. In upgrade mode it is derived from
     * DEST_VERSION, otherwise it is taken from the requested release.
     */
    private String m_release;

    public void init()
            throws StageInitException {
        // Must run first, because it sets m_paramMgr and m_nodeList, and both are used below.
        super.init();

        Trace.out("Inside RDBMSInstallStage:init()...");

        // Outside mode 1 none of these fields are set and m_param stays null.
        if (m_verificationMode == 1) {
            m_oracleHome = m_paramMgr.getSinglePartArgVal(Argument.ARG_ORACLEHOME);
            Trace.out("==== ParamManager reports Oracle Home as: " + m_oracleHome);

            m_oracleHomeOnCFS = m_paramMgr.checkArgCfsOh();
            Trace.out("==== ParamManager reports OracleHome-On-CFS as: " + m_oracleHomeOnCFS);

            m_ASMCheck = m_paramMgr.checkASM();
            Trace.out("==== ParamManager reports Check-ASM as " + m_ASMCheck);

            m_USMCheck = m_paramMgr.checkUSM();
            Trace.out("==== ParamManager reports Check-USM as " + m_USMCheck);

            m_ASMDGList = m_paramMgr.getMultiPartArgVal(Argument.ARG_ASM_DISKGROUP);
            if (m_ASMDGList != null)
                for (String dg : m_ASMDGList)
                    Trace.out(5, "==== ParamManager reports dg as " + dg);

            m_osdba = m_paramMgr.getSinglePartArgVal(Argument.ARG_GROUP_OSDBA);
            Trace.out("==== ParamManager reports OSDBA as: " + m_osdba);

            m_oraInv = VerificationUtil.getOraInventoryGroup();

            Trace.out("Entering values into ParamPreReqDBInst...");
            m_param = new ParamPreReqDBInst();

            //CVU-Upgrade
            if (m_paramMgr.checkArgUpgrade()) { 

                // Upgrades whose destination version sorts before 11.2.0.1.0 are refused before
                // any node or database lookup.
                if (VerificationUtil.isVersionPre(VerificationUtil.getVariableValue("DEST_VERSION"),"11.2.0.1.0")) {
                    String msg = s_gMsgBundle.getMessage("1195", true);
                    throw new StageInitException(msg);
                }

                String dbVersion = null;
                String oracleHome = null;
                try {
                    // An upgrade runs against the static node list, which replaces the list
                    // Stage.init read; local-node operation is turned off.
                    m_nodeList = VerificationUtil.getStaticNodelist();
                    VerificationUtil.setLocalNodeOperation(false);
                } catch (NodelistNotFoundException e) {
                     // We don't have any nodes to deal with
                    m_resultSet.addResult(m_nodeList,
                                          2);
                    throw new StageInitException(e.getMessage());
                }
                
                try {
                    // The source database version is read from the home named by SRC_RAC_HOME,
                    // through a DBUtils bound to the active clusterware version, and is turned
                    // into a string for the comparison below.
                    oracleHome = VerificationUtil.getVariableValue("SRC_RAC_HOME");
                    Version crsActiveVersion = VerificationUtil.getCRSActiveVersionObj();
                    dbVersion = String.valueOf(
                                        new DBUtils(crsActiveVersion).getDBVersion(
                                                                    oracleHome));
                } catch (DBUtilsException e) {
                    Trace.out("Could not find data base version while upgrading.");
                    // The message names the source home and appends the DBUtils cause on a new
                    // line.
                    throw new StageInitException(s_gMsgBundle.getMessage("0602",
                                         true, new String[] {oracleHome}) + 
                                        LSEP + e.getMessage());
                }
                
                // an upgrade to the same version is rejected
                if (VerificationUtil.compareVersions(VerificationUtil.getVariableValue("DEST_VERSION"),
                                                     dbVersion, ".") == 0) {

                    // compareVersions compares the two version strings with '.' as separator; a
                    // result of 0, for example DEST_VERSION 11.2.0.1.0 against a source database
                    // of 11.2.0.1.0, aborts init.
                    throw new StageInitException(s_gMsgBundle.getMessage("0601",
                                                         true,
                                                         new String[] {VerificationUtil.getRDBMSVersion()}));
                }
                
                oracleHome = VerificationUtil.getVariableValue("SRC_RAC_HOME");
                
                //find DBA Group
                try {
                    // On Unix the OSDBA group is taken from getOracleGroup for the source home,
                    // overriding any group argument; on other systems the argument value, possibly
                    // null, is kept.
                    NativeSystem nativeSystem =
                        new SystemFactory().CreateSystem();

                    if (nativeSystem.isUnixSystem())
                        m_osdba =
                                new SystemFactory().CreateSystem().getOracleGroup(oracleHome);
                } catch (Exception e) {

                    Trace.out("ERROR: Problem in getting OSDBA group from Oracle Home: '" +
                              m_oracleHome + "'");

                    Trace.out(e);

                    // Any failure in this block, including one from the factory, becomes a
                    // StageInitException that names the source home.
                    String errorMsg =
                        s_msgBundle.getMessage("4013", false, new String[] {oracleHome});

                    throw new StageInitException(errorMsg);
                }
                
                String destVersion = 
                    VerificationUtil.getVariableValue("DEST_VERSION");

                // a missing dest version is treated as 11gR2
                if (destVersion == null)
                    m_release = "11gR2";
                else if (destVersion.startsWith("11.2"))
                    m_release = "11gR2";
                else if (destVersion.startsWith("11.1"))
                    m_release = "11gR1";
                else if (destVersion.startsWith("11.0"))
                    m_release = "11gR1";
                else if (destVersion.startsWith("10.2"))
                    m_release = "10gR2";
                else if (destVersion.startsWith("10.1"))
                    m_release = "10gR1";
                else if (destVersion.startsWith("10.0"))
                    m_release = "10gR1";
            } else {
                if (m_osdba == null) {
                    // osdba group is not provided by user, so use the
                    // default DBA group
                    m_osdba = VerificationUtil.getDefaultDbaGroup();
                }
                // Outside upgrade the release is whatever the user requested; it is not derived
                // from any version.
                m_release = VerificationUtil.getRequestedRelease();
            }

            // Every value gathered above is copied into the parameter object; the CRS and HA homes
            // are fetched here from VerificationUtil.
            m_param.setOraInv(m_oraInv);
            m_param.setOSDBAgroup(m_osdba);
            m_param.setOrclHomeOnOCFS(m_oracleHomeOnCFS);
            m_param.setOrclHome(m_oracleHome);
            m_param.setCRSHome(VerificationUtil.getCRSHome());
            m_param.setHAHome(VerificationUtil.getHAHome());
            m_param.setASMCheck(m_ASMCheck);
            m_param.setUSMCheck(m_USMCheck);
            m_param.setASMDGList(m_ASMDGList);
            m_param.setRelease(m_release);
        }
    }

    /**
     * Overrides the base check to add two steps: the valid nodes are narrowed to those with the
     * clusterware installed, and upgrade inputs are collected. Returns true only when every
     * requested node has the clusterware; verify itself looks only at the valid node list set
     * here.
     */
    protected boolean checkSetup() {
        boolean resUE = false;
        try {
            // if only the local node is specified and HA is configured without CRS, exclude user equivalence check
            if (m_nodeList.length == 1 && 
                m_nodeList[0].equals(VerificationUtil.getLocalNodename()) && 
                VerificationUtil.isHAConfigured() && 
                !VerificationUtil.isCRSConfigured()) {
                // Set before super.checkSetup, which reads the flag; Stage ORs the patch-only
                // argument into it, so it can only turn the flag on.
                setExcludeUserEquiv(true);
            }
        } catch (NodelistNotFoundException e) {
            Trace.out("Node List not found:" + e);
            String msg =  e.getMessage() + LSEP + 
                          s_msgBundle.getMessage("0007", false) + LSEP;
            // The error is printed, but nothing is recorded in m_resultSet.
            ReportUtil.printError(msg);
            return false;
        }
        // Runs the reachability, user equivalence and destination checks, and updates
        // m_validNodeList as a side effect.
        resUE = super.checkSetup();

        if (!resUE) {
            // no need to further continue the test
            return false;
        }
        
        // The base check sets the valid list only when some node passes the destination check, so
        // a null or empty list means there is nothing to narrow.
        if (m_validNodeList == null || m_validNodeList.length == 0) {
            return false;
        }

        ResultSet rs = new ResultSet();
        // rs collects a result for each valid node. Nodes lacking the clusterware show up as
        // failed nodes, and their error messages are printed before rs is merged into the stage
        // results.
        String[] nodesWithCRSinstall = 
                VerificationUtil.getNodesWithCRSInstall(m_validNodeList, rs);
        // the nodes without the clusterware, with the reason
        for (String node : rs.getFailedNodes()) {
            for (oracle.cluster.verification.VerificationError err : rs.getResult(node).getErrors()) {
                ReportUtil.printError(err.getErrorMessage());
            }
        }
        m_resultSet.uploadResultSet(rs);
        // From here on, tasks run only on nodes with the clusterware installed.
        setValidNodeList(nodesWithCRSinstall);
        
        // perform upgrade specific set up check
        if (!checkUpgradeSetup()) {
            return false;
        }
        if (nodesWithCRSinstall == null || nodesWithCRSinstall.length == 0) {
            return false;
        }
        
        // Compares against the full requested list: with four requested nodes and three carrying
        // the clusterware, the result is false, though three nodes stay valid.
        return (nodesWithCRSinstall.length == getNodeList().length);        
    }
    
    /**
     * In upgrade mode only, marks INSTALL_OPTION as UPGRADE and prompts on the console for each
     * database's password and, where needed, its port, joining them into DB_CONNECT_LIST. DBUtils
     * and console failures are printed and give false; outside upgrade it returns true without
     * prompting.
     */
    private boolean checkUpgradeSetup() {    
        Exception ex = null;
        try {
            if (m_paramMgr.checkArgUpgrade()) {
                 Trace.out("setting install option to upgrade");
                 VerificationUtil.setVariableValue("INSTALL_OPTION", "UPGRADE");
                 
                 // password is required for upgrade.                
                 DBUtils dbUtils = 
                    new DBUtils(VerificationUtil.getCRSActiveVersionObj());
                 
                 String dbConnectList = null;
                 ConsoleUtil consoleUtil = new ConsoleUtil();
                 
                 // get the list of databases running on the cluster
                 String[] dbList = m_paramMgr.getMultiPartArgVal(Argument.ARG_DBNAME);
                 if (dbList == null) {
                     dbList = dbUtils.getDatabases();
                 }                
                 // for each database get the password
                 for (String db : dbList) {     
                    String psswordPrompt =
                        s_gMsgBundle.getMessage("11150", false, new String[]{"cvusys", db});
                    String password = 
                        new String(consoleUtil.readPassword(psswordPrompt));
                    // quote  the char (") with another (") in case the 
                    // password contains a single occurrence of the character (")
                    password = password.replaceAll("\"", "\"\"");
                    // Each entry is db:"password". For databases orcl and test with passwords ab"c
                    // and xy, the list becomes orcl:"ab""c",test:"xy" before any port suffix.
                    if (dbConnectList == null) {
                      dbConnectList = db + ":\"" + password + "\"";
                    } else {
                        dbConnectList = dbConnectList + "," + db + 
                                            ":\"" + password + "\"";
                    }
                    
                    // The port is appended to the entry just added, giving for example
                    // orcl:"ab""c":1521 when the user enters nothing at the prompt.
                    if (dbUtils.isPortRequiredForConnect(db)) {
                        int port = DEFAULT_DB_PORT;
                        String portPrompt =
                            s_gMsgBundle.getMessage("11151", false, new String[]{db});
                        String portStr = consoleUtil.read(portPrompt);
                        
                        if (portStr == null || portStr.length() == 0) {
                            port = DEFAULT_DB_PORT;
                        } else {
                            try {
                                // Input that is not a number falls back to DEFAULT_DB_PORT with
                                // only a trace message; numeric input is used as typed.
                                port = Integer.parseInt(portStr);
                            } catch (NumberFormatException nex) {
                                Trace.out("Error while parsing input " + portStr + 
                                          " entered for database " + db);
                                Trace.out("using default port " + DEFAULT_DB_PORT);
                                port = DEFAULT_DB_PORT;
                            }
                        }
                        dbConnectList = dbConnectList + ":" + port;
                    }                    
                 }
                 
                 Trace.out("setting db connect list");                 
                 // If the database list is empty, dbConnectList is still null when it is stored.
                 VerificationUtil.setVariableValue("DB_CONNECT_LIST", dbConnectList);                 
            }                        
        } catch (DBUtilsException dbEx) {
            Trace.out("DBUtilsException: " + dbEx.getMessage());
            ex = dbEx;
        } catch (ConsoleUtilException cuEx) {
            Trace.out("ConsoleUtilException: " + cuEx.getMessage());
            ex = cuEx;
        }
        
        // Both failure kinds share one error report; the stage result set is not updated.
        if (ex != null) {
            String msg = s_msgBundle.getMessage("0007", false) + LSEP + 
                          ex.getMessage() + LSEP;
            ReportUtil.printError(msg);
            return false;
        }
        
        return true;
    }

    /**
     * init runs inside the constructor, so any StageInitException it throws means no stage object
     * is created.
     */
    RDBMSInstallStage(int verificationMode) throws StageInitException {
        super(verificationMode);
        init();
    }

    /**
     * The task list is built for the valid nodes left by checkSetup, so it must run after
     * checkSetup, which is the order verify uses.
     */
    protected void setTaskList() throws TaskFactoryException, PreReqNotSupportedException {
        List<Task> dbInstStageTaskList = null;

        if (m_verificationMode == 1) {
            dbInstStageTaskList =
                    TaskFactory.getInstance().getTaskList(VerificationType.PREREQ_DB_INST, 
                                                          getValidNodeList(),
                                                          m_param,
                                                          this);

            // Appended to the task set in list order, and verify processes that set from its head.
            addToCurrentTaskSet(dbInstStageTaskList.toArray(new Task[0]));
        }
    }

    /**
     * Left empty; verify calls it after all tasks, so this stage prints no summary of its own.
     */
    public void generateReport() {
    }

}
