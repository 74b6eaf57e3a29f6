/*
 * Verifies a cluster's virtual IP (VIP) addresses in two stages, a subnet check and then an active
 * check, along one of three paths that performTask picks: adding nodes, before clusterware
 * install, or after it. The subnet stage gathers VIP addresses, either from the HOST_VIP_NAMES
 * variable or from each node's ora.<node>.vip resource. It also gathers public network interfaces
 * and passes both lists to performVIPSubnetCheckInternal, which needs one public subnet that holds
 * every VIP; checkSubNetwork applies the mask to each address. The subnet stage stores the VIPs in
 * m_vips and m_newVips, which the active stage then pings through checkReachability, so the subnet
 * stage must run first. Outcomes go to the inherited m_resultSet as per-node results and error
 * descriptions, and are printed through ReportUtil.
 */
package oracle.ops.verification.framework.engine.task;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import oracle.cluster.cmdtools.OIFCFGResult;
import oracle.cluster.deployment.ClusterwareInfo;
import oracle.cluster.install.InstallException;
import oracle.cluster.resources.PrCiMsgID;
import oracle.cluster.verification.VerificationAPIConstants;
import oracle.cluster.verification.VerificationError;
import oracle.cluster.verification.VerificationException;
import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;
import oracle.ops.verification.framework.VerificationConstants;
import oracle.ops.verification.framework.command.VerificationCommand;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalHandler;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.HostAliveException;
import oracle.ops.verification.framework.util.OIFCFGInfo;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * This class represents methods that perform VIP network configuration and Subnet Check
 * checks for nodes in the cluster during inspection.
 */
public class TaskVIPSubnetCheck extends Task implements VerificationConstants, VerificationAPIConstants
{
	/**
	 * Interface type that marks a subnet as public; NIInfo also accepts "PUB", and both are
	 * compared without regard to case.
	 */
	static final String TYPE_OIFCFG_PUBLIC ="PUBLIC";
	/**
	 * Selects the pre-install branch of performTask when addNodes has not been called; it must be
	 * set through setIsPreCRS before the task runs.
	 */
	private boolean m_isPreCRS = false;
	
	/**
	 * Set only by addNodes; when true, performTask takes the add-node branch whatever m_isPreCRS
	 * says.
	 */
	private boolean m_isAddNode = false;
	/**
	 * Parallel to m_newVipNames: when the VIP at index i cannot be resolved, the failure is
	 * reported against the node at the same index.
	 */
	private String m_newNodes[] = null;
	private String m_newVipNames[] = null;
	/**
	 * Resolved addresses of m_newVipNames, filled by the add-node subnet check and then pinged by
	 * the add-node active check; it stays null until that check runs.
	 */
	private List<NIInfo> m_newVips = null;
	/**
	 * VIPs gathered by whichever subnet check ran; the active check in performTask reads it
	 * afterwards, and it stays null if the subnet check returned before gathering VIPs.
	 */
	private List<NIInfo> m_vips = null;
	
	/**
	 * Holds either a VIP address (ip set, subnet fields null) or a network interface (subnet and
	 * mask set, ip null). Callers must read only the fields that this kind of entry fills, because
	 * the accessors dereference them directly.
	 */
	private class NIInfo {
		public InetAddress ip = null;
		
		public InetAddress subnet = null;
		public InetAddress subnetMask = null;
		public boolean isPublic = false;
		
		public NIInfo(InetAddress ip, InetAddress subnet, InetAddress subnetMask, String type) {
			this.ip = ip;
			this.subnet = subnet;
			this.subnetMask = subnetMask;
			// A null type leaves the entry non-public, so it can only pass
			// performVIPSubnetCheckInternal through the development-environment rule.
			if (type != null)  this.isPublic = type.equalsIgnoreCase(TYPE_OIFCFG_PUBLIC) | type.equalsIgnoreCase("PUB");
		}
		public String getAddressAsStr() {
			return ip.getHostAddress();
		}
		
		public String getHostName() {
			return ip.getHostName();
		}
		
		public String getSubnetAsStr() {
			return subnet.getHostAddress();
		}
		
		public String getSubnetMaskAsStr() {
			return subnetMask.getHostAddress();
		}				
	}		
	
    /**
     * Default Constructor
     * @param nodeList List of cluster nodes
     */
	public TaskVIPSubnetCheck(String[] nodeList)
	{
		this(nodeList, null, CONTINUE);
	}
	
    /**
     * Constructor
     * @param nodeList List of cluster nodes 
     * @param multiTaskHandler MultiTask handler object for the Task
     */	

