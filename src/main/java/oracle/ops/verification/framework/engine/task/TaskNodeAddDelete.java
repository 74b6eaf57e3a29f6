package oracle.ops.verification.framework.engine.task;


/**
 * Checks the cluster membership for a node addition (task type 0: the new nodes are not members yet) or deletion (task type 1: the deleted nodes are members no more), from olsnodes.
 */
public class TaskNodeAddDelete extends CRSCommandTask
{
  private String[] m_clusterNodes;

  private String[] m_newClusterNodes;

  private String m_localNode;

  private int m_taskType;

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

  protected String getCommand()
  {
    return "olsnodes";
  }

  /** Node addition: no new node is a member yet; deletion: no node of the list is a member. */
  protected boolean accept(String node, String output)
  {
    String[] checked = (m_taskType == 0) ? m_newClusterNodes : m_nodeList;
    if (checked == null)
      return true;
    for (String member : output.split("\\s+"))
      for (String n : checked)
        if (member.equalsIgnoreCase(n.split("\\.")[0]) && (m_taskType == 0 || !n.equals(m_localNode)))
          return false;
    return true;
  }

  public String getDefaultElementName()
  {
    return "Node Addition/Deletion";
  }

  public String getDefaultDescription()
  {
    return "This test checks the cluster membership of the nodes added or deleted.";
  }
}
