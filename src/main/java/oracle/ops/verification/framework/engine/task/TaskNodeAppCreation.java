/*
 * Checks whether the cluster node applications (vip, ons, gsd and the net1 network) exist and are
 * online on each node, then prints per-node tables and fills result sets. performTask narrows the
 * input list to nodes with CRS installed, and performCommonTask reads the active CRS version. When
 * VerificationUtil.isVersionPost accepts that version against "11.2", performTBNodeAppsCheck runs
 * crsctl stat res on the local node and records per-node states in TaskNACData vectors. Otherwise
 * an agile node list is built, and for VIP, ONS and GSD in turn checkNodeApp and analyzeResult run
 * crs_stat in batches to fill a node-to-status hashtable, which updateResult and reportResult turn
 * into results. determineCRSVersion must run before getResourceNames, because m_isVersionTB picks
 * which lists that method builds, and m_statCmd and m_vAgileNodes must be set before checkNodeApp.
 */
package oracle.ops.verification.framework.engine.task;

import java.net.UnknownHostException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import oracle.ops.mgmt.operation.ha.HALiterals;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.command.VerificationCommand;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.NodelistNotFoundException;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Status codes passed to ResultSet.addResult and Result.setStatus are plain ints: reportResult
 * treats 1 as online and passed and treats 3 or 4 as not existing, and updateResult uses 4 instead
 * of 3 for optional applications.
 */
public class TaskNodeAppCreation extends Task implements HALiterals
{
  /**
   * Nodes with CRS installed. performTask fills this, setNodesWithCRS can preset it for direct
   * calls of performCommonTask, and null makes performCommonTask return false. getResourceNames
   * and performAppCheck also read it, for vip names and for marking all nodes when no resource
   * names could be built.
   */
  private String []m_arrNodesWithCRS;
  /**
   * The crs_stat command used by checkNodeApp, set in performCommonTask before any check runs.
   * performTBNodeAppsCheck declares a local variable of the same name, so this field never holds
   * the crsctl command.
   */
  private String m_statCmd;
  /**
   * Nodes still used to run crs_stat: either only the local host, or the user-equivalent static
   * node list. checkNodeApp drops a node from it when that node's output gives no usable status.
   */
  private Vector m_vAgileNodes;
  /**
   * Set only by determineCRSVersion and never reset. It selects the crsctl path in
   * performCommonTask, the list building in getResourceNames, and which result set getResultSet
   * returns.
   */
  private boolean m_isVersionTB = false; 
  /**
   * When true, the crsctl path builds vip names from the given node list and applies offline and
   * not-existing marks to all nodes with CRS; when false, the two node sets are swapped.
   */
  private boolean m_deletedResource = false;  
  public static final String NODEAPP_VIP = "vip";
  public static final String NODEAPP_ONS = "ons";
  public static final String NODEAPP_GSD = "gsd";
  /**
   * Matched with endsWith against full resource names, so it holds the network name rather than a
   * bare suffix.
   */
  public static final String NODEAPP_NETWORK = "net1.network";
  /**
   * Passed to getResourceNames on the crsctl path, where the application name is not consulted.
   */
  public static final String NODEAPP_ALL = "all";
  
  /**
   * One crsctl stat res filter per resource kind (vip, ons, network, gsd). Each filter is run as a
   * separate command, and its quotes reach the command text preceded by a backslash.
   */
  String m_resourceFilterArr[] = {" -w \\\"TYPE = ora.cluster_vip_net1.type\\\"",
                                  " -w \\\"TYPE = ora.ons.type\\\"",
                                  " -w \\\"NAME = ora.net1.network\\\"",
                                  " -w \\\"TYPE = ora.gsd.type\\\""};

  // Static Constants for exit status.
  public static final int RC_UNKNOWN = -1; // Status cannot be determined
  /**
   * In checkNodeApp only RC_EXIST, RC_ONLINE and RC_NOTEXIST resolve a resource; RC_UNKNOWN and
   * RC_NOCRSD cause the node that ran the command to be dropped from the agile list.
   */
  public static final int RC_EXIST = 0; // Application exists
  public static final int RC_ONLINE = 1; // Application online
  public static final int RC_NOTEXIST = 210; // Application does not exist
  public static final int RC_NOCRSD = 184; // CRS is not running
  
  // CRS error message text constants
  private static final String ERRTXT_184    = "CRS-0184";
  /**
   * Error codes matched in command output: analyzeResult checks 0184, 0202 and 0210 with
   * startsWith, and performTBNodeAppsCheck checks 4535 and 4000 with indexOf.
   */
  private static final String ERRTXT_202    = "CRS-0202";
  private static final String ERRTXT_210    = "CRS-0210";
  private static final String ERRTXT_4535   = "CRS-4535";
  private static final String ERRTXT_4000   = "CRS-4000";
  private static final String ERRTXT_2613   = "CRS-2613";
  private static final String ERRTXT_4655   = "CRS-4655";

  //text constants
  private static final String NAMETXT = "NAME=";
  /**
   * Prefixes of the output lines that carry a resource name and its state; the text after the
   * prefix is taken as the value.
   */
  private static final String STATETXT = "STATE=";
  /**
   * Searched with indexOf, so a state counts as online if ONLINE occurs anywhere in it. OFFLINE
   * does not contain ONLINE, so the two never collide.
   */
  private static final String ONLINETXT = "ONLINE";
  private static final String OFFLINETXT = "OFFLINE";
  /**
   * Resource names are built as ora.<node>.<app>, for example ora.node1.vip.
   */
  private static final String RES_PREFIX = "ora.";

  /**
   * Character budget for one crs_stat command in checkNodeApp. The command path length is
   * subtracted from it, and the remainder is filled with resource names.
   */
  private static final int MAX_CMD_LEN = 180;
  
  /**
   * Critical node-app result set for the crsctl path. It is created in the constructor and filled
   * from the vip and network data by prepareCritialNodeAppResultSet; getResultSet returns it in
   * that mode.
   */
  ResultSet m_nodeAppCriticalRS;

  /**
   * Node-name-to-Integer status tables for the crs_stat path, one per application, rebuilt by
   * createHashStatus before each performAppCheck call.
   */
  private Hashtable m_vipHash;
  private Hashtable m_onsHash;
  private Hashtable m_gsdHash;
  /**
   * Resource name recorded by updateResult when a node's status is neither exist, online nor
   * not-exist.
   */
  private static final String UNKNOWN_RESOURCE_NAME = "UNKNOWN";
  /**
   * Per-node status records for the crsctl path. They stay null until getResourceNames runs with
   * m_isVersionTB set, which recreates all four with RC_UNKNOWN entries.
   */
  private Vector<TaskNACData> m_vipData = null;
  private Vector<TaskNACData> m_gsdData = null;
  private Vector<TaskNACData> m_netData = null;
  private Vector<TaskNACData> m_onsData = null;
  /**
   * Line separator used in messages and both to join collected command output and to split it
   * again in performTBNodeAppsCheck.
   */
  String LSEP = System.getProperty("line.separator");
  /**
   * Public class constructor
   */
  public TaskNodeAppCreation(String[] nodeList)
  {
    // Delegates with no multi-task handler and CONTINUE as the completion action.
    this(nodeList, null, CONTINUE);
  }

  /**
   * Public class constructor
   */
  public TaskNodeAppCreation(String[] nodeList,
                             MultiTaskHandler multiTaskHandler)
  {
    this(nodeList, multiTaskHandler, CONTINUE);
  }

  /**
   * Public class constructor
   */
  public TaskNodeAppCreation(String[] nodeList,
                             MultiTaskHandler multiTaskHandler,
                             int actionOnCompletion)
  {
    super(nodeList, multiTaskHandler, actionOnCompletion);
    // Created here so getResultSet has a non-null set to return on the crsctl path even before a
    // check runs.
    m_nodeAppCriticalRS = new ResultSet();
  }
  /**
   * Overwritten by performTask, so it only matters when performCommonTask is called directly.
   */
  public void setNodesWithCRS(String[] nodesWithCRS)
  {
    m_arrNodesWithCRS = nodesWithCRS;
  }
  /**
   * Must be set before performCommonTask, because getResourceNames and the node vector in
   * performTBNodeAppsCheck both read it.
   */
  public void setDeletedResource(boolean newVal)
  {
    m_deletedResource = newVal;
  }
  /**
   * Prints the task heading, narrows m_nodeList to nodes with CRS installed, and runs the common
   * check with results uploaded. When no node has CRS it returns false and gives the whole input
   * list status 2.
   */
  public boolean performTask()
  {
    boolean taskRes = true;

    Trace.out("Performing NodeApp Creation Verification Task... ");
    ReportUtil.sureprintln(LSEP + s_msgBundle.getMessage("4550", false));
    ReportUtil.sureblankln();
    
    // need to find the nodes with CRS installed and use that nodelist instead
    // of given nodelist
    m_arrNodesWithCRS = VerificationUtil.getNodesWithCRSInstall(m_nodeList,
                                                                m_resultSet);
    // m_resultSet is passed to getNodesWithCRSInstall; null here means no input node has CRS.
    if (m_arrNodesWithCRS == null)
    {
      // none of the nodes in the input nodelist have CRS installed.
      m_resultSet.addResult(m_nodeList, 2);
      Trace.out("==== CRS is not installed on any node.");
      return false;
    }
    else
    {
      Trace.out("==== Nodes with CRS installed is: "
                + m_arrNodesWithCRS.length);
    }
    
    // uploadRes is true, so the per-application results are merged into m_resultSet.
    return performCommonTask(m_arrNodesWithCRS, true);
  }

