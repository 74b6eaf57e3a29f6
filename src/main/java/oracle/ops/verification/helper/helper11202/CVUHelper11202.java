/*
 * Runs as a command-line helper that answers single cluster queries (network, VIPs, SCAN, GNS,
 * ASM, OCR storage, clusterware user, patches) and prints tagged results. The constructor
 * registers each option against a method name. main passes the arguments to parseArguments, and
 * processCommandLine then calls the chosen method by reflection on a fresh instance. Each command
 * method queries the cluster factories and reports through displaySuccessResult,
 * displayWarningResult, displayErrorResult and displayVRESStatus. The method's int result becomes
 * the process exit code, and 2 marks an execution error.
 */
package oracle.ops.verification.helper.helper11202;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import oracle.cluster.asm.ASM;
import oracle.cluster.asm.ASMException;
import oracle.cluster.asm.ASMFactory;
import oracle.cluster.asm.DiskGroup;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.gns.GNS;
import oracle.cluster.gns.GNSException;
import oracle.cluster.gns.GNSFactory;
import oracle.cluster.gns.GNSQueryTypes;
import oracle.cluster.gns.GNSVIP;
import oracle.cluster.network.NetworkAdapter;
import oracle.cluster.network.Subnet;
import oracle.cluster.nodeapps.Network;
import oracle.cluster.nodeapps.NetworkException;
import oracle.cluster.nodeapps.NodeAppsFactory;
import oracle.cluster.nodeapps.VIP;
import oracle.cluster.scan.Scan;
import oracle.cluster.scan.ScanException;
import oracle.cluster.scan.ScanFactory;
import oracle.cluster.scan.ScanListener;
import oracle.cluster.scan.ScanVIP;
import oracle.cluster.scan.ScanVIPException;
import oracle.cluster.server.Node;
import oracle.cluster.server.ServerException;
import oracle.cluster.server.ServerFactory;
import oracle.cluster.util.NotExistsException;
import oracle.opatch.OPatchSDK;
import oracle.opatch.OneOffEntry;
import oracle.ops.mgmt.cluster.ClusterInfo;
import oracle.ops.mgmt.cluster.ClusterInfoException;
import oracle.ops.mgmt.has.Util;
import oracle.ops.mgmt.has.UtilException;
import oracle.ops.mgmt.has.VIPNotFoundException;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.util.VerificationUtil;
import oracle.ops.verification.helper.helper11107.CVUHelper;

public class CVUHelper11202 extends CVUHelper
{

    /**
     * Each registration's third argument matches a public method of this class that takes
     * String[], which is the form processCommandLine looks up; a mismatch surfaces there as
     * "Method ... not found".
     */
    public CVUHelper11202(){
        addCommandLineOption("-getNetworkInfo", 2, "getNetworkInfo",
                "Get subnet, interface and classification for given network");
        addCommandLineOption("-vipExists", 2, "isVIPExists",
                "checks that there is at least one VIP configured on the cluster");
        addCommandLineOption("-getscan", 1, "getScanInfo",
        "Gets scan name and IP's");
        addCommandLineOption("-isValidOCRStorage", 2, "isValidOCRStorage",
                "check if given location is valid ocr storage");
        addCommandLineOption("-getCRSUser", 1, "getCRSUser",
        "gets the clusterware home user name");
        addCommandLineOption("-getGNSDomainAndVip", 1, "getGNSDomainAndVIP",
        "gets the gns domain name and vip if any");
        addCommandLineOption("-getGNSResourceStatus", 2, "getGNSResourceStatus",
        "gets the gns and GNSVIP resource status on all nodes");
        addCommandLineOption("-getScanName", 1, "getScanName",
        "gets the SCAN name");
        addCommandLineOption("-checkASMRunning", 2, "checkASMRunning",
        "check if ASM is running on nodes");
        addCommandLineOption("-getDiskGroupCount", 1, "getDiskGroupCount",
        "get number of diskgroups from crs");
        addCommandLineOption("-getOPatchStatus", 3, "getOPatchStatus", "return status (installed/missing) for a given oracle patch for the give oracle home");
    }