	public TaskVIPSubnetCheck(String[] nodeList, MultiTaskHandler multiTaskHandler)
	{
		this(nodeList, multiTaskHandler, CONTINUE);
	}
	
	
    /**
     * Constructor
     * @param nodeList List of cluster nodes 
     * @param multiTaskHandler MultiTask handler object for the Task
     * @param actionOnCompletion constant that specify the action to be performed
    */
	public TaskVIPSubnetCheck(String[] nodeList, MultiTaskHandler multiTaskHandler, int actionOnCompletion)
	{
		super(nodeList, multiTaskHandler, actionOnCompletion);
	}
	
	public void setIsPreCRS(boolean isPreCRS)
	{
		m_isPreCRS = isPreCRS;
	}

	/**
	 * Switches the task to the add-node path and copies both arrays, so later changes by the
	 * caller do not affect the check; entries are paired by index, so vipNames[i] is the VIP for
	 * nodeNames[i].
	 */
	public void addNodes(String[] nodeNames, String[] vipNames) {
		m_isAddNode = true;
		m_newNodes = new String[nodeNames.length];
		System.arraycopy(nodeNames, 0, m_newNodes, 0, nodeNames.length);
		m_newVipNames = new String[vipNames.length];
		System.arraycopy(vipNames, 0, m_newVipNames, 0, vipNames.length);
	}

	
    /**
	 * This MultiTaskExecutors calls this method to perform VIP network configuration and 
	 * VIP subnet checks on every node in the cluster
     * @return performed successfully if get the $HOSTVIP_NAMES, get the vip, vip addresses, subnet info and 
     * check the subnet of vip against the desired 
     */
	@Override
	public boolean performTask()
	{
		// Stays false unless the chosen branch reaches its success case; each branch also records
		// a result for its nodes in m_resultSet.
		boolean retVal = false;
		boolean bSubnetCheck = false;
		List<NIInfo> vips = null;
		
        Trace.out("Performing VIP Configuration check...");
        ReportUtil.sureprintln(s_msgBundle.getMessage("10202", false));
		
        // Add-node path: both the subnet check and the active check must pass, and results are
        // recorded against the new nodes only.
        if (m_isAddNode) {
        	Trace.out("Performing VIP Subnet check...");
            ReportUtil.sureprintln( s_msgBundle.getMessage("10203", false) );
        		    
            bSubnetCheck = performVIPSubnetCheckAddNodes();
            if(bSubnetCheck){
    			Trace.out("VIP Subnet check was passed");
                ReportUtil.sureprintln( s_msgBundle.getMessage("10206", false) );           
    		} else {
    			Trace.out("VIP Subnet check was failed");
    			String msg = s_msgBundle.getMessage("10205", true);
                ReportUtil.sureprintln( msg );
    			ErrorDescription errDesc = new ErrorDescription(msg);
    	        m_resultSet.addErrorDescription(m_newNodes, errDesc );           
            }
                
            Trace.out("Performing VIP active check...");
            ReportUtil.sureprintln(s_msgBundle.getMessage("10204", false));
                
            // If no new VIP resolved, the active check is skipped and vips stays null, which the
            // final test treats as no active VIPs.
            if (m_newVips != null && m_newVips.size() > 0) {
            	// With true, checkReachability returns the VIPs that answer; a new VIP that
            	// already answers has its address in use, which fails the check.
            	vips = checkReachability(m_newVips, true);
                if (vips.size() == 0)  {
                	Trace.out("VIP active check passed");
            		ReportUtil.sureprintln(s_msgBundle.getMessage("10207", false));
                } else {
                	StringBuffer nodesBuf = new StringBuffer();
                    // Walks the list from the end, so names come out in reverse order, and a
                    // separator follows every name except the one at index 0; VIPs a, b, c give
                    // "c, b, a".
                    for (int i=vips.size()-1; i>=0; i--) {            	
                    	nodesBuf.append(vips.get(i).getHostName());
                    	if (i!=0) nodesBuf.append(", ");
                    }
                    String reachableNodes = nodesBuf.toString();                    
                    Trace.out("VIP(s) " + reachableNodes + " are active. " +
                    		"VIPs should be configured to use unused IP address before cluster install");
                                            
                    String[] reachableNodesArr = new String[1];
                    reachableNodesArr[0] = reachableNodes;
                    String msg = s_msgBundle.getMessage("10209", true, reachableNodesArr);
            		ReportUtil.sureprintln(msg);
                    ErrorDescription errDesc = new ErrorDescription(msg);
            		
                    m_resultSet.addErrorDescription(reachableNodesArr, errDesc);
                }
            }
            
            // Passes only when the subnet check passed and no new VIP answered.
            if (bSubnetCheck && (vips == null || vips.size() == 0)) {
                retVal = true;
                m_resultSet.addResult(m_newNodes, 1);
            } else {
                retVal = false;
                m_resultSet.addResult(m_newNodes, 3);
            }        	
        }
        else if (m_isPreCRS)
		{
	        // Pre-install path: VIP names come from the HOST_VIP_NAMES install variable rather
	        // than from clusterware resources.
	        Trace.out("Performing VIP Subnet check...");
	        ReportUtil.sureprintln( s_msgBundle.getMessage("10203", false) );
		    
	        bSubnetCheck = performVIPSubnetCheckInst();    
	        if(bSubnetCheck){
				Trace.out("VIP Subnet check was passed");
	            ReportUtil.sureprintln( s_msgBundle.getMessage("10206", false) );
	            
			} else {
				Trace.out("VIP Subnet check was failed");
				String msg = s_msgBundle.getMessage("10205", true);
	            ReportUtil.sureprintln( msg );
				ErrorDescription errDesc = new ErrorDescription(msg);
		        m_resultSet.addErrorDescription(m_nodeList, errDesc );           
	                        
	        }
	        
	        Trace.out("Performing VIP active check...");
	        ReportUtil.sureprintln(s_msgBundle.getMessage("10204", false));
	        
	        // m_vips is null here when HOST_VIP_NAMES was missing or a name did not resolve, and
	        // in that case the active check is skipped.
	        if (m_vips != null && m_vips.size() > 0) {
	            vips = checkReachability(m_vips, true);
	            if (vips.size() == 0)  {
	                	Trace.out("VIP active check passed");
	            		ReportUtil.sureprintln(s_msgBundle.getMessage("10207", false));
	                } else {
	                    StringBuffer nodesBuf = new StringBuffer();
	                    for (int i=vips.size()-1; i>=0; i--) {            	
	                    	nodesBuf.append(vips.get(i).getHostName());
	                    	if (i!=0) nodesBuf.append(", ");
	                    }
	                    Trace.out("VIP(s) " + nodesBuf + " are active. " +
	                                             "VIPs should be configured to use unused IP address before cluster install");
	                                            
	                    String msg = s_msgBundle.getMessage("10209", false, new String[] {nodesBuf.toString()});
	                    // On this path active VIPs only produce a warning and an error
	                    // description; the result below depends on the subnet check alone.
	                    ReportUtil.printWarning(msg);
	                    
	                    ErrorDescription errDesc = new ErrorDescription(msg);
	                    
	                    m_resultSet.addErrorDescription(m_nodeList, errDesc);
	                }
	        }
	        
	        if (!bSubnetCheck) {
	        	m_resultSet.addResult(m_nodeList, 3);
	        } else {
	        	retVal = true;                
	        	m_resultSet.addResult(m_nodeList, 1);
	        }            
		}
		else
		{
	        // Post-install path: VIPs come from each node's clusterware resource, and here they
	        // are expected to be up.
	        Trace.out("Performing VIP Subnet check...");
	        ReportUtil.sureprintln( s_msgBundle.getMessage("10203", false) );
		    
	        bSubnetCheck = performVIPSubnetCheckPostCrsInst();    
	        if(bSubnetCheck){
				Trace.out("VIP Subnet check was passed");
	            ReportUtil.sureprintln( s_msgBundle.getMessage("10206", false) );           
	            
			} else {
				Trace.out("VIP Subnet check was failed");
				String msg = s_msgBundle.getMessage("10205", true);
	            ReportUtil.sureprintln( msg );
				ErrorDescription errDesc = new ErrorDescription(msg);
		        m_resultSet.addErrorDescription(m_nodeList, errDesc );           
	                        
	        }
	        
	        Trace.out("Performing VIP active check...");
	        ReportUtil.sureprintln(s_msgBundle.getMessage("10204", false));
	        
	   	 	        
            if (m_vips !=null && m_vips.size() > 0) {
            	// With false, checkReachability returns the VIPs that do not answer, so a
            	// non-empty list means a configured VIP is down.
            	vips = checkReachability(m_vips, false);
                if (vips.size() == 0)  {
                	Trace.out("VIP active check passed");
            		ReportUtil.sureprintln(s_msgBundle.getMessage("10207", false));
                } else {
                	StringBuffer nodesBuf = new StringBuffer();
                    for (int i=vips.size()-1; i>=0; i--) {            	
                    	nodesBuf.append(vips.get(i).getHostName());
                    	if (i!=0) nodesBuf.append(", ");
                    }
                    Trace.out("VIP(s) " + nodesBuf + " are not active. " +
                    		"clusterware istall should have failed to confiure VIP(s)");
                                            
                    String msg = s_msgBundle.getMessage("10210", true, new String[] {nodesBuf.toString()});
            		ReportUtil.sureprintln(msg);
                    ErrorDescription errDesc = new ErrorDescription(msg);
            		
                    m_resultSet.addErrorDescription(m_nodeList, errDesc);                	
                }
            }
            
            // Passes only when the subnet check passed and every VIP answered, or no VIPs were
            // found, which leaves vips null.
            if (bSubnetCheck && (vips == null || vips.size() <= 0)) {
                retVal = true;                
                m_resultSet.addResult(m_nodeList, 1);
            } else {
            	m_resultSet.addResult(m_nodeList, 3);
            }
		}
		return retVal;
	}

