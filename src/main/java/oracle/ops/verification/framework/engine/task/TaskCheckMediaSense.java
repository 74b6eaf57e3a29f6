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
    ReportUtil.println(LSEP + "Checking media sense...");
    return CRSCommandTask.checkEach(m_nodeList, "reg query HKLM\\SYSTEM\\CurrentControlSet\\Services\\Tcpip\\Parameters /v DisableDHCPMediaSense", this::judge, "Media Sense status", m_resultSet);
  }

  /** null when the node's output passes, else what is wrong. */
  private String judge(String output)
  {
    return output.matches("(?s).*DisableDHCPMediaSense\\s+REG_DWORD\\s+0x1.*") ? null : "Media sense is on";
  }

  public String getDefaultElementName()
  {
    return "Media Sense status";
  }

  public String getDefaultDescription()
  {
    return "This test checks that media sense is disabled on the cluster nodes.";
  }
}
