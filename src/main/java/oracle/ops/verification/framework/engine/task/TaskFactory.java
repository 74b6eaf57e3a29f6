package oracle.ops.verification.framework.engine.task;

import java.io.File;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Vector;
import java.util.regex.Pattern;

import oracle.cluster.cmdtools.CRSCTLUtil;
import oracle.cluster.cmdtools.CmdToolUtilException;
import oracle.cluster.cmdtools.OIFCFGResult;
import oracle.cluster.deployment.ClusterwareInfo;
import oracle.cluster.install.InstallException;
import oracle.cluster.verification.OracleFileType;
import oracle.cluster.verification.ParamPreReq;
import oracle.cluster.verification.ParamPreReqCFSSetup;
import oracle.cluster.verification.ParamPreReqCRSInst;
import oracle.cluster.verification.ParamPreReqDBConfig;
import oracle.cluster.verification.ParamPreReqDBInst;
import oracle.cluster.verification.ParamPreReqHAConfig;
import oracle.cluster.verification.ParamPreReqHWOSSetup;
import oracle.cluster.verification.ParamPreReqNodeAddDel;
import oracle.cluster.verification.ParamPreReqUSMConfig;
import oracle.cluster.verification.PreReqNotSupportedException;
import oracle.cluster.verification.SeverityType;
import oracle.cluster.verification.SubtasksUnavailableException;
import oracle.cluster.verification.VerificationAPIConstants;
import oracle.cluster.verification.VerificationError;
import oracle.cluster.verification.VerificationException;
import oracle.cluster.verification.VerificationTask;
import oracle.cluster.verification.constraints.XmlParserException;
import oracle.cluster.verification.constraints.XmlTaskFactory;
import oracle.cluster.verification.database.DatabaseConnectInfo;
import oracle.cluster.verification.database.DatabaseConnectInfoException;
import oracle.cluster.verification.pluggable.xml.PluggableConfigXmlParser;
import oracle.cluster.verification.util.VerificationType;
import oracle.cluster.verification.util.XmlFilePathException;
import oracle.ops.mgmt.cluster.ClusterInfo;
import oracle.ops.mgmt.cluster.ClusterInfoException;
import oracle.ops.mgmt.cluster.NoSuchCRSHomeException;
import oracle.ops.mgmt.cluster.NoSuchExecutableException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.cluster.VoteDiskInfo;
import oracle.ops.mgmt.nativesystem.NativeException;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.VerificationConstants;
import oracle.ops.verification.framework.config.VDMUtil;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.network.NetworkConstants;
import oracle.ops.verification.framework.param.Argument;
import oracle.ops.verification.framework.param.ParamManager;
import oracle.ops.verification.framework.param.UninitializedParamManagerException;
import oracle.ops.verification.framework.storage.StorageConstants;
import oracle.ops.verification.framework.storage.StorageException;
import oracle.ops.verification.framework.storage.StorageInfo;
import oracle.ops.verification.framework.storage.TypeFinder;
import oracle.ops.verification.framework.util.CVUHelperUtil;
import oracle.ops.verification.framework.util.NodelistNotFoundException;
import oracle.ops.verification.framework.util.OIFCFGInfo;
import oracle.ops.verification.framework.util.VerificationUtil;

public class TaskFactory implements VerificationAPIConstants
{
  private static MessageBundle s_msgBundle = VerificationUtil.getMessageBundle("Prvf");
  private static MessageBundle s_prvgMsgBundle = VerificationUtil.getMessageBundle("Prvg"); 
  private static TaskFactory _taskFactory;
  private ParamPreReq         m_param;
  private VerificationType    m_vfyType;
  
  static boolean m_isCLImode = false;
  static boolean m_isAPImode = false;
  static boolean m_isBestPracticemode = false;
  
  static ParamManager m_pm = null;
  // Initialize the ParamManager
  static
  {
    try
    {
      m_pm = oracle.ops.verification.framework.param.ParamManager.getInstance();
    }
    catch(UninitializedParamManagerException ex)
    {
      Trace.out(ex);
    }
    
    // If getInstance threw, m_pm is still null and the mode flags keep their defaults.
    // The three mode flags are fixed once, when the class is loaded.
    if (m_pm != null)
    {
      m_isCLImode = (m_pm.getMode() == ParamManager.OperationMode.MODE_CLI);
      m_isAPImode = (m_pm.getMode() == ParamManager.OperationMode.MODE_API);
      m_isBestPracticemode = (m_pm.getMode() == ParamManager.OperationMode.MODE_BEST_PRACTICE);
    }
  }
  
  /**
   * File Separator
   */
  static final String FSEP = System.getProperty("file.separator");

   /**
    * standard constructor
    */
  private       TaskFactory() throws TaskFactoryException
  {
  }

  /**
   * static method to access this factory
   */
  public synchronized static TaskFactory getInstance() throws TaskFactoryException
  {
    if (_taskFactory == null)
    {
      _taskFactory = new TaskFactory();
    }
    return _taskFactory;
  }

  /**
   * getTaskList
   * returns a list of Tasks for the type of verification requested
   *   for the cluster described by the set of nodes in nodeList
   * @param vfyType verfication type
   * @param nodeList node list
   */
  public List<Task> getTaskList(VerificationType vfyType, String[] nodeList, ParamPreReq param)
    throws TaskFactoryException, PreReqNotSupportedException
  {
    List<Task> taskList = null;
    // These fields are read by the private builders and getTaskListSysReq, so they must be set
    // before the switch. The last call wins.
    m_param = param;
    m_vfyType = vfyType;
    switch(vfyType)
    {
      case PREREQ_CRS_INST:
        taskList = getTaskListPreCRSInst(nodeList);
        break;
      case POSTREQ_CRS_INST:
        taskList = getTaskListPostCRSInst(nodeList);
        break;
      case PREREQ_DB_INST:
        taskList = getTaskListPreDBInst(nodeList);
        break;
      case PREREQ_DB_CONFIG:
        taskList = getTaskListPreDBConfig(nodeList);
        break;
      case POSTREQ_DB_CONFIG:
        taskList = getTaskListPostDBConfig(nodeList);
        break;
      case PREREQ_SI_HA_INST:
        taskList = getTaskListPreSIHAInst(nodeList);
        break;
      case PREREQ_SI_DB_INST:
        taskList = getTaskListPreSIDBInst(nodeList);
        break;
      case PREREQ_SI_DB_CONFIG:
        taskList = getTaskListPreSIDBConfig(nodeList);
        break;
      case PREREQ_SI_HA_CONFIG:
        taskList = getTaskListPreHAConfig(nodeList);
        break;
      case POSTREQ_SI_HA_CONFIG:
        taskList = getTaskListPostHAConfig(nodeList);
        break;
      case POSTREQ_HWOS_SETUP:
        taskList = getTaskListPostHWOSSetup(nodeList);
        break;
      case PREREQ_CFS_SETUP:
        taskList = getTaskListPreCFSSetup(nodeList);
        break;
      case POSTREQ_CFS_SETUP:
        taskList = getTaskListPostCFSSetup(nodeList);
        break;
      case PREREQ_NODE_ADD:
        taskList = getTaskListPreNodeAdd(nodeList);
        break;
      case POSTREQ_NODE_ADD:
        taskList = getTaskListPostNodeAdd(nodeList);
        break;
      case POSTREQ_NODE_DEL:
        taskList = getTaskListPostNodeDel(nodeList);
        break;
      case SYSREQ_CRS:
        taskList = getTaskListSysReq(nodeList, vfyType);
        break;
      case SYSREQ_DB:
        taskList = getTaskListSysReq(nodeList, vfyType);
        break;
      case SYSREQ_SI_HA:
        taskList = getTaskListSysReq(nodeList, vfyType);
        break;
      case SYSREQ_SI_DB:
        taskList = getTaskListSysReq(nodeList, vfyType);
        break;
      case PREREQ_USM_CONFIG:
        taskList = getTaskListPreUSMConfig(nodeList);
        break;
      case POSTREQ_USM_CONFIG:
        taskList = getTaskListPostUSMConfig(nodeList);
        break;
      // Best-practice types get no built-in tasks. Only the OS-specific and pluggable tasks
      // appended below apply to them.
      case BESTPRACTICE_PRE_CRS_INST:
      case BESTPRACTICE_POSTREQ_CRS_INST:    
      case BESTPRACTICE_POSTREQ_DB_CONFIG:
      case BESTPRACTICE_POSTREQ_SI_HA_CONFIG:
        taskList = new ArrayList<Task>();
        break;
      default:
        break;
      
    }
        
    //add the OS-specific tasks, if there are any
    sTaskFactory sosdTaskList = new sTaskFactory(this);
    List <Task> sosdList = sosdTaskList.getTaskList(vfyType, nodeList, param);
    if(sosdList != null && sosdList.size() > 0)
    {
      // For a type that no case handles, taskList is still null here. Adding OS-specific tasks
      // would then throw, and the return value would be null.
      taskList.addAll(sosdList);
    }

    //Now add new pluggable tasks
    if(!VerificationUtil.isCVUTestEnv())
    {
      List<PluggableTask> pluggableTasks=null;
      try
      {
        pluggableTasks = getPluggableTasks( vfyType,nodeList);
      }
      catch (XmlParserException e)
      {
        throw new TaskFactoryException(e);
      }
      if(pluggableTasks!=null&& pluggableTasks.size() > 0)
      {
        Trace.out("Adding "+pluggableTasks.size()+ " pluggable tasks");
        taskList.addAll(pluggableTasks);
      }
      else  Trace.out("No pluggable tasks are available.");
    }
    
    return taskList;
  }
  
  /**
   * Flattens one level: for a task with subtasks, only its best-practice subtasks are kept and the
   * parent itself is dropped. A failure to read subtasks is traced and that task contributes
   * nothing.
   */
  private List<Task> filterBestPracticeTask(List<Task> taskList)
  {
    List<Task> bestPracticeTaskList = new ArrayList<Task>();
    for (Task task : taskList)
    {
      if (task.hasSubtasks())
      {
        try
        {
          List<VerificationTask> subTaskList = task.getSubtasks();
          for (VerificationTask subTask : subTaskList)
          {
            if(((Task)subTask).isBestPractice())
              bestPracticeTaskList.add((Task)subTask );
          }
        }
        catch (SubtasksUnavailableException subEx)
        {
          Trace.out(subEx);
        }
      }
      else if (task.isBestPractice())
      {
        bestPracticeTaskList.add(task);
        continue;
      }      
    }
    return bestPracticeTaskList;
  }

  public List<PluggableTask> getPluggableTasks(VerificationType vfyType,String[] nodeList) throws XmlParserException
  {
    List<PluggableTask> pluggableTaskList = null; 
    
    String release = null;
    //read the Oracle release info from param
    if(m_param!=null)
    {
      if(m_param instanceof ParamPreReqDBInst )
      {
        release = ((ParamPreReqDBInst)m_param).getRelease();
      }
      else if(m_param instanceof ParamPreReqCRSInst)
      {
       release = ((ParamPreReqCRSInst)m_param).getRelease();
      }
      else if(m_param instanceof ParamPreReqDBConfig )
      {
        release= ((ParamPreReqDBConfig)m_param).getRelease();
      }
      else if(m_param instanceof ParamPreReqHAConfig)
      {
        // nothing to do
      }
    }
    //default is 11g release 2 for pluggable tasks 
    if(release==null)release= "11gR2";
    
    pluggableTaskList = new PluggableConfigXmlParser().getTasks(release, VerificationUtil.getUniqueDistributionID(), vfyType.getID(), nodeList)  ;
    
    
    
    return pluggableTaskList;
  }

  /**
   * getTaskList
   * returns a list of Tasks for the type of verification requested
   *   for the cluster described by the set of nodes in nodeList
   * @param vfyType verfication type
   * @param nodeList node list
   */
  public List<Task> getTaskList(VerificationType vfyType, String[] nodeList, ParamPreReq param,
                                MultiTaskHandler multiTaskHandler)
      throws TaskFactoryException, PreReqNotSupportedException
  {
    List<Task> taskList = getTaskList(vfyType, nodeList, param);
    
    for (Task task : taskList)
    {
      if (task.hasSubtasks())
      {
        try
        {
          List<VerificationTask> subTaskList = task.getSubtasks();
          for (VerificationTask subTask : subTaskList)
          {
            ( (Task) subTask).setMultiTaskHandler(multiTaskHandler);
          }
        }
        catch (SubtasksUnavailableException subEx)
        {
          throw new TaskFactoryException(subEx);
        }
      }
      else
      {
        task.setMultiTaskHandler(multiTaskHandler);
        continue;
      }
    }  
    
    return taskList;
  }
  
  /**
   * getTaskList
   * returns a list of Tasks for the type of verification requested
   * @param vfyType verfication type
   * @param nodeList node list
   */
  public List<Task> getTaskList(VerificationType vfyType, String[] nodeList)
    throws TaskFactoryException, PreReqNotSupportedException
  {
    return getTaskList(vfyType, nodeList, (ParamPreReq)null);
  }


  /**
   * API that takes a MultiTaskHandler.
   * @param vfyType
   * @param nodeList
   * @param multiTaskHandler
   * @return
   * @throws TaskFactoryException
   * @throws PreReqNotSupportedException
   */
  public List<Task> getTaskList(VerificationType vfyType, String[] nodeList,
                                MultiTaskHandler multiTaskHandler)
      throws TaskFactoryException, PreReqNotSupportedException
  {
    return getTaskList(vfyType, nodeList, null, multiTaskHandler);
  }