	/**
	 * Reads HOST_VIP_NAMES as comma-separated entries: "node" or "node:AUTO" gives the name
	 * node-vip, and "node:name" gives that name itself; for example, "n1,n2:AUTO,n3:vip3" resolves
	 * n1-vip, n2-vip and vip3. The interfaces listed on the first node, typed through
	 * INTERCONNECT_LIST, are then checked against those addresses.
	 */
	private boolean performVIPSubnetCheckInst() {
		ArrayList<NIInfo> vipAddrs = new ArrayList<NIInfo>();
		String vipTuple = null;
		String vipName = null;
		
		Exception ex = null;
		String errMsg = null;
		boolean retVal = false;
		
		try {
			String strVipNames = VerificationUtil.getVariableValue("HOST_VIP_NAMES");
			if (strVipNames == null) {
				Trace.out("Install env HOST_VIP_NAMES is null");
				errMsg = s_msgBundle.getMessage("5461",true, new String[] {"HOST_VIP_NAMES"});
		        ReportUtil.sureprintln(errMsg);

		        m_resultSet.addResult(m_nodeList, 2);
		        ErrorDescription errDesc = new ErrorDescription(errMsg);
		        m_resultSet.getResult(m_nodeList[0]).addErrorDescription(errDesc);

		        return retVal;
			}
			
			Trace.out("got HOST_VIP_NAMES = " + strVipNames);
			
			StringTokenizer tokenizer = new StringTokenizer(strVipNames, ",");
			
			while (tokenizer.hasMoreTokens()) {
				vipTuple = tokenizer.nextToken();
				// The limit of 2 keeps any further colons inside the second part, so only the
				// first colon separates the node from the VIP name.
				String vip[] = vipTuple.split(":", 2);
				vipName = null;
				
				if (vip.length == 1) {
					vipName = vip[0] + "-vip";
				} else if (vip.length == 2 && vip[1].equalsIgnoreCase("AUTO")) {
					vipName = vip[0] + "-vip";
				} else if (vip.length ==2) {
					vipName = vip[1]; 
				}
							
				if ( vipName == null) {
					Trace.out("Install env HOST_VIP_NAMES is not in valid format as expected");
					errMsg = s_msgBundle.getMessage("5461",true, new String[] {"HOST_VIP_NAMES"});
					ReportUtil.sureprintln(errMsg);
					
					m_resultSet.addResult(m_nodeList, 2);
					ErrorDescription errDesc = new ErrorDescription(errMsg);
					
					m_resultSet.addErrorDescription(m_nodeList, errDesc);
					
					return retVal;
				}
				// A name that does not resolve throws UnknownHostException, which stops parsing of
				// the remaining entries and leaves m_vips unset.
				vipAddrs.add(new NIInfo(InetAddress.getByName(vipName), null, null, null));
			}	
			
			// Stored before the interface lookup, so the active check in performTask can still
			// ping these VIPs if the lookup below fails.
			m_vips = vipAddrs;
			ClusterwareInfo cluInfo = new ClusterwareInfo();
			List<OIFCFGResult> cluIfs = null;
				
			// Only the first node in m_nodeList is queried for interfaces, and m_isPreCRS is
			// passed through to the OIFCFG location lookup.
			OIFCFGInfo oifcfgInfo = VerificationUtil.getOIFCFGInfo(m_nodeList[0], m_isPreCRS);
			
			cluIfs  = cluInfo.listInterfaces(m_nodeList[0], oifcfgInfo.getOIFCFGLocation(), oifcfgInfo.isLightWeight()); 
	
			retVal = performVIPSubnetCheckInternal(vipAddrs, resolveInterfaceType(cluIfs));
			
			return retVal;
		}
		catch (UnknownHostException uex) {
			Trace.out("exception : " + uex.getMessage());
			Trace.out("could not create VIPAddress. may be vipname, " + vipName + ", is not valid");
			errMsg = s_msgBundle.getMessage("5461",true, new String[] {"HOST_VIP_NAMES"});
			ex = uex;
			return retVal;
		}
		catch (InstallException iex)
		{
			Trace.out("exception : " + iex.getMessage());
			Trace.out("Error while getting network interfaces on the node " + m_nodeList[0]);
			errMsg = s_msgBundle.getMessage("10208",true);
			ex = iex;
			return retVal;
		} catch (VerificationException vex) {			
			Trace.out("exception : " + vex.getMessage());
			Trace.out("Error while getting OICFG location info on node " + m_nodeList[0]);
			errMsg = s_msgBundle.getMessage("10208",true);
			ex = vex;			
			return retVal;
		} finally {
			if (ex != null) {
				errMsg = errMsg = errMsg + LSEP + ex.getMessage();
				ReportUtil.sureprintln(errMsg);
				m_resultSet.addResult(m_nodeList, 2);
				ErrorDescription errDesc = new ErrorDescription(errMsg);
				m_resultSet.addErrorDescription(errDesc);
			}
		}
	}

