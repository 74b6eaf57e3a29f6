/*
 * Checks on the task's nodes whether the daemon named by setDaemonName is running. performTask
 * prints a heading with that name and lets GlobalExecution fill a fresh result set. It then merges
 * that set into the task's results and passes only if the merged set reports success.
 */
package oracle.ops.verification.framework.engine.task;

import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.report.ReportUtil;

/**
 * Checks that a daemon (process) is alive on the nodes.
 */
public class TaskDaemonLiveliness extends Task
{
  /**
   * Must be set through setDaemonName before performTask or the description is built. Otherwise
   * the heading shows "null".
   */
  private String m_daemonName;

  public TaskDaemonLiveliness(String[] nodeList)
  {
    super(nodeList);
  }

  public void setDaemonName(String daemonName)
  {
    m_daemonName = daemonName;
  }

  public boolean performTask()
  {
    ReportUtil.println(LSEP + s_msgBundle.getMessage("4252", false) + " (" + m_daemonName + ")");
    ResultSet rs = new ResultSet();
    new GlobalExecution().checkDaemonLiveliness(m_nodeList, m_daemonName, rs);
    m_resultSet.uploadResultSet(rs);
    return m_resultSet.allSuccess();
  }

  public String getDefaultElementName()
  {
    return s_msgBundle.getMessage("4033", false);
  }

  public String getDefaultDescription()
  {
    return s_msgBundle.getMessage("9749", false, new String[] { m_daemonName });
  }
}
