package oracle.ops.verification.framework.engine.task;

import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.report.ReportUtil;
/**
 * This test checks that the user is a member of the group on the nodes.
 */
public class TaskGroupMembership extends Task
{
  private final String m_user, m_group;
  private final boolean m_primary;

  /** Membership of any kind. */
  public TaskGroupMembership(String user, String group)
  {
    this(user, group, false);
  }

  /** With primary, the group must be the primary group of the user. */
  public TaskGroupMembership(String user, String group, boolean primary)
  {
    m_user = user;
    m_group = group;
    m_primary = primary;
  }

  /**
   * The node list comes from setNodeList, not from the constructor.
   */
  public boolean performTask()
  {
    ReportUtil.println(LSEP + s_msgBundle.getMessage("1000", false, new String[] { getElementName() }));
    ResultSet rs = new ResultSet();
    new GlobalExecution().checkUsrInGrp(m_nodeList, m_user, m_group, m_primary ? 1 : 0, rs);
    return CheckReport.report(this, rs, getElementName(), s_gMsgBundle.getMessage(m_primary ? "0322" : "0320", false, new String[] { m_user, m_group }));
  }

  public String getDefaultElementName()
  {
    return s_msgBundle.getMessage("9716", false);
  }

  public String getDefaultDescription()
  {
    return s_msgBundle.getMessage("9717", false);
  }
}