	private List<NIInfo> resolveInterfaceType(List<OIFCFGResult> cluIfs) {
		/*environment
		INTERCONNECT_LIST=eth0:VMNET_NETWORK:private,eth1:HOST_NETWORK:public*/
        String interconnectLst[] = null;
        String niInfo[] = null;
        
        InetAddress subnet = null;
        String strSubnet = null;
        
        String ifType = null;
        InetAddress subnetMask = null;
        ArrayList<NIInfo> niInfoLst = new ArrayList<NIInfo>();
        //use INTERCONNECT_LIST env
        String niList = VerificationUtil.getVariableValue("INTERCONNECT_LIST");
		if (niList != null) {
			try {
				Trace.out("INTERCONNECT_LIST: '" + niList + "'");
				
				interconnectLst = VerificationUtil.string2strArr(niList);
				OIFCFGResult cluif = null; 
				for(int i=0; i<interconnectLst.length; i++){
					niInfo = interconnectLst[i].split(":", 3);
						
					// An entry with only one colon has start equal to end, and one with none has
					// both at -1, so either kind is skipped.
					int start = interconnectLst[i].indexOf(':', 0);
					int end = interconnectLst[i].lastIndexOf(':');
					
					if(start < end){
						strSubnet = interconnectLst[i].substring(start+1, end);
						ifType = interconnectLst[i].substring(end+1);
					} 
					else
						continue;
					
					for( int j = 0; j < cluIfs.size(); j++ )
					{	
						cluif = cluIfs.get(j);
						// Subnets are compared as addresses, not as text. An unparsable subnet
						// throws and ends the whole loop, keeping only the entries already built.
						if(cluif.getSubnet().equals(InetAddress.getByName(strSubnet))) {
							subnet = cluif.getSubnet();
							subnetMask = cluif.getSubnetMask();
							
							niInfoLst.add(new NIInfo(null, subnet, subnetMask, ifType));
							// niInfo is split only for this trace line; its first field is the
							// interface name.
							Trace.out("resolveInterfaceType: ifName=" + niInfo[0] + 
									",subnet=" + subnet + ",ifType=" + ifType + ",subnetMask=" + subnetMask);
							break;
						} 								
					}				
				}			
				
			} 
			catch (UnknownHostException e) {
				Trace.out("Subnet in install env INTERCONNECT_LISTis not in valid format as expected");
				String errMsg = s_msgBundle.getMessage("5461",true, new String[] {"INTERCONNECT_LIST"});
				ReportUtil.sureprintln(errMsg);

				m_resultSet.addResult(m_nodeList, 3);
				ErrorDescription errDesc = new ErrorDescription(errMsg);
				
				m_resultSet.addErrorDescription(errDesc);
			}
		} else {
				// Without INTERCONNECT_LIST the list comes back empty, so
				// performVIPSubnetCheckInternal finds no public subnet and the subnet check fails.
				Trace.out("Install env INTERCONNECT_LISTis not in valid format as expected");
				String errMsg = s_msgBundle.getMessage("5461",true, new String[] {"INTERCONNECT_LIST"});
				ReportUtil.sureprintln(errMsg);

				m_resultSet.addResult(m_nodeList, 3);
				ErrorDescription errDesc = new ErrorDescription(errMsg);
				
				m_resultSet.addErrorDescription(errDesc);
		}

		
		
		return niInfoLst;
	}

