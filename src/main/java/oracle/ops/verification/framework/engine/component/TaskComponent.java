/*
 * Runs the checks of one component made of tasks. The constructor keeps the component ID and runs
 * init. verify calls checkSetup, builds the task list for the kept nodes with createTasks, runs
 * every task and uploads each task's results into m_resultSet. createTasks maps the ID to its
 * tasks and reads command line values from ParamManager. For the GNS, DNS and DHCP IDs it first
 * stores some of those values as shared variables, so building the list also changes that shared
 * state. getComponentDisplayName builds the list again on the full node list just to read the
 * first task's name.
 */
package oracle.ops.verification.framework.engine.component;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.cluster.deployment.ClusterwareInfo;
import oracle.cluster.install.InstallException;
import oracle.cluster.verification.OracleFileType;
import oracle.cluster.verification.StorageSize;
import oracle.cluster.verification.StorageUnit;
import oracle.ops.verification.framework.engine.task.*;
import oracle.ops.verification.framework.param.Argument;
import oracle.ops.verification.framework.param.ParamManager;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * A component made of tasks: the component ID names the task(s) that check it, created with the
 * parameters ParamManager holds for it, run on the nodes checkSetup() keeps and reported the way
 * SystemComponent does.
 */
public class TaskComponent extends Component
{
  /** The IDs of the components made of tasks. */
  static final List<String> COMP_IDS = Arrays.asList(
    COMP_NODE_REACHABILITY, COMP_NODE_CONNECTIVITY, COMP_SHARED_STORAGE_ACCESS,
    COMP_SPACE_AVAILABILITY, COMP_CFS_INTEGRITY, COMP_CLUSTER_INTEGRITY, COMP_CLUSTER_MGR_INTEGRITY,
    COMP_OCR_INTEGRITY, COMP_OLR_INTEGRITY, COMP_HA_INTEGRITY, COMP_CRS_INTEGRITY,
    COMP_NODEAPP_EXISTENCE, COMP_PEER_COMPATIBILITY, COMP_SOFTWARE, COMP_USM_INTEGRITY, COMP_ASM_INTEGRITY,
    COMP_GNS_INTEGRITY, COMP_SCAN, COMP_OHASD_INTEGRITY, COMP_CTSS_INTEGRITY, COMP_VDISK_INTEGRITY,
    COMP_DNS_INTEGRITY, COMP_DHCP_INTEGRITY, COMP_GPNP_INTEGRITY);

  /**
   * The ID createComponent was given; createTasks and getComponentName both read it.
   */
  private String m_compID;

  TaskComponent(String compID) throws ComponentInitException
  {
    // Passes 0 as the verification type; the work is chosen by m_compID instead.
    super(0);
    m_compID = compID;
    init();
  }

