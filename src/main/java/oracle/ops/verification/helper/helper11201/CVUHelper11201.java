/*
 * Runs cluster queries from the command line (network adapters, VIPs, SCAN, CRS user, GNS, ASM)
 * and prints each answer as tagged text through the display helpers inherited from CVUHelper. The
 * constructor maps each flag to a method name with addCommandLineOption; main asks parseArguments
 * for the method name, and processCommandLine finds that public method, which takes a String[], by
 * reflection and calls it on a fresh instance with the full argument array. Each command reports
 * success, warning or error through displaySuccessResult, displayWarningResult or
 * displayErrorResult, and some then call displayVRESStatus with 0, 1 or 2. The command methods
 * return only 0 or 1, so an exit code of 2 comes only from processCommandLine's catch blocks or
 * from main when no command matched.
 */
package oracle.ops.verification.helper.helper11201;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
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
import oracle.ops.mgmt.has.Util;
import oracle.ops.mgmt.has.UtilException;
import oracle.ops.mgmt.has.VIPNotFoundException;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.helper.helper11107.CVUHelper;

/**
 * Each command runs on its own instance, created by reflection in processCommandLine, so no state
 * carries over between commands.
 */
public class CVUHelper11201 extends CVUHelper
{
    /**
     * The third argument of each registration must exactly match the name of a public method
     * taking String[], because processCommandLine looks the method up by that name. The options
     * registered with 2 are exactly those whose method reads args[1]; those registered with 1 read
     * nothing past the flag.
     */
    public CVUHelper11201()
    {
        // for interface config
        addCommandLineOption("-getNetworkInfo", 2,"getNetworkInfo", "Get subnet, interface and classification for given network");

        // VIP exists info
        addCommandLineOption("-vipExists",2, "isVIPExists", "checks that there is at least one VIP configured on the cluster");

        //scan name
        addCommandLineOption("-getscan",1,"getScanInfo", "Gets scan name and IP's");
 
        // gets the crs user
        addCommandLineOption("-getCRSUser", 1, "getCRSUser", "gets the clusterware home user name");

        // gets the gns domain name and vip if any
        addCommandLineOption("-getGNSDomainAndVip",1,"getGNSDomainAndVIP", "gets the gns domain name and vip if any");

        // gets the gns vip and gns resource status 
        addCommandLineOption("-getGNSResourceStatus",2,"getGNSResourceStatus", "gets the gns and GNSVIP resource status on all nodes");

        // gets the name of the scan
        addCommandLineOption("-getScanName",1,"getScanName", "gets the SCAN name");
        addCommandLineOption("-checkASMRunning",2,"checkASMRunning", "check if ASM is running on nodes");
        addCommandLineOption("-getDiskGroupCount",1, "getDiskGroupCount", "get number of diskgroups from crs");
    }

