/*
 * Checks that one user exists on the task's nodes. performTask prints a heading and has
 * GlobalExecution.checkUser fill a fresh ResultSet for m_nodeList. It then passes that set to
 * CheckReport.report with the user name as the expected value.
 */
package oracle.ops.verification.framework.engine.task;

import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.report.ReportUtil;
/**
 * This test checks that the user exists on the nodes.
 */
public class TaskUserExistence extends Task
{
  /**
   * Set once in the constructor; the same name is checked and shown in the report.
   */
  private final String m_user;

  public TaskUserExistence(String user)
  {
    m_user = user;
  }

  public boolean performTask()
  {
    ReportUtil.println(LSEP + s_msgBundle.getMessage("1000", false, new String[] { getElementName() }));
    ResultSet rs = new ResultSet();
    new GlobalExecution().checkUser(m_nodeList, m_user, rs);
    return CheckReport.report(this, rs, getElementName(), m_user);
  }

  public String getDefaultElementName()
  {
    return s_msgBundle.getMessage("9736", false);
  }

  public String getDefaultDescription()
  {
    return s_msgBundle.getMessage("9737", false);
  }
}
