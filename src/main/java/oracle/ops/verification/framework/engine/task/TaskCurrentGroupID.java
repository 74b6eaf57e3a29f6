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
    ReportUtil.println(LSEP + "Checking current group ID...");
    return CRSCommandTask.checkSame(m_nodeList, "id -g", "Current group ID", "Current Group ID", m_resultSet);
  }

  public String getDefaultElementName()
  {
    return "Current Group ID";
  }

  public String getDefaultDescription()
  {
    return "This test checks that the primary group ID of the current user is the same on all the nodes.";
  }
}
