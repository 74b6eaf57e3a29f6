package oracle.ops.verification.framework.engine.component;

import java.util.Vector;

import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.VerificationConstants;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.engine.task.TaskAdminPrivileges;
import oracle.ops.verification.framework.engine.task.TaskNodeConnectivity;
import oracle.ops.verification.framework.param.ParamManager;
import oracle.ops.verification.framework.param.UninitializedParamManagerException;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.NodelistNotFoundException;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Base for verification components, as Stage is for stages: init reads the parameters and the
 * node list, checkSetup keeps the nodes that are reachable, user equivalent and have a usable
 * work directory, and verify (in the subclass) runs the component's checks on them.
 */
public abstract class Component implements VerificationConstants
{
  protected static MessageBundle s_msgBundle = VerificationUtil.getMessageBundle("Prvf");

  protected static MessageBundle s_prveMsgBundle = VerificationUtil.getMessageBundle("Prve");

  protected static MessageBundle s_prvgMsgBundle = VerificationUtil.getMessageBundle("Prvg");

  protected int m_verificationType;

  protected String[] m_nodeList;

  private String[] m_validNodeList;

  protected ParamManager m_paramMgr;

  protected ResultSet m_resultSet = new ResultSet();

  /**
   * Only the verification type is kept here; subclasses call init() themselves, so a missing node
   * list fails their construction.
   */
  Component(int verificationType) throws ComponentInitException
  {
    m_verificationType = verificationType;
  }

  public void init() throws ComponentInitException
  {
    init(true);
  }

  /** Reads the parameters, and the node list when initNodeList is true. */
  public void init(boolean initNodeList) throws ComponentInitException
  {
    try
    {
      m_paramMgr = ParamManager.getInstance();
      // With initNodeList false, the node list stays as setNodeList left it, or null.
      if (initNodeList)
        m_nodeList = VerificationUtil.getNodelist();
    }
    catch (UninitializedParamManagerException e)
    {
      // Both failures become a ComponentInitException that keeps only the message, not the cause.
      throw new ComponentInitException(e.getMessage());
    }
    catch (NodelistNotFoundException e)
    {
      throw new ComponentInitException(e.getMessage());
    }
  }

  public String[] getNodeList()
  {
    return m_nodeList;
  }

  public void setNodeList(String[] nodeList)
  {
    m_nodeList = nodeList;
  }

  public String[] getValidNodeList()
  {
    return m_validNodeList;
  }

  protected void setValidNodeList(String[] validNodeList)
  {
    m_validNodeList = validNodeList;
  }

  public ResultSet getResultSet()
  {
    return m_resultSet;
  }

  /**
   * Keeps the nodes that are reachable and user equivalent and where the work directory can be
   * used; true only when every node of the node list is kept.
   */
  protected boolean checkSetup()
  {
    String[] nodes = getNodeList();
    Vector<String> succNodes = new Vector<String>();
    Vector<String> failNodes = new Vector<String>();

    TaskNodeConnectivity taskNodeReach = new TaskNodeConnectivity(nodes);
    taskNodeReach.setTaskType(1);
    // The node list is narrowed to the passing nodes only when the task fails; on success every
    // node stays.
    if (!taskNodeReach.perform())
    {
      taskNodeReach.getResultSet().getSuccNodes(succNodes, failNodes);
      nodes = succNodes.toArray(new String[0]);
    }
    // Each task's results are uploaded whether it passed or failed, so the report shows why a node
    // was dropped.
    m_resultSet.uploadResultSet(taskNodeReach.getResultSet());

    if (nodes.length > 0)
    {
      TaskAdminPrivileges taskUserEquiv = new TaskAdminPrivileges(nodes, USER_EQUIV);
      // Reachability was checked just above, so this task does not check it again.
      taskUserEquiv.setCheckNodeReach(false);
      if (!taskUserEquiv.perform())
      {
        // The vectors are reused, so they are emptied before being filled again.
        succNodes.clear();
        failNodes.clear();
        taskUserEquiv.getResultSet().getSuccNodes(succNodes, failNodes);
        nodes = succNodes.toArray(new String[0]);
      }
      m_resultSet.uploadResultSet(taskUserEquiv.getResultSet());
    }

    // With no node left, the valid node list is not set, so verify() gets null and checks nothing.
    if (nodes.length == 0)
    {
      ReportUtil.printError(s_msgBundle.getMessage("0007", false) + LSEP);
      return false;
    }
    succNodes.clear();
    failNodes.clear();
    VerificationUtil.checkDestLoc(nodes, m_resultSet, succNodes, failNodes, true);
    // The valid node list is set only when some node passes the work directory check; otherwise it
    // stays as it was.
    if (succNodes.size() > 0)
      setValidNodeList(succNodes.toArray(new String[0]));
    Trace.out("Component setup check: valid nodes " + VerificationUtil.strVect2List(succNodes));
    // Compared with the full node list, so any node dropped in any step gives false even though
    // verify() goes on with the rest; 4 nodes with 3 kept gives false.
    return succNodes.size() == getNodeList().length;
  }

  public abstract boolean verify();

  public abstract String getComponentName();

  public abstract String getComponentDisplayName();
}