  /**
   * @return true if the check was successful
   */
    public boolean performCommonTask(String nodeList[], boolean uploadRes)
    {
    // check again, to be sure
    if (m_arrNodesWithCRS == null)
    {
      // Reached when performCommonTask is called without performTask or setNodesWithCRS; nothing
      // is recorded in m_resultSet.
      Trace.out("No nodes with CRS installed identified.");
      return false;
    }

    /* Determine CRSVersion */
    if (!determineCRSVersion(nodeList))
    {
      // determineCRSVersion has already printed the error and marked nodeList with status 2.
      return false;
    }
    
    if (m_isVersionTB)
    {
      // m_isVersionTB was set just above by determineCRSVersion, so each call chooses the crsctl
      // branch from the active version.
      return performTBNodeAppsCheck(nodeList, uploadRes);
    }
    else
    {
      // figure out what node list to use
      if (VerificationUtil.isLocalNodeOperation())
      {
        // create agile list from the local host
        try
        {
          // For a local-node operation the agile list holds only the local host, so every crs_stat
          // command runs there.
          String localHost = VerificationUtil.getLocalHost();
  
          // create m_vAgileNodes
          m_vAgileNodes = new Vector(1);
          m_vAgileNodes.add(localHost);
        }
        catch (UnknownHostException uhe)
        {
          // Without a local host name no command can be placed, so the whole input list gets
          // status 2 and error 0002.
          m_resultSet.addResult(m_nodeList, 2);
          ErrorDescription errorDesc = new ErrorDescription("0002", s_msgBundle);
          m_resultSet.addErrorDescription(errorDesc);
          Trace.out("==== Could not get the local host name .");
          Trace.out(uhe);
          ReportUtil.printError(s_msgBundle.getMessage("0002", false));
          return false;
        }
      }
      else
      {
        // create agile list; create from static nodelist
        try
        {
          // Otherwise the agile list is the static node list reduced to nodes reachable with user
          // equivalence. The order of that array decides which node gets the first command batch
          // in checkNodeApp.
          String[] nodes = VerificationUtil.getUserEquivalentNodes(VerificationUtil.getStaticNodelist());

          // create m_vAgileNodes
          m_vAgileNodes = new Vector(nodes.length);
          for (int k = 0; k < nodes.length; k++)
          {
            m_vAgileNodes.add(nodes[k]);
          }
        }
        catch (NodelistNotFoundException e)
        {
          m_resultSet.addResult(m_nodeList, 2);
          ErrorDescription errorDesc = 
                                     new ErrorDescription("0001", s_msgBundle);
          m_resultSet.addErrorDescription(errorDesc);
          Trace.out("==== Could not get the static nodelist.");
          Trace.out(e);
          ReportUtil.printError(s_msgBundle.getMessage("0001", false));
          return false;
        }
      }
  
      if (Trace.isLevelEnabled(1))
      {
        Trace.out("\nAgileNode list: " + VerificationUtil.strArr2List(nodeList)
                  + "\n");
      }
      // finished creating 'm_vAgileNodes', now get m_statCmd
      String crsHome = VerificationUtil.getCRSHome();
      // Set before any performAppCheck call because checkNodeApp starts every command from it. The
      // trailing space separates it from the first resource name: with FSEP "/" and home /crs it
      // reads "/crs/bin/crs_stat ".
      m_statCmd = crsHome + FSEP + "bin" + FSEP + "crs_stat ";
  
      // check 'vip'
      ResultSet vipResultSet = new ResultSet();
      // Every node starts as RC_UNKNOWN, so a node whose resource is never resolved is reported as
      // unknown by updateResult.
      m_vipHash = new Hashtable(nodeList.length);
      createHashStatus(nodeList, m_vipHash);
      if (Trace.isLevelEnabled(1))
      {
        Trace.out("\n\n*** ABOUT TO DO VIP APP CHECK ***\n\n");
      }
      // VIP is the required check (optional false). ONS and GSD below pass true, which gives their
      // missing or offline resources status 4 and shows them as IGNORED.
      performAppCheck("VIP", NODEAPP_VIP, m_vipHash, vipResultSet, false,
                      nodeList);
  
      // check 'ons'
      ResultSet onsResultSet = new ResultSet();
      m_onsHash = new Hashtable(nodeList.length);
      createHashStatus(nodeList, m_onsHash);
      if (Trace.isLevelEnabled(1))
      {
        Trace.out("\n\n*** ABOUT TO DO ONS APP CHECK ***\n\n");
      }
      performAppCheck("ONS", NODEAPP_ONS, m_onsHash, onsResultSet, true,
                      nodeList);
  
      // check 'gsd'
      ResultSet gsdResultSet = new ResultSet();
      m_gsdHash = new Hashtable(nodeList.length);
      createHashStatus(nodeList, m_gsdHash);
      if (Trace.isLevelEnabled(1))
      {
        Trace.out("\n\n*** ABOUT TO DO GSD APP CHECK ***\n\n");
      }
      performAppCheck("GSD", NODEAPP_GSD, m_gsdHash, gsdResultSet, true,
                      nodeList);
  
      // prepare the result set
      if (uploadRes)
      {
        // Only the VIP results go into m_resultSet; the ONS and GSD sets are only printed by
        // reportResult.
        m_resultSet.uploadResultSet(vipResultSet);
      }
      // Also counts any results already held in m_resultSet before this check.
      return m_resultSet.allSuccess();
    }
  }
  /**
   * Checks vip, ons, gsd and network on newer CRS by running crsctl stat res once per filter on
   * the local node and joining the outputs. It reads the state of each expected resource into the
   * TaskNACData vectors and marks resources never found as RC_NOTEXIST. It then builds
   * m_nodeAppCriticalRS from vip and network, prints all four tables, and returns whether every
   * critical result succeeded.
   */
  boolean performTBNodeAppsCheck(String nodeList[], boolean uploadRes)
  {
    VerificationCommand cmdArray[] = new VerificationCommand[1];
    Vector<String> resVector = new Vector<String>();
    // Starts with every expected resource and loses each one whose state line is parsed; whatever
    // remains is marked RC_NOTEXIST at the end.
    Vector<String> resVectorCopy = new Vector<String>();
    Vector<String> nodeVector = new Vector<String>();
    /* create the list of resources to be checked */
    String resList[] = getResourceNames(nodeList, NODEAPP_ALL);
    for (int i = 0;i < resList.length ;i++ )
    {
      Trace.out("adding resource :" + resList[i]);
      resVector.add(resList[i]);
      resVectorCopy.add(resList[i]);
    }

    // nodeVector supplies the nodes for ons, gsd and network marks and for error messages.
    // getResourceNames makes the opposite choice, using the given list when m_deletedResource is
    // set and m_arrNodesWithCRS otherwise. updateResourceStatus only touches records whose node
    // name matches, so a node present in just one of the two sets gets no mark.
    if (m_deletedResource)
    {
      // resources were deleted: check all nodes on which CRS is installed
      for (int i = 0;i < m_arrNodesWithCRS.length ;i++ )
      {
        nodeVector.add(m_arrNodesWithCRS[i]);
      }
    }
    else
    {
      // check only the nodes of the given node list
      for (int i = 0;i < nodeList.length ;i++ )
      {
        nodeVector.add(nodeList[i]);
      }
    }
    
    String crsHome = VerificationUtil.getCRSHome();
    // Local to this method. The filter already starts with a space, so the command reads crsctl
    // stat res followed by two spaces and the -w filter.
    String m_statCmd = crsHome + FSEP + "bin" + FSEP + "crsctl stat res";
    
    String env[] = null;
    /* Execute the remote CRS command*/
    String m_localNode = null;
    try
    {
      // If the name cannot be resolved, m_localNode stays null and is still used below as the
      // execution node and as the output key.
      m_localNode = VerificationUtil.getLocalHost();
    }
    catch(java.net.UnknownHostException uke)
    {
      Trace.out("uke while trying to get local host name");
    }
    
    String output = null;
    /* call crsctl stat res on the local node with each of the filters
     * (vip, ons, network and gsd) and collect the output
     */
    for ( String filter: m_resourceFilterArr)
    {
      // Each filter is a separate remote run. A failed run only prints an error, so resources
      // found only by that filter stay in resVectorCopy and end up as RC_NOTEXIST.
      ResultSet locRS = new ResultSet();
      String arg[] = new String[3];
      arg[0] ="-rungencmd";
      arg[1] = m_statCmd;
      arg[2] = filter;
      String stCmd1 = m_statCmd + " " + filter;
      Trace.out("Command to runExeWithOutput is --> " + stCmd1);
      GlobalExecution gex = new GlobalExecution();

      Hashtable crsCheckOutput = gex.runExeWithOutput(new String[] {m_localNode},
                                                      stCmd1, locRS);
      // Status 1 on the local node's Result is taken as a successful run.
      locRS.setStatus();
      Result result = locRS.getResult(m_localNode);
      boolean cornerErrCondn = false;
      String etOutput = (String)crsCheckOutput.get(m_localNode);
      String fvr =VerificationUtil.fetchVerificationResult(etOutput);
      String valErr = VerificationUtil.fetchVerificationValue(etOutput);
      // A run can succeed yet still be treated as failed: a verification result of "1" with a
      // value present sets cornerErrCondn and sends it to the error branch.
      if ((etOutput != null) && (fvr != null) && (valErr != null))
      {
        int vRes = Integer.parseInt(fvr);
        if (vRes == 1)
        {
           cornerErrCondn = true;
        }
      }
      if (cornerErrCondn || (1 != result.getStatus()) )
      {
        Trace.out("couldn't execute 'crsctl stat res' command on local node");
        Trace.out("Enter check for CRS-4535 and CRS-4000");
        String message = "";
        String execTaskOut  = (String)crsCheckOutput.get(m_localNode);
        Trace.out("exectask Output is:'" + execTaskOut + "'");

        String errMesg = null;
        boolean crsStackError  = false;
        // CRS-4535 or CRS-4000 in the returned value gives message 4578, naming every node in
        // nodeVector followed by the CRS text. Any other failure gives 5303, naming the command
        // and the local node.
        if ((valErr != null) && 
            ((valErr.indexOf(ERRTXT_4535) != -1) ||
             ((valErr.indexOf(ERRTXT_4000) != -1))))
        {
           crsStackError = true;
           if (message =="")
           {
              message = valErr;
           }
           else
           {
              message = message + LSEP + valErr;
           }
        }
        if (crsStackError)
        {
          Trace.out("CRS- error message" + message);
          String [] nodeArray = nodeVector.toArray(new String[0]);
          errMesg = s_msgBundle.getMessage("4578", true, nodeArray) + LSEP + message;
        }
        else
        {
           errMesg = s_msgBundle.getMessage("5303", true, 
                                          new String[] {stCmd1, m_localNode});
           if (message.length() > 0)
           {
             errMesg = errMesg + LSEP + message;
           }
        }
          ReportUtil.printError(errMesg);
      }
      else
      {
        String execTaskOut  = (String)crsCheckOutput.get(m_localNode);
        // Each successful output is appended and followed by LSEP, so the outputs from all filters
        // are parsed as one list of lines.
        String cmdOut = VerificationUtil.fetchVerificationValue(execTaskOut);
        if ( cmdOut != null && cmdOut.length() > 0)
        {
          // add this output for processing
          if (output == null)
          {
            output = cmdOut + LSEP;
          }
          else
          {
            output = output + cmdOut + LSEP;
          }
        }
      }
    }
    // now process the output got from crsctl stat res command
    boolean outputReceived = true;
    if ( (output == null) || (output.length() == 0) )
    {
      outputReceived = false;
    }
    // An empty or missing combined output leaves every resource in resVectorCopy, so all of them
    // are marked RC_NOTEXIST below.
    if (outputReceived)
    {
      String outlist[] = VerificationUtil.getTokensAsArray(output, LSEP);
      for (int i=0; i <outlist.length; i++)
      {
        // Each NAME= line is compared, ignoring case, with every expected resource; names not in
        // the list are passed over.
        if (outlist[i].startsWith(NAMETXT))
        {
          Trace.out("found NAME=" + outlist[i]);
          String resName = outlist[i].substring(NAMETXT.length());
          Iterator<String>  resI = resVector.iterator();
          while(resI.hasNext())
          {
            String resource = resI.next();
            if (resName.equalsIgnoreCase(resource))
            {
              Trace.out(" found resource " + resource);
              // The state is read from the line three after NAME=. Because i is the outer loop
              // index, the lines in between are skipped by the outer scan. With NAME= at index 10,
              // index 13 must start with STATE= or error 4579 is raised.
              i = i + 3;
              if ( ((i < outlist.length)) && (outlist[i].startsWith(STATETXT)) )

              {
                String stateText = outlist[i].substring(STATETXT.length());
                // The state text is split on commas into one piece per node: "ONLINE on n1,OFFLINE
                // on n2" gives "ONLINE on n1" and "OFFLINE on n2".
                String stateArr[] = stateText.split(",");
                // A vip record is found by resource name (node name null), so one vip resource
                // updates only its own node's record. It counts as online if ONLINE occurs
                // anywhere in the state text.
                if (resource.endsWith(NODEAPP_VIP))
                {
                  int nodeNameBegin = resource.indexOf('.');
                  int nodeNameEnd = resource.indexOf('.', nodeNameBegin);
                  String nodeName = resource.substring(nodeNameBegin, nodeNameEnd);
                  if (-1 != (stateText.indexOf(ONLINETXT)))
                  {
                    updateResourceStatus(m_vipData, resource, RC_ONLINE, null);
                  }
                  else
                  {
                    updateResourceStatus(m_vipData, resource, RC_EXIST,null);

                  }
                }
                else if (resource.endsWith(NODEAPP_ONS) ||
                         resource.endsWith(NODEAPP_GSD) ||
                         resource.endsWith(NODEAPP_NETWORK))
                {
                  // 0 for ons, 1 for gsd, 2 for network; the value picks which data vector the
                  // switches below update.
                  int resourceKind = 0;
                  if (resource.endsWith(NODEAPP_GSD))
                  {
                    resourceKind = 1;
                  }
                  if (resource.endsWith(NODEAPP_NETWORK))
                  {
                    resourceKind = 2;
                  }
                  for (int j=0; j < stateArr.length; j++)
                  {
                    Trace.out("state line is :" + stateArr[j]);
                    // The trimmed piece is split on single spaces and its third word is taken as
                    // the node name, so "ONLINE on n1" gives n1.
                    String  stateArrSplit [] = stateArr[j].trim().split(" ");
                    // if there is no nodeName  and resource is offline
                    // then resource is offline on all the nodes
                    String nodeName;
                    // A lone word containing OFFLINE, with no node name, means offline everywhere,
                    // so every node in nodeVector is marked RC_EXIST. updateResourceStatus keeps
                    // any node already marked online.
                    if( (stateArrSplit.length == 1) &&
                        (stateArr[j].indexOf(OFFLINETXT) != -1) )
                    {
                        Trace.out("resource " + resource + "is offline on all nodes");
                        /* mark this resource offline on all nodes */
                        switch (resourceKind)
                        {
                         case 0: 
                          for(String nodeNameI: nodeVector)
                          {
                            updateResourceStatus(m_onsData, resource, RC_EXIST, nodeNameI);
                          }
                          break;

                        case 1: 
                          for(String nodeNameI: nodeVector)
                          {
                            updateResourceStatus(m_gsdData, resource, RC_EXIST, nodeNameI);
                          }
                          break;

                        case 2: 
                          for(String nodeNameI: nodeVector)
                          {
                            updateResourceStatus(m_netData, resource, RC_EXIST, nodeNameI);
                          }
                          break;
                        }
                     }
                     else
                     {
                       nodeName = stateArrSplit[2];
                       Trace.out("node name obtained is :" + nodeName);
                       // Otherwise a piece containing ONLINE marks that node online, and any other
                       // state marks it RC_EXIST, meaning present but not running.
                       if (-1 != (stateArr[j].indexOf(ONLINETXT)))
                       {
                         Trace.out(resource + " online on node " + nodeName);
                         switch (resourceKind)
                         {
                          case 0: updateResourceStatus(m_onsData, resource, RC_ONLINE, nodeName);
                                  break;
                          case 1: updateResourceStatus(m_gsdData, resource, RC_ONLINE, nodeName);
                                  break;
                          case 2: updateResourceStatus(m_netData, resource, RC_ONLINE, nodeName);
                                  break;
                         }
                       }
                       else
                       {
                         Trace.out(resource + " offline on node " + nodeName);
                         switch (resourceKind)
                         {
                          case 0: updateResourceStatus(m_onsData, resource, RC_EXIST, nodeName);
                                  break;
                          case 1: updateResourceStatus(m_gsdData, resource, RC_EXIST, nodeName);
                                  break;
                          case 2: updateResourceStatus(m_netData, resource, RC_EXIST, nodeName);
                                  break;
                         }
                       }
                    }
                  }
                }
                //resource resolved, remove it from the unresolved list
                resVectorCopy.remove(resource);
              }
              else
              {
                // state line not found where expected
                int trcMax = (outlist.length <= (i + 5)) ? outlist.length : i + 5 ;
                for (int j = i;j < trcMax;j ++)
                {
                  Trace.out("crsctl output" + j + "=" + outlist[j]);
                }
                // The error is attached only to the first node of nodeVector. The resource stays
                // unresolved, so it is later also marked RC_NOTEXIST.
                String errMesg = s_msgBundle.getMessage("4579", true, 
                new String[] { m_statCmd, resource, output});
                ReportUtil.sureprintln(errMesg);
                ErrorDescription errDesc = new ErrorDescription(errMesg);
                m_nodeAppCriticalRS.addErrorDescription(nodeVector.get(0), errDesc);
              }
            }
          }
        }
      }                                                                  
    }
    else
    {
      // print error
      Trace.out("crsctl stat res didn't produce output");
      // Printed with ReportUtil.println rather than sureprintln. Every expected resource then
      // remains unresolved and is marked RC_NOTEXIST.
      String errMsg = s_msgBundle.getMessage("4580",true);
      ReportUtil.println(errMsg);
    }


    // mark remaining resources as not existing
    if (resVectorCopy.size() >0)
    {
      Trace.out(resVectorCopy.size() + " unresolved resource are present");
      Iterator<String> resI = resVectorCopy.iterator();
      while(resI.hasNext())
      {
        String resource = resI.next();
        Trace.out("updating status for " + resource +" to not existing");
        // ons, network and gsd have one record per node, so each node of nodeVector is marked, and
        // nodes already online keep RC_ONLINE. Vip records are found by name, so only that
        // resource's own node is marked.
        if (resource.endsWith(NODEAPP_ONS))
        {
            for(String nodeName: nodeVector)
            {
              updateResourceStatus(m_onsData, resource, RC_NOTEXIST,nodeName);
            }

        }
        else if (resource.endsWith(NODEAPP_NETWORK))
        {
            for(String nodeName: nodeVector)
            {
              updateResourceStatus(m_netData, resource, RC_NOTEXIST,nodeName);
            }
        }
        else if (resource.endsWith(NODEAPP_GSD))
        {
            for(String nodeName: nodeVector)
            {
              updateResourceStatus(m_gsdData, resource, RC_NOTEXIST,nodeName);
            }
        }
        else
        {
            updateResourceStatus(m_vipData, resource, RC_NOTEXIST, null);
        }
      }
    }
    // Start the check according to status values got from crsctl stat res command
    prepareCritialNodeAppResultSet();
    displayNodeAppResults();
    if (uploadRes)
    {
      // Copies the critical results into m_resultSet; in this mode getResultSet returns
      // m_nodeAppCriticalRS itself.
      m_resultSet.uploadResultSet(m_nodeAppCriticalRS);    
    }
    // The return value reflects only the vip and network results, whether or not they were
    // uploaded.
    if (m_nodeAppCriticalRS.allSuccess())
    {
      return true;
    }
    else
    {
      return false;
    }
  }

