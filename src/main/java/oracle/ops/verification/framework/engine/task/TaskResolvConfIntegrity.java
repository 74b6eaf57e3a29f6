package oracle.ops.verification.framework.engine.task;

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
    return CRSCommandTask.checkEach(m_nodeList, "cat /etc/resolv.conf", this::judge, "resolv.conf Integrity", m_resultSet);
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
