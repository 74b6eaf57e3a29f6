/*
 * Checks that the group given to the constructor exists on the task's nodes. GlobalExecution fills
 * a fresh result set, and CheckReport.report prints and judges it.
 */
package oracle.ops.verification.framework.engine.task;

import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.report.ReportUtil;
/**
 * This test checks that the group exists on the nodes.
 */
public class TaskGroupExistence extends Task
{
  private final String m_group;

  public TaskGroupExistence(String group)
  {
    m_group = group;
  }

  public boolean performTask()
  {
    ReportUtil.println(LSEP + s_msgBundle.getMessage("1000", false, new String[] { getElementName() }));
    ResultSet rs = new ResultSet();
    new GlobalExecution().checkGroup(m_nodeList, m_group, rs);
    // The group name is handed over as the text the report shows for the check. The returned
    // verdict is the task's result.
    return CheckReport.report(this, rs, getElementName(), m_group);
  }

  public String getDefaultElementName()
  {
    return s_msgBundle.getMessage("9714", false);
  }

  public String getDefaultDescription()
  {
    return s_msgBundle.getMessage("9715", false);
  }
}
