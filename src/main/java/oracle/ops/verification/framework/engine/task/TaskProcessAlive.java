/*
 * Checks that a named process is running on each of the task's nodes. performTask prints a heading
 * and lets GlobalExecution.checkProcessAlive fill a new ResultSet for m_nodeList. It then passes
 * that set to CheckReport.report, which also gets the process name as the expected value.
 */
package oracle.ops.verification.framework.engine.task;

import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.report.ReportUtil;
/**
 * This test checks that the process is running on the nodes.
 */
public class TaskProcessAlive extends Task
{
  private final String m_process;

  public TaskProcessAlive(String process)
  {
    m_process = process;
  }

  public boolean performTask()
  {
    ReportUtil.println(LSEP + s_msgBundle.getMessage("1000", false, new String[] { getElementName() }));
    ResultSet rs = new ResultSet();
    new GlobalExecution().checkProcessAlive(m_nodeList, m_process, rs);
    return CheckReport.report(this, rs, getElementName(), m_process);
  }

  public String getDefaultElementName()
  {
    return s_msgBundle.getMessage("9728", false);
  }

  public String getDefaultDescription()
  {
    return s_msgBundle.getMessage("9729", false);
  }
}