  /**
   * getTaskListPreCRSInst
   * Returns a list of Verification Tasks to do preCRS installation
   * @return List<Task> returns a list of Tasks for this type of verifications
   */
  private List<Task> getTaskListPreCRSInst(String[] nodeList)
    throws TaskFactoryException,  PreReqNotSupportedException
  {
    List<Task>        taskList = new ArrayList<Task>();
    List<Task>        sysReqTaskList;
    TaskChkDirStructure
                      tds;
    TaskCheckFirewallSetting
                      taskFirewall;
    TaskSharedStorageAccess
                      taskSSAccessVdisk;
    TaskASMLibChecks  taskASMLib;
    TaskNTP           taskNTP;
    TaskCoreFileNameConsistency
                      taskCore;
    TaskUserNotInGroup
                      taskRoot;
    TaskTimeZoneSetting taskTZ;
    TaskResolvConfIntegrity
                      taskResolvConf;
    ParamPreReqCRSInst param = null;
    NativeSystem      nativeSystem = new SystemFactory().CreateSystem();
    String[]          pathArr;
    TaskUSMUdevChecks taskOCRUdev = null;
    TaskUSMUdevChecks taskVDiskUdev = null;
    String[]          votLocArr = null;
    TaskUserMask      taskUM;
    boolean           isRolling= false;
    String            installOption;
    String            localNode = null;
    boolean           localNodeCRSRunning = false;
    TaskCRSUserConsistent taskCRSUserCon;
    
    //Cluster Install only
    String crsHome = VerificationUtil.getVariableValue("ORACLE_HOME");

    // check if param is passed, if so process the param object
    if(m_param != null)
    {
      if(m_param instanceof ParamPreReqCRSInst)
      {
        param = (ParamPreReqCRSInst)m_param;
      }
      else
      {
        throw new TaskFactoryException(s_msgBundle.getMessage("7511", false));
      }
    }
    else
    {
      // check the environment variables
      String ocrLocStr = VerificationUtil.getVariableValue("OCR_LOCATIONS");
      String[] ocrLocArr = null;
      // An empty or unparsable OCR_LOCATIONS value is an error, but an unset one is fine.
      if(ocrLocStr!=null) 
      {
        ocrLocArr = VerificationUtil.string2strArr(ocrLocStr);
        if(ocrLocArr == null || ocrLocArr.length == 0)
        {
          throw new TaskFactoryException(s_msgBundle.getMessage("5461", true, new String[] {"OCR_LOCATIONS"}));
        }
        param = new ParamPreReqCRSInst();
        param.setOCRLoc(ocrLocArr);
        Trace.out("Added ocr locations to ParamPreReqCRSInst");
      }

      String votLocStr = null;
      // param is newly built at this point, so it never carries voting locations yet, and
      // votLocArr is only ever filled from VOTING_LOCATIONS.
      if(param!=null && param.getVotingLoc()!=null)
        votLocArr = param.getVotingLoc();
      if(votLocArr == null)
      {
        votLocStr = VerificationUtil.getVariableValue("VOTING_LOCATIONS");
      }
      
      // When VOTING_LOCATIONS is set, the parsed array goes only into votLocArr for
      // addVotingDiskChecks. It is not stored on param, so the shared-storage voting checks
      // further down skip it.
      if(votLocStr!=null) 
      {
        votLocArr = VerificationUtil.string2strArr(votLocStr);
        if(votLocArr == null || votLocArr.length == 0)
        {
          throw new TaskFactoryException(s_msgBundle.getMessage("5461", true, new String[] {"VOTING_LOCATIONS"}));
        }
      }
      else if(votLocArr != null)
      {
        if(param == null)
          param = new ParamPreReqCRSInst();
        param.setVotingLoc(votLocArr);
        Trace.out("Added voting disk locations to ParamPreReqCRSInst");
      }
    }

    // determine the install option and whether this is a rolling operation
    installOption = VerificationUtil.getVariableValue("INSTALL_OPTION");
    boolean isUpgrade = "UPGRADE".equalsIgnoreCase(installOption);
    if ("true".equalsIgnoreCase(VerificationUtil.getVariableValue("ISROLLING")))
    {
      isRolling = true;
    }

    // It is UNIX based systems (linux, solaris, aix etc):
    // Check CRS USER Consistency    
    if(nativeSystem.isUnixSystem() && isUpgrade)
    {
      if (Trace.isLevelEnabled(5))
      Trace.out("UPGRADE Case - Found existing old version of CRS installation, " +
            "Adding CRS User consistency check.");
      taskCRSUserCon = new TaskCRSUserConsistent(nodeList);
      taskCRSUserCon.setSIHA(false);
      taskList.add(taskCRSUserCon);
    }

    //Adds the multicast and nodeconnectivity checks into Tasklist
    addNodeConnectivityChecks(nodeList, taskList, isRolling,
                              localNodeCRSRunning, localNode, crsHome, 
                              installOption);

    // Data directory structure checks
    String oraBase = VerificationUtil.getVariableValue("ORACLE_BASE");
    if((oraBase != null) && (crsHome != null))
    {
     tds = new TaskChkDirStructure(nodeList, VerificationType.PREREQ_CRS_INST);
     taskList.add(tds);
    }

    if(!nativeSystem.isUnixSystem())
    {
      taskFirewall = new TaskCheckFirewallSetting(nodeList);
      taskList.add(taskFirewall);
    }
      
    //Adds the OCR integrity checks 
    addOCRIntegrityChecks(nodeList, taskList, param, isUpgrade, isRolling);
    // Shared Storage access for Voting Disks
    if(param!=null && (pathArr = param.getVotingLoc())!=null)
    {
      //On Windows, skip voting disk locations whose drive
      //does not exist on any of the nodes.
      for (String path: pathArr)
      {
        if (VerificationUtil.getCurrentOS().toLowerCase().startsWith("windows"))
        {
          Collection succNodes = new Vector();
          Collection failNodes = new Vector();
          String drvPath = path.substring(0, path.indexOf(FSEP)+1);

          VerificationUtil.pathExists(nodeList, drvPath, 0, succNodes, failNodes);
          if (succNodes.size() == 0)
          {
            continue;
          }
        }
        taskSSAccessVdisk = new TaskSharedStorageAccess(nodeList);
        taskSSAccessVdisk.setStorageIDlist(new String[] {path});
        taskSSAccessVdisk.setCheckWritableFS(false);
        taskSSAccessVdisk.setVDiskLocationFlag(true);
        taskList.add(taskSSAccessVdisk);
      }
    }

    // Check ASM Library must be installed
    if(VerificationUtil.getOperatingSystemName().toLowerCase().contains("linux"))
    {
      taskASMLib = new TaskASMLibChecks(nodeList);
      taskList.add(taskASMLib);
    }

    // Read from XML
    sysReqTaskList = getTaskListSysReq(nodeList, VerificationType.PREREQ_CRS_INST);
    taskList.addAll(sysReqTaskList);

    // Add CVUQDISK Package check for ASM
    addCVUQDiskPackageCheck(nodeList, taskList, param, nativeSystem, isUpgrade, isRolling);

    // Add ASM Disk checks on Device strings
    addASMDeviceChecks(nodeList, taskList, param, nativeSystem);

    // Time Sync
    String reqRel = (m_param == null) ? null : ((ParamPreReqCRSInst)m_param).getRelease();
    if("10gR1".equalsIgnoreCase(reqRel))
      reqRel = "10.1";
    else if("10gR2".equalsIgnoreCase(reqRel))
      reqRel = "10.2";
    else if("11gR1".equalsIgnoreCase(reqRel))
      reqRel = "11.1";
    else if("11gR2".equalsIgnoreCase(reqRel))
      reqRel = "11.2";
    taskNTP = new TaskNTP(nodeList);
    // With no release given, the NTP task runs in pre-check mode, as it does for 11.2 or later.
    if (reqRel == null || VerificationUtil.isVersionPost(reqRel, "11.2"))
      taskNTP.setPreCheck(true);
    taskList.add(taskNTP);

    // Other CVU-internal checks for Oracle user
    if(nativeSystem.isUnixSystem())
    {
      //Check core filename consistency
      taskCore = new TaskCoreFileNameConsistency(nodeList);
      taskList.add(taskCore);
      
      //Check OrclUser is not in root group
      taskRoot = new TaskUserNotInGroup(nodeList, VerificationUtil.getDefaultCRSUser(), "root");
      taskList.add(taskRoot);

      //Check the user file creation mask
      if(!VerificationUtil.isCVUTestEnv())
      {
        taskUM = new TaskUserMask(nodeList, VerificationUtil.getDefaultUmask());
        taskList.add(taskUM);
      }

      // check for /etc/resolv.conf
      taskResolvConf = new TaskResolvConfIntegrity(nodeList);
      taskList.add(taskResolvConf);
      
      // Add UDEV checks during crs upgrade
      if (VerificationUtil.isUDEVSupported() && isUpgrade)
      {
        taskOCRUdev  = new TaskUSMUdevChecks(nodeList);
        taskOCRUdev.setOCRUDevCheck();
        taskList.add(taskOCRUdev);

        if (isRolling)
        {
          taskVDiskUdev  = new TaskUSMUdevChecks(nodeList);
          taskVDiskUdev.setVDiskUDevCheck();
          taskList.add(taskVDiskUdev);
        }
      }
    }
    else
    {
      // On windows, check that the current user domain matches the oracle user
      TaskCurrentUserIsDomainUser taskCurrentUser = new TaskCurrentUserIsDomainUser(nodeList);
      taskList.add(taskCurrentUser);
    }

    // TimeZone Setting
    taskTZ = new TaskTimeZoneSetting(nodeList);
    taskTZ.setTaskType(0);
    taskList.add(taskTZ);

    // GNS Configuration
    String gnsConfig = VerificationUtil.getVariableValue("CONFIGURE_GNS");
    // With GNS configured, the VIP subnet check is not added at all. Otherwise it runs for a
    // rolling upgrade from 10.2 or later, or on a fresh install that has both interconnect and
    // host VIP names.
    if (gnsConfig != null && gnsConfig.equalsIgnoreCase("true"))
    {
      TaskGNSIntegrity taskGNS = new TaskGNSIntegrity(nodeList);
      taskGNS.setPreCheck(true);
      taskList.add(taskGNS);
    }
    // Check VIP should not be pingable and check the VIPs and the interconnect are on
    // different subnet.
    else {
      TaskVIPSubnetCheck taskVIPSubnetCheck = new TaskVIPSubnetCheck(nodeList);
      Trace.out("isUpgrade = " + isUpgrade + ", isRolling  = " + isRolling);
      if (isUpgrade)
      {
        if(isRolling)
        {
          // for rolling upgrades the check is added only if the currently
          // active version is 10.2 or later
          String ver = VerificationUtil.getCRSActiveVersion();
          if(ver!=null && !VerificationUtil.isVersionPre(ver,"10.2"))
          {
            taskVIPSubnetCheck.setIsPreCRS(false);
            taskList.add(taskVIPSubnetCheck);
          }
        }       
      }
      else if(VerificationUtil.getVariableValue("INTERCONNECT_LIST") != null &&
              VerificationUtil.getVariableValue("HOST_VIP_NAMES") != null)
      {
        taskVIPSubnetCheck.setIsPreCRS(true);
        taskList.add(taskVIPSubnetCheck);
      }
    }

    //Verify presence of voting disks
    addVotingDiskChecks(nodeList, taskList, votLocArr, isRolling, isUpgrade);   
      
    // for upgrade case compare the version of oracle clusterware homes
    if(isUpgrade)
    {
      TaskCRSVersionConsistency taskCRSVerConsis = new TaskCRSVersionConsistency(nodeList);
      taskCRSVerConsis.setConsistenyMandatory(true);
      taskCRSVerConsis.setNonRollingUpgrade(!isRolling);
      taskCRSVerConsis.setVerificationType(m_vfyType);
      taskList.add(taskCRSVerConsis);
    }
    
    return taskList;
  }
  
  // Adds the multicast and nodeconnectivity related tasks to the TaskList.
  private void addNodeConnectivityChecks(String[] nodeList, List<Task> taskList, 
                                         boolean isRolling, boolean localNodeCRSRunning,
                                         String localNode, String crsHome, String installOption)
      throws TaskFactoryException
  {
    TaskMulticastCheck taskMulticast = new TaskMulticastCheck(nodeList);
    TaskNodeConnectivity taskNodeCon = new TaskNodeConnectivity(nodeList);
    taskNodeCon.setTaskType(TaskNodeConnectivity.NODECON);

    // With no INSTALL_OPTION, interfaces come from the network-list argument only when neither a
    // CVU resource nor a configured CRS exists. Otherwise they come from oifcfg. Any
    // INSTALL_OPTION other than CRS_CONFIG or a rolling UPGRADE adds no connectivity checks.
    if(installOption != null)
    {
      if(installOption.equalsIgnoreCase("CRS_CONFIG"))
      {
        getNetIfFromVar(taskNodeCon, taskMulticast);
        taskList.add(taskNodeCon);
        addTask(taskList, taskMulticast);
      }
      else if(installOption.equalsIgnoreCase("UPGRADE") && isRolling)
      {
        String installedCRSHome = VerificationUtil.getVariableValue("oracle_install_crs_configuredCRSHome");
        if(installedCRSHome == null)
          installedCRSHome = crsHome;
        Version installedVersion;
        try
        {
          localNode = VerificationUtil.getLocalHost();
          if(installedCRSHome != null)
          {
            installedVersion = VerificationUtil.getCRSActiveVersionObj();        
            localNodeCRSRunning = 
              (new ClusterwareInfo().isCRSRunning(installedCRSHome, 
                                                  localNode, installedVersion));
          }
          else
          {
            localNodeCRSRunning = false;
          }
          
          // In a rolling upgrade, connectivity checks are only added when the local stack is up,
          // because oifcfg needs it. Host lookup or install errors are traced, and the checks are
          // silently skipped.
          if(localNode != null && localNodeCRSRunning)
          {
            Trace.out("Submitting node connectivity, local CRS stack up.");
            getNetIfFromOifcfg(taskNodeCon, taskMulticast);
            taskList.add(taskNodeCon);
            addTask(taskList, taskMulticast);
          }
          else
          {
            Trace.out("NOT submitting node connectivity, local CRS stack DOWN.");
          }
        }
        catch(UnknownHostException e)
        {
          Trace.out("UNKNOWNHOSTEXCEPTION: \n" + e.getMessage());
        }
        catch(InstallException ie)
        {
          Trace.out("INSTALLEXCEPTION: \n" + ie.getMessage());
        }
      }
    }
    else
    {
      if (!VerificationUtil.isCVUResource() && !VerificationUtil.isCRSConfigured())
      {
        getNetIfFromPMArg(taskNodeCon, taskMulticast);
      }
      else
        getNetIfFromOifcfg(taskNodeCon, taskMulticast);
      taskList.add(taskNodeCon);
      addTask(taskList, taskMulticast);
    }
  }

  private void addVotingDiskChecks(String[] nodeList, List<Task> taskList,
                                   String[] votLocArr, 
                                   boolean isRolling, boolean isUpgrade)
  {
    TaskVotingDisk taskVoteDsk;
    // Explicit voting locations take precedence. In a rolling upgrade without them, the task
    // discovers the existing disks itself (post-style check).
    if(votLocArr != null)
    {
      taskVoteDsk = new TaskVotingDisk(nodeList);
      taskVoteDsk.setPreReq(true);
      taskVoteDsk.setisRolling(isRolling);
      taskVoteDsk.setDiskPaths(votLocArr);
      taskList.add(taskVoteDsk);
    }
    else if(isUpgrade && isRolling)
    {
      Trace.out( "This is a Rolling " +
                 " Upgrade Case and hence adding the Voting Disks (post) check");
      taskVoteDsk = new TaskVotingDisk(nodeList);
      taskVoteDsk.setisRolling(isRolling);
      taskVoteDsk.setisUpgrade(true);
      taskList.add(taskVoteDsk);
    }
  }