    /**
     * Reports the interfaces, subnet and class of the network whose number is args[1]; every
     * failure is reported as an error result at level 2 while the method still returns 0.
     */
    public int getNetworkInfo(String[] args)
    {
        int status = 0;

        try
        {
            int networkNumber = Integer.parseInt(args[1]);
            NodeAppsFactory naf = NodeAppsFactory.getInstance();
            Trace.out("got nodeapps factor");
            Network nw = naf.getNetwork(networkNumber);
            Subnet subnet = nw.subnet();
            Trace.out("got subnet");
            // The class is fixed, so NET_CLASS is always PUB regardless of the network queried.
            String subnetTypeStr = "PUB";
            List<NetworkAdapter> ifsList = nw.networkAdapters();
            StringBuilder ifStr = new StringBuilder();

            // An absent or empty adapter list yields an empty NET_INTERFACE element rather than an
            // error.
            if ((ifsList == null) || (ifsList.size() == 0)) { 
                Trace.out("iflist is empty");
                ifStr.append("");
            } else {
                // adapter names are joined with ':'
                Iterator<NetworkAdapter> iter = ifsList.iterator();
                for ( int i=0 ; iter.hasNext() ; i++ )
                {
                     NetworkAdapter na = iter.next();
                     ifStr.append(na.getAdapterName());
                     // The index test stops a trailing separator: adapters eth0 and eth1 give
                     // "eth0:eth1", and a single adapter gives just its name.
                     if (i < ifsList.size() - 1) { ifStr.append(":"); }
                }
                Trace.out("creating non-empty iflist");
            }
             
            displaySuccessResult("<NET_INTERFACE>" + ifStr.toString() +
                                 "</NET_INTERFACE>" +
                                 "<NET_SUBDOMAIN>" + subnet.getName() +
                                 "</NET_SUBDOMAIN>" +
                                 "<NET_CLASS>" + subnetTypeStr + "</NET_CLASS>");

            // The overall status of 0 is emitted only after the result line, so a failure in the
            // steps above skips it and leaves only the error result.
            displayVRESStatus(0);
            status = 0;
        }
        catch(NotExistsException e)
        {
            Trace.out("network resource does not exist");
            displayErrorResult(e.getMessage(), 2);
            status = 0;
        }
        catch(NumberFormatException e)
        {
            displayErrorResult("invalid network number", 2);
            status = 0;
        }

        catch(NetworkException e)
        {
            Trace.out("network resource error");
            displayErrorResult(e.getMessage(), 2);
            status = 0;
        }
        catch(SoftwareModuleException e)
        {
            Trace.out("out of space");
            displayErrorResult(e.getMessage(), 2);
            status = 0;
        }

        return status;
    }

    /**
     * Checks whether any VIP exists for the node in args[1]; status is never changed from 0, so
     * the outcome is carried only by the warning or success result.
     */
    public int isVIPExists(String[] args)
    {
        String nodeName = args[1];
        int status = 0;
        Trace.out(2, "Entry");

        try
        {
            NodeAppsFactory naf = NodeAppsFactory.getInstance();
            // Passing null as the second argument leaves the query filtered only by node name.
            List <VIP> viplist = naf.getVIPs(nodeName, null);

            if (viplist.size() == 0) 
            { 
                Trace.out("no vips");
                displayWarningResult("no vips", 1); 
            }
            else 
            { 
                Trace.out("vips found : " + viplist.size());
                displaySuccessResult("vip's found", 0); 
                status = 0;
            }
        }

        catch(SoftwareModuleException e)
        {
            Trace.out("software module exception" + e.getMessage());
            displayErrorResult("error checking", 2);
        }


        Trace.out(2, "Exit");
        return status;
    }

    /**
     * Prints the single SCAN name in an SCN_NME element; both failure kinds print the exception
     * message, and the method returns 0 in every case.
     */
    public int getScanName(String[] args)
    {
        Trace.out(2, "Entry");

        try
        {
            ScanFactory sf = ScanFactory.getInstance();
            Scan scan = sf.getScan();
            displaySuccessResult("<SCN_NME>" + scan.getScanName() +
                                 "</SCN_NME>", 0); 
        }
        catch(ScanException e)
        {
            displayErrorResult(e.getMessage(), 2);
        } catch(SoftwareModuleException e)
        {
            displayErrorResult(e.getMessage(), 2);
        }
        return 0; 
    }


