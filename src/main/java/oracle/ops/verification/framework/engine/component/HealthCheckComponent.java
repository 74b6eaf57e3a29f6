/*
 * Runs the health-check component: verify() discovers the clusterware home, version and databases,
 * runs the operating-system, clusterware and per-database task lists, and collects the outcomes
 * into one XML report that is then rendered as HTML or text. Each check category asks TaskFactory
 * for its tasks on the valid node array and runs them through verifyTaskList, which uploads
 * results into the inherited m_resultSet and prints a summary line per task. A category's tasks
 * are added to the shared XmlReportTool only when none of them threw. Discovery must run first,
 * because it creates the DBUtils helper that database discovery and connection set-up depend on.
 * Command-line arguments pick the categories: the collect argument limits the run to cluster or
 * database checks, and the best-practice and mandatory flags each turn off the other kind.
 */
package oracle.ops.verification.framework.engine.component;

import java.net.UnknownHostException;
import java.sql.SQLException;
import java.util.List;
import java.util.Vector;
import java.util.regex.Pattern;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;

import oracle.cluster.deployment.ClusterwareInfo;
import oracle.cluster.install.InstallException;
import oracle.cluster.sql.DBConnectionException;
import oracle.cluster.sql.SQLFactory;
import oracle.cluster.util.ConsoleUtil;
import oracle.cluster.util.ConsoleUtilException;
import oracle.cluster.verification.ParamPreReqCRSInst;
import oracle.cluster.verification.ParamPreReqDBConfig;
import oracle.cluster.verification.SeverityType;
import oracle.cluster.verification.SubtasksNotCompleteException;
import oracle.cluster.verification.SubtasksUnavailableException;
import oracle.cluster.verification.VerificationException;
import oracle.cluster.verification.VerificationResultSet;
import oracle.cluster.verification.VerificationTask;
import oracle.cluster.verification.util.DBUtils;
import oracle.cluster.verification.util.DBUtilsException;
import oracle.cluster.verification.util.DatabaseInfo;
import oracle.cluster.verification.util.VerificationType;
import oracle.cluster.verification.util.XmlFilePathException;
import oracle.jdbc.driver.OracleConnection;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.VerificationConstants;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.engine.task.Task;
import oracle.ops.verification.framework.engine.task.TaskFactory;
import oracle.ops.verification.framework.engine.task.TaskFactoryException;
import oracle.ops.verification.framework.param.Argument;
import oracle.ops.verification.framework.param.CLSyntax;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.report.ReportUtilConstants;
import oracle.ops.verification.framework.report.htmlreport.HtmlBrowserException;
import oracle.ops.verification.framework.report.htmlreport.HtmlConstants;
import oracle.ops.verification.framework.report.htmlreport.HtmlReportToolException;
import oracle.ops.verification.framework.report.xmlreport.XmlReportTool;
import oracle.ops.verification.framework.report.xmlreport.XmlReportToolException;
import oracle.ops.verification.framework.util.NodelistNotFoundException;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * State shared between verify() and the private runners lives in two instance fields, and both are
 * filled during verify(). The private methods therefore assume verify() has already set the node
 * array and discovery has already created the database helper before they are reached.
 */
@SuppressWarnings("deprecation")
public class HealthCheckComponent extends Component {
	
	/**
	 * Node names returned by getValidNodeList() in verify(). Every task list is built for these
	 * nodes, and every failure result and error description is recorded against them. It stays
	 * null until verify() runs, and verify() stops early if it is still null.
	 */
	private String[] m_validNodeArr = null;
	/**
	 * Created in performDiscovery from the discovered clusterware version object.
	 * performDatabaseDiscovery and verifyDatabaseChecks call it without a null check, so both
	 * depend on discovery having got past its home and version checks.
	 */
	DBUtils m_dbUtils = null;
	
	/**
	 * Fallback used when a port is needed to connect but the console input is empty, absent or not
	 * an integer.
	 */
	private static final int DEFAULT_DB_PORT = 1521;
	/**
	 * Error code that verifyDatabaseChecks looks for in a connection failure message. A match
	 * makes it skip that database with a warning instead of recording a failure.
	 */
	private static final String DB_CREDENTIAL_OERR = "ORA-01017";
	
	/**
	 * Construction runs init() at once, so a missing static node list surfaces as
	 * ComponentInitException and no instance is produced.
	 */
	HealthCheckComponent(int verificationType) throws ComponentInitException {
        super(verificationType);
        init();
    }
	
	/**
	 * Calls the base init with false so the base class does not build the node list itself. The
	 * list is then taken from VerificationUtil.getStaticNodelist(). A NodelistNotFoundException is
	 * traced and rethrown as ComponentInitException carrying the same message.
	 */
	@Override
	public void init() throws ComponentInitException {
		Trace.out("==== Skipping nodelist initialization.");
        super.init(false);
        try {
        	m_nodeList = VerificationUtil.getStaticNodelist();
        	Trace.out("==== nodelist for component is : " + VerificationUtil.strArr2List(m_nodeList));
        } catch (NodelistNotFoundException e) {
            Trace.out("==== " + e.getMessage());
            throw new ComponentInitException(e.getMessage());
        }
	}
	
	/**
	 * Entry point. It clears the local-node-operation flag for multi-node lists, runs checkSetup,
	 * resolves the valid nodes, then dispatches on the verification type. The result combines
	 * checkSetup's outcome with the health check's outcome using &=, so a failed setup still lets
	 * the checks run but makes the overall result false.
	 */
	@Override
    public boolean verify(){
        boolean retval = true;

        //if there is more then one node then turn off a local node operation indicator
        if (m_nodeList.length > 1) {
            VerificationUtil.setLocalNodeOperation(false);
        }

        //perform component setup
        retval = checkSetup();

        // A null valid-node list ends verification with false before any discovery, task or report
        // work happens, because every later step needs this array.
        m_validNodeArr = getValidNodeList();

        if (m_validNodeArr == null) {
            return false;
        }

        // Only verification type 29 is handled here. Any other value traces an error and returns
        // false without running a check.
        switch (m_verificationType) {
            case 29:   {
                //perform verification
                retval &= verifyBestPractice();
                break;
            }

            default: {
                if(Trace.isTraceEnabled())
                	Trace.out("ERROR: Invalid Verification Type!");
                return false;
            }
                
        }

        return retval;
		
	}
	
