package oracle.ops.verification.framework.engine.task;

import java.util.Map;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.ResultSet;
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
    Map<String, String> values = CRSCommandTask.run(m_nodeList, "reg query HKLM\\SYSTEM\\CurrentControlSet\\Services\\Tcpip\\Parameters /v DisableDHCPMediaSense", new ResultSet());
    for (String node : m_nodeList)
    {
      String v = values.get(node);
      String error = judge(v == null ? "" : v);
      m_resultSet.addResult(node, error == null ? 1 : 3);
      if (error != null)
        m_resultSet.getResult(node).addErrorDescription(new ErrorDescription(error + " on node \"" + node + "\""));
    }
    if (!m_resultSet.allSuccess())
      ReportUtil.printErrorNodes(m_resultSet);
    ReportUtil.printResult("Media Sense status check " + (m_resultSet.allSuccess() ? ReportUtil.PASSED : ReportUtil.FAILED));
    return m_resultSet.allSuccess();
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