    /**
     * Reads the network number from args[1] and prints the network's adapter names joined by
     * colons, its subnet name, and the fixed class PUB. Every path returns 0, so callers must read
     * the printed result, not the return value, to tell success from failure.
     */
    public int getNetworkInfo(String[] args)
    {
         int rc = 0;
        try
        {

            // Text that is not a number, such as "abc", raises NumberFormatException and is
            // reported as "invalid network number" before any cluster call is made.
            int networkNumber = Integer.parseInt(args[1]);
            NodeAppsFactory naf = NodeAppsFactory.getInstance();
            Trace.out("got nodeapps factor");
            Network nw = naf.getNetwork(networkNumber);
            Subnet subnet = nw.subnet();
            Trace.out("got subnet");
            // we're interested in the PUB type.
            String subnetTypeStr= "PUB";
            List<NetworkAdapter> ifsList = nw.networkAdapters();
            StringBuilder ifStr = new StringBuilder();
            // A null or empty adapter list is not an error; the result still prints, with an empty
            // NET_INTERFACE element.
            if (ifsList == null || ifsList.size() == 0)
            {
                Trace.out("iflist is empty");
                ifStr.append(""); // leave the interface list empty
            }
            else
            {
                Iterator<NetworkAdapter> iter = ifsList.iterator();
                int i = 0;
                while(iter.hasNext())
                {
                    NetworkAdapter na = iter.next();
                    ifStr.append(na.getAdapterName());
                    // The colon goes only between names, because the counter is compared with the
                    // last index. For adapters eth0 and eth1, i is 0 on the first pass, which
                    // appends "eth0:", and 1 on the second, which appends only "eth1", giving
                    // "eth0:eth1".
                    if (i < ifsList.size() - 1)
                        ifStr.append(":");
                    ++i;
                }
                Trace.out("creating non-empty iflist");
            }
            displaySuccessResult("<NET_INTERFACE>" + ifStr.toString() +"</NET_INTERFACE>" +
                                 "<NET_SUBDOMAIN>" + subnet.getName() + "</NET_SUBDOMAIN>" +
                                 "<NET_CLASS>" + subnetTypeStr + "</NET_CLASS>");
            // Only the success path sets the VRES status; the error branches below only display an
            // error with level 2.
            displayVRESStatus(0);
            rc = 0;
        }
        catch (NotExistsException e)
        {
            Trace.out("network resource does not exist");
            displayErrorResult(e.getMessage(), 2);
            rc = 0;
        }
        catch (NumberFormatException e)
        {
           displayErrorResult("invalid network number", 2);
           rc = 0;
        }
        catch (NetworkException e)
        {
            Trace.out("network resource error");
            displayErrorResult(e.getMessage(), 2);
            rc = 0;
        }
        catch (SoftwareModuleException e)
        {
            Trace.out("out of space");
            displayErrorResult(e.getMessage(), 2);
            rc = 0;
        }
        return rc;
    }

    /**
     * Takes the node name from args[1] and asks the nodeapps factory for that node's VIPs, passing
     * null as the second filter. An empty list gives a warning with level 1 and a non-empty one
     * gives success with level 0, but status stays 0 on both paths, so the display call carries
     * the answer.
     */
    public int isVIPExists(String[] args)
    {
        String nodeName = args[1];
        int status = 0;
        Trace.out(2, "Entry");
        try
        {
            NodeAppsFactory naf = NodeAppsFactory.getInstance();
            List<VIP> viplist = naf.getVIPs(nodeName, null);
            if (viplist.size() == 0)
            {
                Trace.out("no vips");
                displayWarningResult("no vips", 1);
            }
            else
            {
                Trace.out("vips found : " + viplist.size());
                status = 0;
                displaySuccessResult("vip's found", 0);
            }
                         
        } catch (SoftwareModuleException e)
        {
            Trace.out("software module exception" + e.getMessage() );
            displayErrorResult("error checking", 2);
        }
        Trace.out(2, "Exit");
        return status;
    }

    /**
     * Prints the single cluster SCAN name inside SCN_NME. Lookup failures are displayed as errors
     * with level 2 and still return 0.
     */
    public int getScanName(String[] args)
    {
        Trace.out(2,"Entry");
        try
        {
            ScanFactory sf = ScanFactory.getInstance();
            Scan scan = sf.getScan();
            displaySuccessResult("<SCN_NME>" + scan.getScanName() + "</SCN_NME>", 0);
            return 0;
        }
        catch(ScanException se)
        {
            displayErrorResult(se.getMessage(), 2);
            return 0;
        }
        catch(SoftwareModuleException sme)
        {
            displayErrorResult(sme.getMessage(), 2);
            return 0;
        }
    }

    /**
     * Prints the number of ASM disk groups the factory reports, wrapped in ASMDG_COUNT.
     */
    public int getDiskGroupCount(String[] args)
    {
        Trace.out(2,"Entry");
        ASMFactory asmfact;
        List<DiskGroup> ldg = null;

        // Every catch below returns at once, so ldg is always assigned by the time the count is
        // printed.
        try
        {
            asmfact = oracle.cluster.asm.ASMFactory.getInstance();
            ldg = asmfact.getDiskGroups();
        }
        catch(ASMException e)
        {
            Trace.out("ASMException occurred when attempting to query list of diskgroups" + e);
            displayErrorResult(e.getMessage(), 2);
            return 0;
        }
        catch(NotExistsException e)
        {
            Trace.out("NotExistsException returned when attempting to query list of diskgroups" + e);
            displayErrorResult(e.getMessage(), 2);
            return 0;
        }
        catch(SoftwareModuleException e)
        {
            Trace.out("SoftwareModuleException returned when attempting to query list of diskgroups" + e);
            displayErrorResult(e.getMessage(), 2);
            return 0;
        }
        Trace.out(2,"Exit");
        // Two disk groups, for example, print "<ASMDG_COUNT>2</ASMDG_COUNT>"; an empty list prints
        // a count of 0.
        displaySuccessResult("<ASMDG_COUNT>" + ldg.size() + "</ASMDG_COUNT>", 0);
        return 0; 
    }


