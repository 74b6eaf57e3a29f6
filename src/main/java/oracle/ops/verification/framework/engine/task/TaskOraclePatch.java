/*
 * Checks whether a required patch, given as one or more ids separated by "|", appears in the
 * output of "opatch lsinv" run against a home on each node. performTask runs the command through
 * GlobalExecution into m_resultSet, walks each node's result, matches the output lines with
 * isPatchInstalled, and writes a report row plus expected and actual values or an error. It then
 * sets the summary and return value from allSuccess. In dummy mode nothing is run and every node
 * is given status 1. getHomeVersion and getCRSHome resolve a release version once on the local
 * host, and that version is passed to getCommand and isPatchInstalled.
 */
package oracle.ops.verification.framework.engine.task;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.cluster.verification.util.VerificationType;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.CVUHelperUtil;
import oracle.ops.verification.framework.util.VerificationUtil;
import oracle.ops.verification.helper.CVUHelperConstants;

/**
 * This task is used to
 * check if the required patch is applied to the given home
 */
public class TaskOraclePatch extends Task implements CVUHelperConstants
{
	/**
	 * Holds "|"-separated alternatives, for example "111|222", where either id counts as applied.
	 */
	private String m_reqOraclePatch;
    private String m_home;
    private VerificationType m_vType = null;
    /**
     * When true, performTask only prints message 1255 for the home and runs nothing.
     */
    private boolean m_dummyTask = false;
    private final String OPATCH_STATUS_HELPER_ARG = "-getOPatchStatus";

    public TaskOraclePatch(VerificationType vType, String home, String reqdPatch)
    {
        m_home = home;
        m_reqOraclePatch = reqdPatch;
        m_vType = vType;
        
    }

    /**
     * In this form m_reqOraclePatch stays null, which is why performTask, getDefaultElementName
     * and getDefaultDescription test m_dummyTask before they use it.
     */
    public TaskOraclePatch(VerificationType vType, String home, boolean dummyTask)
    {
        m_home = home;
        m_dummyTask = dummyTask;
        m_vType = vType;
        
    }
    
    public boolean performTask()
    {
        ReportUtil.blankln();
        
        if (m_dummyTask)
        {
            String msg = s_gMsgBundle.getMessage("1255", false, new String[] 
               {m_home});

            ReportUtil.sureprintln(msg);
            // Every node gets status 1 without any command being run.
            m_resultSet.addResult(m_nodeList, 1);
            return true;
        }

		ReportUtil.println(s_gMsgBundle.getMessage("1250", false, new String[]
		{getDisplayString(m_reqOraclePatch), m_home}));
		
        GlobalExecution globalExec = new GlobalExecution();

        // The version is resolved once on the local host and is used for all nodes.
        String homeVersion = getHomeVersion(m_home); 
        String cmd = getCommand(homeVersion, m_home);
        // Fills m_resultSet with one result per node, and the loop below reads those entries.
        globalExec.runGenericCmd(m_nodeList, cmd, m_resultSet);

        ReportUtil.writeColHeaders(ReportUtil.NODENAME, ReportUtil.APPLIED, 
                                   ReportUtil.REQUIRED, ReportUtil.COMMENT);

        // A Hashtable gives no defined key order, so report rows can appear in any node order.
        Hashtable t = m_resultSet.getResultTable();
        Enumeration e = t.keys();

        while (e.hasMoreElements())
        {
            String node     = (String) e.nextElement();
            Result result   = (Result) t.get(node);
            String sPatchAppl = ReportUtil.MISSING;

            // With status 1 from the run, entry 1 of the result info set is taken as the command's
            // output lines.
            if (result.getStatus() == 1)
            {
                String[] cmdOut = (String[]) result.getResultInfoSet().get(1);

                String match = isPatchInstalled(homeVersion, cmdOut, 
                        m_reqOraclePatch);
			
				// On a match the node's status is left as the run set it, and the matched id
				// becomes the actual value.
				if (match != null)
				{
                    sPatchAppl = match;
					ReportUtil.writeRecord(node, sPatchAppl, 
						getDisplayString(m_reqOraclePatch),
                        ReportUtil.PASSED); 

                    result.setHasResultValues(true);
                    result.setExpectedValue(getDisplayString(m_reqOraclePatch));
                    result.setActualValue(sPatchAppl);			
				}
				else
				{
				    // No match: the row shows MISSING, error 1253 is attached, and the node's
				    // status is overwritten to 3.
				    ReportUtil.writeRecord(node, sPatchAppl, 
						getDisplayString(m_reqOraclePatch),
                        ReportUtil.FAILED); 

                    ErrorDescription errDesc = 
                        new ErrorDescription(
                            s_gMsgBundle.getMessage("1253", true,
                                new String[] {node, m_home}), s_gMsgBundle, "1253");	
				
                    m_resultSet.getResult(node).setExpectedValue(getDisplayString(m_reqOraclePatch));
                    m_resultSet.getResult(node).setActualValue(sPatchAppl);   
                    m_resultSet.getResult(node).addErrorDescription(errDesc);
                    m_resultSet.addResult(node, 3);
				}
            }
            else
            {
                // The command did not give status 1, so the row shows UNKNOWN and error 1254 is
                // attached, while the status from the run is kept.
                ReportUtil.writeRecord(node, ReportUtil.UNKNOWN, 
					getDisplayString(m_reqOraclePatch), ReportUtil.FAILED); 

                ErrorDescription errDesc = 
                    new ErrorDescription(
                        s_gMsgBundle.getMessage("1254", true,
                            new String[] {node}), s_gMsgBundle, "1254");	
				
                result.addErrorDescription(errDesc);
            }
        }

		// Success uses summary 1258 and result 1256; otherwise summary 1259 also lists the failed
		// nodes, and 1257 is printed along with the error nodes.
		if (m_resultSet.allSuccess())
        {
            m_resultSet.setResultSummary(s_gMsgBundle.getMessage("1258", false,
                new String[] {getDisplayString(m_reqOraclePatch), m_home}));

		    ReportUtil.printResult(s_gMsgBundle.getMessage("1256", false, 
				new String[] {getDisplayString(m_reqOraclePatch), m_home}));
        }
        else
        {
            m_resultSet.setResultSummary(s_gMsgBundle.getMessage("1259", false,
                new String[] {getDisplayString(m_reqOraclePatch), m_home, 
                    VerificationUtil.strCollection2String(m_resultSet.getFailedNodes()
                )}));

	        ReportUtil.printResult(s_gMsgBundle.getMessage("1257", false, 
        			new String[] {getDisplayString(m_reqOraclePatch), m_home}));

		    ReportUtil.printErrorNodes(m_resultSet);

            return false;
        }
        
            
        return true;
    }
    
