/*
 * Checks, from the local node, that a DHCP server answers on the configured port and can lease
 * enough addresses for the cluster's virtual IPs. performTask reads the cluster name, application
 * VIP names and port from variables. When CRS is configured it first uses the node-application
 * check to stop if the network resource is already DHCP-backed. It then runs an existence check, a
 * sufficiency check and a timing check, in that order. Each check first asks crsctl for client
 * identifiers, which also stores the crsctl path, then drives crsctl discover, request or release
 * with those identifiers; each call's ResultSet is merged into the task's result set.
 */
package oracle.ops.verification.framework.engine.task;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import oracle.cluster.deployment.ClusterwareInfo;
import oracle.cluster.install.InstallException;
import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.operation.ha.HALiterals;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.VerificationConstants;
import oracle.ops.verification.framework.command.VerificationCommand;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalHandler;
import oracle.ops.verification.framework.param.ParamManager;
import oracle.ops.verification.framework.param.UninitializedParamManagerException;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.CVUAutoUpdateManager;
import oracle.ops.verification.framework.util.NodelistNotFoundException;
import oracle.ops.verification.framework.util.VerificationUtil;

/** 
 *  Task for validating whether DHCP configured on a network has an adequate number of free IP
 *  addresses available for allocations.
 */

public class TaskDHCPChecks extends Task implements VerificationConstants, HALiterals {
    
    /**
	 * mute flag for suppressing progress messages
	 */
	boolean m_mute = false;
    
    /**
     * The three VIP type strings are passed as the -viptype argument and also pick the extra
     * argument of the client-id command: a node name for HOSTVIP, a resource name for APPVIP,
     * nothing for SCANVIP.
     */
    private final String APPVIPTYPE = "APPVIP";
    
    private final String HOSTVIPTYPE = "HOSTVIP";

    private final String SCANVIPTYPE = "SCANVIP";

    /**
     * Each command prefix ends with the -clientid flag, so the client identifier is appended
     * directly after it.
     */
    private final String DISCOVERCMD = "crsctl discover dhcp -clientid ";

    private final String REQUESTCMD = "crsctl request dhcp -clientid ";
    
    private final String RELEASECMD = "crsctl release dhcp -clientid ";
    
	/**
	 * Prefixes searched for in crsctl output; the client-id parser uses 10007 and 10008, the DHCP
	 * command parser uses 10009 through 10013.
	 */
	private final String ERRTXT_10007 = "CRS-10007: ";
	
	private final String ERRTXT_10008 = "CRS-10008: ";
	
	private final String ERRTXT_10009 = "CRS-10009: ";
    
    private final String ERRTXT_10010 = "CRS-10010: ";

    private final String ERRTXT_10011 = "CRS-10011: ";

    private final String ERRTXT_10012 = "CRS-10012: ";

    private final String ERRTXT_10013 = "CRS-10013: ";
	    
    /**
     * Port 67 is the standard DHCP server port; the -port option is added to crsctl only when
     * m_port differs from it.
     */
    private final int m_defaultPort = 67;

    /**
     * Overridden by the DHCP_PORT variable in getCmdLineParams.
     */
    private int m_port = m_defaultPort;
    
    private String m_clusterName = null;
    
    private String m_vipResName = null;

    /**
     * Refreshed on every client-id lookup and read by executeDhcpCrsctlCommand, which appends
     * "bin" straight after it, so a lookup must run before any DHCP command.
     */
    private String m_crsctlBinLocation = null;

    /**
     * Threshold for performTimeOutCheck; a discovery taking more whole seconds than this only
     * prints a warning.
     */
    private long SCRIPT_TIMEOUT = 20;	// seconds

    /**
     * Node-application resource whose ONLINE state decides whether performResourceCheck inspects
     * the DHCP configuration.
     */
    private final String NETWORK_RESOURCE_NAME = "ora.net1.network";
    
    /**
     * The local node on which this task runs
     */
    private String m_localNode = null;

