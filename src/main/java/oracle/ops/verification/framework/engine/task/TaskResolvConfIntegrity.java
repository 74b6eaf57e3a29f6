package oracle.ops.verification.framework.engine.task;

import java.util.Map;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.report.ReportUtil;

/**
 * Checks the resolver configuration /etc/resolv.conf of the nodes: it is there, names a name server and does not give both "domain" and "search".
 */
public class TaskResolvConfIntegrity extends Task
{
  public TaskResolvConfIntegrity(String[] nodeList)
  {
    super(nodeList);
  }

  public boolean performTask()
  {
    ReportUtil.println(LSEP + "Checking resolv.conf integrity...");
    Map<String, String> values = CRSCommandTask.run(m_nodeList, "cat /etc/resolv.conf", new ResultSet());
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
    ReportUtil.printResult("resolv.conf Integrity check " + (m_resultSet.allSuccess() ? ReportUtil.PASSED : ReportUtil.FAILED));
    return m_resultSet.allSuccess();
  }

  /** null when the node's output passes, else what is wrong. */
  private String judge(String output)
  {
    if (output.length() == 0)
      return "The file /etc/resolv.conf is missing or empty";
    if (!output.matches("(?s)(.*\\n)?\\s*nameserver\\s.*"))
      return "The file /etc/resolv.conf names no name server";
    if (output.matches("(?s)(.*\\n)?\\s*domain\\s.*") && output.matches("(?s)(.*\\n)?\\s*search\\s.*"))
      return "The file /etc/resolv.conf has both \"domain\" and \"search\" entries";
    return null;
  }

  public String getDefaultElementName()
  {
    return "resolv.conf Integrity";
  }

  public String getDefaultDescription()
  {
    return "This test checks the integrity of the file /etc/resolv.conf across the cluster nodes.";
  }
}