  private void addCVUQDiskPackageCheck(String[] nodeList, List<Task> taskList,
                                       ParamPreReqCRSInst param,
                                       NativeSystem nativeSystem,
                                       boolean isUpgrade, boolean isRolling)
  {
    if(!VerificationUtil.getOperatingSystemName().toLowerCase().contains("linux"))
      return;
    
    boolean cvuqdiskRequired;
    TaskPackage       taskPkg;

    // add cvuqdisk check for ocr and voting disks on raw devices 
    try 
    {
      // cvuqdisk is required for ASM-based installs, or when any OCR or voting location is a raw
      // device. The checks stop at the first reason found.
      cvuqdiskRequired = false;
      // for ASM based installations, CVU must check for cvuqdisk on all nodes
      if(
          (param != null && param.getASMCheck()) ||
           VerificationUtil.getVariableValue("ASM_DISKGROUP_DISKS") != null ||
           VerificationUtil.getVariableValue("ASM_DISK_DISCOVERY_STRING") != null)
      {
        cvuqdiskRequired = true;
      }

      if(!cvuqdiskRequired)
      {
        String[] ocrLocations = null;
        if(param!=null && param.getOCRLoc()!=null)
          ocrLocations = param.getOCRLoc();
        else if(isUpgrade && VerificationUtil.isCRSConfigured())
        {
          ResultSet resultSet = new ResultSet();
          ocrLocations = VerificationUtil.getOCRLocations(VerificationUtil.getCRSActiveVersionObj(), resultSet);
        }
        
        // the cvuqdisk package is needed if any OCR location is a raw device
        if (ocrLocations != null)
        {
          cvuqdiskRequired = isAnyRaw(ocrLocations);
        }
      }

      if(!cvuqdiskRequired)
      {
       String[] votLocArr = null;
       if(param!=null && param.getVotingLoc()!=null)
         votLocArr = param.getVotingLoc();
       
       String votLocStr = null;
       if(votLocArr == null)
       {
         votLocStr = VerificationUtil.getVariableValue("VOTING_LOCATIONS");
       }
       
       if(votLocStr!=null) 
       {
         votLocArr = VerificationUtil.string2strArr(votLocStr);
       }         
       
       // In a rolling upgrade of a configured cluster, the live voting disk list replaces any
       // locations taken from param or the environment.
       if(isUpgrade && VerificationUtil.isCRSConfigured() && isRolling)
       {
         String       localHost = VerificationUtil.getLocalHost();
         Result       result    = new Result(localHost);
         Version      verCRSActive = VerificationUtil.getCRSActiveVersionObj();
         ClusterInfo  ci = new ClusterInfo(
                                   VerificationUtil.getCRSHome(localHost, result), verCRSActive);
         VoteDiskInfo voteDisks[] = ci.getVoteDiskLocations();
         List<String> voteDiskList = new ArrayList<String>();
         for(VoteDiskInfo voteDiskInfo: voteDisks)
         {
           voteDiskList.add(voteDiskInfo.getPath());
         }
         votLocArr = voteDiskList.toArray(new String[0]);
       }
       
       if(votLocArr!=null && votLocArr != null)
       {
         cvuqdiskRequired = isAnyRaw(votLocArr);
       }
      }

      if(cvuqdiskRequired)
      { 
        // A missing package is reported as ignorable, not fatal. Every lookup failure in this
        // method is only traced, which leaves the check out.
        taskPkg = new TaskPackage("cvuqdisk", "1.0.9-1", null);
        taskPkg.setNodeList(nodeList);
        taskPkg.setSeverity(SeverityType.IGNORABLE);
        taskList.add(taskPkg);
      }
    }
    catch(UnknownHostException uhe)
    {
      Trace.out(uhe);
    }
    catch(NoSuchCRSHomeException nsche)
    {
      Trace.out(nsche);
    }
    catch(NoSuchExecutableException nsee)
    {
      Trace.out(nsee);
    }
    catch(ClusterInfoException cie)
    {
      Trace.out(cie);
    }
    catch(StorageException se)
    {
      Trace.out(se);
    }
  }

  private boolean isAnyRaw(String[] locations) throws StorageException
  {
    StorageInfo    sInfo;

    for(String location: locations)
    {
      // ASM paths are skipped without inspection, so they never count as raw.
      if(!VerificationUtil.isASMPath(location))
      {
        sInfo = new TypeFinder().getStorageInstance(location);
        // storage type 1 denotes a raw device
        if (sInfo.getType() == StorageConstants.TYPE_DISK)
        {
          return true;
        }
      }
    }
    return false;
  }

  private void addASMDeviceChecks(String[] nodeList, List<Task> taskList, ParamPreReqCRSInst param,
                                  NativeSystem nativeSystem)
  {
    
    String[] devarr = null;
    TaskASMDeviceChecks taskASMDevChecks;
    String referenceGroup;

    if(!nativeSystem.isUnixSystem())
      return;

     taskASMDevChecks = null;
     devarr = null;

     // first check if ASM_DISKGROUP_DISKS is set. This value is always set to a
     // comma separated list of ASM disks. If it is null
     // get ASM_DISK_DISCOVERY_STRING

     String asmDeviceString = VerificationUtil.getVariableValue("ASM_DISKGROUP_DISKS");
   
     String asmDiscoveryString =  VerificationUtil.getVariableValue("ASM_DISK_DISCOVERY_STRING");
     Trace.out(5, "ASM_DISKGROUP_DISKS=%s, ASM_DISK_DISCOVERY_STRING=%s", 
               new Object[]{asmDeviceString, asmDiscoveryString});
     
     // ASM_DISKGROUP_DISKS takes priority over ASM_DISK_DISCOVERY_STRING. The param's device array
     // is used only when neither is set.
     asmDeviceString = (asmDeviceString != null) ? asmDeviceString : asmDiscoveryString;
     
     if(asmDeviceString != null)
     {
       devarr = asmDeviceString.split(",");
     }
     else if(param != null && param.getASMCheck())
     {
       devarr = param.getASMDevice();
     }
    
     // if either ASM_DISKGROUP_DISKS, ASM_DISK_DISCOVERY_STRING or ParamPreReqCRSInst has
     // been set, then do the device strings check
     if(devarr != null || (param != null && param.getASMCheck()))
     {
       taskASMDevChecks = new TaskASMDeviceChecks(nodeList);
       taskASMDevChecks.setSeverity(SeverityType.IGNORABLE);
       if(Trace.isTraceEnabled())
          Trace.out("Device string = " + VerificationUtil.strArr2List(devarr));
       taskASMDevChecks.setDeviceString(devarr);
       
       // The reference group is taken from ASM_GROUP, then from the param's ASMADMIN group, then
       // from the default ASM group.
       referenceGroup = VerificationUtil.getVariableValue("ASM_GROUP");
       if(referenceGroup == null)
         if(param != null && param.getASMADMINgroup() != null)
         {
           referenceGroup = param.getASMADMINgroup();
         }
         else
           referenceGroup = VDMUtil.getDefaultAsmGroup();
          
       taskASMDevChecks.setReferenceOwner(VerificationUtil.getDefaultCRSUser());
       taskASMDevChecks.setReferenceGroup(referenceGroup);
       taskASMDevChecks.setReferencePermissions(VDMUtil.getDefaultAsmDisksPermissions());
       taskList.add(taskASMDevChecks);
     }
  }
  
  
  
  private void addOCRIntegrityChecks(String[] nodeList, List<Task> taskList,
                                     ParamPreReqCRSInst param,
                                     boolean isUpgrade, boolean isRolling)
  {
    TaskOCRIntegrity ocrIntgr = null;
    // Explicit OCR locations take precedence. On upgrade, the current locations are read from the
    // running cluster, and null locations add no task.
    if(param != null && param.getOCRLoc() != null)
    {
      ocrIntgr = new TaskOCRIntegrity(nodeList);
      ocrIntgr.setPreReq(true);
      ocrIntgr.setOcrLocArr(param.getOCRLoc());
      taskList.add(ocrIntgr);
    }
    else if(isUpgrade && VerificationUtil.isCRSConfigured())
    {
      Trace.out( "This is an " +
                 "Upgrade Case and hence adding the OCR Location and size check");
      ResultSet resultSet = new ResultSet();
      String[] ocrLocations = VerificationUtil.getOCRLocations(VerificationUtil.getCRSActiveVersionObj(),
                                                               resultSet);
      if(ocrLocations != null)
      {
        ocrIntgr = new TaskOCRIntegrity(nodeList);
        ocrIntgr.setOcrLocArr(ocrLocations);
        ocrIntgr.setPreReq(true);
        taskList.add(ocrIntgr);
      }
    }      
  }