    /**
     * The shorter constructors pass no multi-task handler and CONTINUE as the completion action.
     */
    public TaskDHCPChecks (String[] nodeList) {
        this (nodeList, null, CONTINUE);
    }
    
    public TaskDHCPChecks (String[] nodeList, MultiTaskHandler multiTaskHandler) {
        this (nodeList, multiTaskHandler, CONTINUE);
    }
    
    public TaskDHCPChecks (String[] nodeList, MultiTaskHandler multiTaskHandler, int actionOnCompletion) {
        super (nodeList, multiTaskHandler, actionOnCompletion);
    }
    
    /**
     * Get the default description for this task which is used to describe this
     * task in the front-end when a more detailed description is not given
     * explicitly.
     * 
     * @return the default description
     */
    public String getDefaultDescription () {
        return s_msgBundle.getMessage("5700", false);
    }

    /**
     * Get the default name for this task which is used to refer to this task in
     * the front-end when a more detailed name is not given explicitly.
     * 
     * @return the default name
     */
    public String getDefaultElementName () {
        return s_msgBundle.getMessage("5701", false);
    }

    /**
     * This method performs checks for validating whether the DHCP configured on
     * a network has an adequate number of IPs available for allocation.
     * @return true if the DHCP configured on
	 * a network has an adequate number of IPs available for allocation and false otherwise.
     */
    public boolean performTask () {
        // Variables are read first because the cluster name, port and application VIP list feed
        // every crsctl command.
        getCmdLineParams();
        try {
            // Every crsctl command is submitted to this node, so failing to resolve it marks all
            // nodes with status 2 and stops the task.
            m_localNode = VerificationUtil.getLocalHost();
        } catch (UnknownHostException e){
            Trace.out("Failed to get local host name");
            String msg = s_msgBundle.getMessage("0002", true);
            ReportUtil.sureprintln(msg);
            ErrorDescription errDesc = new ErrorDescription(msg);
            m_resultSet.addErrorDescription(errDesc);
            m_resultSet.addResult(m_nodeList, 2);
            return false;
        }
        if(!m_mute) {
          ReportUtil.sureprintln(s_msgBundle.getMessage("5702", false));
        }
        // A false result from the resource check (DHCP-backed network already online, or CRS home
        // not found) ends the task before any DHCP traffic.
        if(VerificationUtil.isCRSConfigured()){
          Trace.out("crs is configured and running");
          if(!performResourceCheck()){
            return false;	
          }
        }

        // If the existence check fails, message 5704 is printed and the task ends before any
        // addresses are requested.
        if(performExistanceCheck()) {
          ReportUtil.sureprintln(s_msgBundle.getMessage("5703", false, new String[] {new Integer(m_port).toString()}));
        } else { 
          ReportUtil.sureprintln(s_msgBundle.getMessage("5704", true, new String[] {new Integer(m_port).toString()} ));
          return false;
        }

        if(!m_mute) {
          ReportUtil.sureprintln(s_msgBundle.getMessage("5705", false));
        }

        // The sufficiency result only decides whether message 5706 is printed; a shortfall is
        // already recorded in m_resultSet by the check itself, and the task's return value comes
        // from the timing check.
        if(performSufficiencyCheck()) {
          ReportUtil.sureprintln(s_msgBundle.getMessage("5706", false, new String[] {new Integer(m_port).toString()}));
        }
        if(performTimeOutCheck()) {
        	ReportUtil.sureprintln(s_msgBundle.getMessage("5710", false));
        	return true;
        } else {
        	ReportUtil.sureprintln(s_msgBundle.getMessage("5711", true));
      		return false;
        }

    }
    
