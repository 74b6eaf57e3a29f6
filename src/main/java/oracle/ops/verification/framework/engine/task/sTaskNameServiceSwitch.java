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
    ReportUtil.println(LSEP + "Checking name service switch configuration file integrity...");
    return CRSCommandTask.checkSame(m_nodeList, "grep ^hosts: /etc/nsswitch.conf", "Hosts entry", "Name Service Switch Configuration", m_resultSet);
  }

  public String getDefaultElementName()
  {
    return "Name Service Switch Configuration";
  }

  public String getDefaultDescription()
  {
    return "This test checks the integrity of the name service switch configuration file across the cluster nodes.";
  }
}