  /**
   * getTaskListPreDBInst
   * Returns a list of Verification Tasks to do preDB installation
   * @return List<Task> returns a list of Tasks for this type of verifications
   */
  private List<Task> getTaskListPreDBInst(String[] nodeList)
    throws TaskFactoryException, PreReqNotSupportedException
  {
    List<Task>      taskList = new ArrayList<Task>();
    List<Task>      sysReqTaskList;
    TaskNodeConnectivity 
                    taskNodeCon;
    TaskMulticastCheck 
                    taskMulticast;
    TaskCFSIntegrity
                    taskCFSIntg = null;
    TaskCRSIntegrity
                    taskCRSIntg;
    TaskClusterMgrIntegrity
                    taskCluMgrIntg;
    TaskNodeAppCreation 
                    taskNodeApp; 
    TaskNTP         taskNTP;
    TaskTimeZoneSetting   
                    taskTZ;
    TaskUSMIntegrity
                    taskUSMIntg;
    TaskPinNodes    taskPN;
    TaskSharedStorageAccess
                    taskSSAccess;
    TaskVIPSubnetCheck taskVIPSubnetCheck;
    TaskScan        taskScan;
    TaskResolvConfIntegrity
                    taskResolvConf;
    TaskCTSSIntegrity
                    taskCTSS;
    TaskCoreFileNameConsistency
                    taskCore;
    ParamPreReqDBInst
                    param = null;
    NativeSystem      nativeSystem = new SystemFactory().CreateSystem(); 
    TaskUserMask    taskUM;
    boolean         isUpgrade;
    String          installOption;
    TaskDBUserConsistent   
                    taskDBUserCon;
    String          srcDBHome;
    TaskGNSIntegrity taskGNS = null;
    TaskDBCRSVersionCompatibility taskDBCRSVerComp;

    // check if param is passed, if so process the param object
    if(m_param!=null)
    {
      if(m_param instanceof ParamPreReqDBInst)
      {
        param = (ParamPreReqDBInst)m_param;
      }
      else
      {
        throw new TaskFactoryException(s_msgBundle.getMessage("7512", false));
      }
    }

    // Check if this is an upgrade
    installOption = VerificationUtil.getVariableValue("INSTALL_OPTION");
    // Only "UPGRADE" (in any case) counts as an upgrade. An unset INSTALL_OPTION does not.
    isUpgrade = ("UPGRADE".equalsIgnoreCase(installOption)) ? true : false;

    // Multicast and Node Connectivity Checks
    taskNodeCon = new TaskNodeConnectivity(nodeList);
    taskNodeCon.setTaskType(TaskNodeConnectivity.NODECON);
    taskMulticast = new TaskMulticastCheck(nodeList);
    getNetIfFromOifcfg(taskNodeCon, taskMulticast);

    taskList.add(taskNodeCon);
    addTask(taskList, taskMulticast);
    
    // If installation on SimpleCFS, add this test
    if(param!=null && param.orclHomeOnOCFS())
    {
     taskCFSIntg = new TaskCFSIntegrity(nodeList, param.getOrclHome());
    }
      
    // Read the system requirements from xml
    sysReqTaskList = getTaskListSysReq(nodeList, VerificationType.PREREQ_DB_INST);
   
    // CRS Integrity
    taskCRSIntg = new TaskCRSIntegrity(nodeList);
    taskCRSIntg.setVersionConsistencyMandatory(true);
    taskCRSIntg.setVerificationType(m_vfyType);
    taskCluMgrIntg = new TaskClusterMgrIntegrity(nodeList);
 
    // New Node application Tasks
    taskNodeApp = new TaskNodeAppCreation(nodeList);

    // USM Integrity
    taskUSMIntg = new TaskUSMIntegrity(nodeList);

    taskUM = new TaskUserMask(nodeList, VerificationUtil.getDefaultUmask());
    taskList.addAll(sysReqTaskList);
   
    // Other checks - if this is a UNIX system
    if(nativeSystem.isUnixSystem())
    {
      if(!VerificationUtil.isCVUTestEnv()) {
        taskList.add(taskUM);
      }
    }

    // Add the CFS system to taskList
    if(param!=null && param.orclHomeOnOCFS())
    {
      taskList.add(taskCFSIntg);
    }

    // Add to task list
    taskList.add(taskCRSIntg);
    taskList.add(taskCluMgrIntg);

    // Safe cast: any param other than ParamPreReqDBInst was rejected above.
    String reqRel = (m_param == null) ? null : ((ParamPreReqDBInst)m_param).getRelease();

    // add nodeapp task for 10.2, 11.1 and 11.2
    if(reqRel == null || reqRel.equalsIgnoreCase("10gR2") || 
       reqRel.equalsIgnoreCase("11gR1") || reqRel.equalsIgnoreCase("11gR2") )
    {
      Trace.out("==== Nodeapp check added for pre dbinst check" );
      taskList.add(taskNodeApp);
    }

    Trace.out(5, "Now attempting USM Integrity...");
    // checks if the param is asm check or usm check
    if(param!=null && (param.getASMCheck() || param.getUSMCheck()))
    {
      Trace.out(5, "Condition for USM Integrity check satisfied.");
      String[] dgList = param.getASMDGList();
      if(dgList != null)
      {
        Trace.out(5, "Adding USM Integrity task to task list");
        taskUSMIntg.setVerificationType(VerificationType.PREREQ_DB_INST);
        taskUSMIntg.setASMDGList(dgList);
        taskList.add(taskUSMIntg);
      }
    }

    // Pin node tasks
    String actCRSVer = VerificationUtil.getCRSActiveVersion();
    // Node pinning is checked only when an older database (10gR1, 10gR2 or 11gR1) goes onto 11.2
    // or later clusterware.
    if (VerificationUtil.isVersionPost(actCRSVer, "11.2") && reqRel != null &&
        (reqRel.equalsIgnoreCase("10gR1") || reqRel.equalsIgnoreCase("10gR2") || reqRel.equalsIgnoreCase("11gR1")))
    {
      taskPN = new TaskPinNodes(nodeList);
      taskList.add(taskPN);
    }

    // This is a 10g/11.1 DB case - add core file check
    if (reqRel != null && (reqRel.equalsIgnoreCase("10gR1") || reqRel.equalsIgnoreCase("10gR2") ||
                          reqRel.equalsIgnoreCase("11gR1")) && nativeSystem.isUnixSystem())
    {
      taskCore = new TaskCoreFileNameConsistency(nodeList);
      taskList.add(taskCore);
    }

    // Time sync check. If CRS version >= 11.2, check CTSS, else NTP
    if (actCRSVer != null && VerificationUtil.isVersionPre(actCRSVer, "11.2"))
    {
      taskNTP = new TaskNTP(nodeList);
      taskList.add(taskNTP);
    }
    else if (actCRSVer != null && VerificationUtil.isVersionPost(actCRSVer, "11.2"))
    {
      taskCTSS = new TaskCTSSIntegrity(nodeList);
      taskList.add(taskCTSS);
    }
    
    // Resolv.conf for UNIX systems
    if (nativeSystem.isUnixSystem())
    {
      taskResolvConf = new TaskResolvConfIntegrity(nodeList);
      taskList.add(taskResolvConf);
    }

    // If CRS >= 11.2, check TimeZone Setting, SCAN and GNS configuration
    if(VerificationUtil.isVersionPost(actCRSVer, "11.2")) 
    {
      taskTZ = new TaskTimeZoneSetting(nodeList);
      taskTZ.setTaskType(1);
      taskList.add(taskTZ);
      taskScan = new TaskScan(nodeList);
      taskList.add(taskScan);
      taskGNS = checkGNSConfiguration(nodeList);
      if (taskGNS != null)
      taskList.add(taskGNS);
    }

    taskVIPSubnetCheck = new TaskVIPSubnetCheck(nodeList);
    taskList.add(taskVIPSubnetCheck);
    
    // Shared storage access for the database file location
    String dbFileLoc = VerificationUtil.getVariableValue("DB_FILE_LOCATION");
    if (dbFileLoc != null && dbFileLoc.length() > 0)
    {
      taskSSAccess = new TaskSharedStorageAccess(nodeList);
      taskSSAccess.setStorageIDlist(new String[] {dbFileLoc});
      taskSSAccess.setOracleFileType(OracleFileType.RAC_DATA_FILES);
      taskList.add(taskSSAccess);
    }

    if(actCRSVer != null)
    {
      String requiredDBVersion = VerificationUtil.getVariableValue("DEST_VERSION");
      // The required DB version comes from DEST_VERSION, then from the release label, and finally
      // from a default Version.
      if(requiredDBVersion == null)
      {
        if("10gR1".equalsIgnoreCase(reqRel))
          requiredDBVersion = "10.1";
        else if("10gR2".equalsIgnoreCase(reqRel))
          requiredDBVersion = "10.2";
        else if("11gR1".equalsIgnoreCase(reqRel))
          requiredDBVersion = "11.1";
        else if("11gR2".equalsIgnoreCase(reqRel))
          requiredDBVersion = "11.2";
      }
      if(requiredDBVersion == null)
        requiredDBVersion = new Version().toString();

      taskDBCRSVerComp = new TaskDBCRSVersionCompatibility(nodeList, requiredDBVersion);
      taskList.add(taskDBCRSVerComp);
    }

    //
    // DB upgrade case: DB User is same as existing DB user check
    if(nativeSystem.isUnixSystem() && isUpgrade)
    {
      if(Trace.isLevelEnabled(5))
      Trace.out("UPGRADE Case - Found existing old version of DB installation, " +
                "Adding DB User consistency check.");
      taskDBUserCon = new TaskDBUserConsistent(nodeList);
      srcDBHome = VerificationUtil.getVariableValue("SRC_RAC_HOME");
      taskDBUserCon.setDBHome(srcDBHome);
      taskList.add(taskDBUserCon);
    }

    return taskList;
  }

  
  private List<Task> getTaskListPostDBConfig(String[] nodeList)
    throws TaskFactoryException, PreReqNotSupportedException
  {
    List<Task>                              taskList = new ArrayList<Task>();      
    String dbConList = VerificationUtil.getVariableValue("DB_CONNECT_LIST");
    // Without DB_CONNECT_LIST, the post-config stage returns no tasks. There is one EZConnect task
    // per database and a single shared OS-group task.
    if(dbConList != null && dbConList.length() != 0)
    {
      Version crsVersion = VerificationUtil.getCRSActiveVersionObj();
      try
      {
        Collection<DatabaseConnectInfo> dbConInfos = 
          DatabaseConnectInfo.getDatabaseConnectInfos(dbConList);
        TaskEZConnect task = null;
        for(DatabaseConnectInfo dbConInfo: dbConInfos)
        {
          task = new TaskEZConnect(crsVersion, dbConInfo.dbUniqueName());
          task.setNodeList(nodeList);
          taskList.add(task);        
        }
        // add one OS DB groups existence task for all databases
        taskList.add(new TaskOSDbGroupsExistence(crsVersion, dbConInfos));
        
      }
      catch(DatabaseConnectInfoException exDC)
      {
        Trace.out("DatabaseConnectInfoException occured while getting databases conect info. message " + exDC.getMessage());
        throw new TaskFactoryException(exDC);
      }
    }
    return taskList;
  }

  /**
   * getTaskListPreDBConfig
   * Returns a list of Verification Tasks to do preDBconfig
   * @return List<Task> returns a list of Tasks for this type of verifications
   */
  private List<Task> getTaskListPreDBConfig(String[] nodeList)
    throws TaskFactoryException, PreReqNotSupportedException
  {
    String          orclHome = null;
    ParamPreReqDBConfig 
                    pdc = null;
    if(m_param != null) 
    {
      if(m_param instanceof ParamPreReqDBConfig)
      {
        pdc = (ParamPreReqDBConfig)m_param;
        orclHome = pdc.getOrclHome();
      }
      else
      {
        throw new TaskFactoryException(s_msgBundle.getMessage("7603", false));
      }
    }
    List<Task>      taskList = new ArrayList<Task>();
    List<Task>      sysReqTaskList;
    TaskNodeConnectivity taskNodeCon; 
    TaskMulticastCheck taskMulticast;
    TaskCRSIntegrity taskCRSI;
    TaskNodeAppCreation taskNAC;
    TaskTimeZoneSetting taskTZ;
    String          actCRSVer;

    // Multicast and Node Connectivity Checks
    taskNodeCon =  new TaskNodeConnectivity(nodeList);
    taskNodeCon.setTaskType(TaskNodeConnectivity.NODECON);
    taskMulticast = new TaskMulticastCheck(nodeList);
    getNetIfFromOifcfg(taskNodeCon, taskMulticast);

    taskList.add(taskNodeCon);
    addTask(taskList, taskMulticast);

   // Read the system requirements from xml
   sysReqTaskList = getTaskListSysReq(nodeList, VerificationType.PREREQ_DB_CONFIG);
   taskList.addAll(sysReqTaskList);
    
    // CRS Integrity
    taskCRSI = new TaskCRSIntegrity(nodeList);
    taskList.add(taskCRSI);

    // Node Application Check
    taskNAC = new TaskNodeAppCreation(nodeList);
    taskList.add(taskNAC);

    actCRSVer = VerificationUtil.getCRSActiveVersion();
    if (VerificationUtil.isVersionPost(actCRSVer, "11.2")) 
    {
      taskTZ = new TaskTimeZoneSetting(nodeList);
      taskTZ.setTaskType(1);
      taskList.add(taskTZ);
    }
    return taskList;
  }
     
  /**
   * getTaskListPreSIDBConfig
   * Returns a list of Verification Tasks to do preSIDBconfig
   * @return List<Task> returns a list of Tasks for this type of verifications
   */
  private List<Task> getTaskListPreSIDBConfig(String[] nodeList)
    throws TaskFactoryException, PreReqNotSupportedException
  {
    String          orclHome = null;
    ParamPreReqDBConfig 
                    pdc = null;
    List<Task> sysReqTaskList;

    if(m_param != null) 
    {
      if(m_param instanceof ParamPreReqDBConfig)
      {
        pdc = (ParamPreReqDBConfig)m_param;
        orclHome = pdc.getOrclHome();
      }
      else
      {
        throw new TaskFactoryException(s_msgBundle.getMessage("7603", false));
      }
    }
    sysReqTaskList = getTaskListSysReq(nodeList, VerificationType.PREREQ_SI_DB_CONFIG);
    List<Task> taskList = new ArrayList<Task>(sysReqTaskList);
  
    try
    {
      ClusterwareInfo cluInfo  = new ClusterwareInfo();
      boolean isHAConfigured = cluInfo.isHAConfigured();
      if (isHAConfigured)
      {
        TaskHAIntegrity taskHAI = new TaskHAIntegrity(nodeList);
        taskList.add(taskHAI);
        TaskOLRIntegrity taskOLRI = new TaskOLRIntegrity(nodeList);
        taskOLRI.setHomeType("HA");
        taskList.add(taskOLRI);      
      }
    }
    catch (InstallException e)
    {
      throw new TaskFactoryException(e);
    }
    
    return taskList;
  }

  /**
   * getTaskListPreSIHAInst
   * Returns a list of Verification Tasks to do preHAInstallation
   * @return List<Task> returns a list of Tasks for this type of verifications
   */
  private List<Task> getTaskListPreSIHAInst(String[] nodeList)
    throws TaskFactoryException, PreReqNotSupportedException
  {
    NativeSystem    nativeSystem = new SystemFactory().CreateSystem();
    TaskCRSUserConsistent taskCRSUserCon;    
    List<Task>      sysReqTaskList;
    sysReqTaskList = getTaskListSysReq(nodeList, VerificationType.PREREQ_SI_HA_INST);
    List<Task> taskList = new ArrayList<Task>(sysReqTaskList);

    boolean isUpgrade = VerificationUtil.isUpgrade();

    // It is UNIX based systems:
    // Check CRS USER Consistency, only if restart  already configured.
    if(nativeSystem.isUnixSystem() && isUpgrade && m_isAPImode &&
        VerificationUtil.isHAConfigured())
    {
      if (Trace.isLevelEnabled(5))
      Trace.out("UPGRADE Case - Found existing old version of Restart installation, " +
            "Adding Restart User consistency check.");
      taskCRSUserCon = new TaskCRSUserConsistent(nodeList);
      taskCRSUserCon.setSIHA(true);
      taskList.add(taskCRSUserCon);
    }

    return taskList;
  }

  /**
   * getTaskListPreSIDBInst
   * Returns a list of Verification Tasks to do preDBInst
   * @return List<Task> returns a list of Tasks for this type of verifications
   */
  private List<Task> getTaskListPreSIDBInst(String[] nodeList)
    throws TaskFactoryException, PreReqNotSupportedException
  {
    ErrorDescription errDesc;
    boolean isClientInstall = false;
    boolean ignoreDBAChecks = false;
    NativeSystem    nativeSystem = new SystemFactory().CreateSystem();
    List<Task> sysReqTaskList = getTaskListSysReq(nodeList, VerificationType.PREREQ_SI_DB_INST);
    List<Task> taskList = new ArrayList<Task>(sysReqTaskList);
    String clientInstall = VerificationUtil.getVariableValue("CLIENT_INSTALL");
    if (VerificationUtil.isStringGood(clientInstall) && (clientInstall.trim().equalsIgnoreCase("true")))
    {
      isClientInstall = true;
    }
    String ignoreDBACheckVal = VerificationUtil.getVariableValue("IGNORE_DBA_CHECK");
    if (VerificationUtil.isStringGood(ignoreDBACheckVal) && (ignoreDBACheckVal.trim().equalsIgnoreCase("true")))
    {
      ignoreDBAChecks = true;
    }
    // A client install returns only the XML system-requirement tasks and skips HA and group
    // checks.
    if (isClientInstall)
    {
      // Client Install - ignoring all other checks
      return taskList;
    }
    try
    {
      ClusterwareInfo cluInfo  = new ClusterwareInfo();
      boolean isHAConfigured = cluInfo.isHAConfigured();
      if (isHAConfigured)
      {
        TaskHAIntegrity taskHAI = new TaskHAIntegrity(nodeList);
        taskList.add(taskHAI);
        TaskOLRIntegrity taskOLRI = new TaskOLRIntegrity(nodeList);
        taskOLRI.setHomeType("HA");
        taskList.add(taskOLRI);
        if(nativeSystem.isUnixSystem() && !ignoreDBAChecks)
        {
          //Check OSDBA group and see if the orcluser is part of the group
          Result result = new Result(nodeList[0]);
          String osdbaGroup = VerificationUtil.getVariableValue("DBA_GROUP");
          Trace.out("OSDBA Group retrieved = > " + osdbaGroup + "<");
          if (osdbaGroup == null)
          {
            errDesc = new ErrorDescription("5461",
                                         new String[] {"DBA_GROUP"},
                                         s_msgBundle);
            result.addErrorDescription(errDesc);
            // status 2: failed
            result.setStatus(2);
          }
          else
          {
            String crsUser = VerificationUtil.getCRSUser(nodeList[0], result, true);
            Trace.out("CRS User retrieved = > " + crsUser + "<");
            // status 1: passed
            if (result.getStatus() == 1 && crsUser != null)
            {
              TaskGroupMembership grpMemTask = new TaskGroupMembership(crsUser, osdbaGroup);
              grpMemTask.setNodeList(nodeList);
              taskList.add(grpMemTask);
            }
          }
          // Any failure collected on the result aborts task-list building with all its error
          // messages joined.
          if(result.getStatus() == 2)
          {
            List<VerificationError> errorList = result.getErrors();
            String errorMsg = new String("");
            for (VerificationError err : errorList)
            {
              errorMsg = errorMsg + VerificationConstants.LSEP + "ERRORMSG(" + result.getNode() +
                  "): " + err.getErrorMessage();
            }
            throw new TaskFactoryException(errorMsg);
          }
        }
     }
  }
  catch (InstallException e)
  {
    throw new TaskFactoryException(e);
  }
  
  return taskList;
  }