	/**
	 * Gets each node's VIP from clusterware, then the cluster's interfaces. Any failure already in
	 * m_resultSet, including one from an earlier step, makes this return false. A cluster with no
	 * VIP resources passes without its interfaces being checked.
	 */
	private boolean performVIPSubnetCheckPostCrsInst() {
		
		List<NIInfo> vips = getNodeVIPs(m_nodeList); 
		m_vips = vips;
		
		if (m_resultSet.anyFailure()) return false;
		
		if (vips.size() == 0) {
			Trace.out("No vips found. returning true as VIP check is not required");
			return true;
		}
		
		List<NIInfo> cluifs = getClusterIfs();
		// An empty interface list fails the check here rather than in
		// performVIPSubnetCheckInternal.
		if (m_resultSet.anyFailure() || cluifs.size() == 0) return false;
				
		return performVIPSubnetCheckInternal(vips, cluifs);
	}

	/**
	 * Checks the existing and new VIPs together, so the new VIPs must share one public subnet with
	 * the VIPs already configured.
	 */
	private boolean performVIPSubnetCheckAddNodes() {
		List<NIInfo> vips = getNodeVIPs(m_nodeList);
		m_vips = vips;
		m_newVips = new ArrayList<NIInfo>();
		
		int i=0;
		// A new VIP that does not resolve is reported against the node at the same index and left
		// out of the list; the anyFailure test below then fails the check.
		for (; i<m_newVipNames.length; i++) {
			Trace.out("Adding new vip=" + m_newVipNames[i] + " to the new vips list");
			try {
				m_newVips.add(new NIInfo(InetAddress.getByName(m_newVipNames[i]), null, null, null));
			} catch (UnknownHostException uex) {
				Trace.out("UnknownHostException while getting IP address for VIP name " + m_newVipNames[i] + 
						". exception=", uex.getMessage());
				String errMsg = s_msgBundle.getMessage("10211", true, new String[] {m_newVipNames[i]});
				Trace.out(errMsg);
				ReportUtil.sureprintln(errMsg);	         
				ErrorDescription errDesc = new ErrorDescription(errMsg);
	
				m_resultSet.addResult(m_newNodes[i], 2);
				m_resultSet.addErrorDescription(m_newNodes[i], errDesc);						
			}
		}
		
		// vips is the same list object as m_vips, so after this line m_vips also holds the new
		// VIPs.
		vips.addAll(m_newVips);
		
		List<NIInfo> cluifs = getClusterIfs();
		if (m_resultSet.anyFailure() || cluifs.size() == 0) return false;
				
		return performVIPSubnetCheckInternal(vips, cluifs);
				
	}