	/**
     * Performs the health check verification and generates the report
     *
     * @return true if successful or false otherwise
     */
    private boolean verifyBestPractice() {
        boolean retval = true;
        String errorMsg = null;
        XmlReportTool xmlReportTool = null;
        // This details object is filled step by step: discovery sets platform, user, version,
        // home, cluster name and databases, and failed databases are removed later. It then
        // becomes the report header, so the header shows whatever was gathered, even after a
        // failure.
        ReportUtilConstants.BasicClusterWareDetails details = new ReportUtilConstants.BasicClusterWareDetails();

        // A failed discovery prints the failure message but does not return. The report is still
        // built with whatever details were gathered, but the later checks are skipped.
        retval = performDiscovery(details);
        if (!retval) {
            ReportUtil.quietprintln(LSEP + s_msgBundle.getMessage("0007",
                    false) + LSEP);
        }

        try {

            xmlReportTool = new XmlReportTool();
            // The collect argument chooses the scope. If it equals the database keyword, the OS
            // and clusterware checks are skipped. If it equals the cluster keyword, the database
            // checks are skipped. A null or any other value runs both.
            String product = m_paramMgr.getSinglePartArgVal(Argument.ARG_COLLECT);
            // OS checks run first, and clusterware checks run only if the OS checks returned true.
            // The clusterware version string from discovery must contain at least one dot, because
            // each runner reads the second component after splitting it.
            if (retval && !CLSyntax.STR_DATABASE.equals(product)) {

                retval &= verifyOSChecks(details.getClusterwareVersion(),
                                xmlReportTool);

                if (retval) {
                    retval &= verifyClusterwareChecks(details.getClusterwareVersion(), xmlReportTool);
                }

            }

            // Database checks are reached only while retval is still true, so a failed discovery,
            // OS run or clusterware run skips every database.
            if (retval && !CLSyntax.STR_CLUSTER.equals(product)) {
                Vector<ReportUtilConstants.DatabaseDetails> databaseList = details.getDatabases();
                Vector<ReportUtilConstants.DatabaseDetails> failedDatabase = new Vector<ReportUtilConstants.DatabaseDetails>();
                boolean databaseResult = true;
                // Each database is checked even after an earlier one fails. The loop only
                // remembers the failed ones and folds every outcome into retval. For example, with
                // databases A, B and C where only B fails, all three are checked, retval ends
                // false, and B is queued for removal.
                for (ReportUtilConstants.DatabaseDetails databaseDtails : databaseList) {
                    databaseResult = verifyDatabaseChecks(databaseDtails, xmlReportTool);
                    if (!databaseResult) {
                        failedDatabase.add(databaseDtails); //add the db to list for removal
                    }
                    retval &= databaseResult;
                }
                // Removing the failed databases after the loop, rather than inside it, avoids
                // changing the Vector while it is being iterated. Afterwards the header lists only
                // databases whose checks returned true, including those skipped with a credentials
                // warning.
                details.getDatabases().removeAll(failedDatabase);
            }
            
            // The header goes in after all targets have been added, and the XML file is saved
            // before either rendering step runs, so both renderers work from the finished
            // document.
            xmlReportTool.addHeader(details);
            xmlReportTool.saveToDefaultXmlFile();

            // When HTML output is requested but no display is available, an error is printed,
            // showing in a browser is turned off, and saving is forced on, so the report is still
            // written to disk instead of being lost.
            boolean displayHTML = m_paramMgr.checkArgHTML();
            boolean saveReport = m_paramMgr.checkArgSave();
            String saveDirectory = m_paramMgr.getSinglePartArgVal(Argument.ARG_SAVEDIR);

            // check display
            if (displayHTML && !VerificationUtil.isDisplayEnabled()) {
                String msg = s_prvgMsgBundle.getMessage("0221", false);

                printError(msg);
                ReportUtil.quietblankln();
                displayHTML = false;

                // Make sure report is generated
                saveReport = true;
            }            

            // The HTML branch passes the possibly cleared display flag and the forced save flag.
            // The text branch gets the deviations flag, the save settings and the inverse of the
            // HTML flag as its last argument.
            if (m_paramMgr.checkArgHTML()) {
                xmlReportTool.xmlToHtml(s_prvgMsgBundle.getMessage("0211", false),
                        s_prvgMsgBundle.getMessage("0212", false),
                        m_paramMgr.checkArgDeviations(),
                        HtmlConstants.Colors.WhiteSmoke,
                        ReportUtilConstants.ReportContext.BEST_PRACTICE,
                        displayHTML,
                        VerificationUtil.getConfiguredValue("CV_DEFAULT_BROWSER_LOCATION", true),
                        saveReport,
                        saveDirectory);
            } else {
                xmlReportTool.xmlToText(ReportUtilConstants.ReportContext.BEST_PRACTICE,
                        m_paramMgr.checkArgDeviations(),
                        saveReport,
                        saveDirectory,
                        !m_paramMgr.checkArgHTML());
            }

        } catch (XmlReportToolException xrte) {
            // Every report or transform exception follows the same path: its message is traced and
            // kept, and retval becomes false. The kept message is reported once, after the try,
            // rather than inside each catch.
            errorMsg = xrte.getMessage();
            Trace.out("Caught XmlReportToolException Error:" + errorMsg);
            retval = false;
        } catch (ParserConfigurationException pce) {
            errorMsg = pce.getMessage();
            Trace.out("Caught ParserConfigurationException Error:" + errorMsg);

            retval = false;

        } catch (HtmlReportToolException hrte) {
            errorMsg = hrte.getMessage();
            Trace.out("Caught HtmlReportToolException Error:" + errorMsg);
            retval = false;
        } catch (XmlFilePathException xpe) {
            errorMsg = xpe.getMessage();
            Trace.out("Caught XmlFilePathException Error:" + errorMsg);
            retval = false;
        } catch (HtmlBrowserException hbe) {
            errorMsg = hbe.getMessage();
            Trace.out("Caught HtmlBrowserException Error:" + errorMsg);
            retval = false;
        } catch (TransformerConfigurationException tce) {
            errorMsg = tce.getMessage();
            Trace.out("Caught TransformerConfigurationException Error:" + errorMsg);
            retval = false;
        } catch (TransformerException te) {
            errorMsg = te.getMessage();
            Trace.out("Caught TransformerException Error:" + errorMsg);
            retval = false;
        }

        // errorMsg is set only in the catch blocks above, so this failure message appears only for
        // report-generation exceptions. Check failures print their own messages inside the
        // runners.
        if (!retval && VerificationUtil.isStringGood(errorMsg)) {
            reportFailure(errorMsg + LSEP + s_msgBundle.getMessage("0007",
                            false) + LSEP);
        }
        return retval;
    }
    
    
    /**
     * Runs each task and moves its results into the component result set. A task with subtasks has
     * each subtask verified and uploaded separately, otherwise the task itself is verified and its
     * result set is uploaded. The method returns true unless one of the caught exceptions stops
     * the loop. Individual check failures show up only in the uploaded results, not in the return
     * value.
     */
    private boolean verifyTaskList(List<Task> taskList) {

        boolean retval = true;

        try {
            for (Task task : taskList) {

                //if task comes with subtasks, verify and upload each subtask's results
                if (task.hasSubtasks()) {

                    // Each subtask's result set is cast to the framework ResultSet so it can be
                    // uploaded, and the subtask is cast to Task so it can be summarised. Subtasks
                    // are therefore expected to be framework Task instances.
                    List<VerificationTask> subTaskList = task.getSubtasks();
                    for (VerificationTask subTask : subTaskList) {

                        //perform verification
                        VerificationResultSet vrset = subTask.verify();


                        ((ResultSet) vrset).allSuccess();

                        if (Trace.isLevelEnabled(1)) {
                            Trace.out("\n>>>> SystemComponent:: Upload SubTask=" +
                                                  subTask.getElementName() + "results >>>>>" +
                                                  "\n");
                        }

                        //upload result set with subtask results
                        m_resultSet.uploadResultSet((ResultSet) vrset);

                        //print task summary
                        printTaskSummary((Task) subTask);
                    }
                }

                //if no subtasks then just upload same way
                else {
                    //perform verification
                    task.verify();

                    if (Trace.isLevelEnabled(1)) {
                        Trace.out("\n>>>> SystemComponent:: Upload Task=" + task.getElementName() + "results >>>>>" + "\n");
                    }

                    // For a task without subtasks, the results are read from the task after
                    // verify() returns, not from verify()'s return value.
                    m_resultSet.uploadResultSet(task.getResultSet());

                    //print task summary
                    printTaskSummary(task);
                }

            }

            //adjust spacing
            ReportUtil.quietblankln();

        } catch (SubtasksUnavailableException e) {
            //trace and print error
            Trace.out(e);
            // The first exception ends the whole list: results uploaded for earlier tasks stay in
            // m_resultSet, while every valid node gets result code 2 and the exception message as
            // an error description. The caller then gets false, so no report target is added for
            // this category.
            m_resultSet.addResult(m_validNodeArr, 2);
            m_resultSet.addErrorDescription(m_validNodeArr, new ErrorDescription(e.getMessage()));

            printError(e.getMessage());

            return false;

        } catch (SubtasksNotCompleteException e) {
            //trace and print error
            Trace.out(e);
            m_resultSet.addResult(m_validNodeArr, 2);
            m_resultSet.addErrorDescription(m_validNodeArr, new ErrorDescription(e.getMessage()));

            printError(e.getMessage());

            return false;
        } catch (VerificationException e) {
            //trace and print error
            Trace.out(e);
            m_resultSet.addResult(m_validNodeArr, 2);
            m_resultSet.addErrorDescription(m_validNodeArr, new ErrorDescription(e.getMessage()));

            printError(e.getMessage());

            return false;
        }

        return retval;
    }
    