  /** The tasks checking the component on the nodes. */
  private static List<Task> createTasks(String compID, String[] nodes, ParamManager pm)
  {
    // Each ID in COMP_IDS matches one branch below, so the list holds at least one task for them;
    // an unknown ID leaves it empty.
    List<Task> tasks = new ArrayList<Task>();
    if (COMP_NODE_REACHABILITY.equals(compID) || COMP_NODE_CONNECTIVITY.equals(compID))
    {
      TaskNodeConnectivity task = new TaskNodeConnectivity(nodes);
      // One task class serves both IDs; only the task type differs.
      task.setTaskType(COMP_NODE_REACHABILITY.equals(compID) ? TaskNodeConnectivity.NODEREACH
                                                             : TaskNodeConnectivity.NODECON);
      task.setSourceNode(pm.getSinglePartArgVal(Argument.ARG_SRCNODE));
      task.setInterfaceList(pm.getMultiPartArgVal(Argument.ARG_INTERFACELIST));
      tasks.add(task);
    }
    else if (COMP_SHARED_STORAGE_ACCESS.equals(compID))
    {
      TaskSharedStorageAccess task = new TaskSharedStorageAccess(nodes);
      // The storage ID list is set only when given; otherwise the setter is not called.
      if (pm.getMultiPartArgVal(Argument.ARG_STORAGEIDLIST) != null)
        task.setStorageIDlist(pm.getMultiPartArgVal(Argument.ARG_STORAGEIDLIST));
      String type = pm.getSinglePartArgVal(Argument.ARG_ORACLE_FILETYPE);
      // The file type is matched without case: software and data pick their types, and any other
      // given value picks the OCR and voting disk type; with no value the setter is not called.
      if (type != null)
        task.setOracleFileType("software".equalsIgnoreCase(type) ? OracleFileType.RAC_SOFTWARE
                               : "data".equalsIgnoreCase(type) ? OracleFileType.RAC_DATA_FILES
                               : OracleFileType.RAC_OCR_VDISK);
      tasks.add(task);
    }
    else if (COMP_SPACE_AVAILABILITY.equals(compID))
    {
      TaskSpaceAvail task = new TaskSpaceAvail(nodes);
      task.setLocation(pm.getSinglePartArgVal(Argument.ARG_STORAGELOCATION));
      // The disk space argument is parsed as a number of bytes.
      task.setReqdSpace(new StorageSize(Double.parseDouble(pm.getSinglePartArgVal(Argument.ARG_DISKSPACE)),
                                        StorageUnit.BYTE));
      tasks.add(task);
    }
    else if (COMP_CFS_INTEGRITY.equals(compID))
      tasks.add(new TaskCFSIntegrity(nodes, pm.getSinglePartArgVal(Argument.ARG_FILESYSTEM)));
    else if (COMP_CLUSTER_INTEGRITY.equals(compID))
      tasks.add(new TaskClusterIntegrity(nodes));
    else if (COMP_CLUSTER_MGR_INTEGRITY.equals(compID))
      tasks.add(new TaskClusterMgrIntegrity(nodes));
    else if (COMP_OCR_INTEGRITY.equals(compID))
      tasks.add(new TaskOCRIntegrity(nodes));
    else if (COMP_OLR_INTEGRITY.equals(compID))
      tasks.add(new TaskOLRIntegrity(nodes));
    else if (COMP_HA_INTEGRITY.equals(compID))
      tasks.add(new TaskHAIntegrity(nodes));
    else if (COMP_CRS_INTEGRITY.equals(compID))
      tasks.add(new TaskCRSIntegrity(nodes));
    else if (COMP_NODEAPP_EXISTENCE.equals(compID))
      tasks.add(new TaskNodeAppCreation(nodes));
    else if (COMP_PEER_COMPATIBILITY.equals(compID))
    {
      TaskPeerCompatibility task = new TaskPeerCompatibility();
      task.setNodeList(nodes);
      task.setReferenceNode(pm.getSinglePartArgVal(Argument.ARG_REFNODE));
      task.setRelease(pm.getSinglePartArgVal(Argument.ARG_RELEASE));
      task.setOraInv(pm.getSinglePartArgVal(Argument.ARG_GROUP_ORAINV));
      task.setOSDBA(pm.getSinglePartArgVal(Argument.ARG_GROUP_OSDBA));
      tasks.add(task);
    }
    else if (COMP_SOFTWARE.equals(compID))
    {
      String home = pm.getSinglePartArgVal(Argument.ARG_ORACLEHOME);
      // Without an Oracle home argument the binaries are matched in the clusterware home.
      tasks.add(new TaskBinaryMatching(nodes, home != null ? home : VerificationUtil.getCRSHome()));
    }
    else if (COMP_USM_INTEGRITY.equals(compID))
    {
      tasks.add(new TaskUSMIntegrity(nodes));
      // A file system argument adds a second task, a CFS integrity check of that file system,
      // after the USM check.
      if (pm.getSinglePartArgVal(Argument.ARG_FILESYSTEM) != null)
        tasks.add(new TaskCFSIntegrity(nodes, pm.getSinglePartArgVal(Argument.ARG_FILESYSTEM)));
    }
    else if (COMP_ASM_INTEGRITY.equals(compID))
      tasks.add(new TaskASMDeviceChecks(nodes));
    else if (COMP_GNS_INTEGRITY.equals(compID))
    {
      // The variables are set before the task is built, and stay set after createTasks returns.
      VerificationUtil.setVariableValue("GNS_SUB_DOMAIN", pm.getSinglePartArgVal(Argument.ARG_GNS_DOMAIN_NAME));
      VerificationUtil.setVariableValue("GNS_VIP_ADDRESS", pm.getSinglePartArgVal(Argument.ARG_GNS_VIP));
      VerificationUtil.setVariableValue("DNS_PORT", pm.getSinglePartArgVal(Argument.ARG_PORT));
      TaskGNSIntegrity task = new TaskGNSIntegrity(nodes);
      task.setPreCheck(pm.checkArgGnsPreCrsinst());
      tasks.add(task);
    }
    else if (COMP_SCAN.equals(compID))
      tasks.add(new TaskScan(nodes));
    else if (COMP_OHASD_INTEGRITY.equals(compID))
      tasks.add(new TaskOhasdIntegrity(nodes, !isCRSConfigured()));
    else if (COMP_GPNP_INTEGRITY.equals(compID))
      tasks.add(new TaskGPnPIntegrity(nodes));
    else if (COMP_CTSS_INTEGRITY.equals(compID))
      tasks.add(pm.checkArgNoCtss() ? new TaskNTP(nodes) : new TaskCTSSIntegrity(nodes));
    else if (COMP_VDISK_INTEGRITY.equals(compID))
      tasks.add(new TaskVotingDisk(nodes));
    else if (COMP_DNS_INTEGRITY.equals(compID))
    {
      // The DNS and DHCP tasks read their command line values as variables.
      VerificationUtil.setVariableValue("GNS_SUB_DOMAIN", pm.getSinglePartArgVal(Argument.ARG_GNS_DOMAIN_NAME));
      VerificationUtil.setVariableValue("GNS_VIP_FULL_ADDRESS", pm.getSinglePartArgVal(Argument.ARG_GNSVIP_ADDRESS));
      VerificationUtil.setVariableValue("GNS_VIP_ADDRESS", pm.getSinglePartArgVal(Argument.ARG_GNS_VIP));
      VerificationUtil.setVariableValue("DNS_PORT", pm.getSinglePartArgVal(Argument.ARG_PORT));
      tasks.add(new TaskDNSChecks(nodes));
    }
    else if (COMP_DHCP_INTEGRITY.equals(compID))
    {
      // The same port argument that the DNS branch stores as DNS_PORT is stored here as DHCP_PORT.
      VerificationUtil.setVariableValue("CLUSTER_NAME", pm.getSinglePartArgVal(Argument.ARG_CLUSTERNAME));
      VerificationUtil.setVariableValue("APP_VIP_RESOURCE_NAMES", pm.getSinglePartArgVal(Argument.ARG_VIPRESNAME));
      VerificationUtil.setVariableValue("DHCP_PORT", pm.getSinglePartArgVal(Argument.ARG_PORT));
      tasks.add(new TaskDHCPChecks(nodes));
    }
    return tasks;
  }