  /**
   * This method updates the final report for node app verification 
   * based upon  the status of the node apps. 
   */

  private void displayNodeAppResults()
  {
    // Prints one header and one table per application, in the order vip, network, gsd, ons. Vip
    // and network are shown as required and gsd and ons as not required, and each table has its
    // own failure, offline and success message keys.
    ReportUtil.sureprintln(s_msgBundle.getMessage("4566", false));
    displayPerNodeResult(m_vipData,ReportUtil.YES, "4567", "4581", "4568");
    ReportUtil.sureprintln(s_msgBundle.getMessage("4569", false));
    displayPerNodeResult(m_netData,ReportUtil.YES, "4570", "4583", "4571");
    ReportUtil.sureprintln(s_msgBundle.getMessage("4572", false));
    displayPerNodeResult(m_gsdData,ReportUtil.NO, "4573", "4582", "4574");
    ReportUtil.sureprintln(s_msgBundle.getMessage("4575", false));
    displayPerNodeResult(m_onsData,ReportUtil.NO, "4576", "4584", "4577");
  }

  /**
   * Writes one row per record and then a single summary line. It prints the failure message if any
   * node is missing or unknown, otherwise the offline message if any node is present but not
   * online, otherwise the success message. With n1 online, n2 RC_EXIST and n3 RC_NOTEXIST, only
   * the failure message for n3 is printed.
   */
  private void displayPerNodeResult(Vector<TaskNACData> dataVector, String requiredStr, String failureKey, String offlineKey, String successKey)
  {
    String nodeStr;           // Node name
    String runningState;      // whether application is running
    String comment;
    Vector<String> failedNodes  = new Vector<String>(); // Node names where application is failed
    Vector<String> offlineNodes = new Vector<String>(); // Node names where application is offline
    ReportUtil.writeColHeaders(ReportUtil.NODENAME, ReportUtil.REQUIRED,
    s_msgBundle.getMessage("8003", false),
    ReportUtil.COMMENT);

    
    Iterator<TaskNACData> nodeIterator = dataVector.iterator();
    while(nodeIterator.hasNext())
    {
      TaskNACData nacData = nodeIterator.next();
      nodeStr = nacData.getNodeName();
      
      int statusVal = nacData.getStatus();
      // RC_EXIST nodes count as offline and RC_ONLINE as passed. RC_NOTEXIST and any other status,
      // such as RC_UNKNOWN or RC_NOCRSD, count as failed, and the running column is YES only for
      // RC_ONLINE.
      switch(statusVal)
      {
        case RC_EXIST:  // application exists on this node 
          comment = ReportUtil.EXIST;
          offlineNodes.add(nodeStr);
          break;
       
        case RC_ONLINE: // application is online on this node
          comment = ReportUtil.PASSED;
          break;
        case RC_NOTEXIST: // application does not exist on this node
          comment = ReportUtil.NOTEXIST;
          break;
        default:
          comment = ReportUtil.FAILED;
          break;
      }
      if (statusVal == RC_ONLINE)
      {
        runningState = ReportUtil.YES;
      }
      else if (statusVal == RC_EXIST)
      {
        runningState = ReportUtil.NO;
      }
      else
      {
        runningState = ReportUtil.NO;
        failedNodes.add(nodeStr);
      }
      ReportUtil.writeRecord(nodeStr, requiredStr, runningState, comment);
    }
    
    if (failedNodes.size() > 0)
    {
      // need to list all the nodes for which check failed
      String nodeList = VerificationUtil.strArr2String(failedNodes.toArray(new String[0]), ",");
      // A trailing comma is removed if present, so "n2,n3," becomes "n2,n3".
      if ((nodeList.lastIndexOf(",")) == (nodeList.length() - 1))
      {
        // a comma is at the end, remove it
        nodeList = nodeList.substring(0, (nodeList.length() - 1));
      }
      String msg = s_msgBundle.getMessage(failureKey, true,
                                                 new String[] { nodeList }) + LSEP;
      ReportUtil.sureprintln(msg);
    }
    else if (offlineNodes.size() > 0)
    {
      String nodeList = VerificationUtil.strArr2String(offlineNodes.toArray(new String[0]), ",");
      if ((nodeList.lastIndexOf(",")) == (nodeList.length() - 1))
      {
        // a comma is at the end, get rid of it
        nodeList = nodeList.substring(0, (nodeList.length() - 1));
      }
      String msg = s_msgBundle.getMessage(offlineKey, false,
                                                 new String[] { nodeList }) + LSEP ;
      // check not successful so print message
      ReportUtil.sureprintln(msg) ;
    } 
    else
    {
      ReportUtil.sureprintln(s_msgBundle.getMessage(successKey, false) + LSEP);
    }
  }  
  /**
   * Update the data table for generating nodeapplication status from the
   * crsctl stat resource command
   * @param resource name of the resource to be updated
   * @param status value for the resource
   */
  private  void updateResourceStatus(Vector<TaskNACData> dataVector, String resource, int status, String nodeName)
  {
     // With nodeName null, every record whose resource name matches is set to status
     // unconditionally. With a node name, every record for that node is set whatever its resource
     // name, which works because each vector holds one resource kind. A record already RC_ONLINE
     // is then never changed, so one online report for a node outlasts later offline or
     // not-existing marks.
     Iterator<TaskNACData> resNameIterator = dataVector.iterator();
     while (resNameIterator.hasNext())
     {  
       TaskNACData naData = resNameIterator.next();
       if ((nodeName == null) && (naData.getName().equalsIgnoreCase(resource)))
       {
         naData.setStatus(status);
       }
       else if (naData.getNodeName().equalsIgnoreCase(nodeName))
       {
            // a status already set to online is never overwritten
            if (naData.getStatus() != RC_ONLINE)
            {
              naData.setStatus(status);
            }
       }
     }
  }
  