    /**
     * Prints one line per task: the task-name message followed by a lowercased status text. When
     * only deviations are requested, tasks whose results all succeeded print nothing.
     */
    private void printTaskSummary(Task task)
    {
        if (m_paramMgr.checkArgDeviations() && 
                task.getResultSet().allSuccess()) {
            return;
        }
        
        String msg = s_prvgMsgBundle.getMessage("0207", false, new String[] {task.getElementName()});
        String overAllStatus = task.getResultSet().getOverallStatus().name();
        String overAllStatusText = null;
        
        // check for mandatory/best practice and critical/non critical task
        boolean isTaskMandatory = !task.isBestPractice();
        m_paramMgr.checkArgDeviations();
        boolean isTaskCritical = SeverityType.CRITICAL.equals(task.getSeverity());
        
        // The status enum name is lowercased and tested for "success", "warning" and "failed", in
        // that order, so the first match wins. A task counts as mandatory when it is not a
        // best-practice task. Any other status falls through to message 10033.
        if (VerificationUtil.isStringGood(overAllStatus) && 
                overAllStatus.toLowerCase().contains("success")) {
            if (isTaskMandatory) {
                overAllStatusText = s_prveMsgBundle.getMessage("10030",false);
            }  else {
                overAllStatusText = s_prveMsgBundle.getMessage("10034",false);
            }
         } else if (VerificationUtil.isStringGood(overAllStatus) && 
                    overAllStatus.toLowerCase().contains("warning")) {
            if (isTaskMandatory) {
                 overAllStatusText = s_prveMsgBundle.getMessage("10032",false);
             } else {
                 overAllStatusText = s_prveMsgBundle.getMessage("10035",false); 
             }
          } else if (VerificationUtil.isStringGood(overAllStatus) && 
                    overAllStatus.toLowerCase().contains("failed")) {
            // A failed mandatory task is split by severity: critical uses 10031, non-critical uses
            // 10032, which is the same key a mandatory warning uses. For a failed best-practice
            // task, a status name that also contains "verification" uses 10035, the same key as a
            // best-practice warning, and otherwise 10069.
            if (isTaskMandatory && isTaskCritical) {
                overAllStatusText = s_prveMsgBundle.getMessage("10031",false);
            } else if (isTaskMandatory && !isTaskCritical) {
                overAllStatusText = s_prveMsgBundle.getMessage("10032",false);
            } else {
                if (overAllStatus.toLowerCase().contains("verification")) {
                    overAllStatusText = s_prveMsgBundle.getMessage("10035",false);
                } else {
                    overAllStatusText =  s_prveMsgBundle.getMessage("10069",false);
                }
            }
             
        } else {
            overAllStatusText = s_prveMsgBundle.getMessage("10033",false);
        }
        
        ReportUtil.quietprintln(msg + overAllStatusText.toLowerCase());
    }
    