    /**
     * Prints the number of disk groups the ASM factory reports; each of the three failures prints
     * its message and returns early, so the Exit trace and the count appear only on success.
     */
    public int getDiskGroupCount(String[] args) 
    {
        Trace.out(2, "Entry");
        List<DiskGroup> ldg = null;
        try {
            ASMFactory asmfact = ASMFactory.getInstance();
    	    ldg = asmfact.getDiskGroups();
        } catch (ASMException e) {
            Trace.out("ASMException occurred when attempting to query list of diskgroups" + e);
            displayErrorResult(e.getMessage(), 2);
            return 0;
        } catch (NotExistsException e) {
	    Trace.out("NotExistsException returned when attempting to query list of diskgroups" + e);
	    displayErrorResult(e.getMessage(), 2);
	    return 0;
        } catch (SoftwareModuleException e) {
	    Trace.out("SoftwareModuleException returned when attempting to query list of diskgroups" + e);
	    displayErrorResult(e.getMessage(), 2);
	    return 0;
        }
	Trace.out(2, "Exit");
        displaySuccessResult("<ASMDG_COUNT>" + ldg.size() + "</ASMDG_COUNT>", 0);
        return 0;
    }


    /**
     * Checks ASM on each node in the comma-separated list in args[1] and sets an overall status
     * from the mix of outcomes.
     */
    public int checkASMRunning(String[] args)
    {
	String nodeArray[] = (args[1]).split(",");
        String nodename;
  	boolean failNodes = false;
  	boolean succNodes = false;
	ASMFactory asmfact = null;
	ASM asm = null;
	try
	{
	    // The factory and ASM handle are fetched once before the loop; if that fails no node is
	    // checked and no VRES status is printed.
	    asmfact = ASMFactory.getInstance();
	    asm = asmfact.getASM();

        }
        catch (SoftwareModuleException e)
        {
            displayErrorResult(e.getMessage(), 2);
            return 0;
        }
        catch (NotExistsException e)
        {
            displayErrorResult(e.getMessage(), 2);
            return 0;
        }
            for (int i = 0; i < nodeArray.length; i++)
            {

                nodename = nodeArray[i];

            	try
            	{

            	    // Each node is resolved and checked inside its own try, so a failure on one
            	    // node marks it failed and the loop moves on to the rest.
            	    Node node = ServerFactory.getInstance().getNode(nodename);
            	    boolean currentState = asm.isRunning(node);

                    if (currentState == true) 
                    { 
                        Trace.out(5, "ASM is running on node " +
                        nodename); succNodes = true;
                        displaySuccessResult("<ASM_SUCC_NODE>" + nodename +
                                             "</ASM_SUCC_NODE>");
                    } 
                    else 
                    { 
                        Trace.out(5,"ASM is NOT running on node "
                        + nodename);
                        failNodes = true;
                        displayWarningResult("<ASM_FAIL_NODE>" + nodename +
                                             "</ASM_FAIL_NODE>");
                    }

            	}	

            catch (ServerException e)
            {
                displayErrorResult("<ASM_FAIL_NODE>" + nodename +
                                   "</ASM_FAIL_NODE>");
    		failNodes = true;
        	Trace.out(5,
                "Error checking if ASM running on node " +
                nodename + LSEP + e.getMessage());
            }
            catch (NodeException e)
            {
                displayErrorResult("<ASM_FAIL_NODE>" + nodename +
                                   "</ASM_FAIL_NODE>");
    		failNodes = true;
        	Trace.out(5,
                "Error checking if ASM running on node " +
                nodename + LSEP + e.getMessage());
            }
            catch (SoftwareModuleException e)
            {
                displayErrorResult("<ASM_FAIL_NODE>" + nodename +
                                   "</ASM_FAIL_NODE>");
    		failNodes = true;
        	Trace.out(5,
                "Error checking if ASM running on node " +
                nodename + LSEP + e.getMessage());
            }
            }

	    // The overall status is 0 when every node runs ASM, 1 when some do and some fail, and 2
	    // when none succeed; for example, "n1,n2" with only n1 running prints n1 as success, n2 as
	    // a warning, and status 1.
	    if (succNodes) {
	 	if (failNodes) 
        		displayVRESStatus(1);
        	else 
        		displayVRESStatus(0);
	    } else {
		displayVRESStatus(2);
	    }
	    return 0;
    }