  private void prepareCritialNodeAppResultSet()
  {
    // only VIP and network are critical node apps
    prepareNodeAppResultSet(NODEAPP_VIP, m_nodeAppCriticalRS);
    prepareNodeAppResultSet(NODEAPP_NETWORK, m_nodeAppCriticalRS);
  }
  private void prepareNodeAppResultSet(String resourceType, ResultSet rsltSet)
  {
    // Matched ignoring case; any other type adds nothing to the result set.
    if (resourceType.equalsIgnoreCase(this.NODEAPP_VIP))
    {
      generateResultSet(m_vipData, rsltSet);
    }
    else if (resourceType.equalsIgnoreCase(this.NODEAPP_NETWORK))
    {
      generateResultSet(m_netData, rsltSet);
    }
    else if (resourceType.equalsIgnoreCase(this.NODEAPP_ONS))
    {
      generateResultSet(m_onsData, rsltSet);
    }
    else if (resourceType.equalsIgnoreCase(this.NODEAPP_GSD))
    {
      generateResultSet(m_gsdData, rsltSet);
    } 
  }
  /**
   * Adds one result per record to rsltSet: 1 for online, 3 with message 4557 for present but not
   * online, 3 with 4555 for not existing, and 2 with 4556 for anything else. Vip and network both
   * add results under the same node names, and ResultSet decides how repeated results for one node
   * combine.
   */
  private void generateResultSet(Vector<TaskNACData> dataVector, ResultSet rsltSet)
  {
    Iterator<TaskNACData> dataIterator = dataVector.iterator();
    while (dataIterator.hasNext())
    {
      TaskNACData nacData = dataIterator.next();
      int statusVal = nacData.getStatus();
      String nodeName = nacData.getNodeName();
      String errMsg = null;
      ErrorDescription errDesc = null;
      switch(statusVal)
      {
        case RC_EXIST:
        rsltSet.addResult(nodeName, 3);
        errMsg = s_msgBundle.getMessage("4557",true, new String[]{nacData.getName(), nodeName});
        errDesc = new ErrorDescription(errMsg);
        rsltSet.addErrorDescription(nodeName,errDesc);
        break;

        case RC_ONLINE:
          rsltSet.addResult(nodeName, 1);
        break;

        case RC_NOTEXIST:
          rsltSet.addResult(nodeName, 3);
          errMsg = s_msgBundle.getMessage("4555",true, new String[]{nacData.getName(), nodeName});
          errDesc = new ErrorDescription(errMsg);
          rsltSet.addErrorDescription(nodeName, errDesc);
          break;
 
        default:
          rsltSet.addResult(nodeName, 2); 
          errMsg = s_msgBundle.getMessage("4556",true, new String[]{nacData.getName(), nodeName});
          errDesc = new ErrorDescription(errMsg);
          rsltSet.addErrorDescription(nodeName,errDesc); 
          break;
      }
      // getResult finds the entry that addResult created just above, and the record is attached to
      // it as extra detail.
      rsltSet.getResult(nodeName).addResultInfo(nacData);
    }
  }
  /**
   * Builds the list of resource names to be checked. For 11.2 and later the
   * fixed ons, network and gsd resources plus one vip resource per node are
   * listed and the per-node status data is initialised; otherwise one
   * resource per node is built from the application name.
   */