    /**
     * Times one discover round for the SCAN VIP client id. Elapsed milliseconds are divided by
     * 1000 with integer division, so 23500 ms counts as 23 s and triggers warning 5712, while
     * 20999 ms counts as 20 s and does not. The warning never changes the result; only a failed
     * lookup or discover returns false.
     */
    private boolean performTimeOutCheck() {
    	List<String> crsctlMsgList = new ArrayList<String>();
    	List<String> clientIDList = new ArrayList<String>();
    	boolean status=false;
    	Trace.out("generating client id");
    	ResultSet locrs = new ResultSet();
    	status = executeGetClientIDCrsctlCommand(m_clusterName,SCANVIPTYPE,null,null,clientIDList,locrs);
    	m_resultSet.uploadResultSet(locrs);
      if(!status) {
        return false;
      }
    	// Timing starts after the client-id lookup, so only the discover submission is measured.
    	long startTime= System.currentTimeMillis();
     	// The local ResultSet is reused, so it is cleared after being merged and the lookup's
     	// result is not uploaded again.
     	locrs.clear();
     	status = executeDhcpCrsctlCommand(DISCOVERCMD,clientIDList.get(0),crsctlMsgList,locrs,false);
     	m_resultSet.uploadResultSet(locrs);
      if(!status) {
        return false;
      }
    	long currentTime = System.currentTimeMillis();
    	long discoveryTime = (currentTime - startTime)/1000;
    	if(discoveryTime > SCRIPT_TIMEOUT) {
    		ReportUtil.sureprintln(s_msgBundle.getMessage("5712", true, new String[] {new Long(discoveryTime).toString(), new Long(SCRIPT_TIMEOUT).toString()}));
    	}
      return true;
    }
    
    /**
     * Succeeds when a discover for the first SCAN VIP client id gets an accepted crsctl reply;
     * those replies are then echoed to the report.
     */
    private boolean performExistanceCheck() {
        boolean status=false;
        List<String> crsctlMsgList = new ArrayList<String>();
        List<String> clientIDList = new ArrayList<String>();
     	ResultSet locrs = new ResultSet();
    	status = executeGetClientIDCrsctlCommand(m_clusterName,SCANVIPTYPE,null,null,clientIDList,locrs);
    	Trace.out("generating client id");
    	m_resultSet.uploadResultSet(locrs);
      if(!status) {
        return false;
      }
    	locrs.clear();
    	Trace.out("executing discover command for " + clientIDList.get(0));
    	status = executeDhcpCrsctlCommand(DISCOVERCMD,clientIDList.get(0),crsctlMsgList,locrs,false);
    	m_resultSet.uploadResultSet(locrs);
      if(!status) {
        return false;
      }
    	for(String errMsg:crsctlMsgList){
    	  ReportUtil.println(errMsg);
    	}
        return true;
    }

