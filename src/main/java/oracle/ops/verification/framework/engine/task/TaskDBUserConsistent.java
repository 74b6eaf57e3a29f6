package oracle.ops.verification.framework.engine.task;


/**
 * Checks for a database upgrade that the current user owns the existing database home on every node.
 */
public class TaskDBUserConsistent extends Task
{
  private String m_dbHome;

  public TaskDBUserConsistent(String[] nodeList)
  {
    super(nodeList);
  }

  public void setDBHome(String value)
  {
    m_dbHome = value;
  }

  public boolean performTask()
  {
    // setDBHome must be called first; the owner is checked on the home exactly as it was set.
    return CRSCommandTask.checkOwner(m_nodeList, m_dbHome, getElementName(), m_resultSet);
  }

  public String getDefaultElementName()
  {
    return s_gMsgBundle.getMessage("1180", false);
  }

  public String getDefaultDescription()
  {
    return s_gMsgBundle.getMessage("1181", false);
  }
}
