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
    ReportUtil.println(LSEP + s_gMsgBundle.getMessage("5902", false));
    return CRSCommandTask.checkEach(m_nodeList, "netsh advfirewall show allprofiles state", this::judge, getElementName(), m_resultSet);
  }

  /** null when the node's output passes, else what is wrong. */
  private String judge(String output)
  {
    // (?s) lets .* span lines, so any profile showing State ON fails. Empty output fails too; null
    // means pass.
    return output.matches("(?s).*State\\s+ON.*") || output.length() == 0 ? s_msgBundle.getMessage("9770", false) : null;
  }

  public String getDefaultElementName()
  {
    return s_gMsgBundle.getMessage("5900", false);
  }

  public String getDefaultDescription()
  {
    return s_gMsgBundle.getMessage("5901", false);
  }
}