    /**
     * Fills the details object and creates m_dbUtils. It returns false only when the host lookup
     * fails or the home or version cannot be found. Errors while finding the cluster name or
     * databases are printed, but the method still returns true, so the checks go ahead with
     * partial details.
     */
    private boolean performDiscovery(ReportUtilConstants.BasicClusterWareDetails details) {

        //gather basic details
        String gridHome = null;
        boolean retval = true;
        String clusterwareVersion = null;
        Version clusterwareVersionObject = null;

        try {
            details.setOsPlatform(VerificationUtil.getOperatingSystemName());

            String localHost = VerificationUtil.getLocalHost();
            boolean haConfigured = VerificationUtil.isHAConfigured();

            // When HA is configured, the HA home and SIHA release version are used. Otherwise the
            // CRS home and the CRS software version for the local host are used. Either way both
            // the string and the Version object are kept, because the string feeds the report and
            // release names and the object builds DBUtils.
            if (haConfigured)  //stand-alone environment
            {
                gridHome = VerificationUtil.getHAHome();
                clusterwareVersion = VerificationUtil.getSIHAReleaseVersion();
                clusterwareVersionObject = VerificationUtil.getSIHAReleaseVersionObj();
            } else  //CRS or clusterware or rac environment
            {
                gridHome = VerificationUtil.getCRSHome();
                clusterwareVersion = VerificationUtil.getCRSSoftwareVersion(localHost);
                clusterwareVersionObject = VerificationUtil.getCRSSoftwareVersionObj();
            }

            // A missing home or version stops discovery before DBUtils is created, and the caller
            // then skips all checks. Each of these two returns prints its own error and the 0007
            // message.
            if (gridHome == null) {
                String cause = s_msgBundle.getMessage("5301", false);
                ReportUtil.quietprintln(VerificationConstants.LSEP + ReportUtil.ERROR + VerificationConstants.LSEP + cause);
                ReportUtil.quietprintln(LSEP + s_msgBundle.getMessage("0007", false) + LSEP);
                return false;
            }


            if (clusterwareVersion == null) {
                String cause = s_msgBundle.getMessage("5434", true);
                ReportUtil.quietprintln(VerificationConstants.LSEP + ReportUtil.ERROR + VerificationConstants.LSEP + cause);
                ReportUtil.quietprintln(LSEP + s_msgBundle.getMessage("0007", false) + LSEP);
                return false;
            }

            // The Result built for the local host is passed only to the CRS user lookup. A null
            // user leaves the details' user name unset.
            m_dbUtils = new DBUtils(clusterwareVersionObject);
            Result result = new Result(localHost);
            String crsUser = VerificationUtil.getCRSUser(result, haConfigured);
            if (crsUser != null) {
                details.setCrsUserName(crsUser);
            }


        } catch (UnknownHostException e1) {
            Trace.out(e1);

            printError(e1.getMessage());

            ReportUtil.quietprintln(LSEP + s_msgBundle.getMessage("0007", false) + LSEP);
            return false;
        }

        ClusterwareInfo clusterwareInfo = new ClusterwareInfo();

        // Version and home are stored only after the try above succeeds, so an early return leaves
        // them unset in the header.
        details.setClusterwareVersion(clusterwareVersion);
        details.setCrsHome(gridHome);

        try {

            // discover clusterware
            String clusterName = clusterwareInfo.getClusterName(gridHome, clusterwareVersionObject);

            if (clusterName != null) {
                //set cluster name
                details.setClusterName(clusterName);
            }

            // Databases are discovered unless the collect argument asks for cluster checks only. A
            // database-name argument limits discovery to that one database, otherwise every
            // database reported by m_dbUtils is tried. The boolean from performDatabaseDiscovery
            // is ignored here, so one bad database does not stop the rest.
            if (!CLSyntax.STR_CLUSTER.equals(m_paramMgr.getSinglePartArgVal(Argument.ARG_COLLECT))) {

                String dbName = m_paramMgr.getSinglePartArgVal(Argument.ARG_DBNAME);
                if (dbName != null) {
                    performDatabaseDiscovery(dbName, details);
                } else {
                    //discover databases
                    String[] dbNameList = m_dbUtils.getDatabases();
                    for (String dbNameStr : dbNameList) {
                        performDatabaseDiscovery(dbNameStr, details);
                    }
                }
            }

        } catch (InstallException e) {
            Trace.out(e);

            printError(e.getMessage());
            printError(LSEP + s_prvgMsgBundle.getMessage("0213", true) + LSEP);
        } catch (Exception e) {
            Trace.out(e);

            printError(e.getMessage());
            printError(LSEP + s_prvgMsgBundle.getMessage("0213", true) + LSEP);
        }

        return retval;

    }

    /**
     * Looks up the database's home and version and appends an entry to the details. On
     * DBUtilsException nothing is added, so the database is left out of every later check. All
     * valid nodes get result code 2, and a non-blank message is recorded and printed.
     */
    private boolean performDatabaseDiscovery(String dbName, ReportUtilConstants.BasicClusterWareDetails details) {

        try {
            // get dbinfo for dbName
            DatabaseInfo database = m_dbUtils.getDatabaseInfo(dbName);

            String dbHome = database.getHome();
            Version dbVersion = database.getVersion();

            // The version is stored through toString4(), and verifyDatabaseChecks later splits
            // this string on dots to build the release name.
            details.addDatabaseDetails(dbName, dbHome, dbVersion.toString4());

            return true;
        } catch (DBUtilsException e) {
            Trace.out(e);
            m_resultSet.addResult(m_validNodeArr, 2);

            String msg = e.getMessage();
            if (VerificationUtil.isStringGood(msg)) {
                m_resultSet.addErrorDescription(m_validNodeArr,
                                                new ErrorDescription(msg));
                printError(msg + LSEP);
            }

            return false;
        }

    }  

    private boolean verifyClusterwareChecks(String version, XmlReportTool xmlReportTool) {
        ParamPreReqCRSInst m_paramPreReq = new ParamPreReqCRSInst();
        m_paramPreReq.setORAINVgroup(VerificationUtil.getOraInventoryGroup());
        // Pattern.quote is needed because split takes a regular expression, and an unquoted dot
        // would match every character and leave no components. A version with no dot throws
        // ArrayIndexOutOfBoundsException when the second component is read.
        String[] versionComponents = version.split(Pattern.quote("."));
        String majorNumber = versionComponents[0];
        String minorNumber = "0".equals(versionComponents[1])? "1": versionComponents[1];
        String release = majorNumber + "gr" +minorNumber;
        m_paramPreReq.setRelease(release);

        boolean retval = true;
        // check for mandatory or best practice checks
        if (!m_paramMgr.checkArgBestPractice()) {
            // Mandatory checks run unless the best-practice-only flag is set, and best-practice
            // checks run unless the mandatory-only flag is set. With neither flag both run, and
            // their outcomes are combined with &=.
            retval &= verifyClusterwareMandatoryChecks(version, m_paramPreReq, xmlReportTool);   
        }

        if (!m_paramMgr.checkArgMandatory()) {
            retval &= verifyClusterwareBestPractice(version, m_paramPreReq, xmlReportTool);
        }

        return retval;
    }
    
    /**
     * The task list depends on whether CRS is configured: post-CRS-install checks if it is, SI-HA
     * configuration checks otherwise. The same type is later used as the report target key.
     */
    private boolean verifyClusterwareMandatoryChecks(String version, ParamPreReqCRSInst m_paramPreReq, XmlReportTool xmlReportTool) {
        boolean retval = true;

        VerificationType vfyType = null; 

        if (VerificationUtil.isCRSConfigured()) {
            vfyType = VerificationType.POSTREQ_CRS_INST;

        } else {
            vfyType = VerificationType.POSTREQ_SI_HA_CONFIG;
        }
        try {
            // print context message
            String contextMsg = s_prvgMsgBundle.getMessage("0216", false);
            ReportUtil.quietblankln();
            ReportUtil.quietprintln(contextMsg);
            ReportUtil.quietblankln();

            List<Task> taskList = TaskFactory.getInstance().getTaskList(vfyType, m_validNodeArr,
                                                                        m_paramPreReq);

            // An empty task list is not a failure. It prints a message naming the version, returns
            // true, and adds nothing to the report.
            if (taskList.size() <= 0) {
                ReportUtil.quietprintln(s_prveMsgBundle.getMessage("3133", false,
                                                                   new String[] { version }));
                return retval;
            }

            // The report target is added only when verifyTaskList returns true. An exception while
            // running tasks therefore leaves this category out of the XML, while its uploaded
            // results stay in m_resultSet.
            retval &= verifyTaskList(taskList);

            if (!retval) {
                printError(LSEP + s_msgBundle.getMessage("0007", false) + LSEP);
                return false;
            } else {
                xmlReportTool.addTarget(vfyType, taskList, null, null);
            }

        } catch (TaskFactoryException e) {
            // Each catch marks every valid node with result code 2. The TaskFactory branch always
            // records the complete message, while the others record and print their message only
            // when it is non-blank. All four branches end by printing message 0007.
            Trace.out(e);
            m_resultSet.addResult(m_validNodeArr, 2);
            m_resultSet.addErrorDescription(m_validNodeArr, new ErrorDescription(e.getCompleteMessage()));
            printError(e.getCompleteMessage() + LSEP + s_msgBundle.getMessage("0007", false) + LSEP);
            return false;
        } catch (VerificationException e) {
            Trace.out(e);
            m_resultSet.addResult(m_validNodeArr, 2);

            String msg = e.getMessage();
            if (VerificationUtil.isStringGood(msg)) {
                m_resultSet.addErrorDescription(m_validNodeArr, new ErrorDescription(msg));
                printError(msg + LSEP);
            }
            printError(s_msgBundle.getMessage("0007", false) + LSEP);

            return false;
        } catch (TransformerException e) {
            Trace.out(e);
            m_resultSet.addResult(m_validNodeArr, 2);

            String msg = e.getMessage();
            if (VerificationUtil.isStringGood(msg)) {
                m_resultSet.addErrorDescription(m_validNodeArr, new ErrorDescription(msg));
                printError(msg + LSEP);
            }
            printError(s_msgBundle.getMessage("0007", false) + LSEP);

            return false;
        } catch (XmlReportToolException e) {
            Trace.out(e);
            m_resultSet.addResult(m_validNodeArr, 2);

            String msg = e.getMessage();
            if (VerificationUtil.isStringGood(msg)) {
                m_resultSet.addErrorDescription(m_validNodeArr, new ErrorDescription(msg));
                printError(msg + LSEP);
            }
            printError(s_msgBundle.getMessage("0007", false) + LSEP);

            return false;
        }
        
        return retval;
    }
    
