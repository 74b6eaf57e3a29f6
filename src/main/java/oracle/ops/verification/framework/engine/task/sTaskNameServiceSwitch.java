package oracle.ops.verification.framework.engine.task;

import oracle.ops.verification.framework.report.ReportUtil;

/**
 * Checks that the hosts entry of the name service switch configuration (/etc/nsswitch.conf) is the same on all nodes.
 */
public class sTaskNameServiceSwitch extends Task
{
  public sTaskNameServiceSwitch(String[] nodeList)
  {
    super(nodeList);
  }

  /** The output of "grep ^hosts: /etc/nsswitch.conf" must be the same on every node. */
  public boolean performTask()
  {
    ReportUtil.println(LSEP + s_gMsgBundle.getMessage("2051", false, new String[] { "/etc/nsswitch.conf" }));
    // ^hosts: matches only lines that start with hosts:, so commented-out entries are not
    // compared.
    return CRSCommandTask.checkSame(m_nodeList, "grep ^hosts: /etc/nsswitch.conf", s_msgBundle.getMessage("9758", false), getElementName(), m_resultSet);
  }

  public String getDefaultElementName()
  {
    return s_gMsgBundle.getMessage("2061", false);
  }

  public String getDefaultDescription()
  {
    return s_gMsgBundle.getMessage("2060", false, new String[] { "/etc/nsswitch.conf" });
  }
}
