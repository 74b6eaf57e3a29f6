/*
 * Builds a stage from a verification type. getVerificationType turns a stage ID and mode into the
 * type, and the constructor stores it and runs init. init builds the matching ParamPreReq from
 * command line values. setTaskList hands the type, the valid nodes, that parameter object and the
 * stage itself to TaskFactory, whose task list becomes the current task set.
 */
package oracle.ops.verification.framework.engine.stage;

import oracle.cluster.verification.ParamPreReq;
import oracle.cluster.verification.ParamPreReqDBConfig;
import oracle.cluster.verification.ParamPreReqHAConfig;
import oracle.cluster.verification.ParamPreReqHWOSSetup;
import oracle.cluster.verification.ParamPreReqNodeAddDel;
import oracle.cluster.verification.ParamPreReqUSMConfig;
import oracle.cluster.verification.PreReqNotSupportedException;
import oracle.cluster.verification.util.VerificationType;
import oracle.ops.verification.framework.engine.task.Task;
import oracle.ops.verification.framework.engine.task.TaskFactory;
import oracle.ops.verification.framework.engine.task.TaskFactoryException;
import oracle.ops.verification.framework.param.Argument;
import oracle.ops.verification.framework.util.NodelistNotFoundException;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * A stage made of TaskFactory's task list: the stage ID and mode name the verification type, and
 * init builds its parameters from ParamManager's options the way the other stages build theirs.
 */
public class TaskListStage extends Stage
{
  private VerificationType m_vfyType;

  private ParamPreReq m_param;

  TaskListStage(VerificationType vfyType, int verificationMode) throws StageInitException
  {
    super(verificationMode);
    m_vfyType = vfyType;
    init();
  }

  /** The verification type of a stage ID and mode, or null when TaskFactory has no list for it. */
  static VerificationType getVerificationType(String stageID, int mode)
  {
    // Any mode other than PRE_STAGE_CHECK counts as post.
    boolean pre = mode == PRE_STAGE_CHECK;
    if (STAGE_HW_OS_SETUP.equals(stageID))
      return pre ? null : VerificationType.POSTREQ_HWOS_SETUP;
    if (STAGE_HACONFIG.equals(stageID))
      return pre ? VerificationType.PREREQ_SI_HA_CONFIG : VerificationType.POSTREQ_SI_HA_CONFIG;
    if (STAGE_DB_CONFIG.equals(stageID))
      return pre ? VerificationType.PREREQ_DB_CONFIG : VerificationType.POSTREQ_DB_CONFIG;
    if (STAGE_NODE_DEL.equals(stageID))
      return pre ? null : VerificationType.POSTREQ_NODE_DEL;
    if (STAGE_USM_CONFIG.equals(stageID))
      return pre ? VerificationType.PREREQ_USM_CONFIG : VerificationType.POSTREQ_USM_CONFIG;
    // An ID not listed here gets null, which StageFactory reports as an unknown stage.
    return null;
  }

  public void init() throws StageInitException
  {
    // Runs first; the cases below read the inherited m_paramMgr and m_nodeList.
    super.init();
    switch (m_vfyType)
    {
      case POSTREQ_HWOS_SETUP:
        ParamPreReqHWOSSetup hwos = new ParamPreReqHWOSSetup();
        hwos.setStorageIDlist(m_paramMgr.getMultiPartArgVal(Argument.ARG_STORAGEIDLIST));
        m_param = hwos;
        break;
      case PREREQ_SI_HA_CONFIG:
        String osdba = m_paramMgr.getSinglePartArgVal(Argument.ARG_GROUP_OSDBA);
        String oraInv = m_paramMgr.getSinglePartArgVal(Argument.ARG_GROUP_ORAINV);
        ParamPreReqHAConfig ha = new ParamPreReqHAConfig();
        // A missing group argument falls back to the default group, so both groups are always set.
        ha.setOSDBA(osdba != null ? osdba : VerificationUtil.getDefaultDbaGroup());
        ha.setOraInv(oraInv != null ? oraInv : VerificationUtil.getDefaultOraInvGroup());
        m_param = ha;
        break;
      case PREREQ_DB_CONFIG:
        // The Oracle home is passed as given, null included; the groups then default as in the HA
        // case.
        ParamPreReqDBConfig dbcfg = new ParamPreReqDBConfig(m_paramMgr.getSinglePartArgVal(Argument.ARG_ORACLEHOME));
        String dbaGroup = m_paramMgr.getSinglePartArgVal(Argument.ARG_GROUP_OSDBA);
        String invGroup = m_paramMgr.getSinglePartArgVal(Argument.ARG_GROUP_ORAINV);
        dbcfg.setOSDBAgroup(dbaGroup != null ? dbaGroup : VerificationUtil.getDefaultDbaGroup());
        dbcfg.setOraInv(invGroup != null ? invGroup : VerificationUtil.getDefaultOraInvGroup());
        m_param = dbcfg;
        break;
      case POSTREQ_NODE_DEL:
        // The nodes left in the cluster after the deletion.
        ParamPreReqNodeAddDel nodeDel = new ParamPreReqNodeAddDel();
        // The stage's node list goes in as the nodes and the static node list as the valid cluster
        // nodes; if the latter can't be read, init stops with a StageInitException.
        nodeDel.setNodes(m_nodeList);
        try {
          nodeDel.setValidClusterNodes(VerificationUtil.getStaticNodelist());
        } catch (NodelistNotFoundException e) {
          throw new StageInitException(e.getMessage());
        }
        m_param = nodeDel;
        break;
      case PREREQ_USM_CONFIG:
        ParamPreReqUSMConfig usm = new ParamPreReqUSMConfig();
        usm.setASMDeviceArr(m_paramMgr.getMultiPartArgVal(Argument.ARG_ASM_DEVICES));
        m_param = usm;
        break;
      // The post types for HA, DB and USM configuration build no parameter, so m_param stays null
      // for them.
      default:
        break;
    }
  }

  protected void setTaskList() throws TaskFactoryException, PreReqNotSupportedException
  {
    // Only the valid node list is passed, and this stage goes along too; TaskFactory errors
    // propagate to the caller.
    addToCurrentTaskSet(TaskFactory.getInstance().getTaskList(m_vfyType, getValidNodeList(), m_param, this)
                          .toArray(new Task[0]));
  }

  public void generateReport()
  {
  }
}