    /**
     * Leases one address per client id and compares the count with the number needed. The
     * requirement starts at 3, plus one per cluster node and one per listed application VIP: with
     * two nodes and one application VIP, 3+2+1 = 6. Client ids from all lookups accumulate in one
     * list, and each id gets a discover and then a request. The first failure stops the loop, so
     * vipAllocated counts only the requests that succeeded before it.
     */
    private boolean performSufficiencyCheck() { 
    	boolean status=false;
    	boolean cleanupStatus;
    	List<String> crsctlMsgList = new ArrayList<String>();
        List<String> clientIDList = new ArrayList<String>();
    	Integer vipRequired=new Integer(3);
    	Integer vipAllocated=new Integer(0);
    	String vipResNameArr[];
        ResultSet locrs;
    	Trace.out("about to get SCANVIP clientid");
    	locrs = new ResultSet();
    	status = executeGetClientIDCrsctlCommand(m_clusterName,SCANVIPTYPE,null,null,clientIDList,locrs);
    	m_resultSet.uploadResultSet(locrs);
      if(!status) {
        return false;
      }
      // m_nodeList is the fallback when the cluster node list cannot be found, so the host VIP
      // count then follows the task's own node list.
      String[] vipNodesArray = m_nodeList;

      try {
        vipNodesArray = VerificationUtil.getNodelist();
      } catch (NodelistNotFoundException e) {
        Trace.out("nodelist couldn't be found");
      }
      for (String node : vipNodesArray) {
     	  Trace.out("getting client id for node: " +node);
    	  // The requirement rises before the lookup, but a failed lookup returns false at once, so
    	  // the count is never compared in that case.
    	  vipRequired++;
        locrs.clear();
    	  status = executeGetClientIDCrsctlCommand(m_clusterName,HOSTVIPTYPE,null,node,clientIDList,locrs);
    	  m_resultSet.uploadResultSet(locrs);
        if(!status) {
          return false;
        }
    	}
    	if(m_vipResName !=null ) {
    		Trace.out("Getting client id for vipres: " +m_vipResName);
    		// The application VIP variable is a comma-separated list; each name gets its own
    		// APPVIP client-id lookup.
    		vipResNameArr = VerificationUtil.string2strArr(m_vipResName,",");
    		for(String appVIP : vipResNameArr){
    	   vipRequired++;
           Trace.out("getting clientID for vip" + appVIP);
           locrs.clear();
    	   status = executeGetClientIDCrsctlCommand(m_clusterName,APPVIPTYPE,appVIP,null,clientIDList,locrs);
    	   m_resultSet.uploadResultSet(locrs);
           if(!status) {
             return false;
           }
        }
      }
      Trace.out("required ip address count ="+vipRequired.toString());
      for (String clientId : clientIDList) {
        Trace.out("sending discover packets for :" +clientId);
        ReportUtil.println(s_msgBundle.getMessage("5717", false, new String[] {"DISCOVER",clientId}));
        locrs.clear();
    	// noDHCPMute is true here, so a reply carrying 10010, 10011 or 10013 fails the step
    	// without printing or recording an error; the shortfall is reported through message 5707
    	// instead.
    	status = executeDhcpCrsctlCommand(DISCOVERCMD,clientId,crsctlMsgList,locrs,true);
    	m_resultSet.uploadResultSet(locrs);
    	if(!status) {
    		Trace.out("failed while sending discover packets");
    		break;
    	} else {
      	    for(String errMsg:crsctlMsgList){
      	 		ReportUtil.println(errMsg);
      	    }
      	  crsctlMsgList.clear();
        }
        ReportUtil.println(s_msgBundle.getMessage("5717", false, new String[] {"REQUEST", clientId}));
        Trace.out("sending request packets for :" +clientId);
    	locrs.clear();
        status = executeDhcpCrsctlCommand(REQUESTCMD,clientId,crsctlMsgList,locrs,true);
    	m_resultSet.uploadResultSet(locrs);
    	if(!status) {
    		Trace.out("failed while executing request command");
    		break;
        } else {
          // An address counts as allocated only once its request reply has been accepted.
          vipAllocated++;
          for(String errMsg:crsctlMsgList){
            ReportUtil.println(errMsg);
          }
          crsctlMsgList.clear();
        }
     }
      Trace.out("allocated ip=" +vipAllocated.toString());
      // A shortfall marks all nodes with status 3 and records message 5707 with both counts, for
      // example 4 allocated against 6 required.
      if( vipAllocated < vipRequired) {
     	status = false;
     	String errMsg = s_msgBundle.getMessage("5707",  true, new String[] {vipAllocated.toString(), vipRequired.toString()});
    	ErrorDescription errDesc = new ErrorDescription(errMsg);
    	m_resultSet.addErrorDescription(errDesc);
    	m_resultSet.addResult(m_nodeList, 3);
    	ReportUtil.sureprintln(errMsg);
      }
      // Release runs for every collected client id whether or not the allocation fell short; a
      // failed release stops further releases but does not change the returned status.
      for(String clientId : clientIDList)  {
        Trace.out("sending release packets for :" +clientId);
        locrs.clear();
        // noDHCPMute is false here, so release failures are printed and recorded.
        cleanupStatus = executeDhcpCrsctlCommand(RELEASECMD,clientId,crsctlMsgList,locrs, false);
    	m_resultSet.uploadResultSet(locrs);
          if(!cleanupStatus) {
            Trace.out("failed while sending release packet");
            break;
          } else {
        	  for(String errMsg:crsctlMsgList){
          	 		ReportUtil.println(errMsg);
            }
            crsctlMsgList.clear();
          }
       }
       return status;
    }