    /**
     * Prints the enable and running state of GNS and of the GNS VIP for each node in the
     * comma-separated list in args[1].
     */
    public int getGNSResourceStatus(String[] args)
    {
	GNSFactory gnsFactory = null;
	GNS gns = null;
    	GNSVIP gnsVIP = null;
	String nodeArray[] = (args[1]).split(",");
	// run info
	boolean     nodeGNSVIPRunningState;
        boolean     nodeGNSRunningState;
    	boolean	    isGNSVIPEnabled;
    	boolean	    isGNSEnabled;

    	try {
            Trace.out("getting GNS factory");
            gnsFactory = GNSFactory.getInstance();
    	    gns = gnsFactory.getGNS();
    	    gnsVIP = gnsFactory.getVIP();

            ServerFactory sf = ServerFactory.getInstance();
            // Any exception ends the whole loop, so rows already printed stay and the remaining
            // nodes are skipped; the status of 0 is printed only when every node was handled.
            for(String nodeName : nodeArray) {
                Trace.out("checking node " + nodeName);
                Node node = sf.getNode(nodeName);
                isGNSVIPEnabled = gnsVIP.isEnabled(node);
                nodeGNSVIPRunningState = gnsVIP.isRunning(node);
                isGNSEnabled = gns.isEnabled(node);
                nodeGNSRunningState = gns.isRunning(node);
                displaySuccessResult("<GNS_DETAILS><GNS_NODE>" + nodeName +
                		"</GNS_NODE>" + 
                		"<GNS_ENABLE>" + isGNSEnabled + "</GNS_ENABLE>" +
                		"<GNS_RUN>" + nodeGNSRunningState + "</GNS_RUN>" +
                		"<VIP_ENABLE>" + isGNSVIPEnabled +"</VIP_ENABLE>" +
                		"<VIP_RUN>" + nodeGNSVIPRunningState + "</VIP_RUN>" +
                		"</GNS_DETAILS>");
            }
            displayVRESStatus(0);
	} catch (VIPNotFoundException e) {
            displayErrorResult(e.getMessage(), 2);
	} catch (GNSException e) {
		displayErrorResult(e.getMessage(), 2);
	} catch (SoftwareModuleException e) {
           	displayErrorResult(e.getMessage(), 2);
	} catch (NotExistsException e) {
            	displayErrorResult(e.getMessage(), 2);
	} catch (ServerException e) {
            	displayErrorResult(e.getMessage(), 2);
	} catch (NodeException e) {
                displayErrorResult(e.getMessage(), 2);
	}
	    return 0;
    }

    /**
     * Prints the GNS subdomain and the GNS VIP taken from the address string; every failure prints
     * its message, and every path returns 0.
     */
    public int getGNSDomainAndVIP(String[] args)
    {
	String gnsDomainName = null;
	String gnsVIP = null;
	GNSFactory gnsFactory = null;
	GNS gns = null;
    	String addrString;
    	int addrSlashIndex;
	MessageBundle s_msgBundle = 
    	MessageBundle.getMessageBundle("Prvf");
    	GNSQueryTypes queryTypes[] = {GNSQueryTypes.SUBDOMAIN};

    	try {
            Trace.out("getting GNS factory");
            gnsFactory = GNSFactory.getInstance();
    	    gns = gnsFactory.getGNS();
    	    // The subdomain comes from a factory query limited to the SUBDOMAIN query type, using
    	    // the Prvf message bundle.
    	    gnsDomainName = gnsFactory.query(s_msgBundle,queryTypes);
    	    addrString =  gns.address().toString();

    	    if (addrString != null) {
    		addrSlashIndex = addrString.indexOf("/");

            // If the address begins with /, domain name was not specified
    		if (addrSlashIndex == 0) {
    	    	    gnsVIP = addrString.substring(1);
    		} else if (addrSlashIndex == ((-1))) {
    	     	    gnsVIP = addrString;
    		} else {
    		    gnsVIP = addrString.substring(0, addrSlashIndex);
    		}
    	    } else {
    	    	gnsVIP = "";
    	    }
    	    displaySuccessResult(
                         "<GNS_DOMAIN_NAME>" + gnsDomainName + 
                         "</GNS_DOMAIN_NAME>" +
                         "<GNS_VIP_NAME>" + gnsVIP + 
                         "</GNS_VIP_NAME>", 0);
   	    Trace.out("domain=" + gnsDomainName);
 	    Trace.out("vip=" + gnsVIP);
            return(0);
	} catch (VIPNotFoundException e) {
            displayErrorResult(e.getMessage(), 2);
            return(0);
	} catch (GNSException e) {
	    displayErrorResult(e.getMessage(), 2);
            return(0);
	} catch (SoftwareModuleException e) {
           	displayErrorResult(e.getMessage(), 2);
                return(0);
	} catch (NotExistsException e) {
              displayErrorResult(e.getMessage(), 2);
              return(0);
	}
    }