  String[] getResourceNames(String[] nodelist, String appName)
  {
    Vector resVector = new Vector(nodelist.length);
    String[] resList = null;
    if (m_isVersionTB)
    {
      // Recreated on every call in this mode, so statuses from an earlier run are discarded and
      // all records restart at RC_UNKNOWN.
      m_vipData = new Vector<TaskNACData>(nodelist.length);
      m_gsdData = new Vector<TaskNACData>(nodelist.length);
      m_onsData = new Vector<TaskNACData>(nodelist.length);
      m_netData = new Vector<TaskNACData>(nodelist.length);
      
      // will always require 3 named resources in the list
      String ons = "ora.ons";
      String network = "ora.net1.network";
      String gsd = "ora.gsd";
      resVector.add(ons);
      resVector.add(network);
      resVector.add(gsd);

      // Vip names come from the given list when m_deletedResource is set and from
      // m_arrNodesWithCRS otherwise. The node name keeps its case here, unlike in the crs_stat
      // branch below.
      if (m_deletedResource)
      {
        // one vip resource for each node of the given list
        for (int i=0;i<nodelist.length ;i++ )
        {
          String resource = RES_PREFIX + nodelist[i] + "." + NODEAPP_VIP;
          resVector.add(resource);
          m_vipData.add(new TaskNACData(resource, RC_UNKNOWN, nodelist[i]));
          m_netData.add(new TaskNACData(network, RC_UNKNOWN, nodelist[i]));
          m_onsData.add(new TaskNACData(ons, RC_UNKNOWN, nodelist[i]));
          m_gsdData.add(new TaskNACData(gsd, RC_UNKNOWN, nodelist[i]));
        }
      }
      else
      {
        // one vip resource for each node with CRS installed
        for (int i=0;i<m_arrNodesWithCRS.length;i++)
        {
          // build the vip resource name which needs to be checked.
          String resource = RES_PREFIX + m_arrNodesWithCRS[i] +
          "." + NODEAPP_VIP;
          resVector.add(resource);
          m_vipData.add(new TaskNACData(resource, RC_UNKNOWN, m_arrNodesWithCRS[i]));
          m_netData.add(new TaskNACData(network, RC_UNKNOWN, m_arrNodesWithCRS[i]));
          m_onsData.add(new TaskNACData(ons, RC_UNKNOWN, m_arrNodesWithCRS[i]));
          m_gsdData.add(new TaskNACData(gsd, RC_UNKNOWN, m_arrNodesWithCRS[i]));
        }
      }
    }
    else
    {
    // for each node in the input nodelist, add the resource
    for (int i = 0; i < nodelist.length; i++)
    {
      // crs_stat branch: builds one name per node for the requested application, accepting either
      // the lowercase suffix or the uppercase label, so NodeA with vip gives ora.nodea.vip. An
      // unknown name adds nothing, which makes performAppCheck report that no resource names
      // exist.
      Trace.out("==== nodelist loop: " + nodelist[i]);
      if (appName.equals(this.NODEAPP_VIP) || appName.equals("VIP"))
      {
        // the node part of the resource name is in lower case
          resVector.add(RES_PREFIX + nodelist[i].toLowerCase() + "." +
        NODEAPP_VIP);
        }
      else if (appName.equals(this.NODEAPP_GSD) || appName.equals("GSD"))
        {
          resVector.add(RES_PREFIX + nodelist[i].toLowerCase() + "." +
        NODEAPP_GSD);
        }
      else if (appName.equals(this.NODEAPP_ONS) || appName.equals("ONS"))
        {
          resVector.add(RES_PREFIX + nodelist[i].toLowerCase() + "." +
        NODEAPP_ONS);
        }
      else
      {
          Trace.out("==== Res. App. unknown: " + appName);
        }
      }
    }
    // The cast is needed because resVector is a raw Vector.
    resList = (String[])resVector.toArray(new String[resVector.size()]);
    return resList;
  }

  /**
   * Removes the node from the agile nodelist.
   */
  private boolean removeFromAgileList(String node)
  {
    // Returns false when the node was not in the list; later getAgileNodelist calls no longer
    // include a removed node.
    boolean result = m_vAgileNodes.remove(node);
    Trace
        .out("==== Removal status of node '" + node + "': "
            + result);
    return result;
  }

