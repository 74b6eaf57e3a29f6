/*
 * Runs "crsctl check has" from either the HA home or the CRS home on the given nodes and sorts
 * each node into a status in the shared m_resultSet, printing a message per node. performTask
 * prints a header, delegates all node work to performOHASDIntegrityChecks, and then picks its
 * closing message and return value from m_resultSet.allSuccess(). A node whose command ran and
 * exited with "0" but whose output does not start with CRS-4638 is also handed to
 * sTaskOhasdIntegrity, which adds its configuration findings to the same result set.
 */
package oracle.ops.verification.framework.engine.task;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * This class checks the integrity of ohasd (Oracle High Availability Services daemon).
 *
 */

public class TaskOhasdIntegrity extends Task 
{
    /**
     * Selects the home type passed to getHAorCRSHome: "HA" when true, "CRS" when false.
     */
    private boolean  m_toUseHAinstall;


    /**
     * Chains to the full constructor with no multi-task handler and an actionOnCompletion of 1.
     */
    public TaskOhasdIntegrity(
        String[] nodeList,
        boolean  toUseHAinstall)
    {
        this(nodeList, toUseHAinstall, null, 1);
    }

    /**
     * Chains to the full constructor with an actionOnCompletion of 1.
     */
    public TaskOhasdIntegrity(
        String[]         nodeList,
        boolean          toUseHAinstall,
        MultiTaskHandler multiTaskHandler)
    {
        this(nodeList, toUseHAinstall, multiTaskHandler, 1);
    }

    /**
     * The node list, handler and completion action are kept by Task; only the home-type flag is
     * stored here.
     */
    public TaskOhasdIntegrity(
        String[]         nodeList,
        boolean          toUseHAinstall,
        MultiTaskHandler multiTaskHandler, 
        int              actionOnCompletion)
    {
        super(nodeList, multiTaskHandler, actionOnCompletion);

        m_toUseHAinstall = toUseHAinstall;
    }

    /**
     * If the home lookup fails, the checks return early, so allSuccess is decided only by what
     * getHAorCRSHome put into m_resultSet.
     */
    public boolean performTask()
    {
        if (Trace.isLevelEnabled(5))
            Trace.out("Performing Ohasd integrity verification task... ");

        ReportUtil.sureprintln(LSEP + s_msgBundle.getMessage("5282", false));

        /**
         * Checking the ohasd integrity by running
         * "crsctl check has" command on all the given
         * nodes and  gathering the results.
         */
        performOHASDIntegrityChecks();

        if (m_resultSet.allSuccess())
        {
            // continue with next task
            ReportUtil.sureprintln(LSEP + s_msgBundle.getMessage("5283", false));
            return true;
        }

        ReportUtil.sureprintln(LSEP + s_msgBundle.getMessage("5284", false));
        return false;
    }