    /**
     * Prints the clusterware home owner for the home named by the GI_HOME system property; a
     * UtilException prints its message and the method still returns 0.
     */
    public int getCRSUser(String[] args)
    {
	String crsHome = System.getProperty("GI_HOME");
	try {
	    Util hasUtil = new Util();
	    displaySuccessResult(hasUtil.getOracleUser(crsHome, null), 0);
	    return(0);
	} catch (UtilException e) {
            Trace.out("Couldn't get oracle user");
            displayErrorResult(e.getMessage(), 2);
            return(0);
	}
    }

    /**
     * Classifies the location in args[1] by the code from ClusterInfo.checkOCRStorageType: 0
     * prints valid, 1 prints invalid, and any other value prints unknown.
     */
    public int isValidOCRStorage(String[] args)
    {
	// Starting at 2 keeps the default on the unknown branch until the check replaces it.
	int isSupported = 2;

	try
         {
	    isSupported = 
		ClusterInfo.checkOCRStorageType(args[1]);
         }
         catch (ClusterInfoException ci) {
	    String msg = ci.getMessage();
	    Trace.out("get ocr locations failed with " + msg);
            displayErrorResult(msg, 2);
	    // Unlike the classification outcomes, a failed check returns 1, which main still reports
	    // as execution success but uses as the exit code.
	    return(1);
	  }
	   
            if (isSupported == 0)
	    {
		Trace.out(" OCR location " + args[1] + " is on valid Storage.");
		displaySuccessResult("valid", 0);
	    } else if (isSupported == 1) {
                 Trace.out(" OCR location " + args[1] + " is on invalid Storage.");
		displayErrorResult("invalid", 1);
	    } else {
		Trace.out(" Unable to check validity of OCR location " +
			  args[1] + " storage type.");
		displayErrorResult("unknown", 2);
	    }
         return(0);
     }