    /**
     * Checks ASM on each node in the comma-separated list from args[1], such as "node1,node2", and
     * prints one ASM_SUCC_NODE or ASM_FAIL_NODE element per node before setting an overall VRES
     * status.
     */
    public int checkASMRunning(String[] args)
    {
        String[]   nodeArray   = args[1].split(",");
        boolean    failNodes   = false;
        boolean    succNodes   = false;
        ASMFactory asmfact     = null;
        ASM        asm         = null;

        try
        {
            // The ASM handle is fetched once for all nodes. If it cannot be obtained, no node is
            // checked and only an error is displayed.
            asmfact = oracle.cluster.asm.ASMFactory.getInstance();
            asm     = asmfact.getASM(); 
        }
        catch (SoftwareModuleException e)
        {
            displayErrorResult(e.getMessage(), 2);
            return 0;
        }
        catch(NotExistsException e)
        {
            displayErrorResult(e.getMessage(), 2);
            return 0;
        }

        for (String nodename: nodeArray)
        {
        
            // Errors are caught per node, so a node that cannot be resolved or queried is marked
            // failed and the loop goes on to the remaining nodes.
            try
            {
                Node node = ServerFactory.getInstance().getNode(nodename);
                if (asm.isRunning(node))
                { 
                    Trace.out(5,"ASM is running on node " + nodename );  
                    succNodes = true; 
                    displaySuccessResult("<ASM_SUCC_NODE>" + nodename + "</ASM_SUCC_NODE>");
                }
                else
                { 
                    Trace.out(5, "ASM is NOT running on node " + nodename);
                    failNodes = true;
                    displayWarningResult("<ASM_FAIL_NODE>" + nodename + "</ASM_FAIL_NODE>");
                }
            }
            catch (ServerException e)
            {
                // A node whose check throws is reported through the error display, while a node
                // where ASM is simply down goes through the warning display; both count as
                // failures for the final status.
                displayErrorResult("<ASM_FAIL_NODE>" + nodename + "</ASM_FAIL_NODE>");
                failNodes = true;
                Trace.out(5, "Error checking if ASM running on node " + nodename + LSEP + e);
            }
            catch (NodeException e)
            {
                displayErrorResult("<ASM_FAIL_NODE>" + nodename + "</ASM_FAIL_NODE>");
                failNodes = true;
                Trace.out(5, "Error checking if ASM running on node " + nodename + LSEP + e);
            }
            catch(SoftwareModuleException e)
            {
                displayErrorResult("<ASM_FAIL_NODE>" + nodename + "</ASM_FAIL_NODE>");
                failNodes = true;
                Trace.out(5, "Error checking if ASM running on node " + nodename + LSEP + e);
            }
        }
        
        // The VRES status is 0 when every node ran ASM, 1 when some did and some did not, and 2
        // when none did. For example, node1 running and node2 stopped gives 1.
        if (succNodes)
        {
            if (failNodes)
            { 
                displayVRESStatus(1);
                return 0;
            }
            else
            {
                displayVRESStatus(0);
                return 0;
            }
        }
        else
        { 
            displayVRESStatus(2);
            return 0; 
        }
    }


