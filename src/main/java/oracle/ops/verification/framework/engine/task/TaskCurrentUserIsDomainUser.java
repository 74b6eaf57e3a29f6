package oracle.ops.verification.framework.engine.task;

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
    return CRSCommandTask.checkEach(m_nodeList, "whoami", this::judge, "User is a domain user", m_resultSet);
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