  /** The ohasd check looks in the HA home unless the cluster software is configured. */
  private static boolean isCRSConfigured()
  {
    try
    {
      // An InstallException while asking counts as not configured, which makes the flag handed to
      // the ohasd task true.
      return new ClusterwareInfo().isCRSConfigured();
    }
    catch (InstallException e)
    {
      return false;
    }
  }

  public boolean verify()
  {
    // False if checkSetup dropped any node; the tasks still run on the kept ones and this value is
    // folded into the result.
    boolean retval = checkSetup();
    String[] validNodeArr = getValidNodeList();
    // Null when no node passed the setup checks; then no task is built.
    if (validNodeArr == null)
      return false;
    for (Task task : createTasks(m_compID, validNodeArr, m_paramMgr))
    {
      // The non-short-circuit &= runs every task even after one fails; the result is true only if
      // setup and all tasks pass.
      retval &= task.perform();
      // Each task's results are uploaded right after it runs, in task order.
      m_resultSet.uploadResultSet(task.getResultSet());
    }
    return retval;
  }

  public String getComponentName()
  {
    return m_compID.toUpperCase();
  }

  public String getComponentDisplayName()
  {
    // Rebuilds the tasks on the full node list, setting the shared variables again for the GNS,
    // DNS and DHCP IDs. The first task's name is the display name; for USM with a file system that
    // is the USM task.
    return createTasks(m_compID, getNodeList(), m_paramMgr).get(0).getElementName();
  }
}
