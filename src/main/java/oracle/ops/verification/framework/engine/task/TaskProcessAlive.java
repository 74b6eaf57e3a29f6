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
    ReportUtil.println(LSEP + "Checking Process alive ...");
    ResultSet rs = new ResultSet();
    new GlobalExecution().checkProcessAlive(m_nodeList, m_process, rs);
    return CheckReport.report(this, rs, "Process alive", m_process);
  }

  public String getDefaultElementName()
  {
    return "Process Alive";
  }

  public String getDefaultDescription()
  {
    return "This test checks that the process is running on the nodes.";
  }
}
