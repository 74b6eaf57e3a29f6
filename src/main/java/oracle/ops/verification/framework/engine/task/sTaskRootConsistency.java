package oracle.ops.verification.framework.engine.task;

import java.util.Map;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.report.ReportUtil;

/**
 * Checks that the primary group of root is root (group ID 0) on every node.
 */
public class sTaskRootConsistency extends Task
{
  public sTaskRootConsistency(String[] nodeList)
  {
    super(nodeList);
  }

  public boolean performTask()
  {
    ReportUtil.println(LSEP + "Checking root user primary group...");
    Map<String, String> values = CRSCommandTask.run(m_nodeList, "id -g root", new ResultSet());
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
    ReportUtil.printResult("Root user consistency check " + (m_resultSet.allSuccess() ? ReportUtil.PASSED : ReportUtil.FAILED));
    return m_resultSet.allSuccess();
  }

  /** null when the node's output passes, else what is wrong. */
  private String judge(String output)
  {
    return "0".equals(output) ? null : "The primary group of root is " + output + ", not 0";
  }

  public String getDefaultElementName()
  {
    return "Root user consistency";
  }

  public String getDefaultDescription()
  {
    return "This test checks the consistency of the primary group of root across the cluster nodes.";
  }
}