    /**
     * Prints one SCN_DETAILS element per distinct SCAN, each with the VIP address, running node,
     * listener name, port and run states, then a SCN_COUNT and an overall status. status becomes 1
     * if any VIP raises an exception.
     */
    public int getScanInfo(String[] args)
    {
	String m_localName = null;
	MessageBundle s_msgBundle = MessageBundle.getMessageBundle("Prvf");
	// This message from the Prvf bundle prefixes errors from fetching the VIP list; the loop below
	// switches errMsg to message 5059.
	String errMsg = s_msgBundle.getMessage("5054", true);
	String warnMsg = null;
        String cause = null;
        String action = null;

	//Variables to store data
	String scanAddress = null;
	String scanName = null;
	String scanUserAssignedName = null;

	String lsnrName = null;

	String runNode = null;

	String exceptionMsg = null;
	ScanListener scanLsnr = null;
        List<ScanVIP> svipList;
	ScanFactory sf = null;

	boolean vipRun = false, lsnrRun = false;
        int status = 0; // Will be set to 1 if there is any exception..
	int port = 0;

	List<String> scanVIPRunningNodes = new ArrayList<String>();

	// If the VIP list cannot be fetched, the method prints the error and returns 1 without
	// printing SCN_COUNT or a VRES status.
	try
	{
		sf  = ScanFactory.getInstance();
     		svipList = sf.getScanVIPs();
		if (Trace.isLevelEnabled(1)) {
		Trace.out("Number SCAN VIP's found: " +
			svipList.size());
		}
	}
	catch(SoftwareModuleException sme)
	{
		errMsg = errMsg + LSEP + sme.getMessage();
		Trace.out("SOFTWAREMODULEEXCEPTION: \n" +
			 sme.getMessage());
		displayErrorResult(errMsg, 2);
		return(1);
	}
	catch(NotExistsException nee)
	{
		errMsg = errMsg + LSEP + nee.getMessage();
		Trace.out("NOTEXISTSEXCEPTION: \n" + nee.getMessage());
		displayErrorResult(errMsg , 2);
		return(1);
	}

        // These flags let some exception kinds be shown only once across all VIPs: scanNameErr for
        // ScanVIPException, scanLsnrErr for NotExistsException and scanErr for CRSException, while
        // every occurrence is still traced.
        boolean scanNameErr = false;
        boolean scanLsnrErr = false;
        boolean scanErr = false;
        boolean lsnrNameErr = false;
        List<String> scanNameList = new ArrayList<String>();

	errMsg = s_msgBundle.getMessage("5059", true);
	// SCAN
	for(ScanVIP svip : svipList)
     	{
	   //Variables to store data
		vipRun = false;
		lsnrRun = false;
		runNode = "unknown"; 

		try
		{
			scanName = svip.getScanName(); 
			if (Trace.isLevelEnabled(5)) {
			Trace.out("GOT NAME: " + scanName + "\n");
			}
			scanUserAssignedName = svip.getUserAssignedName();
			if (Trace.isLevelEnabled(5)) {
			Trace.out("GOT ASSIGNED NAME: " + scanUserAssignedName + "\n");
			}
			scanAddress = svip.address().toString();
			if (Trace.isLevelEnabled(5)) {
			Trace.out("GOT SCAN address: " + scanAddress + "\n");
			}
			scanLsnr = svip.listener();
			if (Trace.isLevelEnabled(1)) {
			Trace.out("GOT LSNR \n");
			}
			// The listener's scan() result is not kept; the call still runs and can raise one of
			// the exceptions handled below before any run state is read.
			scanLsnr.scan();
			if (Trace.isLevelEnabled(1)) {
			Trace.out("GOT SCAN \n");
			}
			lsnrName = scanLsnr.getUserAssignedName();
			if (Trace.isLevelEnabled(1)) {
			Trace.out("GOT LSNRNAME \n");
			}
			vipRun = svip.isRunning();
			if (Trace.isLevelEnabled(1)) {
			Trace.out("GOT VIP RUN STATE \n");
			}
			lsnrRun = scanLsnr.isRunning();
			if (Trace.isLevelEnabled(1)) {
			Trace.out("GOT LSNR RUN STATE \n");
			}

			// The running node is looked up only when both the VIP and its listener run; otherwise
			// RUN_NODE stays "unknown".
			if ((vipRun) && (lsnrRun))
			{
				CRSResource crsRes = scanLsnr.crsResource();
				if (Trace.isLevelEnabled(1)) {
				Trace.out("GOT CRS RESOURCE \n");
				}

				 List<Node> runNodes = crsRes.fetchRunningNodes();
				if (Trace.isLevelEnabled(1)) {
				Trace.out("GOT RUN NODES \n");
				}

				if (!runNodes.isEmpty()) 
				{
				   // Only the first running node is used; scanVIPRunningNodes gathers each
				   // distinct such node across the loop.
				   runNode = (runNodes.get(0)).getName();
				   if (!scanVIPRunningNodes.contains(runNode)) 
				   {
			                scanVIPRunningNodes.add(runNode);
				   }
				}
			}
                        port = scanLsnr.getPort();
			if (Trace.isLevelEnabled(1)) {
			Trace.out("GOT PORT \n");
			}

                       // VIPs with the same user-assigned name are printed once: a repeat skips
                       // output but has already added its running node above. The list size
                       // becomes SCN_COUNT.
                       if (scanNameList.contains(scanUserAssignedName)) {
                               continue;
                       } else {
                               scanNameList.add(scanUserAssignedName);
                       }

                       displaySuccessResult("<SCN_DETAILS><SCN_NME>" +
                                            scanName + "</SCN_NME>" +
                                            "<USR_ASGN_NAME>" + 
                                            scanUserAssignedName +
                                            "</USR_ASGN_NAME>" +
	                                    "<SCN_ADDR>" +
                                            scanAddress + "</SCN_ADDR>" + 
                                            "<RUN_NODE>" + runNode +
                                            "</RUN_NODE>" +
	                                    "<LSNR_NME>" + lsnrName +
                                            "</LSNR_NME>" +
                                            "<LSNR_PORT>" + port +
                                            "</LSNR_PORT>" +
						"<VIP_RUN>" + vipRun +
						"</VIP_RUN>" +
						"<LSNR_RUN>" + lsnrRun +
						"</LSNR_RUN>" +
                                            "</SCN_DETAILS>");
		}
		catch (ScanVIPException sve)
		{
			status = 1;
			Trace.out("ScanVIPEXCEPTION: \n" +
				sve.getMessage());
                       if (! scanNameErr) {
			displayErrorResult(errMsg + LSEP +
					   sve.getMessage());
                       }
                       scanNameErr = true;
			Trace.out("ScanVIPEXCEPTION: \n" + sve.getMessage());
		}
		catch (NotExistsException nee)
		{
			status = 1;
                        if (! scanLsnrErr) {
                         displayErrorResult(errMsg + LSEP +
                                    nee.getMessage());
                        }
                        scanLsnrErr = true;
			Trace.out("NOTEXISTSEXCEPTION: " + "\n" +
				  nee.getMessage());
		}
		catch (ScanException se)
		{
			status = 1;
			displayErrorResult(errMsg + LSEP + se.getMessage());
			Trace.out("SCANEEXCEPTION: \n" + se.getMessage());
		}
		catch (CRSException crse)
		{
			// errMsg is replaced here, and the new text then also prefixes errors from later
			// ScanException handlers.
			status = 1;
			errMsg = s_msgBundle.getMessage("5056", true,
					new String [] {lsnrName}) +
					LSEP + crse.getMessage();
			if (! scanErr) {
				displayErrorResult(errMsg);
			}
			scanErr = true;
			Trace.out("CRSEEXCEPTION: \n" + errMsg);
		}
		catch (SoftwareModuleException sme)
		{
			status = 1;
			// The message depends on which state was still false: both false gives 5062, only the
			// VIP false gives 5061, only the listener false gives 5056. When both were true,
			// errMsg keeps its earlier text before the exception message is added.
			if ((!vipRun) && (!lsnrRun))
				errMsg = s_msgBundle.getMessage("5062",
						 true,
						 new String [] {scanName, lsnrName});
			else if (!vipRun)
				errMsg = s_msgBundle.getMessage("5061",
						 true, new String [] {scanName});
			else if (! lsnrRun)
				errMsg = s_msgBundle.getMessage("5056", true,
						new String [] {lsnrName});
			errMsg = errMsg + LSEP + sme.getMessage();
			displayErrorResult(errMsg);
			Trace.out("SOFTWAREMODULEEEXCEPTION: \n" + errMsg);
		}
		catch (NodeException ne)
		{
			status = 1;
			errMsg = s_msgBundle.getMessage("5060", true) +
				LSEP + ne.getMessage();
			displayErrorResult(errMsg);
			Trace.out("NODEEEXCEPTION: \n" + errMsg);
		}
	}
	// Only the count line depends on this test; the VRES status below is printed whether or not
	// any SCAN was found.
	if (scanNameList.size() > 0) 
                System.out.println("<SCN_COUNT>" + scanNameList.size() +
                                    "</SCN_COUNT>");
                displayVRESStatus(status); 
        return(status);
    }