    public String getHome()
    {
        return m_home;
    }

    /**
     * Returns null if the local host name cannot be resolved. When CRS is configured, the CRS
     * release version for this host is used; otherwise String.valueOf is applied to the SIHA
     * version object, which yields the text "null" for a null object.
     */
    private String getHomeVersion(String home)
    {
        String homeVersion = null;
		String hostName;
        try
		{
			hostName = VerificationUtil.getLocalHost();
		}
		catch (UnknownHostException e)
		{
        	Trace.out(e);
        	return null;
		}
		
        String crsHome = getCRSHome(home);
       
        if (VerificationUtil.isCRSConfigured())                  
		{
			String crsReleaseVersion = VerificationUtil.getCRSReleaseVersion(crsHome, hostName);
			homeVersion = crsReleaseVersion;			
		}
        else
        {
            homeVersion = String.valueOf(
                VerificationUtil.getSIHAReleaseVersionObj(crsHome, true));
        }
        
        return homeVersion;        
    }
    
    /**
     * For the CRS install and SI HA install and config prerequisite types, the given home is
     * treated as the CRS home. For all other types the CRS home is looked up for the local host
     * with a throwaway Result, and null is returned if the host name cannot be resolved.
     */
    private String getCRSHome(String home)
    {
		String hostName;
        try
		{
			hostName = VerificationUtil.getLocalHost();
		}
		catch (UnknownHostException e)
		{
        	Trace.out(e);
        	return null;
		}
        
		String crsHome = null;
		
		if (m_vType.equals(VerificationType.PREREQ_CRS_INST)   ||
	        m_vType.equals(VerificationType.PREREQ_SI_HA_INST) ||
	        m_vType.equals(VerificationType.PREREQ_SI_HA_CONFIG))
		{
			 crsHome = home;
		}
		else
		{
			Result result = new Result(hostName);

			crsHome = VerificationUtil.getCRSHome(hostName, result);
		}
		
        return crsHome;
    }

    /**
     * Replaces each literal "|" with the text of message 7025 plus a space, so "111|222" becomes
     * "111", then that text and a space, then "222".
     */
    private String getDisplayString(String requiredPatch)
    {
        String ORStr = s_msgBundle.getMessage("7025", false) + " ";

        return requiredPatch.replaceAll(Pattern.quote("|"), ORStr); 
    }

