package oracle.ops.verification.framework.engine.task;

import java.util.Map;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.ResultSet;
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
    Map<String, String> values = CRSCommandTask.run(m_nodeList, "netsh advfirewall show allprofiles state", new ResultSet());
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
    ReportUtil.printResult("Windows firewall status check " + (m_resultSet.allSuccess() ? ReportUtil.PASSED : ReportUtil.FAILED));
    return m_resultSet.allSuccess();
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
