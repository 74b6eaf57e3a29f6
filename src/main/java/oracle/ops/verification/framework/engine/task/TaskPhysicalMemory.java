/*
 * Checks the total physical memory of the task's nodes against a required size. performTask prints
 * a heading and lets GlobalExecution.checkMemory fill a fresh ResultSet for m_nodeList. It then
 * hands that set to CheckReport.report, with the required size in readable units as the expected
 * value.
 */
package oracle.ops.verification.framework.engine.task;

import oracle.cluster.verification.StorageSize;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.report.ReportUtil;
/**
 * This test checks that the total physical memory is at least the required size.
 */
public class TaskPhysicalMemory extends Task
{
  /**
   * Set once in the constructor; the same size is both passed to the check and shown in the
   * report.
   */
  private final StorageSize m_required;

  public TaskPhysicalMemory(StorageSize required)
  {
    m_required = required;
  }

  public boolean performTask()
  {
    ReportUtil.println(LSEP + s_msgBundle.getMessage("1000", false, new String[] { getElementName() }));
    ResultSet rs = new ResultSet();
    new GlobalExecution().checkMemory(m_nodeList, m_required, rs);
    return CheckReport.report(this, rs, getElementName(), ReportUtil.unitizeSize(m_required));
  }

  public String getDefaultElementName()
  {
    return s_msgBundle.getMessage("9726", false);
  }

  public String getDefaultDescription()
  {
    return s_msgBundle.getMessage("9727", false);
  }
}
