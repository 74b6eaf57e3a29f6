/*
 * Checks that each listed node uses the given file creation mask. performTask prints the check
 * header and passes the node list, the mask and a fresh result set to
 * GlobalExecution.checkUserMask, then returns whatever CheckReport decides from that set and the
 * expected mask.
 */
package oracle.ops.verification.framework.engine.task;

import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.report.ReportUtil;
/**
 * This test checks that the user file creation mask (umask) is the required one.
 */
public class TaskUserMask extends Task
{
  /**
   * Expected mask, passed as given both to the node check and to the report.
   */
  private final String m_umask;

  public TaskUserMask(String[] nodeList, String umask)
  {
    super(nodeList);
    m_umask = umask;
  }

  public boolean performTask()
  {
    ReportUtil.println(LSEP + s_msgBundle.getMessage("1000", false, new String[] { getElementName() }));
    ResultSet rs = new ResultSet();
    new GlobalExecution().checkUserMask(m_nodeList, m_umask, rs);
    return CheckReport.report(this, rs, getElementName(), m_umask);
  }

  public String getDefaultElementName()
  {
    return s_msgBundle.getMessage("9738", false);
  }

  public String getDefaultDescription()
  {
    return s_msgBundle.getMessage("9739", false);
  }
}