    public String getDefaultElementName()
    {
        String requiredPatch = null;

        if (m_dummyTask)
             requiredPatch = "N/A";
        else
            requiredPatch = getDisplayString(m_reqOraclePatch);

        return s_gMsgBundle.getMessage("1251", false) + ":" +
                requiredPatch;
    }
    
    public String getDefaultDescription()
    {
        if (m_dummyTask)
            return (s_gMsgBundle.getMessage("1255", false, 
                new String[] {m_home}));

        return s_gMsgBundle.getMessage("1252", false, 
		new String[] {getDisplayString(m_reqOraclePatch), m_home});
    }

    /**
     * For a home "/h" with "/" as FSEP this builds "/h/OPatch/opatch lsinv -oh /h".
     */
    private String getCommand(String homeVersion, String home)
    {
		
		StringBuilder command = new StringBuilder();
		command.append(home);
		command.append(VerificationUtil.FSEP);
		command.append("OPatch");
		command.append(VerificationUtil.FSEP);
		command.append("opatch");
		command.append(" lsinv -oh ");
		command.append(home);
		return command.toString();
    }

    /**
     * All parsing goes to the line-based matcher in isPatchInstalledPre11203, and homeVersion is
     * not consulted.
     */
    private String isPatchInstalled(String homeVersion, String[] cmdOut,
            String requiredPatch)
    {	
        return isPatchInstalledPre11203(cmdOut, requiredPatch);
    }

    /**
     * Reads helper output: status 2 gathers only errors, status 1 gathers details and errors, and
     * any other status scans the lines of the form "id:installed" and returns the first id found.
     * In every other case, including empty output, it returns null.
     */
    private String isPatchInstalledPost11203(String[] output)
	{
        String [] patchDetailsArr = null;
        String [] errorArray = null;
        String match = null;

        if(output.length != 0) {
            String outputStr = VerificationUtil.strArr2List(output);
            Trace.out(outputStr);
            
            int status = CVUHelperUtil.fetchVerificationStatus(outputStr);
            
            if(status == 2) {
                Trace.out("error during cvu helper execution");
                errorArray = CVUHelperUtil.fetchError(output);
            }
            else if(status != 1) {
                Trace.out("all data collected");
                patchDetailsArr = CVUHelperUtil.fetchOutput(output);
                
                // FORMAT is: patchId:installed
                Pattern p = Pattern.compile("([^:]*):installed$");
                for(String patchDeails : patchDetailsArr) {
                    Matcher m = p.matcher(patchDeails);
                    if (m.matches()) {
                        match = m.group(1);
                        break;
                    }
                }
            }
            else {
                Trace.out("partial success with data collection");
                patchDetailsArr = CVUHelperUtil.fetchOutput(output);
                errorArray = CVUHelperUtil.fetchError(output);
                
                if(patchDetailsArr.length == 0) {
                    Trace.out("all failure");
                }
            }
        }

		return match;
	}

    /**
     * Works in two passes and returns a required id or null.
     */
    private String isPatchInstalledPre11203(String[] cmdOut, String requiredPatch)
	{		
        List<String> patchList = new ArrayList<String>();

        for (String cmdOutList : cmdOut)
        {
			// Matches "Patch", optional whitespace and then digits; group 2 can be empty, so
			// "Patch 12345 : applied" adds "12345" while "Patch description" adds "".
			Pattern p = Pattern.compile("^Patch([\\s]*)([\\d]*)([\\s]*)(.*)");
			Matcher m = p.matcher(cmdOutList);
            if (m.matches())
            {
				String patch = m.group(2);
				patchList.add(patch);
			}
        }
		
        String match = null;
        // Pattern.quote makes "|" a literal separator rather than regex alternation.
        String[] requiredPatches = requiredPatch.split(Pattern.quote("|"));
		
        // Every required id is tested, so when several appear in the list, the last one in
        // requiredPatch order is kept.
        for (String requiredPatchStr : requiredPatches)
        {
            if (patchList.contains(requiredPatchStr))
            {
				match = requiredPatchStr;
			}
        }
		
		// Second pass: the first line that contains any required id as a substring returns that
		// id, scanning the lines in order and the ids within each line.
		if (match == null)
		{		
	        for (String cmdOutList : cmdOut)
	        {
				for (String requiredPatchStr : requiredPatches)
				{
					int index = cmdOutList.indexOf(requiredPatchStr);
					
					if (index >= 0)
					{
						match = requiredPatchStr;
						return match;
					}
				}
	        }
		}

		return match;
	}
}
