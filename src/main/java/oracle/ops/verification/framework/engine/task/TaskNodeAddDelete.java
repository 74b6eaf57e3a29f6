package oracle.ops.verification.framework.engine.task;

import java.util.ArrayList;
import java.util.List;

import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.NodelistNotFoundException;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Checks the cluster membership for a node addition (task type 0: before it, as a pre-requisite,
 * no new node is a member yet; after it each new node is one, as olsnodes of this node lists the
 * members) or deletion (task type 1: the deleted nodes are members no more), from olsnodes.
 */
public class TaskNodeAddDelete extends CRSCommandTask
{
  private String[] m_clusterNodes;

  private String[] m_newClusterNodes;

  private String m_localNode;

  private int m_taskType;

  private boolean m_preReq;

  public TaskNodeAddDelete(String[] nodeList)
  {
    super(nodeList);
  }

  public void setClusterNodes(String[] value)
  {
    m_clusterNodes = value;
  }

  public void setNewClusterNodes(String[] value)
  {
    m_newClusterNodes = value;
  }

  public void setLocalNode(String value)
  {
    m_localNode = value;
  }

  public void setTaskType(int value)
  {
    m_taskType = value;
  }

  public void setPreReq(boolean preReq)
  {
    m_preReq = preReq;
  }

  public boolean performTask()
  {
    // Deletion and an unconfigured stack go through the base class with olsnodes and accept().
    if (m_taskType != 0 || !isConfigured())
      return super.performTask();
    ReportUtil.println(LSEP + s_msgBundle.getMessage("1000", false, new String[] { getElementName() }));
    List<String> members = new ArrayList<String>();
    String error = null;
    try
    {
      // Members are compared by short name: the first dot-separated label, lowercased, so
      // "NODE1.x" matches "node1".
      for (String member : VerificationUtil.getStaticNodelist())
        members.add(member.split("\\.")[0].toLowerCase());
    }
    catch (NodelistNotFoundException e)
    {
      // When the node list cannot be read, every node fails with that message.
      error = e.getMessage();
    }
    for (String node : m_nodeList)
    {
      boolean member = members.contains(node.split("\\.")[0].toLowerCase());
      // As a pre-requisite a node must not be a member yet (a member gets 4865). Afterwards it
      // must be one (a missing node gets 7006).
      boolean ok = error == null && member != m_preReq;
      m_resultSet.addResult(node, ok ? 1 : 3);
      if (!ok)
        m_resultSet.getResult(node).addErrorDescription(new ErrorDescription(error != null ? error
          : s_msgBundle.getMessage(member ? "4865" : "7006", true, new String[] { node })));
    }
    boolean succ = m_resultSet.allSuccess();
    if (!succ)
      ReportUtil.printErrorNodes(m_resultSet);
    ReportUtil.printErrors(m_resultSet);
    ReportUtil.printResult(s_msgBundle.getMessage(succ ? "1001" : "1003", false, new String[] { getElementName() }));
    return succ;
  }

  protected String getCommand()
  {
    return "olsnodes";
  }

  /** Deletion: no node of the list but this one is a member. */
  protected boolean accept(String node, String output)
  {
    // olsnodes prints names separated by whitespace. Names are compared case-insensitively against
    // the short names of the list. The local node is exempt only when its name equals the listed
    // name exactly.
    for (String member : output.split("\\s+"))
      for (String n : m_nodeList)
        if (member.equalsIgnoreCase(n.split("\\.")[0]) && !n.equals(m_localNode))
          return false;
    return true;
  }

  public String getDefaultElementName()
  {
    return s_msgBundle.getMessage("9638", false);
  }

  public String getDefaultDescription()
  {
    return s_msgBundle.getMessage("9639", false);
  }
}
