/*
 * Checks that a user is not in a group on each listed node by running the membership check and
 * inverting its outcome. The per-node statuses 1 and 3 are swapped, the set's status is computed
 * again, and CheckReport turns the set into the task's result.
 */
package oracle.ops.verification.framework.engine.task;

import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.report.ReportUtil;

/**
 * Checks that the user is not a member of the group (e.g. the software owner not in "root").
 */
public class TaskUserNotInGroup extends Task
{
  private final String m_user, m_group;

  public TaskUserNotInGroup(String[] nodeList, String user, String group)
  {
    super(nodeList);
    m_user = user;
    m_group = group;
  }

  public boolean performTask()
  {
    ReportUtil.println(LSEP + s_msgBundle.getMessage("1000", false, new String[] { getElementName() }));
    ResultSet rs = new ResultSet();
    new GlobalExecution().checkUsrInGrp(m_nodeList, m_user, m_group, 0, rs);
    // membership (1) fails the check, no membership (3) passes it
    for (Result r : rs.getResultTable().values())
      if (r.getStatus() == 1 || r.getStatus() == 3)
        r.setStatus(r.getStatus() == 1 ? 3 : 1);
    // Needed after the swap so the overall status follows the swapped per-node results; statuses
    // other than 1 and 3 stay as the membership check set them.
    rs.setStatus();
    return CheckReport.report(this, rs, getElementName(), s_msgBundle.getMessage("9640", false, new String[] { m_user, m_group }));
  }

  public String getDefaultElementName()
  {
    return s_msgBundle.getMessage("9740", false, new String[] { m_group });
  }

  public String getDefaultDescription()
  {
    return s_msgBundle.getMessage("9741", false, new String[] { m_user, m_group });
  }
}