  private String[] getAgileNodelist()
  {
    // Returns a snapshot array, so removals during a checkNodeApp pass do not change the nodes
    // already chosen for that pass.
    String[] agileNodes = (String[]) m_vAgileNodes.toArray(new String[m_vAgileNodes.size()]);
    Trace.out("==== Agile node count: " + agileNodes.length);
    for (int i = 0; i < agileNodes.length; i++)
    {
      Trace.out("\t" + agileNodes[i]);
    }
    return agileNodes;
  }

  /**
   * Returns the node name given the resource name.
   */
  private String getNodenameFromResname(String res)
  {
    // Takes the text between the first and last dot: ora.node1.vip gives node1, and
    // ora.node1.example.vip gives node1.example.
    String node = res.substring(res.indexOf('.') + 1, res.lastIndexOf('.'));
    Trace.out("Node name '" + node + "' was retrieved from " + res);
    return node;
  }

  /**
   * This method initialises the hashtable with RC_UNKNOWN as status for every node
   */
  private void createHashStatus(String[] nodelist, Hashtable ht)
  {
    // Cleared first so nodes from an earlier application check do not linger. Keys keep their
    // given case, and a repeated node name yields a single key.
    ht.clear();
    for (int i = 0; i < nodelist.length; i++)
    {
      ht.put(nodelist[i], new Integer(RC_UNKNOWN));
    }
  }

  /**
   * Runs the crs_stat check for one application: prints its heading, builds its resource names,
   * and fills hash with each node's status through checkNodeApp. It then turns hash into results
   * in rsltSet and prints the table. Command execution results go into the local tmpRSet and are
   * not merged into rsltSet.
   */
  private void performAppCheck(String appName, String appSuffix, Hashtable hash, ResultSet rsltSet, boolean optional,
                               String []nodeList)
  {
    ResultSet tmpRSet = new ResultSet();
    appName.toUpperCase();
    String endTag = "";

    /* Check if compact report format is in use */
    if(!ReportUtil.isVerbose())
    {
      // The compact report tags the heading in parentheses, with message 9404 for optional and
      // 9405 for required applications.
      endTag = (optional ? s_msgBundle.getMessage("9404", false) : 
           s_msgBundle.getMessage("9405", false));
      endTag = "(" + endTag + ")";
    }
    ReportUtil.sureprintln(s_msgBundle.getMessage("4551", false, 
                              new String[]{appName}) + endTag);

    if (Trace.isLevelEnabled(1))
    {
      Trace.out("About to get resource names for: \n" + 
               "appName: " + appName + "\n" +
               "appSuffix: " + appSuffix + "\n" + 
               "nodes with CRS: " + VerificationUtil.strArr2List(m_arrNodesWithCRS) + "\n" + 
               "nodes on CMD line: " + VerificationUtil.strArr2List(nodeList) + "\n");
    }

    String[] resList = getResourceNames(nodeList, appSuffix);

    // With no names to check, every node with CRS, not just nodeList, gets status 5 and message
    // 4554, and hash keeps its RC_UNKNOWN values.
    if (resList.length == 0)
    {
      ReportUtil.printError(s_msgBundle.getMessage("4552", false,
                                                  new String[] { appName }));

      rsltSet.addResult(m_arrNodesWithCRS, 5);
      for(String node : m_arrNodesWithCRS)
      {
        rsltSet.addErrorDescription(node, new ErrorDescription(
                      s_msgBundle.getMessage("4554", true, 
                                     new String[]{appName, node}), 
                                     s_msgBundle, "4554"));
      }

      return;
    }

    // Check all the nodeapps.
    checkNodeApp(resList, hash, tmpRSet);

    // Update the result set and generate the final report.
    updateResult(resList, appName, hash, rsltSet, optional);
    reportResult(rsltSet, optional);
  }

  /**
   * This method populates a hash table containing the status of all the node
   * application that are queried. The key of the hash is the node name and
   * the value is the status of the resource on that node.
   */
  private void checkNodeApp(String[] resList, Hashtable statusHT,
                            ResultSet resultSet)
  {
    Trace.out("==== Checking Nodeapp:");
    // Copy the resource names into unresolved resources 1) require a vector 2)
    // remove the names from the vector as and when they get resolved.
    Vector vUnresolvedRes = new Vector(resList.length);
    Vector vCurrentUnresolvedRes = new Vector(resList.length);
    for (int k = 0; k < resList.length; k++)
    {
      String resource = resList[k];
      vUnresolvedRes.add(resource);
      vCurrentUnresolvedRes.add(resList[k]);
      Trace.out("==== Unresolved res added as: " + resource);
    }
    Trace.out("**** UnRRes count at the beginning : " + vUnresolvedRes.size() );
    // We require an agile node list otherwise once the cmd node is no longer
    // available we have no method of getting the node application status.
    String[] agileNodes = getAgileNodelist();      
    int urResCount = 0;
    int cmdCount = 0;
    String[] cmdList = null;
    String[] cmdNodeList = null;
    int resIndex = 0;
    int iCapacity;
    Hashtable commandsHT = new Hashtable(agileNodes.length);
    Hashtable nodeToResHT = new Hashtable();
    Hashtable nodeToCurrentUnresolvedResHT = new Hashtable();
    String cmdStr, cmdNodeName;
    // We keep looping either until all the resources are known or no nodes are
    // available.
    int maxNumberofLoops = agileNodes.length * resList.length + 1;
    Trace.out("max iteration set to :" + maxNumberofLoops);
    // Passes are capped at agileNodes times resources plus one, and the post-decrement with >= 0
    // allows one more pass, so 3 nodes and 4 resources give at most 14 passes. The loop also ends
    // once every resource is resolved.
    while (maxNumberofLoops-- >= 0 && !vUnresolvedRes.isEmpty())
    {
      resIndex = 0;
      // Re-read on each pass so nodes dropped in the previous pass get no more commands.
      agileNodes = getAgileNodelist();
      Trace.out("==== Number of agile nodes: " + agileNodes.length);
      // With no node left, the remaining resources keep whatever status statusHT already holds,
      // which starts as RC_UNKNOWN.
      if (agileNodes.length == 0)
      {
        Trace
            .out("==== Responsive node count reached 0.  Could not check these resources: "
                + VerificationUtil.strVect2List(vUnresolvedRes));
        break;
      }
      urResCount = vUnresolvedRes.size();
      Trace.out("==== Number of resources to check: " + urResCount);
      nodeToResHT.clear();
      commandsHT.clear();
      // Unresolved resources are handed out in order: each node takes the next run of names that
      // fits its command. Nodes left over once the names run out get no command this pass, and
      // names that fit on no node wait for the next pass.
      for (int n = 0; n < agileNodes.length && resIndex < urResCount; n++)
      {
        cmdStr = m_statCmd;
        cmdNodeName = agileNodes[n];
        Vector vResListForNode = new Vector();
        if (Trace.isLevelEnabled(1))
        {
          Trace.out("Processing AGILE node: " + cmdNodeName +
                  "\ncmdStr: " + cmdStr +
                  "\nagileNodes length: " + agileNodes.length +
                  "\nn: " + n +
                  "bResAvail: " + (resIndex < urResCount) +
                  "\n ");
        }
        // Only name lengths are subtracted, not the separating spaces. With a 30-character
        // command, 150 characters remain, so ten 14-character names fit (140) and the eleventh
        // goes to the next node.
        iCapacity = MAX_CMD_LEN - m_statCmd.length();
        // load as many resources as fit into the command length limit
        while (resIndex < urResCount)
        {
          String resName = (String) vUnresolvedRes.elementAt(resIndex);
          if (iCapacity >= resName.length())
          {
            cmdStr = cmdStr + " " + resName;
            iCapacity = iCapacity - resName.length();
            resIndex++;
            vResListForNode.add(resName);
          }
          else
          {
            break;
          }
        }
        // Records which names went to each node, so that node's output is analysed against exactly
        // that batch.
        nodeToResHT.put(cmdNodeName, vResListForNode);
        commandsHT.put(cmdNodeName, cmdStr);
        Trace.out("==== Command added: " + cmdStr);
      }
      // Now run the commands.
      cmdCount = commandsHT.size();
      cmdList = new String[cmdCount];
      cmdNodeList = new String[cmdCount];
      // Both arrays are filled in the same key order, so cmdList[i] runs on cmdNodeList[i].
      Enumeration e = commandsHT.keys();
      int index = 0;
      while (e.hasMoreElements())
      {
        cmdNodeList[index] = (String) e.nextElement();
        cmdList[index] = (String) commandsHT.get(cmdNodeList[index]);
        index++;
      }
      Trace.out("==== Executing on " + cmdCount + " nodes.");
      GlobalExecution globalExec = new GlobalExecution();
      // Runs all commands of this pass in one call. The output table is keyed by node name, and
      // execution results go to resultSet.
      Hashtable crsstatOutputHT = globalExec.runExeWithOutput(cmdNodeList,
                                                              cmdList,
                                                              resultSet);
      String output;
      Vector payloadV;
      for (int j = 0; j < cmdCount; j++)
      {
        output = (String) crsstatOutputHT.get(cmdNodeList[j]);
        if (Trace.isLevelEnabled(1))
        {
          Trace.out("\nCommand output for: " + cmdNodeList[j] +
                    "\nOutput: " + output +
                    "\n");
        }
        payloadV = (Vector) nodeToResHT.get(cmdNodeList[j]);
        Hashtable resStatusHT = analyzeResult(output, payloadV);
        Enumeration statEnum = resStatusHT.keys();
        Trace.out("status available for "+  resStatusHT.size() + "elements");
        while (statEnum.hasMoreElements())
        {
          String resName = (String) statEnum.nextElement();
          int status = ((Integer) resStatusHT.get(resName)).intValue();
          // The status is stored under the node named in the resource, not the node that ran the
          // command. Resource names are lowercased, so when a node was given in another case
          // (NodeA vs nodea) the fallback below updates the key that matches ignoring case.
          String nodename = getNodenameFromResname(resName);
          Trace.out("==== Nodeapp status for '" + nodename + "' is:"
                              + status);
          // Correctly update the status
          if (statusHT.containsKey(nodename))
          {
            statusHT.put(nodename, new Integer(status));
          }
          else
          {
            Trace.out("Status update in case insensitive way");
            Enumeration nodeList = statusHT.keys();
            while(nodeList.hasMoreElements())
            {
              String keyNodeName = (String) nodeList.nextElement();
              if (keyNodeName.equalsIgnoreCase(nodename))
              {
                Trace.out("Reporting status for node :" + keyNodeName);
                statusHT.put(keyNodeName, new Integer(status));
              }
            }              
          }
          // statusHT is updated before this test, so an RC_UNKNOWN or RC_NOCRSD value stays stored
          // until a later pass resolves the resource.
          if ((status == RC_EXIST) || (status == RC_NOTEXIST) ||
              (status == RC_ONLINE))
          {
            // this resource is resolved, hence does not need any further
            // processing
            Trace.out("==== Resolved resource : " + resName);
            boolean result = vUnresolvedRes.remove(resName);
            Trace.out("==== Res removal status : " + result);
            if (!result)
            {
              Trace.out("Problem removing resource : " + resName);
              // A resolved name that was already gone from the list also drops the command node.
              removeFromAgileList(cmdNodeList[j]);
            }
            String resolvedRes =
              (String) nodeToCurrentUnresolvedResHT.get(nodename);
            vCurrentUnresolvedRes.remove(resolvedRes);
            
          }
          else
          {
            // Remove the node from the agile list and try in the next iteration
            Trace.out("==== Removing unresponsive node " +
                                cmdNodeList[j]);
            // The break skips the rest of this node's statuses; its resources stay unresolved and
            // go to other nodes in the next pass.
            removeFromAgileList(cmdNodeList[j]);
            break;
          }
        }
      }
      Trace.out("==== Number of node res checked: " + cmdCount);
      Trace.out("=== remaining loop count = " + (maxNumberofLoops - 1));
    }
    Trace.out(" loops remaining = " + maxNumberofLoops);
  }