   /**
     * Returns patch status for given oracle home.
     * @param args args[1] is the oracle home, args[2] a comma separated list of patch ids
     * @return int - always 0
     */

    public int getOPatchStatus(String[] args)
    {
        Trace.out(2, "Entry");
        String oh = args[1];
        String patchId = args[2];
        int status = 0;
        // The ID list holds each installed one-off's own ID plus every bug ID it fixes, so a
        // required ID matches either kind.
        List<String> oneOffEntryIds = new ArrayList<String>();
        OneOffEntry[] oneOffs = null;
        try {
            oneOffs = OPatchSDK.getAllOneOffEntry(oh);
            StringBuffer returnString = new StringBuffer();
            for (OneOffEntry patch : oneOffs)
                {
                oneOffEntryIds.add(patch.getID());
                oneOffEntryIds.addAll(Arrays.asList(patch.getBugIDsFixed()));
            }
            // Each required ID gets one line. For args[2] "111,222" and a single installed one-off
            // with ID 111 that fixes nothing else, the output is "111:installed" then
            // "222:missing".
            String[] requiredPatches = patchId.split(",");
            for (String requiredPatch : requiredPatches)
            {
                String patchStatus = oneOffEntryIds.contains(requiredPatch) ? "installed" : "missing";
                returnString.append(requiredPatch + ":" + patchStatus + VerificationUtil.LINE_SEPARATOR);
            }
            displaySuccessResult(returnString.toString());
        }
        catch (Exception e)
        {
            status = 1;
            String errMsg = e.getMessage();
            displayErrorResult(errMsg);
            Trace.out("NODEEEXCEPTION: \n" + errMsg);
        }

        displayVRESStatus(status);

        return 0;
    }