	/**
	 * Runs one command per node from the local host through GlobalHandler; each command prints the
	 * attributes of one ora.<node>.vip resource, and the USR_ORA_VIP value is taken from each
	 * output. Clusterware older than 11.2 is queried with crs_stat -p, and newer clusterware with
	 * crsctl stat res ... -p. Errors are recorded in m_resultSet and the list built so far is
	 * returned, so callers test anyFailure rather than the list.
	 */
	private List<NIInfo> getNodeVIPs(String []nodeList) {
		ArrayList<NIInfo> vips = new ArrayList<NIInfo>();					
		
		Trace.out("Trying to get VIPs");
		   
		try {			
			String crsHome = VerificationUtil.getCRSHome();
        	if (crsHome == null) {
        		Trace.out("Failed to get CRS HOME.");
    			String msg = s_msgBundle.getMessage("5301",true);
    			ReportUtil.printError( msg );
    			ErrorDescription errDesc = new ErrorDescription(msg);
    			m_resultSet.addErrorDescription(errDesc);
    			m_resultSet.addResult(m_nodeList, 2);
    			return vips;
            }
        	
	        String actCRSVer = VerificationUtil.getCRSActiveVersion();
	        String crsctl = null;
	        if (VerificationUtil.isVersionPre(actCRSVer, "11.2")) {
	        	crsctl = crsHome + FSEP + "bin" + FSEP + "crs_stat";
	        } else {
	        	crsctl = crsHome + FSEP + "bin" + FSEP + "crsctl";
	        }
	        String vipResName = null;
	        
	        String localNode = VerificationUtil.getLocalHost();
        	VerificationCommand[] cmds = new VerificationCommand[nodeList.length];
        	
	        for (int i=0; i<cmds.length; i++) {        		
	        	String args[] = null;
	        	if (VerificationUtil.isVersionPre(actCRSVer, "11.2")) {
	        		args = new String[] {"-rungencmd", crsctl, "-p", "ora." + nodeList[i] + ".vip"};
	        	} else {	        		
	        		args = new String[] {"-rungencmd", crsctl, "stat res", null, "-p"};
	        		vipResName = "ora." + nodeList[i] + ".vip";
	        		args[3] = vipResName;
	        	}
	        	cmds[i] = new VerificationCommand(localNode, args, null);	        	
	        }
	                
	        ResultSet rs = new ResultSet();
	        new GlobalHandler().submit(cmds, 0, rs);
	        
	        // Output is parsed only when every command succeeded; a single failure reports all
	        // collected error messages and returns an empty list.
	        if (rs.allSuccess()) {
		        for (int i=0; i<cmds.length; i++) {
		        	String cmdOutput = cmds[i].getOutput();
		        		        			        	
		        	StringTokenizer tokenizer = new StringTokenizer(cmdOutput, LSEP);
		        	while (tokenizer.hasMoreTokens()) {		
		        		// Only lines of the exact form key=value count, so a value that itself
		        		// contains '=' splits into more than two parts and is ignored; the first
		        		// USR_ORA_VIP line of each node ends that node's scan.
		        		String[] prop = tokenizer.nextToken().split("=");
		        		if (prop.length == 2 && prop[0].equals("USR_ORA_VIP")) {
		        			Trace.out("Adding vip=" + prop[1] + " to the vip list");
		        			
		        			try {
								vips.add(new NIInfo(InetAddress.getByName(prop[1]), null, null, null));
							} catch (UnknownHostException uex) {
								Trace.out("UnknownHostException while getting IP address for VIP name " + prop[1] + 
										". exception=", uex.getMessage());
								String errMsg = s_msgBundle.getMessage("10211", true, new String[] {prop[1]});
								Trace.out(errMsg);
								ReportUtil.sureprintln(errMsg);	         
								ErrorDescription errDesc = new ErrorDescription(errMsg);

								m_resultSet.addResult(nodeList[i], 2);
								m_resultSet.addErrorDescription(nodeList[i], errDesc);						
							}
		        			break;
		        		}	        		
		        	}	        	
		        }
	        } else {
	        	String message = "";
	        	for (VerificationError vfe : rs.getErrors()) {
	                // Error text uses '|' as a line break, which is turned into the line separator
	                // for the report.
	                String errMsg = vfe.getErrorMessage().replace("|", LSEP);
	                message = message + LSEP + errMsg;
	            }
	        	Trace.out("Error message from crsctl:" + message);
	        	String errMsg = s_msgBundle.getMessage("5303", true, new String[] {crsctl, localNode});
	        	if (message.length() > 0) errMsg = errMsg + LSEP + message;	      
	        	ReportUtil.sureprintln(errMsg);
	        	ErrorDescription errDesc = new ErrorDescription(errMsg);
	        	m_resultSet.addResult(m_nodeList, 2);
	        	// The message is attached to the result of the local node, the host every command
	        	// ran from.
	        	m_resultSet.getResult(localNode).addErrorDescription(errDesc);
	        }
		} catch (UnknownHostException uex) {
			Trace.out("exception while getting local host name. exception=", uex.getMessage());

            String errMsg = s_msgBundle.getMessage("0002", true)+uex.getMessage();
            ReportUtil.sureprintln(errMsg);
            ErrorDescription errDesc = new ErrorDescription(errMsg);
            m_resultSet.addResult(m_nodeList, 2);
            m_resultSet.addErrorDescription(m_nodeList, errDesc);
		}
        Trace.out("Returning VIP list");

		return vips;
	}