  /**
   * Analyzes the command output and returns an hashtable with resource name
   * and corresponding status as the KEY and VALUE pairs.
   */
  private Hashtable analyzeResult(String output, Vector payLoadV)
  {
    boolean bOpSuc = true;
    Hashtable statusHT = new Hashtable(payLoadV.size());

    Trace.out("==== Inside analyzeResult ");
    // Any of three gaps sends the whole batch to RC_UNKNOWN: no execution result, no verification
    // result, or an empty value text.
    if (!VerificationUtil.fetchExecResult(output))
    {
      Trace
          .out("==== Execution result is NULL. Status for every one will be marked as: "
              + RC_UNKNOWN);
      bOpSuc = false;
    }
    String exitStatus =
      VerificationUtil.fetchVerificationResult(output);
    Trace.out("==== Verification result: " + exitStatus);
    if (bOpSuc && exitStatus == null)
    {
      Trace
          .out("==== Verification result is NULL. Status for every one will be marked as: "
              + RC_UNKNOWN);
      bOpSuc = false;
    }
    String txtVal =
      VerificationUtil.fetchVerificationValue(output);
    
    if (bOpSuc && (txtVal != null && txtVal.length() != 0))
    {
      boolean res_exists, res_online;
      res_exists = res_online = false;
      String resName = null;
  
      // Lines are split on "\n" and trimmed, then checked one by one against the CRS codes and the
      // NAME= and STATE= prefixes.
      String[] outlist = VerificationUtil.getTokensAsArray(txtVal, "\n");
      for (int l = 0; l < outlist.length; l++)
      {
        outlist[l] = outlist[l].trim();
        int status = 0;
        // CRS-0184 applies to the whole batch and returns at once, discarding statuses found on
        // earlier lines.
        if (outlist[l].startsWith(ERRTXT_184))
        {
          // CRS-0184: Cannot communicate with the CRS daemon.
          // CRS not running.
          status = RC_NOCRSD;
          for (int i = 0; i < payLoadV.size(); i++)
          {
            statusHT.put(payLoadV.elementAt(i), new Integer(status));
          }
          Trace.out("==== CRS not available. Marking all the res as NOCRSD before exiting.");
          return statusHT;
        }
        // CRS-0202 likewise marks the whole batch RC_NOTEXIST and returns at once.
        if (outlist[l].startsWith(ERRTXT_202))
        {
          // CRS-0202: No resources are registered.
          status = RC_NOTEXIST;
          for (int i = 0; i < payLoadV.size(); i++)
          {
            statusHT.put(payLoadV.elementAt(i), new Integer(status));
          }
          Trace.out("==== No resource has been registered. Marking all the res as NOTEXIST before exiting.");
          return statusHT;
        }
        if (outlist[l].startsWith(ERRTXT_210))
        {
          // CRS-0210: Could not find resource '<name>'
          // the resource does not exist. Get the name from the message and fill
          // in the status.
          if (Trace.isLevelEnabled(1))
          {
            Trace.out("==== Case 210");
          } 
          status = RC_NOTEXIST;
          // Only the first batch name found in the message is marked, and scanning continues with
          // the next line.
          for (int r = 0; r < payLoadV.size(); r++)
          {
            String errResName = (String) payLoadV.elementAt(r);
            if ((-1 != outlist[l].indexOf(errResName)))
            {
              if (Trace.isLevelEnabled(1))
              {
                Trace.out("==== Marking '" + errResName
                                    + "' as NOTEXIST");
              }
              statusHT.put(errResName, new Integer(status));
              break;
            }
          }
        }
        if (outlist[l].startsWith(NAMETXT))
        {
          // resName keeps the latest NAME= value, and a later STATE= line sets res_online by
          // whether it contains ONLINE.
          resName = outlist[l].substring((NAMETXT.length()));
          res_exists = true;
          if (Trace.isLevelEnabled(1))
          {
          Trace.out("==== Marking res '" + resName + "' as EXIST");
        }
        }
        if (outlist[l].startsWith(STATETXT))
        {
          if (-1 != (outlist[l].indexOf(ONLINETXT)))
          {
            res_online = true;
            if (Trace.isLevelEnabled(1))
            {
              Trace.out("==== " + resName + ": ONLINE");
        }
      }
          else
          {
            res_online = false;
            if (Trace.isLevelEnabled(1))
            {
              Trace.out("==== " + resName + ": OFFLINE");
            }
          }
        }
      } // for
      
      // After the scan, the latest NAME= resource gets RC_ONLINE if the last STATE= line held
      // ONLINE, and RC_EXIST otherwise. Batch names that no line mentions get no entry, so
      // checkNodeApp leaves them unresolved.
      if (res_exists)
      {
        if (res_online)
        {
          statusHT.put(resName, new Integer(RC_ONLINE));
        }
        else
        {
          statusHT.put(resName, new Integer(RC_EXIST));
        }
        
      }
      if (Trace.isLevelEnabled(2))
      {
        Trace.out("Exit");
      }
      return statusHT;
    }
    else
    {
      // unknown error has occured. process it appropriately
      int status = RC_UNKNOWN;
      Trace.out("unknown status operation status ="
          + bOpSuc + "cmd output=" + txtVal);
      // Every batch name gets RC_UNKNOWN, which makes checkNodeApp drop the node that ran the
      // command.
      for (int i = 0; i < payLoadV.size(); i++)
      {
        statusHT.put(payLoadV.elementAt(i), new Integer(status));
      }
      return statusHT;
    }
  }

