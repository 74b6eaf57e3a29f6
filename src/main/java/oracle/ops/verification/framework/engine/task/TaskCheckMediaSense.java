package oracle.ops.verification.framework.engine.task;

import oracle.ops.verification.framework.report.ReportUtil;

/**
 * Checks on Windows nodes that the media sense of the network interfaces is off (DisableDHCPMediaSense is 1).
 */
public class TaskCheckMediaSense extends Task
{
  public TaskCheckMediaSense(String[] nodeList)
  {
    super(nodeList);
  }

  public boolean performTask()
  {
    ReportUtil.println(LSEP + s_msgBundle.getMessage("1000", false, new String[] { getElementName() }));
    return CRSCommandTask.checkEach(m_nodeList, "reg query HKLM\\SYSTEM\\CurrentControlSet\\Services\\Tcpip\\Parameters /v DisableDHCPMediaSense", this::judge, getElementName(), m_resultSet);
  }

  /** null when the node's output passes, else what is wrong. */
  private String judge(String output)
  {
    // Passes only when the value is REG_DWORD 0x1. Any other value, or no such value in the
    // output, fails. (?s) lets the match span lines.
    return output.matches("(?s).*DisableDHCPMediaSense\\s+REG_DWORD\\s+0x1.*") ? null : s_msgBundle.getMessage("9774", false);
  }

  public String getDefaultElementName()
  {
    return s_msgBundle.getMessage("9772", false);
  }

  public String getDefaultDescription()
  {
    return s_msgBundle.getMessage("9773", false);
  }
}
