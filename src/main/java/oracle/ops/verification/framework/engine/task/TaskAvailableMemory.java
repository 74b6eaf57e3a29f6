package oracle.ops.verification.framework.engine.task;

import oracle.cluster.verification.StorageSize;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.report.ReportUtil;
/**
 * This test checks that the available physical memory is at least the required size.
 */
public class TaskAvailableMemory extends Task
{
  private final StorageSize m_required;

  public TaskAvailableMemory(StorageSize required)
  {
    m_required = required;
  }

  public boolean performTask()
  {
    ReportUtil.println(LSEP + "Checking Available memory ...");
    ResultSet rs = new ResultSet();
    new GlobalExecution().checkAvailMemory(m_nodeList, m_required, rs);
    return CheckReport.report(this, rs, "Available memory", ReportUtil.unitizeSize(m_required));
  }

  public String getDefaultElementName()
  {
    return "Available Physical Memory";
  }

  public String getDefaultDescription()
  {
    return "This test checks that the available physical memory is at least the required size.";
  }
}