    /**
     * Gives each checked node exactly one status in m_resultSet: 2 when the command could not run
     * or exited non-zero, 1 when the output starts with CRS-4638, and 3 for any other output,
     * which also triggers the configuration check.
     */
    void performOHASDIntegrityChecks()
    {
	    String traceTxt  = null;
        String homeType  = null;
        String exeHome   = null;  /* ha home or crs home */

        List<String> nodeList = new ArrayList<String>();

        /**
         * The verfication can be performed with
         * either haHome or crsHome.
         */
        traceTxt = m_toUseHAinstall ? new String("Attempt to get HA home") :
                                new String("Attempt to get CRS home");
        homeType = (m_toUseHAinstall) ? "HA" : "CRS";

        if (Trace.isLevelEnabled(5))
            Trace.out(traceTxt);    

        // Besides returning the home, this call fills nodeList, and only those nodes are checked
        // below; a null home ends the method without adding any node results here.
        exeHome  = VerificationUtil.getHAorCRSHome(m_nodeList, 
                       homeType, nodeList, m_resultSet);
        if (exeHome  == null)
            return;

        String[] validNodeArr = nodeList.
                                  toArray(new String[nodeList.size()]);

        traceTxt = m_toUseHAinstall ? new String("HA home is: '" + exeHome + "'") :
                                new String("CRS home is: '" + exeHome + "'");
        if (Trace.isLevelEnabled(5))
            Trace.out(traceTxt);    
        
        // With exeHome "/u01/grid" and "/" as the separator this gives "/u01/grid/bin/crsctl check
        // has".
        String cmdSpec = exeHome + FILE_SEPARATOR + "bin" + 
                            FILE_SEPARATOR + "crsctl check has";

        GlobalExecution globalExec = new GlobalExecution();

        if (Trace.isLevelEnabled(5))
            Trace.out("validNodeArr is: '" + 
                VerificationUtil.strArr2List(validNodeArr) + "'" + LSEP + 
                "Attempt to run the command:'" + cmdSpec + "'");
        
        // Execution statuses go into this separate set, so m_resultSet receives only the
        // classifications made in the loop below.
        ResultSet ohasdResultSet = new ResultSet();

        Hashtable<String, String>  ohasdCheckOutput = globalExec.runExeWithOutput(
                                    validNodeArr, cmdSpec, ohasdResultSet);

        for (String node : validNodeArr)
        {
            if (Trace.isLevelEnabled(5))
                Trace.out("Checking the result of command execution on node: '" + node+ "'");
            
            Result result   = ohasdResultSet.getResult(node);
            String etOutput = ohasdCheckOutput.get(node);
            // Built before the status is examined so that every error branch can append the same
            // command details to its message.
            String cmdDetailsMsg = VerificationUtil.fetchCommandDetailsMessage(node, etOutput);

            if (Trace.isLevelEnabled(5))
                Trace.out("exectask Output is:'" + etOutput + "'");
           
            // Status 2 here means the command did not run on the node, so its output is not
            // parsed; the node gets message 5302 and status 2.
            if (result.getStatus() == 2)
            {
                if (Trace.isLevelEnabled(5))
                    Trace.out("Failed to execute the exectask command on node '" + node + "'");

                ErrorDescription errDesc = new ErrorDescription("5302",
                        new String[] {node}, s_msgBundle);
                errDesc.setErrorMessage(errDesc.getErrorMessage() + LSEP + cmdDetailsMsg);
                ReportUtil.printError(errDesc.getErrorMessage());
                m_resultSet.addErrorDescription(errDesc);
                m_resultSet.addResult(node,2);

                continue;
            } 
          
            // The raw output carries both the command's text and its exit status, and each is
            // extracted separately.
            String cmdOutput   = VerificationUtil.fetchVerificationValue(etOutput);
            String cmdExitStat = VerificationUtil.fetchVerificationResult(etOutput);

            if (Trace.isLevelEnabled(5))
                Trace.out("cmdExitStat is:'" + cmdExitStat + "'" + LSEP +
                          "cmdOutput is:'" + cmdOutput + "'");
    
            // A non-zero exit is reported exactly like a failed execution, with message 5302 and
            // status 2.
            if (!cmdExitStat.equals("0")) /* cmd execution with errors */
            {
                if (Trace.isLevelEnabled(5))
                    Trace.out("\nCMD: " + cmdSpec + "\n FAILED with: " + cmdOutput);
                
                ErrorDescription errDesc = new ErrorDescription("5302",
                        new String[] {node}, s_msgBundle);
                errDesc.setErrorMessage(errDesc.getErrorMessage() + LSEP + cmdDetailsMsg);
                ReportUtil.printError(errDesc.getErrorMessage());
                m_resultSet.addErrorDescription(errDesc);
                m_resultSet.addResult(node,2);

                continue;                
            }

            // Output that starts with CRS-4638 is the only case counted as running, for example
            // "CRS-4638: ..." gives message 5309 and status 1.
            if (cmdOutput.startsWith("CRS-4638"))
            {
                if (Trace.isLevelEnabled(5))
                    Trace.out("ohasd is running on node '" + node + "'");

                 ReportUtil.println(s_msgBundle.getMessage("5309", 
                                false, new String[]{node}));

                m_resultSet.addResult(node,1);
            }
            else
            {
                if (Trace.isLevelEnabled(5))
                {
                    Trace.out(new StringBuilder().append("OHASD not running, or cannot be ")
                        .append("contacted on node '")
                        .append(node)
                        .append("'")
                        .append("\n CMD: ")
                        .append(cmdSpec)
                        .append("\n FAILED with: ")
                        .append(cmdOutput)
                        .toString());
                }
                // Any other output from a command that exited with "0" gets message 5308 and
                // status 3.
                ErrorDescription errDesc = 
                    new ErrorDescription("5308",
                                new String[] {node}, s_msgBundle);

                errDesc.setErrorMessage(
                    errDesc.getErrorMessage() + LSEP + cmdDetailsMsg);

                ReportUtil.printError(errDesc.getErrorMessage());

                m_resultSet.addErrorDescription(errDesc);
                m_resultSet.addResult(node,3);

                if (Trace.isLevelEnabled(5))
                    Trace.out("Investigate ohasd configuaration details");
               
                // A new helper is built for each such node, with this task passed in, and it
                // writes into the same m_resultSet.
                sTaskOhasdIntegrity sTask = new sTaskOhasdIntegrity(this);
                sTask.checkOhasdConfig(node, m_resultSet);  
           }
        }

    }

    public String getDefaultElementName()
    {
        return s_msgBundle.getMessage("5280", false);
    }

    public String getDefaultDescription()
    {
        return s_msgBundle.getMessage("5281", false);
    }

    /**
     * Only the node list is shown; the home-type flag is left out.
     */
    public String toString()
    {
        StringBuffer sb = new StringBuffer();

        sb.append("    NodeList: " + VerificationUtil.strArr2List(m_nodeList));

        return sb.toString();
    }
}
