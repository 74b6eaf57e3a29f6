/*
 * Checks that the kernel version is at least the one given to the constructor. GlobalExecution
 * runs the check into a fresh result set, and CheckReport.report prints and judges it.
 */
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
    ReportUtil.println(LSEP + s_msgBundle.getMessage("1000", false, new String[] { getElementName() }));
    ResultSet rs = new ResultSet();
    new GlobalExecution().checkKernelVersion(m_nodeList, m_version, rs);
    // The required version string is passed unchanged as the text the report shows.
    return CheckReport.report(this, rs, getElementName(), m_version);
  }

  public String getDefaultElementName()
  {
    return s_msgBundle.getMessage("9720", false);
  }

  public String getDefaultDescription()
  {
    return s_msgBundle.getMessage("9721", false);
  }
}