    /**
     * Same flow as the mandatory clusterware run, but with the best-practice task types chosen by
     * whether CRS is configured, and different message keys for the heading and the empty list.
     */
    private boolean verifyClusterwareBestPractice(String version, ParamPreReqCRSInst m_paramPreReq, XmlReportTool xmlReportTool) {

        boolean retval = true;
        VerificationType vfyType = null;

        if (VerificationUtil.isCRSConfigured()) {
            vfyType = VerificationType.BESTPRACTICE_POSTREQ_CRS_INST;

        } else {
            vfyType = VerificationType.BESTPRACTICE_POSTREQ_SI_HA_CONFIG;
        }

        // Sets the inventory group and release on the shared parameter object again, using the
        // same derivation as verifyClusterwareChecks, so the resulting values match those set by
        // the caller.
        m_paramPreReq.setORAINVgroup(VerificationUtil.getOraInventoryGroup());
        String[] versionComponents = version.split(Pattern.quote("."));
        String majorNumber = versionComponents[0];
        String minorNumber = "0".equals(versionComponents[1])? "1": versionComponents[1];
        String release = majorNumber + "gr" +minorNumber;
        m_paramPreReq.setRelease(release);
        
        try {

            // print context message
            String contextMsg = s_prvgMsgBundle.getMessage("0209", false);

            ReportUtil.quietblankln();
            ReportUtil.quietprintln(contextMsg);
            ReportUtil.quietblankln();

            List<Task> taskList = TaskFactory.getInstance().getTaskList(vfyType, m_validNodeArr, m_paramPreReq);

            if (taskList.size() <= 0) {
                ReportUtil.quietprintln(s_prveMsgBundle.getMessage("3134", false, new String[] {version}));
                return retval;
            }

            retval &= verifyTaskList(taskList);

            if (!retval) {
                printError(LSEP + s_msgBundle.getMessage("0007", false) + LSEP);
                return false;
            } else {
                xmlReportTool.addTarget(vfyType, taskList, null, null);
            }

        } catch (TaskFactoryException e) {
            Trace.out(e);
            m_resultSet.addResult(m_validNodeArr, 2);
            m_resultSet.addErrorDescription(m_validNodeArr, new ErrorDescription(e.getCompleteMessage()));

            printError(e.getCompleteMessage() + LSEP + s_msgBundle.getMessage("0007", false) + LSEP);

            return false;
        } catch (VerificationException e) {
            Trace.out(e);
            m_resultSet.addResult(m_validNodeArr, 2);

            String msg = e.getMessage();
            if (VerificationUtil.isStringGood(msg)) {
                m_resultSet.addErrorDescription(m_validNodeArr, new ErrorDescription(msg));
                printError(msg + LSEP);
            }
            printError(s_msgBundle.getMessage("0007", false) + LSEP);

            return false;
        } catch (TransformerException e) {
            Trace.out(e);
            m_resultSet.addResult(m_validNodeArr, 2);

            String msg = e.getMessage();
            if (VerificationUtil.isStringGood(msg)) {
                m_resultSet.addErrorDescription(m_validNodeArr, new ErrorDescription(msg));
                printError(msg + LSEP);
            }

            printError(s_msgBundle.getMessage("0007", false) + LSEP);

            return false;
        } catch (XmlReportToolException e) {
            Trace.out(e);
            m_resultSet.addResult(m_validNodeArr, 2);

            String msg = e.getMessage();
            if (VerificationUtil.isStringGood(msg)) {
                m_resultSet.addErrorDescription(m_validNodeArr, new ErrorDescription(msg));
                printError(msg + LSEP);
            }

            printError(s_msgBundle.getMessage("0007", false) + LSEP);

            return false;
        }
        
        return retval;
    }
    
