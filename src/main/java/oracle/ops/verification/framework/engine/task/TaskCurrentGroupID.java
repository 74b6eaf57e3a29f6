package oracle.ops.verification.framework.engine.task;

import oracle.ops.verification.framework.report.ReportUtil;

/**
 * Checks that the primary group ID of the current user is the same on all nodes.
 */
public class TaskCurrentGroupID extends Task
{
  public TaskCurrentGroupID()
  {
    super();
  }

  /** The output of "id -g" must be the same on every node. */
  public boolean performTask()
  {
    ReportUtil.println(LSEP + s_msgBundle.getMessage("1000", false, new String[] { getElementName() }));
    // id -g prints the numeric group ID, so nodes whose groups have the same name but different
    // IDs fail.
    return CRSCommandTask.checkSame(m_nodeList, "id -g", getElementName(), getElementName(), m_resultSet);
  }

  public String getDefaultElementName()
  {
    return s_msgBundle.getMessage("9756", false);
  }

  public String getDefaultDescription()
  {
    return s_msgBundle.getMessage("9757", false);
  }
}
