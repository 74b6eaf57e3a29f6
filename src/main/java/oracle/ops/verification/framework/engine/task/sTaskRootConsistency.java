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
    ReportUtil.println(LSEP + "Checking root user primary group...");
    return CRSCommandTask.checkEach(m_nodeList, "id -g root", this::judge, "Root user consistency", m_resultSet);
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