    /**
     * For each node in the comma-separated list from args[1], prints whether the GNS and GNS VIP
     * resources are enabled and running, inside one GNS_DETAILS element per node.
     */
    public int getGNSResourceStatus(String[] args)
    {
        GNSFactory    gnsFactory    = null;
        GNS           gns           = null;
        GNSVIP        gnsVIP        = null;

        String[] nodeArray = args[1].split(",");
        // One try block wraps the whole loop, so an exception on any node ends the command: nodes
        // already printed stay printed, the remaining nodes are skipped, and the VRES status 0 is
        // not set.
        try
        {
            Trace.out("getting GNS factory");
            
            gnsFactory = GNSFactory.getInstance();
           
            gns    = gnsFactory.getGNS();
            gnsVIP = gnsFactory.getVIP();
            ServerFactory  sf  = ServerFactory.getInstance();

            for (String nodeName : nodeArray)
            {
                Trace.out("checking node " + nodeName);
                Node node = sf.getNode(nodeName);

                // The four checks per node are independent; the output puts the GNS values first
                // and the VIP values second, in a different order from these calls.
                boolean isGNSVIPEnabled      = gnsVIP.isEnabled(node);
                boolean nodeGNSVIPRunningState = gnsVIP.isRunning(node);

                boolean  isGNSEnabled      = gns.isEnabled(node);
                boolean  nodeGNSRunningState = gns.isRunning(node);
                
                displaySuccessResult("<GNS_DETAILS><GNS_NODE>"   + nodeName + "</GNS_NODE>"  +
                                     "<GNS_ENABLE>"   + isGNSEnabled    + "</GNS_ENABLE>" +
                                     "<GNS_RUN>"      + nodeGNSRunningState   + "</GNS_RUN>"    +
                                     "<VIP_ENABLE>"   + isGNSVIPEnabled     + "</VIP_ENABLE>" +
                                     "<VIP_RUN>"      + nodeGNSVIPRunningState    + "</VIP_RUN>"    +
                                     "</GNS_DETAILS>");

                                    
            }
            displayVRESStatus(0);
        }
        catch (VIPNotFoundException e)
        {
            displayErrorResult(e.getMessage(), 2);
            return 0;
        }
        catch (GNSException e)
        {
            displayErrorResult(e.getMessage(), 2);
            return 0;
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
        catch (ServerException e) 
        {
            displayErrorResult(e.getMessage(), 2);
            return 0;
        }
        catch (NodeException e) 
        {
            displayErrorResult(e.getMessage(), 2);
            return 0;
        }

        return 0;
    }

    /**
     * Prints the GNS subdomain and the GNS VIP taken from the GNS address, inside GNS_DOMAIN_NAME
     * and GNS_VIP_NAME.
     */
    public int getGNSDomainAndVIP(String[] args)
    {
        String domain = null;
        String vip    = null;
        GNSFactory gnsFactory = null;
        GNS           gns           = null;
        // The message bundle is passed to the factory query, which uses it for the subdomain
        // lookup.
        MessageBundle s_msgBundle = MessageBundle.getMessageBundle("Prvf");

        try
        {
            Trace.out("getting GNS factory");
            
            gnsFactory = GNSFactory.getInstance();
           
            gns    = gnsFactory.getGNS();

            //get domain name
            domain = gnsFactory.query(s_msgBundle, new GNSQueryTypes[]{GNSQueryTypes.SUBDOMAIN});

            //get vip -- output is domain/vip or /vip
            String addrString = gns.address().toString();

            // A null address string leaves the VIP empty rather than failing the command.
            if (addrString != null)
            { 
                int addrSlashIndex = addrString.indexOf("/");
                if (addrSlashIndex == 0 )
                {
                    vip = addrString.substring(1);
                }
                else if (addrSlashIndex == -1)
                {
                    vip = addrString;
                }
                else
                { 
                    vip = addrString.substring(0,addrSlashIndex);
                }
            }
            else
            {
                vip = "";
            }
            displaySuccessResult("<GNS_DOMAIN_NAME>" + domain +"</GNS_DOMAIN_NAME>" +
                                 "<GNS_VIP_NAME>"  + vip +    "</GNS_VIP_NAME>",
                                 0);
            Trace.out("domain=" + domain);
            Trace.out("vip="	 +	vip);
        }
        catch (VIPNotFoundException e)
        {
            displayErrorResult(e.getMessage(), 2);
            return 0;
        }
        catch (GNSException e)
        {
            displayErrorResult(e.getMessage(), 2);
            return 0;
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
        
        return 0;
    }

    /**
     * Prints the owner of the clusterware home named by the GI_HOME system property, as plain text
     * with no tags. That property must be set by whatever launches the JVM.
     */
    public int getCRSUser(String[] args)
    {
        // the crs home is passed in as the GI_HOME system property
        String crsHome = System.getProperty("GI_HOME");
        try
        {
            Util hasUtil = new Util();
            displaySuccessResult(hasUtil.getOracleUser(crsHome, null), 0);
        }
        catch(UtilException e)
        {
            Trace.out("Couldn't get oracle user");
            displayErrorResult(e.getMessage(), 2);
            return 0;
        }

        return 0;
    }

    /**
     * Prints one SCN_DETAILS element per distinct user-assigned SCAN name, with the address,
     * listener name and port, run states and running node, then a SCN_COUNT of the distinct names.
     * Returns 1 if the VIP list cannot be fetched or any VIP fails, and 0 otherwise.
     */
    public int getScanInfo(String[] args)
    {
        ScanVIP      svip;
        List<ScanVIP> svipList;
        MessageBundle s_msgBundle  = MessageBundle.getMessageBundle("Prvf");
        String        m_localName = null;

        String errMsg          = s_msgBundle.getMessage("5054",true);
        String warnMsg         = null;
        String cause           = null;
        String action          = null;
        String scanAddress     = null;
        String scanName        = null;
        String scanUserAssignedName     = null;
        String lsnrName        = null;
        String runNode         = null;
        String exceptionMsg    = null;
        ScanListener scanLsnr  = null;
        boolean      vipRun    = false;
        boolean      lsnrRun   = false;
        int status             = 0;
        int          port      = 0;
        List<String> scanVIPRunningNodes = new ArrayList<String>();

        // If the SCAN VIP list cannot be fetched, the command stops here with message 5054 plus
        // the exception text and returns 1 without setting a VRES status.
        try
        {
            ScanFactory  sf     = ScanFactory.getInstance();
            svipList            = sf.getScanVIPs();
            if (Trace.isLevelEnabled(1))
                Trace.out("Number SCAN VIP's found: " + svipList.size());
        }
        catch (SoftwareModuleException sme)
        {
            errMsg +=  LSEP + sme.getMessage();
            Trace.out("SOFTWAREMODULEEXCEPTION: \n" + sme.getMessage());
            displayErrorResult(errMsg, 2);
            return 1;
        }
        catch (NotExistsException nee)
        {
            errMsg +=  LSEP + nee.getMessage();
            Trace.out("NOTEXISTSEXCEPTION: \n" + nee.getMessage());
            displayErrorResult(errMsg, 2);
            return 1;
        }

        // These flags make the ScanVIPException, NotExistsException and CRSException branches
        // display their error only the first time. ScanException, SoftwareModuleException and
        // NodeException are displayed every time they occur.
        boolean scanNameErr = false;
        boolean scanLsnrErr = false;
        boolean scanErr     = false;
        boolean lsnrNameErr = false;
        List<String> scanNameList = new ArrayList<String>(); // scan names already reported
        // From here on, the base message for failures inside the loop is 5059.
        errMsg = s_msgBundle.getMessage("5059", true);

        for(ScanVIP s_svip : svipList)
        {
            svip    = s_svip;
            // These are reset for each VIP so that values from the previous VIP are not reported,
            // and so that the SoftwareModuleException branch can tell which run-state query had
            // been reached.
            vipRun  = false;
            lsnrRun = false;
            runNode = "unknown";

            try
            {
                scanName = svip.getScanName();
                if (Trace.isLevelEnabled(5))
                    Trace.out("GOT NAME: " + scanName + "\n");

                scanUserAssignedName = svip.getUserAssignedName();
                if (Trace.isLevelEnabled(5))
                    Trace.out("GOT ASSIGNED NAME: " + scanUserAssignedName +"\n");

                scanAddress = svip.address().toString();
                if (Trace.isLevelEnabled(5))
                    Trace.out("GOT SCAN address: " + scanAddress + "\n");

                scanLsnr    = svip.listener();
                if (Trace.isLevelEnabled(1))
                    Trace.out("GOT LSNR \n");

                scanLsnr.scan();
                if (Trace.isLevelEnabled(1))
                    Trace.out("GOT SCAN \n");

                lsnrName = scanLsnr.getUserAssignedName();
                if (Trace.isLevelEnabled(1))
                    Trace.out("GOT LSNRNAME \n");

                // Both run states are read before the CRS resource is queried, so a failure after
                // this point leaves vipRun and lsnrRun set and selects the message in the
                // SoftwareModuleException branch.
                vipRun  = svip.isRunning();
                if (Trace.isLevelEnabled(1))
                    Trace.out("GOT VIP RUN STATE \n");

                lsnrRun = scanLsnr.isRunning();
                if (Trace.isLevelEnabled(1))
                    Trace.out("GOT LSNR RUN STATE \n");


                // The running node is looked up only when both the VIP and its listener are
                // running; otherwise RUN_NODE stays "unknown". When CRS lists several running
                // nodes, the first one is reported.
                if (vipRun && lsnrRun)
                {
                    CRSResource  crsRes     = scanLsnr.crsResource();
                    if (Trace.isLevelEnabled(1))
                        Trace.out("GOT CRS RESOURCE \n");

                    List<Node>   runNodes   = crsRes.fetchRunningNodes() ;
                    if (Trace.isLevelEnabled(1))
                        Trace.out("GOT RUN NODES \n");
                    if (!runNodes.isEmpty())
                    {
                        runNode = runNodes.get(0).getName();
                        if (!scanVIPRunningNodes.contains(runNode))
                            scanVIPRunningNodes.add(runNode);
                    }
                }
                          
                port = scanLsnr.getPort();
                if (Trace.isLevelEnabled(1))
                    Trace.out("GOT PORT \n"); 
                // Output is deduplicated by user-assigned name after all queries for this VIP have
                // run, so a second VIP with the same name is still queried and can still set
                // status to 1, but it prints nothing. Two VIPs both named scan1 give one
                // SCN_DETAILS element and SCN_COUNT 1.
                if (!scanNameList.contains(scanUserAssignedName))
                {
                    scanNameList.add(scanUserAssignedName);
                    displaySuccessResult("<SCN_DETAILS><SCN_NME>"   + scanName  + "</SCN_NME>"  +
                                         "<USR_ASGN_NAME>"   + scanUserAssignedName + "</USR_ASGN_NAME>" +
                                         "<SCN_ADDR>"   + scanAddress   + "</SCN_ADDR>"   +
                                         "<RUN_NODE>"   + runNode       + "</RUN_NODE>"   +
                                         "<LSNR_NME>"   + lsnrName      + "</LSNR_NME>"   +
                                         "<LSNR_PORT>"  + port          + "</LSNR_PORT>"  +
                                         "<VIP_RUN>"    + vipRun        + "</VIP_RUN>"    +
                                         "<LSNR_RUN>"   + lsnrRun       + "</LSNR_RUN>"   +
                                         "</SCN_DETAILS>");
                }

            }
            catch(ScanVIPException sve)
            {
                // Any exception for a VIP skips the rest of that VIP, including its output, and
                // makes the whole command return 1.
                status = 1;
                Trace.out("ScanVIPEXCEPTION: \n" + sve.getMessage());
                if (!scanNameErr)
                    displayErrorResult(errMsg + LSEP + sve.getMessage());

                scanNameErr = true;
                Trace.out("ScanVIPEXCEPTION: \n" + sve.getMessage());
            }
            catch(NotExistsException nee)
            {
                status = 1;

                if (!scanLsnrErr)
                    displayErrorResult(errMsg + LSEP + nee.getMessage());

                scanLsnrErr  = true;
                Trace.out("NOTEXISTSEXCEPTION: \n" + nee.getMessage());
            }
            catch(ScanException se)
            {
                status = 1;
                displayErrorResult(errMsg + LSEP + se.getMessage());
                Trace.out("SCANEEXCEPTION: \n" + se.getMessage());
            }
            catch(CRSException crse)
            {
                status = 1;
                // The listener failure message 5056 is filled with the listener name last read
                // into lsnrName.
                errMsg = s_msgBundle.getMessage("5056", true, new String[] { lsnrName } );
                errMsg = errMsg + LSEP + crse.getMessage();

                if (!scanErr)
                    displayErrorResult(errMsg);

                scanErr     = true;
                Trace.out("CRSEEXCEPTION: \n" + errMsg);

            }
            catch(SoftwareModuleException sme)
            {
                // The message depends on how far the queries got: both run states false gives 5062
                // with the SCAN and listener names, only the VIP false gives 5061, and only the
                // listener false gives 5056. When both are true, none of the three applies and the
                // current errMsg is used with the exception text appended.
                status = 1;
                if (!vipRun && !lsnrRun)
                    errMsg = s_msgBundle.getMessage("5062", true, new String[] {scanName, lsnrName});

                else if (!vipRun)
                    errMsg = s_msgBundle.getMessage("5061", true, new String[] {scanName});

                else if (!lsnrRun)
                    errMsg = s_msgBundle.getMessage("5056", true, new String[] {lsnrName});

                errMsg +=  LSEP + sme.getMessage();
                displayErrorResult(errMsg);

                Trace.out("SOFTWAREMODULEEEXCEPTION: \n" + errMsg);

            }
            catch(NodeException ne)
            {
                status = 1;
                errMsg = s_msgBundle.getMessage("5060",true);
                errMsg +=  LSEP +ne.getMessage();
                displayErrorResult(errMsg);
                Trace.out("NODEEEXCEPTION: \n" + errMsg);
            }
        }

        // report the number of distinct scan names found
        if (scanNameList.size() > 0)
            System.out.println("<SCN_COUNT>" + scanNameList.size() +"</SCN_COUNT>");

        // With an empty VIP list, status stays 0 and no SCN_COUNT line is printed.
        displayVRESStatus(status);
        return status;
    }

    /**
     * processCommandLine is used to invoke method from command line using reflection.
     */
    public int processCommandLine(String methodName, String[] args)
    {
        // Loads this class by name, finds the public method whose only parameter is a String[],
        // and calls it on a new instance. The new instance runs the constructor again and gets the
        // complete array, so args[0] is the flag and args[1] the first value.
        try
        {
            Class helperClass  = Class.forName("oracle.ops.verification.helper.helper11201.CVUHelper11201");
            Class[] clsArr     = new Class[1];
            clsArr[0]          = args.getClass();
            Method cmdMethod   = helperClass.getMethod(methodName, clsArr);
            Object[] arglist   = new Object[1];
            arglist[0]         = args;
            // The int returned by the command comes back boxed as an Integer and is unboxed here,
            // so command methods must keep an int return type.
            Integer retVal     = (Integer)cmdMethod.invoke((helperClass.newInstance()), arglist);
            return retVal.intValue();
        }
        catch (NoSuchMethodException e)
        {
            displayExecutionError("Method " + methodName + " not found");
            return 2;
        }
        catch (InstantiationException e)
        {
            displayExecutionError("error while instantiating method " + methodName);
            return 2;
        }
        catch (ClassNotFoundException e)
        {
            displayExecutionError("Class CVUHelper11201 not found");
            return 2;
        }
        catch (IllegalAccessException   e)
        {
            displayExecutionError("Illegal Access while running method " + methodName);
            return 2;
        }
        catch (InvocationTargetException e)
        {
            displayExecutionError("error while invoking method " + methodName);
            return 2;
        }
    }

    public static void main(String[] args)
    {
        // Starts at 2, so when parseArguments matches no command, the process exits with 2.
        int retVal = 2;
        setupTracing();
        Trace.out("CVUHelper11201 main");
        CVUHelper11201 cvuHelper = new CVUHelper11201();

        // A null here means the option did not match any registered command.
        String methodName = cvuHelper.parseArguments(args);
        if (methodName != null)
        {
            retVal = cvuHelper.processCommandLine(methodName, args);
            // Only 2 counts as an execution failure; 0, and 1 from getScanInfo, both count as
            // success. The command's own error output is separate from this result.
            if (retVal != 2)
                cvuHelper.displayExecutionSuccess();
            else
                cvuHelper.displayExecutionError("exception returned by method : " + args[0]);
        }
        else
        {
            // Checks the length first, so running with no arguments reports an empty option
            // instead of failing on args[0].
            cvuHelper.displayExecutionError("Invalid commandline argument :" + (args.length > 0 ? args[0] : ""));
        }
        Trace.out("==== cvuhelper exiting normally.");
        // The exit code is the command's return value, or 2 for a reflection failure or an unknown
        // option.
        System.exit(retVal);
    }
}