  /**
   * getTaskListPreHAConfig
   * Returns a list of Verification Tasks to do preHAconfig
   * @return List<Task> returns a list of Tasks for this type of verifications
   */
  private List<Task> getTaskListPreHAConfig(String[] nodeList)
    throws TaskFactoryException, PreReqNotSupportedException
  {
    List<Task>      taskList = new ArrayList<Task>();
    List<Task>      sysReqTaskList;
    ParamPreReqHAConfig param = null;

    // check if param is passed, if so process the param object
    if(m_param != null) 
    {
      if(m_param instanceof ParamPreReqHAConfig)
      {
        param = (ParamPreReqHAConfig)m_param;
      }
      else
      {
        throw new TaskFactoryException(s_msgBundle.getMessage("7604", false));
      }
    }
    sysReqTaskList = getTaskListSysReq(nodeList, VerificationType.PREREQ_SI_HA_CONFIG);
    taskList.addAll(sysReqTaskList);

    return taskList;
  }

  /**
   * getTaskListPostCRSInst
   * Returns a list of Verification Tasks to do postCRSInst
   * @return List<Task> returns a list of Tasks for this type of verifications
   */
  private List<Task> getTaskListPostCRSInst(String[] nodeList)
    throws TaskFactoryException
  {
    List<Task>            taskList = new ArrayList<Task>();
    TaskClusterMgrIntegrity 
                          taskCluMgrIntg; 
    TaskClusterIntegrity  taskCluIntg;
    TaskOCRIntegrity      taskOCRIntg;
    TaskCRSIntegrity      taskCRSIntg;
    TaskNodeAppCreation   taskNodeApp; 
    TaskUserNotInGroup    taskRoot;
    NativeSystem          nativeSystem = new SystemFactory().CreateSystem();
    TaskUserMask          taskUM;
    TaskUSMIntegrity      taskUSMIntg = null;
    boolean               checkUSMIntg = false;
    TaskScan              taskScan;
    TaskOLRIntegrity      taskOLRI;
    TaskGNSIntegrity      taskGNS;
    TaskUSMUdevChecks     taskOCRUdev = null;
    TaskUSMUdevChecks     taskVDiskUdev = null;
    TaskTimeZoneSetting   
                          taskTZ;
    TaskVotingDisk        taskVoteDsk;
    TaskVIPSubnetCheck    taskVIPSubnetCheck;
    TaskCTSSIntegrity     taskCTSS;
    TaskIPMIChecks        taskIPMI;
    TaskNodeConnectivity taskNodeCon;
    TaskMulticastCheck taskMulticast;
    String                actCRSVer;
    Version               actCRSVerObj;

    taskNodeCon = new TaskNodeConnectivity(nodeList);
    taskNodeCon.setTaskType(TaskNodeConnectivity.NODECON);
    taskMulticast = new TaskMulticastCheck(nodeList);
    getNetIfFromOifcfg(taskNodeCon, taskMulticast);
    taskList.add(taskNodeCon);
    addTask(taskList, taskMulticast);

    taskCRSIntg = new TaskCRSIntegrity(nodeList);
    if(VerificationUtil.isUDEVSupported())
    {
      taskOCRUdev = new TaskUSMUdevChecks(nodeList);
      taskOCRUdev.setOCRUDevCheck();
      taskVDiskUdev  = new TaskUSMUdevChecks(nodeList);
      taskVDiskUdev.setVDiskUDevCheck();
    }
    actCRSVer = VerificationUtil.getCRSActiveVersion();
    actCRSVerObj = VerificationUtil.getCRSActiveVersionObj();
    
    if(VerificationUtil.isVersionPost(actCRSVer, "11.2"))
    {
      taskTZ = new TaskTimeZoneSetting(nodeList);
      taskTZ.setTaskType(1);
      taskList.add(taskTZ);
    }
    
    // Create voting disk locations check 
    taskVoteDsk = new TaskVotingDisk(nodeList);
    taskList.add(taskVoteDsk);
    
    // USM Integrity task is added if any of the OCR locations resides in ASM
    ResultSet resultSet = new ResultSet();
    String[] ocrLocations = VerificationUtil.getOCRLocations(actCRSVerObj, resultSet);
    // Null OCR locations add no USM Integrity task. An OCR path containing "+" is
    // treated as residing in ASM.
    if (ocrLocations != null)
    for (String ocrLoc : ocrLocations)
    {
      Trace.out(5, "OCR Location retrieved = >" + ocrLoc + "<");
      if (ocrLoc.contains("+") && VerificationUtil.isACFSSupported(false))
      {
        taskUSMIntg = new TaskUSMIntegrity(nodeList);
        taskUSMIntg.setOCRonASM(true);
        checkUSMIntg = true;
      }
    }

    // Add the CRS related tasks
    taskCluMgrIntg = new TaskClusterMgrIntegrity(nodeList);
    taskList.add(taskCluMgrIntg);
    taskUM = new TaskUserMask(nodeList, VerificationUtil.getDefaultUmask());

    // Other checks - if this is a UNIX system
    if(nativeSystem.isUnixSystem())
    {
      if(VerificationUtil.isUDEVSupported())
      {
        taskList.add(taskOCRUdev);
        taskList.add(taskVDiskUdev);
      }
      // CVU-specific users mask check added
      if(!VerificationUtil.isCVUTestEnv())
      {
        taskList.add(taskUM);
      }
    }
    
    // Cluster Integrity, OCR Integrity, CRS Integrity Tasks
    taskCluIntg = new TaskClusterIntegrity(nodeList);
    taskList.add(taskCluIntg);
    taskOCRIntg = new TaskOCRIntegrity(nodeList);
    taskList.add(taskOCRIntg);
    taskList.add(taskCRSIntg);
    
    // Omit new NodeApp task for 10.1
    if(actCRSVer != null)
    {
      Trace.out("Active CRS Version is: "+actCRSVer);
      if (!actCRSVer.startsWith("10.1"))
      {
        Trace.out("==== Adding nodeapp & scan tasks to post crsinst stage" );
        taskNodeApp = new TaskNodeAppCreation(nodeList);
        taskList.add(taskNodeApp);
      }
   
      if(!VerificationUtil.isVersionPre(actCRSVer, "11.2"))
      {
        //Scan task
        taskScan = new TaskScan(nodeList);
        taskList.add(taskScan);
        //OLR Integrity task
        taskOLRI = new TaskOLRIntegrity(nodeList);
        taskOLRI.setHomeType("CRS");
        taskList.add(taskOLRI);
        // GNS task
        taskGNS = checkGNSConfiguration(nodeList);
        if (taskGNS != null)
          taskList.add(taskGNS);
      }
    } else {
      Trace.out("Active CRS Version is NULL");
    }

    // Add the USMIntegrity Task
    if(checkUSMIntg)
    {
      taskList.add(taskUSMIntg);
    }

    // Check whether the CRS user is not part of root
    if(nativeSystem.isUnixSystem())
    {
      try
      {
        Result result = new Result(VerificationUtil.getLocalNodename());
        String crsUser = VerificationUtil.getCRSUser(result, false);
        if(crsUser != null)
        {
          taskRoot = new TaskUserNotInGroup(nodeList, crsUser, "root");
          taskList.add(taskRoot);
        }
      }
      catch (NodelistNotFoundException e)
      {
        // If nodelist is not found, this check will not be added.
        Trace.out("NodelistNotFoundException exception is thrown");
      }
    }

    // Check for CTSS Integrity for 11.2 clusterware
    if (VerificationUtil.isVersionPost(actCRSVer, "11.2"))
    {
      taskCTSS = new TaskCTSSIntegrity(nodeList);
      taskList.add(taskCTSS);
    }

    // VIP subnet check
    taskVIPSubnetCheck = new TaskVIPSubnetCheck(nodeList);
    taskList.add(taskVIPSubnetCheck);

    // IPMI checks if IPMI is configured
    CRSCTLUtil ct;
    try
    {
      ct = new CRSCTLUtil(VerificationUtil.getCRSHome());
      // IPMI checks need at least two nodes. Errors from CRSCTL only drop the check.
      if(ct.isIPMIConfigured() && nodeList.length > 1)
      { 
        taskIPMI = new TaskIPMIChecks(nodeList);
        taskList.add(taskIPMI);
      }
    }
    catch (CmdToolUtilException cte)
    {
      Trace.out("Exception while attempting to determine IPMI configuration");
      Trace.out("CmdToolUtilException :" + cte.getMessage());
    }

    return taskList;
  }

  /**
   * getTaskListPostHAConfig
   * Returns a list of Verification Tasks to do postHAConfig
   * @return List<Task> returns a list of Tasks for this type of verifications
   */
  private List<Task> getTaskListPostHAConfig(String[] nodeList)
    throws TaskFactoryException
  {
    List<Task> taskList = new ArrayList<Task>();
    TaskHAIntegrity
               taskHAIntg;
    TaskOLRIntegrity
               taskOLRIntg;

    // Add the HA Task
    taskHAIntg = new TaskHAIntegrity(nodeList);
    taskOLRIntg = new TaskOLRIntegrity(nodeList);
    taskOLRIntg.setHomeType("HA");
    taskList.add(taskHAIntg);
    taskList.add(taskOLRIntg);

    return taskList;
  }
  
  /**
   * getTaskListPostHWOSSetup
   * Returns a list of Verification Tasks to do postHWOSSetup
   * @return List<Task> returns a list of Tasks for this type of verifications
   */
  private List<Task> getTaskListPostHWOSSetup(String[] nodeList)
    throws TaskFactoryException
  {
    List<Task>          taskList = new ArrayList<Task>();
    TaskUsersWithSameID 
                        taskMultRootUID;
    TaskTimeZoneSetting taskTZ;
    TaskSharedStorageAccess
                        taskSSAccess;
    ParamPreReqHWOSSetup
                        param = null;
    NativeSystem nativeSystem = new SystemFactory().CreateSystem();
    sTaskNameServiceSwitch taskNSS;
   
    // check if param is passed, if so process the param object
    if(m_param != null) 
    {
      if(m_param instanceof ParamPreReqHWOSSetup)
      {
        param = (ParamPreReqHWOSSetup)m_param;
      }
      else
      {
        throw new TaskFactoryException(s_msgBundle.getMessage("7606", false));
      }
    }
    
    // Add NodeConnectivity checks
    boolean localNodeCRSRunning = false;
    String localNode = null;
    addNodeConnectivityChecks(nodeList, taskList, false,
                              localNodeCRSRunning, localNode, 
                              null, null);

    if(nativeSystem.isUnixSystem())
    {
      taskMultRootUID = new TaskUsersWithSameID(nodeList, "0");
      taskList.add(taskMultRootUID);
    }
    
    // TimeZone Setting
    taskTZ = new TaskTimeZoneSetting(nodeList);
    taskTZ.setTaskType(0);
    taskList.add(taskTZ);

    //Shared storage access, for the storage given in the param if any
    taskSSAccess = new TaskSharedStorageAccess(nodeList);
    
    if(param!=null && param.getStorageIDlist()!= null)
      taskSSAccess.setStorageIDlist(param.getStorageIDlist());
    taskList.add(taskSSAccess);
    
    if(nativeSystem.isUnixSystem())
    {
      taskNSS = new sTaskNameServiceSwitch(nodeList);
      taskList.add(taskNSS);
    }
     
    return taskList;
  }
  
  /**
   * getTaskListPreCFSSetup
   * Returns a list of Verification Tasks to do preCFSSetup
   * @return List<Task> returns a list of Tasks for this type of verifications
   */
  private List<Task> getTaskListPreCFSSetup(String[] nodeList)
    throws TaskFactoryException
  {
    List<Task>          taskList = new ArrayList<Task>();
    TaskNodeConnectivity taskNodeCon; 
    TaskMulticastCheck taskMulticast;
    TaskSharedStorageAccess taskSSAccess;
    ParamPreReqCFSSetup param = null;
    // check if param is passed, if so process the param object
    if(m_param == null) 
    {
       throw new TaskFactoryException(s_msgBundle.getMessage("7516", false));
    }
    else
    {
      if(m_param instanceof ParamPreReqCFSSetup)
      {
        param = (ParamPreReqCFSSetup)m_param;
      }
      else
      {
        throw new TaskFactoryException(s_msgBundle.getMessage("7605", false));
      }
    }
    taskNodeCon = new TaskNodeConnectivity(nodeList);
    taskNodeCon.setTaskType(TaskNodeConnectivity.NODECON);
    taskMulticast = new TaskMulticastCheck(nodeList);
    
    taskList.add(taskNodeCon);
    addTask(taskList, taskMulticast);
    
    //Add the storage connectivity to CFS
    if(param!=null && param.getStorageIDlist()!= null)
    {
      taskSSAccess = new TaskSharedStorageAccess(nodeList);
      taskSSAccess.setStorageIDlist(param.getStorageIDlist());
      taskList.add(taskSSAccess);
    }
    
    return taskList;
  }
 
  /**
   * getTaskListPostCFSSetup
   * Returns a list of Verification Tasks to do postCFSSetup
   * @return List<Task> returns a list of Tasks for this type of verifications
   */
  private List<Task> getTaskListPostCFSSetup(String[] nodeList)
    throws TaskFactoryException
  {
    List<Task>          taskList = new ArrayList<Task>();
    TaskCFSIntegrity    taskCFSIntg;
    ParamPreReqCFSSetup param = null;
    // check if param is passed, if so process the param object
    if(m_param == null) 
    {
       throw new TaskFactoryException(s_msgBundle.getMessage("7516", false));
    }
    else
    {
      if(m_param instanceof ParamPreReqCFSSetup)
      {
        param = (ParamPreReqCFSSetup)m_param;
      }
      else
      {
        throw new TaskFactoryException(s_msgBundle.getMessage("7605", false));
      }
    }
    //Check CFS integrity
    taskCFSIntg = new TaskCFSIntegrity(nodeList, param.getFileSystem());
    taskList.add(taskCFSIntg);
    return taskList;
  }
  