    /**
     * Prepares a connection for one database and then runs its task lists. It prompts for the
     * password of the fixed user name and asks for a port only when DBUtils says one is needed. It
     * then tests the credentials and publishes the connection details as variables. A credentials
     * error returns true with a warning and skips this database's checks, while other failures
     * return false.
     */
    private boolean verifyDatabaseChecks(ReportUtilConstants.DatabaseDetails databaseDtails, XmlReportTool xmlReportTool) {
        
        String dbHome = databaseDtails.getDatabaseHome();
        String dbVersion = databaseDtails.getDatabaseVersion();
        
        ParamPreReqDBConfig m_paramPreReq = new ParamPreReqDBConfig(dbHome);
        m_paramPreReq.setOraInv(VerificationUtil.getOraInventoryGroup());
        String[] versionComponents = dbVersion.split(Pattern.quote("."));
        String majorNumber = versionComponents[0];
        String minorNumber = "0".equals(versionComponents[1])? "1": versionComponents[1];
        String release = majorNumber + "gr" +minorNumber;
        m_paramPreReq.setRelease(release);
        
        
        String contextMsg = s_prvgMsgBundle.getMessage("0218", false,
                                                       new String[] { databaseDtails.getDatabaseName() });
        ReportUtil.quietblankln();
        ReportUtil.quietprintln(contextMsg);
        ReportUtil.quietblankln();
        
        //default username
        String userName = "cvusys";

        //prompt for password
        String passwordPrompt = s_prvgMsgBundle.getMessage("0214", false, new String[] { userName });
        String portPrompt = s_prvgMsgBundle.getMessage("0220", false, new String[] { userName });
        // Password, port text and connect descriptor start null and are filled inside the try. The
        // variables published below depend on the try finishing without an exception.
        String password = null;
        String portStr = null;
        String dbConnectDescr = null;
        try {
            // ConsoleUtil.readPassword returns characters that are copied into a String, because
            // the value is used later both as a connection argument and as a variable.
            ConsoleUtil consoleUtil = new ConsoleUtil();
            password = new String(consoleUtil.readPassword(passwordPrompt));
            // When a port is required, the parsed port is used both for the connect descriptor and
            // in the connect-list variable. Otherwise the descriptor is built without a port, and
            // the connect list is written without a port field.
            if (m_dbUtils.isPortRequiredForConnect(databaseDtails.getDatabaseName())) {
                portStr = consoleUtil.read(portPrompt);
                int port = DEFAULT_DB_PORT;
                // Empty, null or non-numeric input all end here with 1521, because
                // Integer.parseInt throws NumberFormatException for each. For example, entering
                // "abc" connects on 1521, and entering "1522" connects on 1522.
                try {
                    port = Integer.parseInt(portStr);
                } catch (NumberFormatException e) {
                    port = DEFAULT_DB_PORT;
                }
                dbConnectDescr = m_dbUtils.getConnectDescriptor(databaseDtails.getDatabaseName(), port);
                setDBConnectInfoCvuVar(databaseDtails.getDatabaseName(), password, String.valueOf(port));
            }else{
                dbConnectDescr = m_dbUtils.getConnectDescriptor(databaseDtails.getDatabaseName());
                setDBConnectInfoCvuVar(databaseDtails.getDatabaseName(), password, null);
            }
            // The connect descriptor is passed as the first argument, so the test connection uses
            // the same target that the tasks will get through DB_DESCR.
            testCreds(dbConnectDescr, userName, password);
        } catch (ConsoleUtilException e) {
            // A console read failure records result code 2 for all valid nodes, and only a
            // non-blank message is printed. The method returns false, so the caller removes this
            // database from the header.
            m_resultSet.addResult(m_validNodeArr, 2);

            String msg = e.getMessage();
            if (VerificationUtil.isStringGood(msg)) {
                m_resultSet.addErrorDescription(m_validNodeArr, new ErrorDescription(msg));
                printError(msg + LSEP);
            }

            return false;

        } catch (DBConnectionException e) {
            //check if it is wrong password
            String msg = e.getMessage();
            // A connection message containing ORA-01017 prints warning 0219 and returns true. That
            // skips the database's checks without failing the run, and the database stays in the
            // report header. Any other connection error records result code 2 and the message,
            // prints 0222 followed by the driver message, and returns false.
            if (msg.contains(DB_CREDENTIAL_OERR)) {
                String errorMessage = s_prvgMsgBundle.getMessage("0219", true,
                                                                 new String[] { databaseDtails.getDatabaseName() });
                printWarning(errorMessage);

                return true;
            } else {
                m_resultSet.addResult(m_validNodeArr, 2);
                m_resultSet.addErrorDescription(m_validNodeArr, new ErrorDescription(msg));

                String errorMessage = s_prvgMsgBundle.getMessage("0222", true,
                                                                 new String[] { databaseDtails.getDatabaseName() });
                printError(errorMessage + LSEP + msg + LSEP);

                return false;
            }
        } catch (DBUtilsException e) {
            m_resultSet.addResult(m_validNodeArr, 2);

            String msg = e.getMessage();
            if (VerificationUtil.isStringGood(msg)) {
                m_resultSet.addErrorDescription(m_validNodeArr, new ErrorDescription(msg));
                printError(msg + LSEP);
            }

            printError(s_msgBundle.getMessage("0007", false) + LSEP);

            return false;
        }
        
        // These variables are set only after the credentials test passes. The task lists run just
        // after this presumably read them, so this must come before either runner. Each database
        // checked overwrites the values left by the previous one.
        VerificationUtil.setVariableValue("DB_NAME", databaseDtails.getDatabaseName());
        VerificationUtil.setVariableValue("DB_DESCR", dbConnectDescr);
        VerificationUtil.setVariableValue("DB_USER", userName);
        VerificationUtil.setVariableValue("DB_PWD", password);
        VerificationUtil.setVariableValue("ORACLE_HOME", dbHome);

        boolean retval = true;
        // check for mandatory or best practice checks
        if (!m_paramMgr.checkArgBestPractice()) {
            // Mandatory and best-practice database checks follow the same flag rules as the
            // clusterware checks, sharing one parameter object and combining their results with
            // &=.
            retval &= verifyDatabaseMandatoryChecks(databaseDtails, m_paramPreReq, xmlReportTool);
        }

        if (!m_paramMgr.checkArgMandatory()) {
            retval &= verifyDatabaseBestPractice(databaseDtails, m_paramPreReq, xmlReportTool);
        }

        return retval;
    }
    
    
    /**
     * Builds the DB_CONNECT_LIST variable as the name, a colon, the password in double quotes with
     * any inner quote doubled, and optionally a colon and the port. For example, name "orcl",
     * password pw"x and port "1522" give orcl:"pw""x":1522. Without a port the value is
     * orcl:"pw""x".
     */
    private void setDBConnectInfoCvuVar(String dbUniqueName , String password,
			String port) {
		String val = dbUniqueName;

		val += ":" + '"' + password.replaceAll("\"","\"\"") + '"';
		
		if(port != null)
			val += ":" + port;
		VerificationUtil.setVariableValue("DB_CONNECT_LIST", val);
	}


