package oracle.ops.verification.framework.engine.task;

import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.report.ReportUtil;
/**
 * This test checks that the kernel version is at least the required one.
 */
public class TaskKernelVersion extends Task
{
  private final String m_version;

  public TaskKernelVersion(String version)
  {
    m_version = version;
  }

  public boolean performTask()
  {
    ReportUtil.println(LSEP + "Checking Kernel version ...");
    ResultSet rs = new ResultSet();
    new GlobalExecution().checkKernelVersion(m_nodeList, m_version, rs);
    return CheckReport.report(this, rs, "Kernel version", m_version);
  }

  public String getDefaultElementName()
  {
    return "Kernel Version";
  }

  public String getDefaultDescription()
  {
    return "This test checks that the kernel version is at least the required one.";
  }
}