  /**
   * getTaskListPreNodeAdd
   * Returns a list of Verification Tasks to do preNoddeAdd
   * @return List<Task> returns a list of Tasks for this type of verifications
   */
  private List<Task> getTaskListPreNodeAdd(String[] nodeList)
    throws TaskFactoryException, PreReqNotSupportedException
  {
    List<Task>  taskList = new ArrayList<Task>();
    List<Task>  sysReqTaskList;
    String      actCRSVer = null;
    String      crsHome = VerificationUtil.getCRSHome();
    String[]    newClusterNodes = null;
    String[]    validNodes      = null;
    String[]    oneExistPlusNew = null;
    List<String> tmpNodeList    = new ArrayList<String>();
    ParamPreReqNodeAddDel param  = null;
    String      errMsg          = null;
    String      localNode       = null;
    
    if(m_param != null && m_param instanceof ParamPreReqNodeAddDel)
    {
        param = (ParamPreReqNodeAddDel)m_param;
        String[]  clusterNodes       = param.getValidClusterNodes();
        newClusterNodes = param.getValidNewClusterNodes();
        
        if(Trace.isLevelEnabled(5))
          Trace.out("\n Parameters: "  + param.toString());
        try
        {
          localNode = VerificationUtil.getLocalHost();
          // clusterNodes[0] is read here, so an empty cluster node array throws before any task is
          // built.
          Trace.out("\n Getting VIP resource for node: " + 
                    clusterNodes[0] + "\n CRSHome: " + crsHome);
        }
        catch(UnknownHostException uhe)
        {
          Trace.out("UNKNOWNHOSTEXCEPTION: while getting local node" + uhe);
          throw new TaskFactoryException(s_msgBundle.getMessage("0002", false));
        }
        
        // get new cluster node information
        if(!tmpNodeList.contains(localNode))
          tmpNodeList.add(localNode);
        for(String nodeToAdd: nodeList)
        {
          if(!tmpNodeList.contains(nodeToAdd))
            tmpNodeList.add(nodeToAdd);
        }
        
        oneExistPlusNew = tmpNodeList.toArray(new String[0]);
        
        // Add Node Add Check 
        TaskNodeAddDelete taskNodeAdd = new TaskNodeAddDelete(nodeList);
        taskNodeAdd.setClusterNodes(clusterNodes);
        taskNodeAdd.setNewClusterNodes(newClusterNodes);
        taskNodeAdd.setLocalNode(localNode);
        taskNodeAdd.setTaskType(0); 
        taskNodeAdd.setPreReq(true);
        taskList.add(taskNodeAdd);

        // Peer compatibility task (not added to the task list)
        TaskPeerCompatibility taskPeerCompat = new TaskPeerCompatibility();
        taskPeerCompat.setReferenceNode(localNode);
        Trace.out("\n Peer: local node: " + localNode + "\n Peer: node list: " + VerificationUtil.strArr2List(nodeList));
        taskPeerCompat.setNodeList(param.getValidNewNodesList());
        
        // Do the Node Connectivity Check between new nodes and both old and new nodes
        
        TaskNodeConnectivity taskNodeConn = 
          new TaskNodeConnectivity(param.getValidNewClusterNodes());
        taskNodeConn.setTaskType(TaskNodeConnectivity.NODECON);
        TaskMulticastCheck taskMulticast = new TaskMulticastCheck(param.getValidNewClusterNodes());
        getNetIfFromOifcfg(taskNodeConn, taskMulticast);
        taskList.add(taskNodeConn);
        addTask(taskList, taskMulticast);

        // Run all Hardware and OS setup related tasks
        sysReqTaskList = getTaskListSysReq(oneExistPlusNew, VerificationType.PREREQ_CRS_INST);
        taskList.addAll(sysReqTaskList);
        
        //Add the OCR Integrity Task
        Version   actCRSVerObj = VerificationUtil.getCRSActiveVersionObj();
        ClusterInfo ci;
        ResultSet resultSet = new ResultSet();
        
        String[] ocrLocations = VerificationUtil.getOCRLocations(actCRSVerObj,
                                                                 resultSet);
        
        if(ocrLocations != null && ocrLocations.length > 0)
        {
          //Add the OCR Location Check
          TaskOCRIntegrity ocrIntgr = new TaskOCRIntegrity(oneExistPlusNew);
          ocrIntgr.setPreReq(true);
          ocrIntgr.setOcrLocArr(ocrLocations);
          ocrIntgr.setAddNode();
          taskList.add(ocrIntgr);
        }
        
        // Verifying Voting Disk presence and other properties
        try
        {
          List<String> voteDskLocs = new ArrayList<String>();
          ci = new ClusterInfo(VerificationUtil.getCRSHome(), actCRSVerObj);
          VoteDiskInfo[] voteDiskList = ci.getVoteDiskLocations();
          for (VoteDiskInfo vdiL : voteDiskList)
            voteDskLocs.add(vdiL.getPath());
          if(voteDskLocs.size() != 0)
          {
            TaskVotingDisk taskVoteDsk = new TaskVotingDisk(nodeList);
            taskVoteDsk.setPreReq(true);
            taskVoteDsk.setDiskList(voteDiskList);
            taskVoteDsk.setDiskPaths(voteDskLocs.toArray(new String[voteDskLocs.size()]));
            taskVoteDsk.setAddNode();
            taskList.add(taskVoteDsk);
          }
        }
        catch(ClusterInfoException cie)
        {
          Trace.out("CLUSTERINFO EXCEPTION: cannot verify voting disk locations\n" +
                    "for Pre Node Add\n" + cie.getMessage());
        }
        
        //Time Sync
        TaskTimeZoneSetting taskTZ = new TaskTimeZoneSetting(nodeList);
        taskTZ.setTaskType(0);
        taskList.add(taskTZ);
        actCRSVer = VerificationUtil.getCRSActiveVersion();
        TaskNTP taskNTP = new TaskNTP(oneExistPlusNew);
        //For 11.2 and later, NTP is checked as a pre-check
        if (VerificationUtil.isVersionPost(actCRSVer, "11.2"))
        {
          taskNTP.setPreCheck(true);
        }
        taskList.add(taskNTP);

        // Some other OS based components
        NativeSystem nativeSystem = new SystemFactory().CreateSystem();
        if(nativeSystem.isUnixSystem())
        {
          //check oracle user is not part of group
          TaskUserNotInGroup taskUserNotRoot = new TaskUserNotInGroup(oneExistPlusNew, 
                                                                      VerificationUtil.getDefaultCRSUser(), "root");
          taskList.add(taskUserNotRoot);
          //Resolv.conf
          TaskResolvConfIntegrity taskResolvConf = new TaskResolvConfIntegrity(oneExistPlusNew);
          taskList.add(taskResolvConf);
          sTaskNameServiceSwitch taskNSS = new sTaskNameServiceSwitch(nodeList);
          taskList.add(taskNSS);
        }
        
        // GNS Configuration
        TaskGNSIntegrity taskGNS = checkGNSConfiguration(clusterNodes);
        if (taskGNS != null)
          taskList.add(taskGNS);

        // VIP subnet check to be performed between existing and new VIPs,
        // only if the new nodes can be matched with the vips provided
        boolean bGoodVipList = true;
        String[] vipList = param.getVipList();
        Trace.out("Processing vip list: '" +
                  VerificationUtil.strArr2List(vipList) + "'");
        // VIPs are paired with nodeList by position, so the check is dropped unless both have the
        // same non-zero length.
        if (vipList == null || vipList.length <= 0)
        {
          bGoodVipList = false;
          Trace.out("vipList is empty");          
        }
        else if (vipList.length != nodeList.length)
        {
          Trace.out("Cannot match node list: " +
                    VerificationUtil.strArr2List(newClusterNodes) +
                    " To VIP list: " +
                    VerificationUtil.strArr2List(vipList));
          bGoodVipList = false;
        }
        else
        {
          bGoodVipList = true;
        }
        
        if(bGoodVipList)
        {
          // VIP Subnet check
          TaskVIPSubnetCheck taskVIPSubnetCheck = new TaskVIPSubnetCheck(clusterNodes);
          taskVIPSubnetCheck.addNodes(nodeList, vipList);
          taskList.add(taskVIPSubnetCheck);
        }
          
    }
    else
    {
      throw new TaskFactoryException(s_msgBundle.getMessage("7609", false));
    }

    return taskList;
  }
  
  /**
   * getTaskListPostNodeAdd
   * Returns a list of Verification Tasks to do postNodeAdd
   * @return List<Task> returns a list of Tasks for this type of verifications
   */
  private List<Task> getTaskListPostNodeAdd(String[] nodeList)
    throws TaskFactoryException
  {
    List<Task>    taskList = new ArrayList<Task>();
    String        actCRSVer = null;
    String        crsHome = VerificationUtil.getCRSHome();
    String[]      validNodes = null;
    String[]      newClusterNodes = null;
    String        localNode = null;
    ParamPreReqNodeAddDel param = null;
    boolean       nodeInCluster = false;
    if (Trace.isLevelEnabled(2))
       Trace.out("ENTRY"); 
    // Node add and delete stages need a ParamPreReqNodeAddDel. A null or wrong-type param gives
    // the same error.
    if(m_param != null && m_param instanceof ParamPreReqNodeAddDel)
    {
        param = (ParamPreReqNodeAddDel)m_param;
        String[]  clusterNodes       = param.getValidClusterNodes();
        validNodes      = param.getValidNodes();
        newClusterNodes = param.getValidNewClusterNodes();
        if(Trace.isLevelEnabled(5))
          Trace.out("\nParameters: "  + param.toString());

        // get new cluster node information
        List<String> tmpNodeList = new ArrayList<String>(Arrays.asList(newClusterNodes));

        //get current node
        try
        {
          localNode = VerificationUtil.getLocalHost();
        }
        catch(UnknownHostException uhe)
        {
          Trace.out("UNKNOWNHOSTEXCEPTION: while getting local node" + uhe);
          throw new TaskFactoryException(s_msgBundle.getMessage("0002", false));
        }
        
        //check cluster integrity
        TaskClusterIntegrity taskClusterIntegrity = new TaskClusterIntegrity(newClusterNodes);
        taskList.add(taskClusterIntegrity);

        // Add Node Add Check
        TaskNodeAddDelete taskNodeAdd = new TaskNodeAddDelete(validNodes);
        taskNodeAdd.setClusterNodes(clusterNodes);
        taskNodeAdd.setNewClusterNodes(newClusterNodes);
        taskNodeAdd.setLocalNode(localNode);
        taskNodeAdd.setTaskType(0);
        taskList.add(taskNodeAdd);
        
        // Peer compatibility task (not added to the task list)
        TaskPeerCompatibility taskPeerCompat = new TaskPeerCompatibility();
        taskPeerCompat.setReferenceNode(localNode);
        Trace.out("\n Peer: local node: " + localNode + "\n Peer: node list: " + VerificationUtil.strArr2List(newClusterNodes));
        taskPeerCompat.setNodeList(param.getValidNewNodesList());
        
        // Do the Node Connectivity Check among all nodes before and after node add
        TaskNodeConnectivity taskNodeConn = new TaskNodeConnectivity(newClusterNodes);
        taskNodeConn.setTaskType(TaskNodeConnectivity.NODECON);
        TaskMulticastCheck taskMulticast = new TaskMulticastCheck(newClusterNodes);
        getNetIfFromOifcfg(taskNodeConn, taskMulticast);
        taskList.add(taskNodeConn);
        addTask(taskList, taskMulticast);

        //Node application checks
        TaskNodeAppCreation taskNodeApp = new TaskNodeAppCreation(newClusterNodes);
        taskList.add(taskNodeApp);
        
        // Scan task for 11.2 cluster
        actCRSVer = VerificationUtil.getCRSActiveVersion();
        if(VerificationUtil.isVersionPost(actCRSVer, "11.2"))
        {
          TaskScan taskScan = new TaskScan(nodeList);
          taskList.add(taskScan);
        }

        //Check whether Oracle user is not part of root
        NativeSystem nativeSystem = new SystemFactory().CreateSystem();
        if(nativeSystem.isUnixSystem())
        {
          //check oracle user is not part of group
          TaskUserNotInGroup taskUserNotRoot = new TaskUserNotInGroup(nodeList, 
                                                                      VerificationUtil.getDefaultCRSUser(), "root");
          taskList.add(taskUserNotRoot);
        }
        
        //Check CTSS Integrity for 11.2 clusterware
        if(VerificationUtil.isVersionPost(actCRSVer, "11.2"))
        {
          TaskCTSSIntegrity taskCTSS = new TaskCTSSIntegrity(nodeList);
          taskList.add(taskCTSS);
        }
    }      
    else
    {
      throw new TaskFactoryException(s_msgBundle.getMessage("7609", false));
    }

    return taskList;
  }

  /**
   * getTaskListPostNodeDel
   * Returns a list of Verification Tasks to do postNodeDelete
   * @return List<Task> returns a list of Tasks for this type of verifications
   */
  private List<Task> getTaskListPostNodeDel(String[] nodeList)
    throws TaskFactoryException
  {
    List<Task>    taskList = new ArrayList<Task>();
    String[]      clusterNodes = null;
    ParamPreReqNodeAddDel param = null;
 
    if(m_param != null && m_param instanceof ParamPreReqNodeAddDel)
    {
        param = (ParamPreReqNodeAddDel)m_param;
        clusterNodes       = param.getValidClusterNodes();

        // Add the Node Del Task
        TaskNodeAddDelete taskNodeDel = new TaskNodeAddDelete(nodeList);
        taskNodeDel.setClusterNodes(clusterNodes);
        taskNodeDel.setTaskType(1);
        taskList.add(taskNodeDel);
    }
    else
    {
      throw new TaskFactoryException(s_msgBundle.getMessage("7609", false));
    }
    
    return taskList;
  }

