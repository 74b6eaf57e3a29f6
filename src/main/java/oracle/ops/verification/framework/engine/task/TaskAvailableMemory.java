/*
 * GlobalExecution measures each node's available memory against m_required into a fresh ResultSet.
 * CheckReport.report turns that into the printed outcome and the boolean result.
 */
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

  /**
   * No node list is given here, so m_nodeList must be set on the task before it runs.
   */
  public TaskAvailableMemory(StorageSize required)
  {
    m_required = required;
  }

  public boolean performTask()
  {
    ReportUtil.println(LSEP + s_msgBundle.getMessage("1000", false, new String[] { getElementName() }));
    ResultSet rs = new ResultSet();
    new GlobalExecution().checkAvailMemory(m_nodeList, m_required, rs);
    // The required size is shown in its unitized form as the expected value.
    return CheckReport.report(this, rs, getElementName(), ReportUtil.unitizeSize(m_required));
  }

  public String getDefaultElementName()
  {
    return s_msgBundle.getMessage("9712", false);
  }

  public String getDefaultDescription()
  {
    return s_msgBundle.getMessage("9713", false);
  }
}
