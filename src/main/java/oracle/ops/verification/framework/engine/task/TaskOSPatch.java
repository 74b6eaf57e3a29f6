/*
 * Checks that the operating system patch given to the constructor is installed on the task's
 * nodes. GlobalExecution fills a fresh result set, and CheckReport.report prints and judges it.
 */
package oracle.ops.verification.framework.engine.task;

import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.report.ReportUtil;
/**
 * This test checks that the operating system patch is installed on the nodes.
 */
public class TaskOSPatch extends Task
{
  private final String m_patch;

  public TaskOSPatch(String patch)
  {
    m_patch = patch;
  }

  public boolean performTask()
  {
    ReportUtil.println(LSEP + s_msgBundle.getMessage("1000", false, new String[] { getElementName() }));
    ResultSet rs = new ResultSet();
    new GlobalExecution().checkOSPatch(m_nodeList, m_patch, rs);
    // The patch name is the text the report shows; the report's verdict is returned.
    return CheckReport.report(this, rs, getElementName(), m_patch);
  }

  public String getDefaultElementName()
  {
    return s_msgBundle.getMessage("9722", false);
  }

  public String getDefaultDescription()
  {
    return s_msgBundle.getMessage("9723", false);
  }
}