  /**
   * getTaskListPreUSMConfig
   * Returns a list of Verification Tasks to do preUSMConfig
   * @return List<Task> returns a list of Tasks for this type of verifications
   */
  private List<Task>    getTaskListPreUSMConfig(String[] nodeList)
    throws TaskFactoryException
  {
    List<Task>                            taskList = new ArrayList<Task>();
    TaskCRSIntegrity taskCRSIntg;
    TaskASMDeviceChecks taskASMDevChecks;
    TaskUSMDriverChecks taskUSMDriverChecks;
    NativeSystem                nativeSystem = new SystemFactory().CreateSystem();
    String        crsHome;
    String        asmGroup;
    
    ParamPreReqUSMConfig  pusmc = null;
    // instanceof is false for null, so a missing param is rejected with the same message.
    if (!(m_param instanceof ParamPreReqUSMConfig))
    {
      throw new TaskFactoryException(s_msgBundle.getMessage("7607", false));
    }
    pusmc = (ParamPreReqUSMConfig)m_param;
     
    // Do CRS integrity checks to make sure CRS is up and running
    taskCRSIntg = new TaskCRSIntegrity(nodeList);
    
    // perform ASM dev checks
    taskASMDevChecks = new TaskASMDeviceChecks(nodeList);
    String[] devarr = pusmc.getASMDeviceArr();
    if(Trace.isTraceEnabled())
      Trace.out("Device string from ParamPreReqUSMConfig = " + VerificationUtil.strArr2List(devarr));
     
    taskASMDevChecks.setDeviceString(devarr);
    taskASMDevChecks.setReferenceOwner(VerificationUtil.getDefaultCRSUser());
    
    // get oracle clusterware home
    crsHome = VerificationUtil.getCRSHome();
    asmGroup = null;
    try
    {
      // If the ASMADMIN group cannot be read from the CRS home, the default ASM group is used as
      // the reference.
      asmGroup = nativeSystem.getASMAdminGroup(crsHome);
    }
    catch(NativeException e)
    {
      Trace.out("ERROR: Exception '" + e.getMessage() + "' occured while " +
                "getting ASMADMIN group from CRS Home: '" + crsHome + "'");
      Trace.out("Using default ASM group as reference group");
      asmGroup = VDMUtil.getDefaultAsmGroup();
    }
    
    taskASMDevChecks.setReferenceGroup(asmGroup);
    taskASMDevChecks.setReferencePermissions(VDMUtil.getDefaultAsmDisksPermissions());

    taskUSMDriverChecks = new TaskUSMDriverChecks(nodeList);
    Trace.out(5, "Adding USM driver checks to task list");

    // Add tasks to taskList
    taskList.add(taskCRSIntg);
    taskList.add(taskASMDevChecks);
    taskList.add(taskUSMDriverChecks);
    
    return taskList;
  }

  /**
   * getTaskListPostUSMConfig
   * Returns a list of Verification Tasks to do postUSMConfig
   * @return List<Task> returns a list of Tasks for this type of verifications
   */
  private List<Task> getTaskListPostUSMConfig(String[] nodeList)
    throws TaskFactoryException
  {
    List<Task>            taskList = new ArrayList<Task>();
    NativeSystem          nativeSystem = new SystemFactory().CreateSystem();
    TaskUSMIntegrity      taskUSMIntegrity; 
    taskUSMIntegrity = new TaskUSMIntegrity(nodeList);
    taskList.add(taskUSMIntegrity);
    if(VerificationUtil.isUDEVSupported())
    {
      TaskUSMUdevChecks taskUSMDevCheck = new TaskUSMUdevChecks(nodeList);
      taskList.add(taskUSMDevCheck);
    }
    return taskList;
  }
  
  /**get TaskList for System Requirements for XML pre-req
   * @params nodeList
   */

  private   List<Task>      getTaskListSysReq( String[] nodeList,
                                               VerificationType verType )
      throws TaskFactoryException, PreReqNotSupportedException
  {
      Task                  taskArr[];
      List<Task>            taskList   = null;
      List<VerificationTask>  subTaskList = null;
      String                xmlFile = null;
      String                release = null;
      String                osDBAGroup = null;
      String                oraInvGroup = null;
      String                oracleHome = null;
      String                asmAdminGroup = null;
      boolean               asmCheck = false;
      String                crsHome = null;
      String                haHome = null;
      XmlTaskFactory        xtf;
      TaskUsersWithSameID   taskMultRootUID;
      TaskCurrentGroupID     taskCurGrpID;
      NativeSystem          nativeSystem = new SystemFactory().CreateSystem();
      sTaskRootConsistency  sTRC;
    
      // check the release
      try
      {
        // get the value from param object
        if(m_param != null)
        {
          if(m_param instanceof ParamPreReqDBInst)
          {
            release = ((ParamPreReqDBInst)m_param).getRelease();
            osDBAGroup = ((ParamPreReqDBInst)m_param).getOSDBAgroup();
            oraInvGroup = ((ParamPreReqDBInst)m_param).getOraInv();
            oracleHome = ((ParamPreReqDBInst)m_param).getOrclHome();
            crsHome = ((ParamPreReqDBInst)m_param).getCRSHome();
            haHome = ((ParamPreReqDBInst)m_param).getHAHome();
          }
          else if(m_param instanceof ParamPreReqCRSInst)
          {
            release = ((ParamPreReqCRSInst)m_param).getRelease();
            osDBAGroup = ((ParamPreReqCRSInst)m_param).getOSDBAgroup();
            oraInvGroup = ((ParamPreReqCRSInst)m_param).getORAINVgroup();
            asmAdminGroup = ((ParamPreReqCRSInst)m_param).getASMADMINgroup();
            asmCheck = ((ParamPreReqCRSInst)m_param).getASMCheck();
            crsHome = ((ParamPreReqCRSInst)m_param).getCRSHome();
          }
          else if(m_param instanceof ParamPreReqDBConfig)
          {
            release = ((ParamPreReqDBConfig)m_param).getRelease();
            oracleHome = ((ParamPreReqDBConfig)m_param).getOrclHome();
            crsHome = ((ParamPreReqDBConfig)m_param).getCRSHome();
            haHome = ((ParamPreReqDBConfig)m_param).getHAHome();
            oraInvGroup = ((ParamPreReqDBConfig)m_param).getOraInv();
            osDBAGroup = ((ParamPreReqDBConfig)m_param).getOSDBAgroup();
          }
          //No handling of HA release
          else if(m_param instanceof ParamPreReqHAConfig)
          {
            osDBAGroup =  ((ParamPreReqHAConfig)m_param).getOSDBA(); 
            oraInvGroup = ((ParamPreReqHAConfig)m_param).getOraInv();
          }
        }
          
        // set the standard variable values

        if(osDBAGroup != null)
          VerificationUtil.setVariableValue("DBA_GROUP", osDBAGroup);

        if(oraInvGroup != null)
          VerificationUtil.setVariableValue("INSTALL_GROUP", oraInvGroup);

        if(oracleHome != null)
        {
          VerificationUtil.setVariableValue("ORACLE_HOME", oracleHome);
          VerificationUtil.setVariableValue("RAC_HOME", oracleHome);
        }

        if(crsHome != null)
          VerificationUtil.setVariableValue("CRS_HOME", crsHome);

        if(haHome != null)
          VerificationUtil.setVariableValue("HA_HOME", haHome);

        if(asmCheck && asmAdminGroup != null)
          VerificationUtil.setVariableValue("ASM_GROUP", asmAdminGroup);

        // The release comes from the param first, then from CV_ORACLE_RELEASE. When neither gives
        // one, the type's default XML is used.
        if(release == null)
          release = VerificationUtil.getConfiguredValue("CV_ORACLE_RELEASE", false);

        if(release != null)
          xmlFile = VerificationUtil.getPreReqXmlPath(verType, release);
        else
          xmlFile = VerificationUtil.getPreReqXmlPath(verType);

        // call the XmlTaskFactory to build taskArr[] from xml
        xtf =   XmlTaskFactory.getInstance();            
        taskArr = xtf.getTasks(verType, xmlFile, VerificationUtil.getUniqueDistributionID(),nodeList);

        //also set the node List
        for (Task t : taskArr)
        {
          t.setNodeList(nodeList);
          if (t.hasSubtasks())
          {
            try
            {
              subTaskList = t.getSubtasks();
              for (VerificationTask vt : subTaskList)
              {
                ( (Task) vt).setNodeList(nodeList);
              }
            }
            catch (SubtasksUnavailableException sue)
            {
              throw new TaskFactoryException(sue);
            }
          }
        }
        taskList = new ArrayList(Arrays.asList(taskArr));
    
        // On Unix, every system-requirement list also checks for other UID 0 users and root
        // consistency. The group ID check applies only to the listed pre-install and config
        // stages.
        if (nativeSystem.isUnixSystem())
        {
          taskMultRootUID = new TaskUsersWithSameID(nodeList, "0");
          taskList.add(taskMultRootUID);
          // Cluster-wide group ID check
          if(verType.equals(VerificationType.PREREQ_CRS_INST) ||
             verType.equals(VerificationType.PREREQ_DB_INST) ||
             verType.equals(VerificationType.PREREQ_DB_CONFIG) ||
             verType.equals(VerificationType.PREREQ_SI_HA_INST) ||
             verType.equals(VerificationType.PREREQ_SI_HA_CONFIG))
          {
            taskCurGrpID = new TaskCurrentGroupID();
            taskCurGrpID.setNodeList(nodeList);
            taskList.add(taskCurGrpID);
          }
          //Root consistency check
          sTRC = new sTaskRootConsistency(nodeList);
          taskList.add(sTRC);
        }

        // If it is a non-unix system, then there is the possibility
        // that the interface cards will be disconnected - do the mediasense
        // check for these stages only.
        if (!nativeSystem.isUnixSystem() &&
            (verType.equals(VerificationType.PREREQ_CRS_INST) ||
             verType.equals(VerificationType.PREREQ_DB_INST) ||
             verType.equals(VerificationType.PREREQ_DB_CONFIG) ||
             verType.equals(VerificationType.POSTREQ_CRS_INST)))
        {
          TaskCheckMediaSense taskMediaSense = new TaskCheckMediaSense(nodeList);
          taskList.add(taskMediaSense);
        }
        if (verType.equals(VerificationType.SYSREQ_CRS))
        {
          TaskTimeZoneSetting taskTZ = new TaskTimeZoneSetting(nodeList);
          taskTZ.setTaskType(0);
          taskList.add(taskTZ);
        }
      }
      catch(XmlFilePathException xfpe)
      {
        throw new TaskFactoryException(xfpe);
      }
      catch(XmlParserException xpe)
      {
        throw new TaskFactoryException(xpe);
      }
      
      return taskList;
  }

  /**
   * Get the Network Interface List from
   * the INTERCONNECT_LIST variable.
   */
  public void getNetIfFromVar(TaskNodeConnectivity taskNodeCon, TaskMulticastCheck taskMulticast)
    throws TaskFactoryException
  {
    String niList = VerificationUtil.getVariableValue("INTERCONNECT_LIST");
    if(niList == null)
    {
      Trace.out("INTERCONNECT_LIST list is EMPTY");
      throw new TaskFactoryException(s_msgBundle.getMessage("7613", false));
    }
    getNetIfFromVar(taskNodeCon, taskMulticast, niList);
  }

  /**
   * Builds the interconnect list from the network list argument
   * and sets the network info on the tasks.
   * @param taskNodeCon
   * @param taskMulticast
   * @throws TaskFactoryException 
   */
  private void getNetIfFromPMArg(TaskNodeConnectivity taskNodeCon, TaskMulticastCheck taskMulticast)
                                 throws TaskFactoryException
  {
    // Without a network list argument, nothing is set on the tasks, and they keep their default
    // interface and subnet lists.
    if(!m_pm.hasArgument(Argument.ARG_NETWORKLIST))
      return;
    
    List<OIFCFGResult> oifcfgList = null;
    Argument argInterfaceList = m_pm.getArgument(Argument.ARG_NETWORKLIST);
    String[] interfaceList = argInterfaceList.getArgList();

    StringBuilder sbInterConnectList = new StringBuilder();
    for(String ifaceInfo:interfaceList)
    {
      Trace.out("start processing ifaceInfo=" + ifaceInfo);
      // extact interface name, subnet id and type
      String iName=null;
      String subnetId = null;
      String subnetIdType = null;
      int start = 0, end=0;

      // trim trailing and leading whitespaces
      ifaceInfo = ifaceInfo.trim();
      if(ifaceInfo.length() == 0)
      {
        Trace.out("ifaceInfo is empty");
        throw new TaskFactoryException(s_prvgMsgBundle, "11051", argInterfaceList);
      }
      boolean bSubnectId = false;
      boolean bSubnetType = false;
      // scan for interface name
      if(ifaceInfo.charAt(0) == '"')
      {
        start = 1;
        end = ifaceInfo.indexOf('"', 1);
        if(end == -1)
        {
          Trace.out("interface name is not enclosed with in double quotes properly in:" + ifaceInfo);
          //Interface name is not enclosed with in double quotes properly.
          throw new TaskFactoryException(s_prvgMsgBundle, "11052");
        }
        iName = ifaceInfo.substring(start, end);
        // check interface name is followed by a ':' for subnet name/subnet type
        if(ifaceInfo.length() > end + 1)
        {
          if(ifaceInfo.charAt(end+1) != ':')
          {
            Trace.out("interface name is not seperated by a ':' in ifaceInfo:" + ifaceInfo);
            //Invalid interface name specified.
            throw new TaskFactoryException(s_prvgMsgBundle, "11051", argInterfaceList);
          }
          bSubnectId = true;
          // end is moved onto the ':' so the subnet scan below starts one character after it,
          // matching the unquoted branch where end already sits on the ':'.
          end++; // increase end by 1 as it will be used as start later
        }
      }
      else 
      {
        //extract interface name
        start = 0;
        end = ifaceInfo.indexOf(':');
        if(end == -1)
        {
          iName = ifaceInfo;
        }
        else
        {
          iName = ifaceInfo.substring(start,end);
          bSubnectId = true;
        }
      }
      Trace.out("Interface name '" + iName + "' is extracted from " + ifaceInfo);

      // The input forms accepted are name, name:subnet, name:subnet:type and "quoted
      // name":subnet[:type]. A bare name (with * wildcards) is resolved against the local oifcfg
      // interfaces below instead.
      if(bSubnectId)
      {
        // scan for subnet id
        start = end + 1;
        end = ifaceInfo.lastIndexOf(":");
        // end+1 == start means the only ':' is the one after the name. Everything after it is then
        // the subnet, with no type given.
        if(end+1 == start)
        {
          // null subnet id is specified
          subnetId = ifaceInfo.substring(start);
          Trace.out("subnet id = '" + subnetId + "' is extracted from ifaceInfo:" + ifaceInfo);
        }
        else if(end < start)
        {
          //last ':' is not specified, it is an error
          Trace.out("subnet id is not specified properly. ifaceInfo:" + ifaceInfo);
          //Invalid interface name specified.
          throw new TaskFactoryException(s_prvgMsgBundle, "11051", argInterfaceList);
        }
        else
        {
          bSubnetType = true;
          // end is valid end for Subnat ID specification
          subnetId = ifaceInfo.substring(start, end);
        }
        Trace.out("Subnet ID '" + subnetId + "' is extracted from " + ifaceInfo);
        if(bSubnetType)
        {
          // end+1 is the end of subnetIdType
          subnetIdType = ifaceInfo.substring(end+1);

          // check if the subnatType is "PUBLIC" or "CLUSTER_INTERCONNECT"
          if(!("PUBLIC".equalsIgnoreCase(subnetIdType)  || "CLUSTER_INTERCONNECT".equalsIgnoreCase(subnetIdType))) 
          {
            Trace.out("got invalid subnet id type = " + subnetIdType + "form ifaceInfo=" + ifaceInfo);
            //Invalid interface subnet type specified, must be a PUBLIC or CLUSTER_INTERCONNECT.
            throw new TaskFactoryException(s_prvgMsgBundle, "11053");
          }
        }
        else
        {
          subnetIdType = "UNKNOWN";
        }

        // Append to interconnec string buffer
        appendInterConnectList(sbInterConnectList, iName, subnetId, subnetIdType);
      }
      else
      {
        // Only the interface name (possibly with wildcards) is specified
        // Get required information form the OIFCFG file.

        if(oifcfgList == null)
        {
          try
          {
            OIFCFGInfo oifcfgInfo = VerificationUtil.getOIFCFGInfo("localnode", true);
            ClusterwareInfo cluInfo = new ClusterwareInfo();
            oifcfgList = cluInfo.listInterfaces("localnode", oifcfgInfo.getOIFCFGLocation(), oifcfgInfo.isLightWeight());
          }
          catch (VerificationException vEx)
          {
            throw new TaskFactoryException(vEx);
          }
          catch (InstallException iEx)
          {
            throw new TaskFactoryException(iEx);
          }
        }
        NativeSystem nativeSystem = new SystemFactory().CreateSystem();
        String regexp = null;

        // The '*' wildcard becomes the regex ".*". Other regex metacharacters in the name pass
        // through unchanged. On non-Unix systems, both the pattern and the interface names are
        // lowercased so the match ignores case.
        if (nativeSystem.isUnixSystem())
          regexp = iName.replaceAll("\\*", ".*");
        else
          regexp = iName.toLowerCase().replaceAll("\\*", ".*");   
        Pattern p = Pattern.compile(regexp);

        boolean bSubnetFound = false;

        for(OIFCFGResult oifcfgRes:oifcfgList)
        {
          String ifName = null;
          if(nativeSystem.isUnixSystem())
            ifName = oifcfgRes.getInterfaceName();
          else
            ifName = oifcfgRes.getInterfaceName().toLowerCase();

          if(p.matcher(ifName).matches())
          {
            bSubnetFound = true;
            subnetId = oifcfgRes.getSubnet().getHostAddress();
            subnetIdType = "UNKNOWN";
            // Append to interconnec string buffer
            appendInterConnectList(sbInterConnectList, ifName, subnetId, subnetIdType);
          }
        }
        // A bare name that matches no local interface is an error. A wildcard that matches several
        // interfaces adds one entry per match.
        if(!bSubnetFound)
        {
          Trace.out("Failed to locate interface '" + iName + "' on node '" +
                    "localnode" + "'");
          //Failed to locate interface ''{0}'' on node ''{1}''.
          throw new TaskFactoryException(s_prvgMsgBundle, "11054", iName);
        }
      }
    }
    // finished with argument processing
    // update INTERCONNECT_LIST VDM variable
    VerificationUtil.setVariableValue("INTERCONNECT_LIST", sbInterConnectList.toString());

    // call the getNetIfFromVar to process the interconnect list
    getNetIfFromVar(taskNodeCon, taskMulticast, sbInterConnectList.toString());
  }
  