    //Warns about network interfaces carrying more than warnAddressCount addresses
    private boolean performLogicalInterfaceCheck() { 
        final int warnAddressCount = 20;
    	try {
    		// Each interface's addresses are counted through its enumeration; an interface with 21
    		// or more addresses gets warning 5715.
    		Enumeration<NetworkInterface> nets = NetworkInterface.getNetworkInterfaces();
    	    for (NetworkInterface netint : Collections.list(nets)) {
    	    	Enumeration<InetAddress> inetAddresses = netint.getInetAddresses();
    	    	int addressCount = 0;
    	    	for (InetAddress inetAddress : Collections.list(inetAddresses)) {
    	        	addressCount++;
    	        }
    	        if(addressCount > warnAddressCount) {
    	        	String msg = s_msgBundle.getMessage("5715", true, new String[] {netint.getName(),new Integer(addressCount).toString(), new Integer (warnAddressCount).toString()});
    	        	ReportUtil.sureprintln(msg);
    	        }
    	    }
    	} catch (SocketException e) {
    		// A failure to list the interfaces is reported with the exception message appended;
    		// the method still returns true, so this check never fails.
    		String msg = s_msgBundle.getMessage("5716", true) + LSEP + e.getMessage();
    		ReportUtil.sureprintln(msg);
    	}
    	return true;
    }