  /**
   * Update the result set.
   */
  private void updateResult(String[] resList, String appName, Hashtable hash,
                            ResultSet resultSet, boolean optional)
  {
    // Adds one result per node key in hash, whatever resources were checked.
    Enumeration e = hash.keys();
    String resourceName = null;
    while (e.hasMoreElements())
    {
      // Determine the result status.
      String node = (String) e.nextElement();
      for (String resName : resList)
      {
        // Finds a name containing both the lowercased application name and the node; for node n1
        // and VIP that is ora.n1.vip. The node part is matched case-sensitively.
        if (resName.indexOf(appName.toLowerCase()) != -1
            && resName.indexOf(node) != -1)
        {
          resourceName = resName;
          break;
        }
      }
      // An existing Result for the node is reused, so the new record joins earlier ones.
      Result result = resultSet.getResult(node);
      
      ErrorDescription errorDesc = null;
      Integer resStatus = (Integer) hash.get(node);
      TaskNACData nacData = null;
      if (result == null)
      {
        result = new Result(node);
      }
      int status;
      switch (resStatus.intValue())
      {
        // Present-but-offline and not-existing both give 3, or 4 for optional applications. Online
        // gives 1, and anything else gives 2 with the UNKNOWN resource name.
        case RC_EXIST:
          status = optional ? 4 : 3;
          nacData = new TaskNACData(resourceName, RC_EXIST);
          result.addResultInfo(nacData);
          errorDesc = new ErrorDescription(s_msgBundle.getMessage("4557",
              false, new String[] { appName, node }));
          break;
          
        case RC_ONLINE:
          status = 1;
          nacData = new TaskNACData(resourceName, RC_ONLINE);
          result.addResultInfo(nacData);
          break;
          
        case RC_NOTEXIST:
          status = optional ? 4 : 3;
          nacData = new TaskNACData(resourceName, RC_NOTEXIST);
          result.addResultInfo(nacData);
          errorDesc = new ErrorDescription(s_msgBundle.getMessage("4555",
              true, new String[] { appName, node }), s_msgBundle, "4555");
          break;
          
        default:
          status = 2;
          nacData = new TaskNACData(UNKNOWN_RESOURCE_NAME, RC_UNKNOWN);
          result.addResultInfo(nacData);
          errorDesc = new ErrorDescription(s_msgBundle.getMessage("4556",
              true, new String[] { appName, node }), s_msgBundle, "4556");
          break;
      }
      if (Trace.isLevelEnabled(1))
      {
        Trace.out("==== App status: " + resStatus
                        + ". Adding Result for node " + node + " with status " + status);
        // nacData is set in every branch of the switch, so it is never null here.
        Trace.out(nacData.toString());
      }
      // The status is set before addResult so the stored Result carries it.
      result.setStatus(status);
      resultSet.addResult(node, result);
      if (errorDesc != null)
      {
        resultSet.addErrorDescription(node, errorDesc);
      }
    }
  }

  /**
   * Report the result of the checks.
   */
  private void reportResult(ResultSet rsltSet, boolean optional)
  {
    Hashtable ht = rsltSet.getResultTable();
    Result result;
    String appStatus; // Interpretation of the status field
    String nodeStr; // Node name
    String comment;
    Enumeration e = ht.keys();

    // Required column: NO for optional applications, YES otherwise.
    String req = optional ? ReportUtil.NO : ReportUtil.YES;
    ReportUtil.writeColHeaders(ReportUtil.NODENAME, ReportUtil.REQUIRED,
                               ReportUtil.STATUS, ReportUtil.COMMENT);

    while (e.hasMoreElements())
    {
      nodeStr = (String) e.nextElement();
      result = (Result) ht.get(nodeStr);
      // Statuses 3 and 4 both show as NOTEXIST, so a resource that updateResult found present but
      // offline also appears as not existing here. Optional applications read IGNORED instead of
      // FAILED.
      if (result.getStatus() == 1)
      {
        appStatus = ReportUtil.ONLINE;
        comment = ReportUtil.PASSED;
      }
      else if(result.getStatus() == 4 || 
              result.getStatus() == 3)
      {
        appStatus = ReportUtil.NOTEXIST;
        comment = (optional ? ReportUtil.IGNORED : ReportUtil.FAILED);
      }
      else
      {
        appStatus = ReportUtil.UNKNOWN;
        comment = (optional ? ReportUtil.IGNORED : ReportUtil.FAILED);
      }
      ReportUtil.writeRecord(nodeStr, req, appStatus, comment);
    }

    // Report appropriate errors and update the ResultSet object.
    if (rsltSet.getStatus() == 1)
    {
      ReportUtil.printResult(s_msgBundle.getMessage("9401", false));
    }
    else
    {
      String msgID = (optional ? "9403" : "9402");
      ReportUtil.printResult(s_msgBundle.getMessage(msgID, false));
      ReportUtil.printErrorNodes(rsltSet);
    }

    ReportUtil.sureblankln();
  }

  /**
   * Determines CRS version
   */
  private boolean determineCRSVersion(String nodeList[])
  {
    // get the version from the active copy
    String activeCRSVer = VerificationUtil.getCRSActiveVersion();
    // Without an active version neither path can be chosen, so error 5300 is recorded and nodeList
    // gets status 2.
    if (activeCRSVer == null)
    {
      if (Trace.isLevelEnabled(5))
      {
        Trace.out("Failed to retrieve active version for CRS");
      }
      String errMsg = s_msgBundle.getMessage("5300", false);
      ReportUtil.printError(errMsg);
      m_resultSet.addErrorDescription(new ErrorDescription(errMsg));
      m_resultSet.addResult(nodeList, 2);
      return false;
    }
    else
    {
      if (Trace.isLevelEnabled(5))
      {
        Trace.out("\nCRSActiveVersion: "+activeCRSVer);
      }
    } 
    // Only sets the flag to true; an older version leaves the field with whatever value it already
    // had.
    if (VerificationUtil.isVersionPost(activeCRSVer, "11.2"))
    {
      m_isVersionTB = true;
    }
    return true;
  }

  // Returns the elementName
  public String getDefaultElementName()
  {
    return s_msgBundle.getMessage("4425", false);
  }

  // Returns the full description of the task as a String
  public String getDefaultDescription()
  {
    return s_msgBundle.getMessage("4476", false);
  }

  // Returns the string
  public String toString()
  {
    // Lists only the input node list.
    StringBuffer sb = new StringBuffer();
    sb.append("    NodeList: " + VerificationUtil.strArr2List(m_nodeList));
    return sb.toString();
  }
  public ResultSet getResultSet()
  {
    // In crsctl mode the critical vip and network results are returned instead of m_resultSet.
    if (m_isVersionTB)
    {
      return m_nodeAppCriticalRS; 
    }
    return m_resultSet; 
  }
  
  /**
   * Status record for one node application: its resource name, an RC_ status and the node it
   * belongs to. The class is non-static, so each instance is tied to a TaskNodeAppCreation.
   */
  public class TaskNACData
  {
    private String na_Name;
    private int na_Status;
    private String na_NodeName;

    /**
     * The node name stays null. updateResult uses this on the crs_stat path, where the node is
     * instead the key of the Result that holds the record.
     */
    public TaskNACData(String name, int status)
    {
      na_Name = name;
      na_Status = status;
      na_NodeName = null;
    }
    public TaskNACData(String name, int status, String nodeName)
    {
      na_Name = name;
      na_Status = status;
      na_NodeName = nodeName;
    }
    public String getName()
    {
      return na_Name;
    }

    public int getStatus()
    {
      return na_Status;
    }

    public String getNodeName()
    {
      return na_NodeName;
    }

    public void setStatus(int status)
    {
      na_Status = status;
    }

    public String toString()
    {
      StringBuffer sb = new StringBuffer();
      String status = null;
      // RC_UNKNOWN and RC_NOCRSD both print as UNKNOWN.
      switch(na_Status)
      {
        case RC_EXIST:
        status = "RC_EXIST";
        break;
        
        case RC_ONLINE:
        status = "RC_ONLINE";
        break;
        
        case RC_NOTEXIST:
        status = "RC_NOTEXIST";
        break;
      
        default:
        status = "UNKNOWN";
      }
      
      sb.append("    App Name: '" + na_Name + "' Status: " + status);
      
      return sb.toString();
    }
  }
}
