package oracle.ops.verification.framework.engine.task;

import oracle.ops.verification.framework.report.ReportUtil;

/**
 * Checks on Windows nodes that the Windows firewall is off for every profile (netsh advfirewall).
 */
public class TaskCheckFirewallSetting extends Task
{
  public TaskCheckFirewallSetting(String[] nodeList)
  {
    super(nodeList);
  }

  public boolean performTask()
  {
    ReportUtil.println(LSEP + "Checking Windows firewall status...");
    return CRSCommandTask.checkEach(m_nodeList, "netsh advfirewall show allprofiles state", this::judge, "Windows firewall status", m_resultSet);
  }

  /** null when the node's output passes, else what is wrong. */
  private String judge(String output)
  {
    return output.matches("(?s).*State\\s+ON.*") || output.length() == 0 ? "The Windows firewall is on" : null;
  }

  public String getDefaultElementName()
  {
    return "Windows firewall status";
  }

  public String getDefaultDescription()
  {
    return "This test checks that the Windows firewall is disabled on the cluster nodes.";
  }
}