    /**
     * Runs one crsctl DHCP command on the local node and classifies its reply. Output comes from
     * the command when its result status is 1, otherwise from the captured lines joined by LSEP
     * and passed through fetchVerificationValue. Empty output gives status 2 and error 5713. A
     * reply containing 10010, 10011 or 10013 gives status 3 and false. A reply starting with 10009
     * or 10012 is added to crsctlMsgList with status 1 and returns true. Anything else gives error
     * 5714 and status 2.
     */
    private boolean executeDhcpCrsctlCommand(String command, String clientId, List<String> crsctlMsgList, ResultSet locrs, boolean noDHCPMute) 
    {
		String crsctlCmd = m_crsctlBinLocation + "bin" + FILE_SEPARATOR
		+ command + clientId;
        String portStr = new Integer(m_port).toString();
        // With DHCP_PORT set to 1067 the command ends with " -port 1067"; at port 67 no option is
        // added.
        if(m_port != m_defaultPort)
        {
            crsctlCmd += " -port " + portStr;
        }
		VerificationCommand[] dhcpCmdArr = new VerificationCommand[1];    

        String[] args = {"-rungencmd", crsctlCmd};
		String[] env = null;
		CommandResult cmdResult = new CommandResult();
		dhcpCmdArr[0] = new VerificationCommand(m_localNode, args, env,cmdResult);
		Trace.out("about to submit get clientid cmd : " +crsctlCmd);
		ResultSet rs = new ResultSet();
		// The submission's own ResultSet is not read; the outcome is taken from the command object
		// and copied into locrs under the node it ran on.
		new GlobalHandler().submit(dhcpCmdArr, 0, rs); 
		Result result = dhcpCmdArr[0].getResult();
		String node = dhcpCmdArr[0].getNode();
		locrs.addResult(node,result);
		String output = null;
		if (result.getStatus() == 1){
		  output = dhcpCmdArr[0].getOutput();
	    } else {
		  String []outputArr = cmdResult.getOutputString();
          // Convert the String array to string          
          String tmpStr = VerificationUtil.strArr2String(outputArr, LSEP);
          output =  VerificationUtil.fetchVerificationValue(tmpStr);
		}
		Trace.out("output ="+output);
		if(output ==null || output.length() == 0) {
			Trace.out("Error retreiving output of crsctl command on node "+node);
			// The status is set on the result just added for this node, so empty output is
			// reported as status 2 whatever the submission returned.
			locrs.getResult(node).setStatus(2);
			String errMsg = s_msgBundle.getMessage("5713",  true, new String[] {crsctlCmd,node});
			ReportUtil.sureprintln(errMsg);
			ErrorDescription errorDesc = new ErrorDescription(errMsg);
			locrs.addErrorDescription(node, errorDesc);  
			return false;
      	  } else if(output.indexOf(ERRTXT_10010) != -1 || 
                    output.indexOf(ERRTXT_10011) != -1 ||
                    output.indexOf(ERRTXT_10013) != -1) {
      	  	locrs.addResult(node,3);
      	  	// When muted, only the status 3 result is kept; the caller sees false and reports the
      	  	// outcome itself.
      	  	if(!noDHCPMute) {
                Trace.out("crsctl output : " + output);
      	  		String errMsg = s_gMsgBundle.getMessage( "5726",  true, new String[] {portStr, crsctlCmd}) 
      	  		                  + LSEP + output;
    	  		ReportUtil.sureprintln(errMsg);
      	  		locrs.addResult(node,3);
	    	  	ErrorDescription errorDesc = new ErrorDescription(errMsg);
    		  	locrs.addErrorDescription(node, errorDesc);
      	  	}
		  	return false;	
      	  }else if(output!= null && (output.startsWith(ERRTXT_10009) || output.startsWith(ERRTXT_10012))) {
			crsctlMsgList.add(output);
			locrs.addResult(node,1);
          } else {
          	String errMsg = s_msgBundle.getMessage("5714",  true, new String[] {crsctlCmd,output});
          	ReportUtil.sureprintln(errMsg);
      	  	locrs.addResult(node,2);
	    	ErrorDescription errorDesc = new ErrorDescription(errMsg);
    		locrs.addErrorDescription(node, errorDesc);
      	    return false;
          }
      	  return true;
        }
       //ClusterName GetClientID SCANHOST/HOSTIP/APPIP
       private boolean executeGetClientIDCrsctlCommand(String clusterName, String vipType, String vipResName, String nodeName, List<String> clientId, ResultSet locrs){
        // Asks crsctl for the DHCP client ids of one VIP and appends them to clientId, which
        // callers may share across calls. It first refreshes m_crsctlBinLocation, failing with
        // error 5301 and status 2 on every node when no crsctl home is found. The command carries
        // the cluster name and VIP type, plus -n for a host VIP or -vip for an application VIP.
        // Output is taken as for the DHCP commands and must be non-empty.
        boolean isAPIMode = false;
	    ParamManager pm = null;
        //get the CRS home path
       
	  m_crsctlBinLocation = CVUAutoUpdateManager.getCRSCTLHome();
      if (m_crsctlBinLocation == null)
      {
        String msg = s_msgBundle.getMessage("5301", true);
        ReportUtil.printError(msg);
        
        ErrorDescription errDesc = new ErrorDescription(msg);
        locrs.addErrorDescription(errDesc);
        locrs.addResult(m_nodeList, 2);
        return false;
      }
	  
       	try {
			pm = ParamManager.getInstance();
			if (pm.getMode() == ParamManager.OperationMode.MODE_API) {
				isAPIMode = true;
			}
		} catch (UninitializedParamManagerException e) {
			Trace.out(e);
		}
      	
        String getCmd = m_crsctlBinLocation + "bin" + FILE_SEPARATOR
				+ "crsctl get clientid dhcp -cluname " + clusterName 
				+" -viptype " + vipType;
			  
        if(vipType.equals(HOSTVIPTYPE)){
          getCmd += " -n " +nodeName; 
          }else if(vipType.equals(APPVIPTYPE)){
        	getCmd += " -vip " +vipResName;
          }
			  
        VerificationCommand[] getClientIdCmdArr = new VerificationCommand[1];    
        String[] args = {"-rungencmd", getCmd};
        String[] env = null;
        CommandResult cmdResult = new CommandResult();
        getClientIdCmdArr[0] = new VerificationCommand(m_localNode, args, env, cmdResult);
        Trace.out("about to submit get clientid cmd : " +getCmd);
        ResultSet rs = new ResultSet();
        new GlobalHandler().submit(getClientIdCmdArr, 0, rs);
        Result result = getClientIdCmdArr[0].getResult();
        String node = m_localNode;
        locrs.addResult(node, result);
        String output = null;
        if (result.getStatus() == 1){
            output = getClientIdCmdArr[0].getOutput();
        }else{
          // Get the output.
          String []outputArr = cmdResult.getOutputString();
          String tmpStr = VerificationUtil.strArr2String(outputArr, LSEP);
          output =  VerificationUtil.fetchVerificationValue(tmpStr);
        }
        Trace.out("output ="+output);
        
      	if(output ==null ||  output.length() == 0){
			Trace.out("Error retreiving output of crsctl command on node "+node);
			locrs.getResult(node).setStatus(2);
			String errMsg = s_msgBundle.getMessage("5713",  true, new String[] {getCmd,node});
			ReportUtil.sureprintln(errMsg);
			ErrorDescription errorDesc = new ErrorDescription(errMsg);
			locrs.addErrorDescription(node, errorDesc);  
	    	return false;
      	}

	// The output is split into lines so that a reply listing several ids yields one list entry per
	// line.
	String[] outlist = VerificationUtil.getTokensAsArray(output,LSEP);


      	// A 10008 reply anywhere in the output fails the lookup with message 5727 and status 3
      	// before any id is parsed.
      	if(output.indexOf(ERRTXT_10008) != -1) {
			Trace.out("crsctl output : " + output);
      	  	String errMsg = s_gMsgBundle.getMessage( "5727", true, new String[] {getCmd}) + LSEP + output;
    	  	ReportUtil.sureprintln(errMsg);
      	    locrs.addResult(node,3);
	    	ErrorDescription errorDesc = new ErrorDescription(errMsg);
    	    locrs.addErrorDescription(node, errorDesc);
	    	return false; 
      	}


      	for(int i=0; i < outlist.length; i++) {
          
          Trace.out("id="+outlist[i]);
          
          // The prefix test is made on the whole output; each line then loses as many leading
          // characters as the prefix has and is trimmed, so "CRS-10007: xyz" becomes "xyz".
          if(output.startsWith(ERRTXT_10007)) {
        	clientId.add(outlist[i].substring(ERRTXT_10007.length()).trim());
          } else {
      	    // Output not beginning with the 10007 prefix is reported as unexpected with message
      	    // 5714 and status 2.
      	    String errMsg = s_msgBundle.getMessage("5714",  true, new String[] {getCmd,output});
          	ReportUtil.sureprintln(errMsg);
      	    locrs.addResult(node,2);
	    	ErrorDescription errorDesc = new ErrorDescription(errMsg);
    	    locrs.addErrorDescription(node, errorDesc);
      	    return false;
          }

      	}

      	// Success records status 1 for the local node after all ids are added.
      	locrs.addResult(node,1);
      	return true;
       }
        
        
    /**
     * Reads the check's inputs from variables; when DHCP_PORT is absent the port stays 67, and a
     * non-numeric value makes Integer.parseInt throw NumberFormatException.
     */
    private void getCmdLineParams() {
        m_clusterName =  VerificationUtil.getVariableValue("CLUSTER_NAME");
        m_vipResName =  VerificationUtil.getVariableValue("APP_VIP_RESOURCE_NAMES");
        String portStr =  VerificationUtil.getVariableValue("DHCP_PORT");
        if(portStr != null)
        {
            m_port = Integer.parseInt(portStr);
        }
     }
    