    /**
     * Finds the public method named methodName that takes one String[] and invokes it on a new
     * instance with the full argument array, so args[0] still holds the option. The method's int
     * result is returned unboxed, and every reflection failure returns 2.
     */
    public int processCommandLine(String methodName, String[] args)
    {
	try
	{
	    Class helperClass = Class.forName("oracle.ops.verification.helper.helper11202.CVUHelper11202");
	    Class[] clsArr = new Class[1];
	    // The parameter type is taken from the array itself, so only methods whose single
	    // parameter is String[] can be found.
	    clsArr[0] = args.getClass();
	    Method cmdMethod = helperClass.getMethod(methodName, clsArr);
	    Object [] arglist = new Object[1];
	    arglist[0] = args;
	    Integer retVal = (Integer)cmdMethod.invoke(
			helperClass.newInstance(),	
			arglist);	
	    return(retVal);
	}
	catch (NoSuchMethodException e) 
	{
		displayExecutionError("Method " + methodName + " not found");
		return(2);
	}
	catch (InstantiationException e)
	{
		displayExecutionError("error while instantiating method " +
					methodName);
		return(2);
	}
	catch (ClassNotFoundException e)
	{
		displayExecutionError
			("Class CVUHelper11202 not found");
		return(2);
	}
	catch (IllegalAccessException e)
	{
		displayExecutionError
			("Illegal Access while running method " +
				methodName);
		return(2);
	}
	catch (InvocationTargetException e)
	{
		displayExecutionError
			("error while invoking method " +
				methodName);
		return(2);
	}
    }

    public static void main(String[] args)
    {
	// retVal stays 2 when no method name is resolved, so an invalid option exits with 2.
	int retVal = 2;
	CVUHelper.setupTracing();
	Trace.out("CVUHelper11202 main");

	CVUHelper11202 cvuHelper = new CVUHelper11202();

	// parse commandline arguments
	String methodName = cvuHelper.parseArguments(args);

	if (methodName != null) {
	        retVal = cvuHelper.processCommandLine(methodName, args);
		// Only 2 is treated as an execution error; a command returning 1, as getScanInfo can, is
		// reported as success but exits with 1.
		if (retVal != 2)
		    cvuHelper.displayExecutionSuccess();		    
		else
		    cvuHelper.displayExecutionError(
				"exception returned by method : " +
							args[0]);
	}
	else 
	{
		cvuHelper.displayExecutionError(
				"Invalid commandline argument :" 
							+ (args.length > 0 ? args[0] : ""));
	}
	Trace.out("==== cvuhelper exiting normally.");
	// The process always exits here with retVal as its code.
	System.exit(retVal);
    }
}