	/**
	 * Pairs the interfaces registered with clusterware with the interfaces found on each node. For
	 * each registered interface, the first node interface on the same subnet supplies the mask,
	 * and the type comes from the registration. Registered interfaces with no match on any node
	 * are left out, and each registered interface appears at most once.
	 */
	private List<NIInfo> getClusterIfs() {		
		String []nodes = m_nodeList;
		List<NIInfo> niInfoLst = new ArrayList<NIInfo>();
		
		Trace.out("Trying to get cluster network interface info");
		   
		try {
			String FSEP = FILE_SEPARATOR;	            
	        ClusterwareInfo cluInfo = new ClusterwareInfo();
	        List<OIFCFGResult> cluIfs = null;
	        List<OIFCFGResult> netIfs = null;
	        
	        // The same oifcfg location is used for the registry query and for each node's
	        // interface listing.
	        String oifcfgLoc = VerificationUtil.getCRSHome() + FSEP + "bin";
	        
			cluIfs  = cluInfo.listClusterInterfaces(oifcfgLoc);
			netIfs = new ArrayList<OIFCFGResult>();
			for (int i=0; i< nodes.length; i++) netIfs.addAll(cluInfo.listInterfaces(nodes[i], oifcfgLoc, false)); 						
	
			OIFCFGResult cluIf = null;
			OIFCFGResult netIf = null;
			for( int i = 0; i < cluIfs.size(); i++ )
			{
				cluIf = cluIfs.get(i);
				for (int j=0; j<netIfs.size(); j++) {
					netIf = netIfs.get(j);
					if (cluIf.getSubnet().equals(netIf.getSubnet())) {
						niInfoLst.add(new NIInfo(null, cluIf.getSubnet(), netIf.getSubnetMask(), cluIf.getInterfaceType()));
						break;
					}			
				}					
			}				
		}		
		catch (InstallException iex)
		{
			Trace.out("Error while getting cluster interfaces");
			Trace.out("exception : " + iex.getMessage());
			String errMsg = s_msgBundle.getMessage("10208",true);
			errMsg = errMsg = errMsg + LSEP + iex.getMessage();
			ReportUtil.sureprintln(errMsg);
			m_resultSet.addResult(m_nodeList, 2);
			ErrorDescription errDesc = new ErrorDescription(errMsg);
			m_resultSet.addErrorDescription(errDesc);			
		}
		Trace.out("End of geting cluster network interfaces info.");
			
		return niInfoLst;		
	}