	/**
	 * Runs the post-configuration database tasks for one database. Unlike the OS and clusterware
	 * runners, its error paths do not print the trailing 0007 message, but a false result from the
	 * task run still prints it.
	 */
	private boolean verifyDatabaseMandatoryChecks(ReportUtilConstants.DatabaseDetails databaseDtails, 
            ParamPreReqDBConfig m_paramPreReq, XmlReportTool xmlReportTool) {
        boolean retval = true;

        VerificationType vfyType = null;
        vfyType = VerificationType.POSTREQ_DB_CONFIG;

        try {

            // print context message
            String contextMsg = s_prvgMsgBundle.getMessage("0217", false, new String[] { databaseDtails.getDatabaseName()});
            ReportUtil.quietblankln();
            ReportUtil.quietprintln(contextMsg);
            ReportUtil.quietblankln();

            List<Task> taskList = TaskFactory.getInstance().getTaskList(vfyType, m_validNodeArr,
                                                                        m_paramPreReq);

            // An empty task list prints message 3131, with no version argument, and counts as
            // success.
            if (taskList.size() <= 0) {
                ReportUtil.quietprintln(s_prveMsgBundle.getMessage("3131", false));

                return retval;
            }

            retval &= verifyTaskList(taskList);

            if (!retval) {
                printError(LSEP + s_msgBundle.getMessage("0007", false) + LSEP);
                return false;
            } 
            
            // The database name is passed as the last argument to addTarget, so each database gets
            // its own target in the report, while the OS and clusterware targets pass null there.
            xmlReportTool.addTarget(vfyType, taskList, null, databaseDtails.getDatabaseName());            
            
        } catch (TaskFactoryException e) {
            Trace.out(e);
            m_resultSet.addResult(m_validNodeArr, 2);
            m_resultSet.addErrorDescription(m_validNodeArr, new ErrorDescription(e.getCompleteMessage()));
            printError(e.getCompleteMessage() + LSEP);
            return false;
        } catch (VerificationException e) {
            Trace.out(e);
            m_resultSet.addResult(m_validNodeArr, 2);

            String msg = e.getMessage();
            if (VerificationUtil.isStringGood(msg)) {
                m_resultSet.addErrorDescription(m_validNodeArr, new ErrorDescription(msg));
                printError(msg + LSEP);
            }
            return false;
        } catch (TransformerException e) {
            Trace.out(e);
            m_resultSet.addResult(m_validNodeArr, 2);

            String msg = e.getMessage();
            if (VerificationUtil.isStringGood(msg)) {
                m_resultSet.addErrorDescription(m_validNodeArr, new ErrorDescription(msg));
                printError(msg + LSEP);
            }

            return false;
        } catch (XmlReportToolException e) {
            Trace.out(e);
            m_resultSet.addResult(m_validNodeArr, 2);

            String msg = e.getMessage();
            if (VerificationUtil.isStringGood(msg)) {
                m_resultSet.addErrorDescription(m_validNodeArr, new ErrorDescription(msg));
                printError(msg + LSEP);
            }

            return false;
        }
        
        return retval;
    }
    
    /**
     * Best-practice counterpart of the mandatory database run. The flow is the same, with a
     * different task type and different heading and empty-list message keys.
     */
    private boolean verifyDatabaseBestPractice(ReportUtilConstants.DatabaseDetails databaseDtails, 
            ParamPreReqDBConfig m_paramPreReq, XmlReportTool xmlReportTool) {

        boolean retval = true;
        VerificationType vfyType = null;
        vfyType = VerificationType.BESTPRACTICE_POSTREQ_DB_CONFIG;
        
        try {

            // print context message
            String contextMsg = s_prvgMsgBundle.getMessage("0210", false, new String[] { databaseDtails.getDatabaseName() });

            ReportUtil.quietblankln();
            ReportUtil.quietprintln(contextMsg);
            ReportUtil.quietblankln();

            List<Task> taskList = TaskFactory.getInstance().getTaskList(vfyType, m_validNodeArr, m_paramPreReq);

            if (taskList.size() <= 0) {
                ReportUtil.quietprintln(s_prveMsgBundle.getMessage("3132", false));
                return retval;
            }

            retval &= verifyTaskList(taskList);

            if (!retval) {
                printError(LSEP + s_msgBundle.getMessage("0007", false) + LSEP);
                return false;
            }
            // This target is reached only after the tasks ran without an exception, and, like the
            // mandatory run, it is tagged with the database name.
            xmlReportTool.addTarget(vfyType, taskList, null, databaseDtails.getDatabaseName());
            
        } catch (TaskFactoryException e) {
            Trace.out(e);
            m_resultSet.addResult(m_validNodeArr, 2);
            m_resultSet.addErrorDescription(m_validNodeArr, new ErrorDescription(e.getCompleteMessage()));

            printError(e.getCompleteMessage() + LSEP);

            return false;
        } catch (VerificationException e) {
            Trace.out(e);
            m_resultSet.addResult(m_validNodeArr, 2);

            String msg = e.getMessage();
            if (VerificationUtil.isStringGood(msg)) {
                m_resultSet.addErrorDescription(m_validNodeArr, new ErrorDescription(msg));
                printError(msg + LSEP);
            }

            return false;
        } catch (TransformerException e) {
            Trace.out(e);
            m_resultSet.addResult(m_validNodeArr, 2);

            String msg = e.getMessage();
            if (VerificationUtil.isStringGood(msg)) {
                m_resultSet.addErrorDescription(m_validNodeArr, new ErrorDescription(msg));
                printError(msg + LSEP);
            }

            return false;
        } catch (XmlReportToolException e) {
            Trace.out(e);
            m_resultSet.addResult(m_validNodeArr, 2);

            String msg = e.getMessage();
            if (VerificationUtil.isStringGood(msg)) {
                m_resultSet.addErrorDescription(m_validNodeArr, new ErrorDescription(msg));
                printError(msg + LSEP);
            }

            return false;
        }
        
        return retval;
        
    }
   
    
    
    /**
     * Builds a CRS-install parameter object with the same release derivation as the clusterware
     * run, then applies the best-practice and mandatory flag rules to the OS runs.
     */
    private boolean verifyOSChecks(String version, XmlReportTool xmlReportTool) {
        ParamPreReqCRSInst m_paramPreReq = new ParamPreReqCRSInst();
        m_paramPreReq.setORAINVgroup(VerificationUtil.getOraInventoryGroup());
        String[] versionComponents = version.split(Pattern.quote("."));
        String majorNumber = versionComponents[0];
        String minorNumber = "0".equals(versionComponents[1])? "1": versionComponents[1];
        String release = majorNumber + "gr" +minorNumber;
        m_paramPreReq.setRelease(release);
        
        boolean retval = true;
        // check for mandatory or best practice checks
        if (!m_paramMgr.checkArgBestPractice()) {
            retval &= verifyOSMandatoryChecks(version, m_paramPreReq, xmlReportTool);   
        }

        if (!m_paramMgr.checkArgMandatory()) {
            retval &= verifyOSBestPractice(version, m_paramPreReq, xmlReportTool);
        }
        
        return retval;
    }
    