  /**
   * Appends in list format to the string buffer
   * @param sbInterConnectList
   * @param ifName
   * @param subnetId
   * @param subnetIdType
   */
  private void appendInterConnectList(StringBuilder sbInterConnectList, String ifName, String subnetId,
                                      String subnetIdType)
  {
    // append ',' at the begining. this information is used by getNetIfFromVar
    if(sbInterConnectList.length() != 0)
    {
      sbInterConnectList.append(',');
    }

    sbInterConnectList.append('"').append(ifName).append('"');
    sbInterConnectList.append(':');
    sbInterConnectList.append(subnetId);
    sbInterConnectList.append(':');
    sbInterConnectList.append(subnetIdType);
  }
  
  /**
   * Extract the list of interfaces, subnets and subnet types
   * from the interconnect list passed into the method
   * @param taskNodeCon TaskNodeConnectivity on which to set the network info
   * @param taskMulticast TaskMulticastCheck on which to set the subnet info
   * @param niList string representation of the list
   * @throws TaskFactoryException Exception if the list has invalid info
   */
  private void getNetIfFromVar(TaskNodeConnectivity taskNodeCon, TaskMulticastCheck taskMulticast,
                               String niList)
    throws TaskFactoryException
  {
    String[] interconnectLst = null;
    String[] interFaceLst = null;
    String[] subnetLst = null;
    int[] subnetTypeLst = null;
    String[] strSubnetTypeLst = null;
    int start, end;
    
    if(niList == null)
    {
      Trace.out("INTERCONNECT_LIST list is EMPTY");
      throw new TaskFactoryException(s_msgBundle.getMessage("7613", false));
    }

    // get the contents of the variable
    Trace.out(5, "INTERCONNECT_LIST: '" + niList + "'");

    // get the individual interconnect strings from the list
    interconnectLst = VerificationUtil.string2strArr(niList);

    // break down the interconnect strings to get 
    // the interface names, subnix ips and subnet types
    interFaceLst = null;
    boolean firstInterface = true;
    subnetLst = new String[interconnectLst.length];
    subnetTypeLst = new int[interconnectLst.length];
    strSubnetTypeLst = new String[interconnectLst.length];
    
    // iterate through list elements and parse individually
    for(int i = 0; i< interconnectLst.length; i++)
    {
      // indexOf returns -1 when no quote is found, so start becomes 0 and never equals -1. Only a
      // missing closing quote (end == -1) reaches the error branch. An entry with no quotes at all
      // is caught only if its second search also fails.
      start = interconnectLst[i].indexOf('\"') + 1;
      end   = interconnectLst[i].indexOf('\"', start);

      if(start == -1 || end == -1)
      {
        throw new TaskFactoryException(s_msgBundle.getMessage("7614", false,
                                       new String[] {interconnectLst[i]}));
      }

      // process interface name
      if(end > start)
      {
        if(firstInterface)
        {
          interFaceLst = new String[interconnectLst.length];
          firstInterface = false;
        }
        interFaceLst[i] = interconnectLst[i].substring(start, end);
      }
      else if(!firstInterface)
      {
        interFaceLst[i] = interconnectLst[i].substring(start, end);
      }

      // scan for subnet IP
      start = interconnectLst[i].indexOf(':') + 1;
      end   = interconnectLst[i].indexOf(':', start);

      if(start == -1 || end == -1)
      {
        throw new TaskFactoryException(s_msgBundle.getMessage("7614", false, 
                                      new String[] {interconnectLst[i]}));
      }

      subnetLst[i] = interconnectLst[i].substring(start, end);

      // scan for subnet type
      strSubnetTypeLst[i] = interconnectLst[i].substring(end+1);
     
      // subnet types: 2 public, 1 private, 4 unknown
      if("PUBLIC".equalsIgnoreCase(strSubnetTypeLst[i])  || "PUB".equalsIgnoreCase(strSubnetTypeLst[i]))
      {
        subnetTypeLst[i] = NetworkConstants.NETTYPE_PUBLIC;
      }
      else if("PVT".equalsIgnoreCase(strSubnetTypeLst[i]) || "PRIVATE".equalsIgnoreCase(strSubnetTypeLst[i]) ||
              "CLUSTER_INTERCONNECT".equalsIgnoreCase(strSubnetTypeLst[i]))
      {
        subnetTypeLst[i] = NetworkConstants.NETTYPE_PRIVATE;
      }
      else
      {
        subnetTypeLst[i] = NetworkConstants.NETTYPE_UNKNOWN;
      }
    }

    if(interFaceLst != null)
      taskNodeCon.setInterfaceList(interFaceLst);
    
    Trace.out(5, "NodeCon Interfaces: '" + 
              VerificationUtil.strArr2List(interFaceLst) + "'");
    
    taskNodeCon.setSubnetList(subnetLst);
    Trace.out(5, "NodeCon Subnets: '" +
              VerificationUtil.strArr2List(subnetLst) + "'");
    taskNodeCon.setSubnetTypeList(subnetTypeLst);
    Trace.out(5, "NodeCon Subnets Types: '" +
              VerificationUtil.strArr2List(strSubnetTypeLst) + "'");
    
    taskMulticast.setSubnetList(subnetLst);
    taskMulticast.setSubnetTypeList(subnetTypeLst);
  }   

  /**
   * Construct the interface list for node connectivity from the oifcfg
   * component of Oracle Clusterware
   * @param taskNodeCon Task to set interfaces on.
   */
  public void getNetIfFromOifcfg(TaskNodeConnectivity taskNodeCon, TaskMulticastCheck taskMulticast)
    throws TaskFactoryException
  {
    String crsHome;
    String[] interFaceLst = null;
    String[] subnetLst = null;
    String[] strSubnetTypeLst = null;
    int[] subnetTypeLst = null;
    String oifcfgLoc;
    Version crsVer;
      
    crsHome = VerificationUtil.getCRSHome();
    // The oifcfg tool is looked for in the bin directory of the CRS home, so a null home is fatal
    // here.
    if(crsHome == null)
    {
      Trace.out("CRSHOME is null");
      throw new TaskFactoryException(s_msgBundle.getMessage("7615", true) +
                                     s_msgBundle.getMessage("5301", true));
    }
    else
      oifcfgLoc = new String(VerificationUtil.getCRSHome() + 
                                    File.separator + "bin");
    
    Trace.out(5, "OIFCFG loc: '" + 
              oifcfgLoc + "'");

    crsVer = VerificationUtil.getCRSActiveVersionObj();
    Trace.out("Active CRS version is " + crsVer);
    // get the information from the oifcfg list
    Trace.out(5, "INTERCONNECT_LIST from OIFCFG");
    List<OIFCFGResult> oifcfgList = null;
    try
    {
      oifcfgList = (new ClusterwareInfo()).listClusterInterfaces(oifcfgLoc, crsVer);
      
      // An empty oifcfg result is an error, not an empty list. The node connectivity task needs at
      // least one subnet.
      if(oifcfgList == null || oifcfgList.size() == 0)
      {
        Trace.out("OIFCFG list is NULL or EMPTY");
        throw new TaskFactoryException(s_msgBundle.getMessage("7615", false));
      }
      
      interFaceLst = new String[oifcfgList.size()];
      subnetLst = new String[interFaceLst.length];
      strSubnetTypeLst = new String[interFaceLst.length];
      subnetTypeLst = new int[interFaceLst.length];

      int i = 0;
      StringBuilder  sbInterConnectList = new StringBuilder();
      for(OIFCFGResult oifcfgRes:oifcfgList)
      {
        interFaceLst[i] = oifcfgRes.getInterfaceName();
        subnetLst[i] = oifcfgRes.getSubnet().getHostAddress();
        strSubnetTypeLst[i] = oifcfgRes.getInterfaceType();
        //Append the interconnect List to update INTERCONNECT_LIST VDM variable
        appendInterConnectList(sbInterConnectList, interFaceLst[i], subnetLst[i], strSubnetTypeLst[i]);

        // subnet types: 2 public, 1 private, 4 unknown
        if("PUBLIC".equalsIgnoreCase(strSubnetTypeLst[i]) || "PUB".equalsIgnoreCase(strSubnetTypeLst[i]))
        {
          subnetTypeLst[i] = NetworkConstants.NETTYPE_PUBLIC;
        }
        else if("PVT".equalsIgnoreCase(strSubnetTypeLst[i]) || "PRIVATE".equalsIgnoreCase(strSubnetTypeLst[i]) ||
              "CLUSTER_INTERCONNECT".equalsIgnoreCase(strSubnetTypeLst[i]))
        {
          subnetTypeLst[i] = NetworkConstants.NETTYPE_PRIVATE;
        }
        else
        {
          subnetTypeLst[i] = NetworkConstants.NETTYPE_UNKNOWN;
        }
        i++;
      }

      //update INTERCONNECT_LIST VDM var
      VerificationUtil.setVariableValue("INTERCONNECT_LIST", sbInterConnectList.toString());

      taskNodeCon.setInterfaceList(interFaceLst);
      Trace.out(5, "NodeCon Interfaces(from OIFCFG): '" +
                VerificationUtil.strArr2List(interFaceLst) + "'");

      taskNodeCon.setSubnetList(subnetLst);
      Trace.out(5, "NodeCon Subnets(from OIFCFG): '" +
                VerificationUtil.strArr2List(subnetLst) + "'");

      taskNodeCon.setSubnetTypeList(subnetTypeLst);
      Trace.out(5, "NodeCon Subnet Types (from OIFCFG): '" +
                VerificationUtil.strArr2List(strSubnetTypeLst) + "'");
      taskMulticast.setSubnetList(subnetLst);
      taskMulticast.setSubnetTypeList(subnetTypeLst);
    }
    catch(InstallException ie)
    {
      Trace.out(5, "INSTALLEXCEPTION: cannot obtain " +
                "cluster interface information.");
      throw new TaskFactoryException(s_msgBundle.getMessage("7615", false) +
                                     ie.getMessage());
    }
  }

  /**  check if there is any gns and vip - if yes, add the tasks
   */
  private TaskGNSIntegrity checkGNSConfiguration(String[] nodeList)
    throws TaskFactoryException
  {
    TaskGNSIntegrity taskGNS = null;
    ResultSet gnsResultSet = new ResultSet();
    List<String> m_nodeNames = new ArrayList<String>();
    String       m_localName = null;
    try
    {
      m_localName = VerificationUtil.getLocalHost();
    }
    catch(UnknownHostException uhe)
    {
      Trace.out("UNKNOWNHOSTEXCEPTION: while getting local node" + uhe);
      throw new TaskFactoryException(s_msgBundle.getMessage("0002", false));
    }

    if (CVUHelperUtil.getGNSDomainAndVIP(gnsResultSet, m_localName, true))
    {
      taskGNS = new TaskGNSIntegrity(nodeList);
    }
    return taskGNS;
  }

  /**
   * Returns false, and leaves the list unchanged, when the task is configured to be skipped.
   */
  private boolean addTask(List<Task> taskList, Task task)
  {
 
    if (VerificationUtil.skipTask(task))
    {
       Trace.out("task " + task + " is not added to the taskList");
       return false;
    }
    Trace.out("task " + task + " is beeing added to the taskList");
    taskList.add(task);
    return true;
  }
}