	/**
	 * Returns the VIPs whose liveness equals bActive: with true the ones that answer, with false
	 * the ones that do not. A HostAliveException counts as no answer, so that VIP is returned only
	 * when looking for inactive ones.
	 */
	private List<NIInfo> checkReachability(List<NIInfo> vips, boolean bActive) {
		new ClusterCmd(); 
		
		ArrayList<NIInfo> retVals = new ArrayList<NIInfo>();
		NIInfo vip = null;
		
		for(int i=0; i<vips.size(); i++) {
			try {
				vip = vips.get(i);
				if (VerificationUtil.isHostAlive(vip.getAddressAsStr(), 30) == bActive) retVals.add(vip);
			} catch (HostAliveException haEx) {
				Trace.out("HostALiveException occured while calling VerificationUtil.isHostAlive(). message: " + haEx.getMessage());
				// vip did not respond. may be its not active
				if (!bActive) retVals.add(vip);												
			}					
		}		
				
		return retVals;		
	}

	private boolean performVIPSubnetCheckInternal(List<NIInfo> vips, List<NIInfo> cluIfs) {		
		
		NIInfo vip = null;
		NIInfo cluIf = null;
		
		ArrayList<NIInfo> tmpCluIfs = new ArrayList<NIInfo>();
		
		for (int i=0; i<vips.size(); i++) {
			vip = vips.get(i);			
			
			tmpCluIfs.clear();
			for (int j=0; j<cluIfs.size(); j++) {
				cluIf = cluIfs.get(j);
				// if vip is on CluIf subnet && if it is public subnet
				if (cluIf.isPublic && checkSubNetwork(vip.ip, cluIf)) {
					tmpCluIfs.add(cluIf);
				}
				// development environments (SRG/LRG) accept every interface
                if(Utils.isDevelopmentEnv()){
                    Trace.out("******THIS BLOCK EXECUTES ONLY by srg and lrgs but not in shiphome " +
                            "lrgs and customer env***********");
                    tmpCluIfs.add(cluIf);
                }
            }
			cluIfs.clear();
			cluIfs.addAll(tmpCluIfs);			
			// When no interface is left, the remaining VIPs, starting with the current one, are
			// only traced and the loop ends, since no later VIP can restore a match.
			if (cluIfs.size() == 0) {
				while (i<vips.size()) {
					Trace.out("vip:" + vips.get(i).getHostName() + " does not match with any of the public subnets that other vips match");
					i++;
				}
				break;
			}
		}
		
		// With an empty VIP list the loop does nothing, so the result is true exactly when cluIfs
		// was non-empty.
		return cluIfs.size() > 0 ; // true. if any interface matches all vips subnet 
	}

	private boolean checkSubNetwork(InetAddress vip, NIInfo cluIf) {
		int i=0;
		byte[] ip1 = vip.getAddress();
		byte[] netmask = cluIf.subnetMask.getAddress();
		
		// An IPv4 address has 4 bytes and an IPv6 address has 16, so a length mismatch means the
		// VIP and the mask belong to different families. It is recorded as an error, and the
		// interface counts as not matching.
		if (ip1.length != netmask.length) {
			Trace.out("vip(name=" + vip.getHostName() + ",ip=" + vip.getHostAddress() + ") and cluIf(subnet=" + cluIf.getSubnetAsStr() + 
					",netmask=" + cluIf.getSubnetMaskAsStr() + ") are not same type of address family");
			String errMsg = MessageBundle.getMessage(PrCiMsgID.IPADDR_SUBNETMASK_LENGTH_MISMATCH, true, new Object[]{vip.getHostAddress(), cluIf.getSubnetMaskAsStr()});
			ReportUtil.sureprintln(errMsg);	         
			m_resultSet.addResult(m_nodeList, 3);
            ErrorDescription errDesc = new ErrorDescription(errMsg);
            m_resultSet.addErrorDescription(errDesc);			
			
			return false;
		}
		
		byte[] vipSubnet = new byte[ip1.length]; 
	
		for (i=0 ; i<ip1.length; i++) { 
			vipSubnet[i] = (byte) (ip1[i] & netmask[i]);						
		}		

		byte[] ifSubnet = cluIf.subnet.getAddress();		
		// Stops at the first differing byte, so i reaches the full length only when every byte
		// matched.
		for (i=0 ; i<vipSubnet.length && vipSubnet[i] == ifSubnet[i]; i++) {
			//do nothing here;
		}
			
		return (i == vipSubnet.length);			
	}
	
	/**
     * Get Description of VIP Subnet Check Task
     * @return Description of VIP Subnet Check Task
     */	
	@Override
	public String getDefaultDescription()
	{
		return s_msgBundle.getMessage("10201", false);
	}
	
	/**
     * Get Name of VIP Subnet Check Task
     * @return Name of VIP Subnet Check Task
     */	
	@Override
	public String getDefaultElementName()
	{
		return s_msgBundle.getMessage("10200", false);
	}
}
