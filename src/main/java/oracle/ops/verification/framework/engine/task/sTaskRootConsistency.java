package oracle.ops.verification.framework.engine.task;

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
    ReportUtil.println(LSEP + s_gMsgBundle.getMessage("10957", false));
    // judge is applied to each node's output of id -g root.
    return CRSCommandTask.checkEach(m_nodeList, "id -g root", this::judge, getElementName(), m_resultSet);
  }

  /** null when the node's output passes, else what is wrong. */
  private String judge(String output)
  {
    // Only the exact text 0 passes. Any other group ID, or empty output, is reported inside
    // message 9784.
    return "0".equals(output) ? null : s_msgBundle.getMessage("9784", false, new String[] { output });
  }

  public String getDefaultElementName()
  {
    return s_gMsgBundle.getMessage("10961", false);
  }

  public String getDefaultDescription()
  {
    return s_gMsgBundle.getMessage("10962", false);
  }
}
