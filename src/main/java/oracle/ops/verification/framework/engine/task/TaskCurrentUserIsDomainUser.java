package oracle.ops.verification.framework.engine.task;

import java.util.Map;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Checks on Windows nodes that the current user is a domain user (whoami names a domain other than the node).
 */
public class TaskCurrentUserIsDomainUser extends Task
{
  public TaskCurrentUserIsDomainUser(String[] nodeList)
  {
    super(nodeList);
  }

  public boolean performTask()
  {
    ReportUtil.println(LSEP + "Checking current user is a domain user...");
    Map<String, String> values = CRSCommandTask.run(m_nodeList, "whoami", new ResultSet());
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
    ReportUtil.printResult("User is a domain user check " + (m_resultSet.allSuccess() ? ReportUtil.PASSED : ReportUtil.FAILED));
    return m_resultSet.allSuccess();
  }

  /** null when the node's output passes, else what is wrong. */
  private String judge(String output)
  {
    int i = output.indexOf('\\');
    return i > 0 && !output.substring(0, i).equalsIgnoreCase(VerificationUtil.getLocalHostName()) ? null : "The current user " + output + " is not a domain user";
  }

  public String getDefaultElementName()
  {
    return "User is a domain user";
  }

  public String getDefaultDescription()
  {
    return "This test checks that the current user is a domain user.";
  }
}