    /**
     * Runs the pre-CRS-install task list as the mandatory OS checks, whatever the CRS
     * configuration. The node connectivity task is removed first.
     */
    private boolean verifyOSMandatoryChecks(String version, ParamPreReqCRSInst m_paramPreReq, XmlReportTool xmlReportTool) {
        boolean retval = true;
        VerificationType vfyType = VerificationType.PREREQ_CRS_INST;

        try {
            // print context message
            String contextMsg = s_prvgMsgBundle.getMessage("0215", false);
            ReportUtil.quietblankln();
            ReportUtil.quietprintln(contextMsg);
            ReportUtil.quietblankln();

            List<Task> taskList = TaskFactory.getInstance().getTaskList(vfyType, m_validNodeArr,
                                                                        m_paramPreReq);
            if (taskList.size() <= 0) {
                ReportUtil.quietprintln(s_prveMsgBundle.getMessage("3135", false,
                                                                   new String[] { version }));
                return retval;
            }

            //Remove node connectivity task from this list
            for(Task taskItem : taskList)
            {
            	// The match is on the task's class name containing "TaskNodeConnectivity", not on
            	// its element name. The loop stops at the first match, so at most one such task is
            	// removed, and the for-each iterator is never advanced after the list has changed.
            	String taskName = taskItem.getClass().getName();
            	if(taskName.contains("TaskNodeConnectivity"))
            	{
            		Trace.out("Removing 'TaskNodeConnectivity' from task list.");
            		taskList.remove(taskItem);
            		break;
            	}
            }
            
            // The trimmed list is both verified and added to the report, so the removed
            // connectivity task appears in neither.
            retval &= verifyTaskList(taskList);

            if (!retval) {
                printError(LSEP + s_msgBundle.getMessage("0007", false) + LSEP);
                return false;
            } else {
                xmlReportTool.addTarget(vfyType, taskList, null, null);
            }

        } catch (TaskFactoryException e) {
            Trace.out(e);
            m_resultSet.addResult(m_validNodeArr, 2);
            m_resultSet.addErrorDescription(m_validNodeArr, 
                                            new ErrorDescription(e.getCompleteMessage()));
            printError(e.getCompleteMessage() + LSEP + 
                       s_msgBundle.getMessage("0007", false) + LSEP);

            return false;
        } catch (VerificationException e) {
            Trace.out(e);
            m_resultSet.addResult(m_validNodeArr, 2);

            String msg = e.getMessage();
            if (VerificationUtil.isStringGood(msg)) {
                m_resultSet.addErrorDescription(m_validNodeArr, new ErrorDescription(msg));
                printError(msg + LSEP);
            }
            printError(s_msgBundle.getMessage("0007", false) + LSEP);

            return false;
        } catch (TransformerException e) {
            Trace.out(e);
            m_resultSet.addResult(m_validNodeArr, 2);

            String msg = e.getMessage();
            if (VerificationUtil.isStringGood(msg)) {
                m_resultSet.addErrorDescription(m_validNodeArr, new ErrorDescription(msg));
                printError(msg + LSEP);
            }
            printError(s_msgBundle.getMessage("0007", false) + LSEP);

            return false;
        } catch (XmlReportToolException e) {
            Trace.out(e);
            m_resultSet.addResult(m_validNodeArr, 2);

            String msg = e.getMessage();
            if (VerificationUtil.isStringGood(msg)) {
                m_resultSet.addErrorDescription(m_validNodeArr, new ErrorDescription(msg));
                printError(msg + LSEP);
            }
            printError(s_msgBundle.getMessage("0007", false) + LSEP);

            return false;
        }

        return retval;
    }
    
    /**
     * Runs the best-practice pre-CRS-install tasks with the same empty-list, failure and
     * report-target handling as the mandatory OS run, using its own message keys.
     */
    private boolean verifyOSBestPractice(String version, ParamPreReqCRSInst m_paramPreReq, XmlReportTool xmlReportTool) {
        boolean retval = true;
        VerificationType vfyType = VerificationType.BESTPRACTICE_PRE_CRS_INST;

        try {

            // print context message
            String contextMsg = s_prvgMsgBundle.getMessage("0208", false);

            ReportUtil.quietblankln();
            ReportUtil.quietprintln(contextMsg);
            ReportUtil.quietblankln();

            List<Task> taskList = TaskFactory.getInstance().getTaskList(vfyType, m_validNodeArr, m_paramPreReq);

            if (taskList.size() <= 0) {
                ReportUtil.quietprintln(s_prveMsgBundle.getMessage("3136", false,
                                                                   new String[] { version }));
                return retval;
            }

            retval &= verifyTaskList(taskList);

            if (!retval) {
                printError(LSEP + s_msgBundle.getMessage("0007", false) + LSEP);
                return false;
            } else {
                xmlReportTool.addTarget(vfyType, taskList, null, null);
            }

        } catch (TaskFactoryException e) {
            Trace.out(e);
            m_resultSet.addResult(m_validNodeArr, 2);
            m_resultSet.addErrorDescription(m_validNodeArr, new ErrorDescription(e.getCompleteMessage()));

            printError(e.getCompleteMessage() + LSEP + s_msgBundle.getMessage("0007", false) + LSEP);

            return false;
        } catch (VerificationException e) {
            Trace.out(e);
            m_resultSet.addResult(m_validNodeArr, 2);

            String msg = e.getMessage();
            if (VerificationUtil.isStringGood(msg)) {
                m_resultSet.addErrorDescription(m_validNodeArr, new ErrorDescription(msg));
                printError(msg + LSEP);
            }
            printError(s_msgBundle.getMessage("0007", false) + LSEP);

            return false;
        } catch (TransformerException e) {
            Trace.out(e);
            m_resultSet.addResult(m_validNodeArr, 2);

            String msg = e.getMessage();
            if (VerificationUtil.isStringGood(msg)) {
                m_resultSet.addErrorDescription(m_validNodeArr, new ErrorDescription(msg));
                printError(msg + LSEP);
            }
            printError(s_msgBundle.getMessage("0007", false) + LSEP);

            return false;
        } catch (XmlReportToolException e) {
            Trace.out(e);
            m_resultSet.addResult(m_validNodeArr, 2);

            String msg = e.getMessage();
            if (VerificationUtil.isStringGood(msg)) {
                m_resultSet.addErrorDescription(m_validNodeArr, new ErrorDescription(msg));
                printError(msg + LSEP);
            }
            printError(s_msgBundle.getMessage("0007", false) + LSEP);

            return false;
        }

        return retval;
    }
    
    
    
    /**
     * Thin wrapper over printError, used only for the report-generation failure in
     * verifyBestPractice.
     */
    private void reportFailure(String message)
    {
        printError(message);
    }

    /**
     * Prints a line separator, the ERROR label, another separator, then the message, through
     * quietprintln like the other console output in this class.
     */
    private void printError(String message) {
        ReportUtil.quietprintln(VerificationConstants.LSEP+
                ReportUtil.ERROR+
                VerificationConstants.LSEP+
                message);
    }

    /**
     * Same layout as printError but with the WARNING label. It is used for the credentials case,
     * which does not fail the run.
     */
    private void printWarning(String message) {
        ReportUtil.quietprintln(VerificationConstants.LSEP+
                ReportUtil.WARNING+
                VerificationConstants.LSEP+
                message);
    }
    
    /**
     * Opens a connection to check the credentials and then closes it. The first parameter receives
     * a connect descriptor, not a plain name. Opening failures propagate as DBConnectionException
     * for the caller to classify, while an SQLException on close is only traced, so a connection
     * that opened still counts as success.
     */
    private void testCreds(String dbName, String dbUser, String dbPwd) throws DBConnectionException {
        OracleConnection oracleConnection = SQLFactory.getDBConnection(dbName, dbUser, dbPwd);

        try {
            oracleConnection.close();
        } catch (SQLException sqlEx) {
            Trace.out("SQLException while closing the connection. Mesg:" + sqlEx.getMessage());
        }
    }

    /**
     * Fixed internal identifier for this component, separate from the localized display name
     * below.
     */
    @Override
    public String getComponentName() {
        return "HEALTH_CHECK";
    }

    /**
     * The display name comes from message bundle key 0206, so its text depends on the loaded
     * bundle.
     */
    @Override
    public String getComponentDisplayName() {
        return s_prvgMsgBundle.getMessage("0206", false);
    }
	
}
