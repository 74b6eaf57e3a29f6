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
    ReportUtil.println(LSEP + s_msgBundle.getMessage("1000", false, new String[] { getElementName() }));
    return CRSCommandTask.checkEach(m_nodeList, "whoami", this::judge, getElementName(), m_resultSet);
  }

  /** null when the node's output passes, else what is wrong. */
  private String judge(String node, String output)
  {
    int i = output.indexOf('\\');
    return i > 0 && !output.substring(0, i).equalsIgnoreCase(VerificationUtil.getNodeName(node)) ? null : s_gMsgBundle.getMessage("10510", false, new String[] { output });
  }

  public String getDefaultElementName()
  {
    return s_msgBundle.getMessage("9776", false);
  }

  public String getDefaultDescription()
  {
    return s_msgBundle.getMessage("9777", false);
  }
}