    /**
     * Decides whether the DHCP test may proceed on a cluster with CRS. It runs the
     * node-application check and looks through every node's entries for the network resource being
     * ONLINE. If none is online the test continues. If it is online, the CRS home is looked up,
     * and when ClusterwareInfo reports a DHCP server already configured there, all nodes get
     * status 3 and the test stops.
     */
    private boolean performResourceCheck(){
		boolean networkResOnline = false; 
		String msg;

        TaskNodeAppCreation taskNAC = new  TaskNodeAppCreation(m_nodeList);
        Trace.out("\n Checking NODEAPPS for nodes: "+
                VerificationUtil.strArr2List (m_nodeList));
        ReportUtil.println(s_gMsgBundle.getMessage("5719", false));
        // The caller's report mode is saved, switched off while the sub-task runs, and restored
        // afterward.
        boolean saveMode = ReportUtil.getMode();
        ReportUtil.setMode(false);
        taskNAC.setNodesWithCRS(m_nodeList);
        taskNAC.performCommonTask(m_nodeList, false);
        ReportUtil.setMode(saveMode);
        ResultSet nacRS = taskNAC.getResultSet();
        Trace.out("\n Finished with NODEAPP check");
        ErrorDescription errorDesc = null;
        // Entries are read only when at least one node succeeded; otherwise networkResOnline stays
        // false and the test proceeds.
        if (nacRS.anySuccess()) {
            Hashtable t = nacRS.getResultTable();
            Enumeration e = t.keys();
            while (e.hasMoreElements()) {
                String node = (String) e.nextElement();
                Result result = (Result) t.get(node);
                Vector nodeappDataVect = result.getResultInfoSet();
                String nodeappStatus=null;
                Trace.out("Get the status for resource : " +NETWORK_RESOURCE_NAME);
                for (Iterator naIter = nodeappDataVect.iterator(); naIter.hasNext();) {
                	TaskNodeAppCreation.TaskNACData nodeappData = (TaskNodeAppCreation.TaskNACData) naIter.next();
                    // The status word is used only in the trace line below.
                    if (nodeappData.getStatus() == TaskNodeAppCreation.RC_ONLINE) {
                        nodeappStatus = "ONLINE";
                    } else if (nodeappData.getStatus() == TaskNodeAppCreation.RC_EXIST) {
                        nodeappStatus = "EXIST_OFFLINE";
                    } else if (nodeappData.getStatus() == TaskNodeAppCreation.RC_NOTEXIST) {
                        nodeappStatus = "NOTEXIST";
                    } else {
                        nodeappStatus = "UNKNOWN";
                    }

                    Trace.out("\nNodeapp: '" + nodeappData.getName() + "' " +
                        "Status: " + nodeappStatus);
                    if(nodeappData.getName().equalsIgnoreCase(NETWORK_RESOURCE_NAME) &&
                      (nodeappData.getStatus() == TaskNodeAppCreation.RC_ONLINE)) {
                    	ReportUtil.println(s_gMsgBundle.getMessage("5720", false));
                        networkResOnline = true;
                    }
                }
              }
        }
        if(!networkResOnline) {
        	ReportUtil.println(s_gMsgBundle.getMessage("5721", false));
        	return true;
        } else {
        	ReportUtil.println(s_gMsgBundle.getMessage("5722", false));
        	Result res = new Result(m_localNode);
        	// A missing CRS home stops the task with error 5301 and status 2 for all nodes.
        	String crsHome = VerificationUtil.getCRSHome(m_localNode, res);
            if (crsHome==null) {
                Trace.out( "Failed to get CRS HOME");
                msg = s_msgBundle.getMessage("5301", true);
                ReportUtil.sureprintln(msg);
                errorDesc = new ErrorDescription(msg);
                m_resultSet.addErrorDescription(errorDesc);
                m_resultSet.addResult(m_nodeList, 2);
                return false;
            }
            try {
            	if(new ClusterwareInfo().isDHCPServerConfigured(crsHome)) {
                    Trace.out("dhcp based network resource is running");
                    msg = s_gMsgBundle.getMessage("5723", true);
                    errorDesc = new ErrorDescription(msg);
                    m_resultSet.addResult(m_nodeList, 3);
                    m_resultSet.addErrorDescription(m_nodeList, errorDesc);
                    ReportUtil.sureprintln(msg);
            		return false;
            	}
            } catch(InstallException e) {
            	Trace.out("error while checking if network is DHCP" + e.getMessage());
            }
            ReportUtil.println(s_gMsgBundle.getMessage("5724", false) );
        }
    	return true;
    }
}
