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
    ReportUtil.println(LSEP + s_msgBundle.getMessage("1000", false, new String[] { getElementName() }));
    // judge runs on each node's "cat" output; a non-null return is that node's problem.
    return CRSCommandTask.checkEach(m_nodeList, "cat /etc/resolv.conf", this::judge, getElementName(), m_resultSet);
  }

  /** null when the node's output passes, else what is wrong. */
  private String judge(String output)
  {
    // Empty output fails before any pattern is tried.
    if (output.length() == 0)
      return s_msgBundle.getMessage("9780", false);
    // (?s) lets . cross lines, and (.*\n)? lets the keyword start any line after leading blanks.
    // Whitespace must follow the keyword, so "nameservers" does not count.
    if (!output.matches("(?s)(.*\\n)?\\s*nameserver\\s.*"))
      return s_msgBundle.getMessage("9781", false);
    // Fails only when both keywords appear; either one alone passes.
    if (output.matches("(?s)(.*\\n)?\\s*domain\\s.*") && output.matches("(?s)(.*\\n)?\\s*search\\s.*"))
      return s_msgBundle.getMessage("9782", false);
    return null;
  }

  public String getDefaultElementName()
  {
    return s_msgBundle.getMessage("9778", false);
  }

  public String getDefaultDescription()
  {
    return s_msgBundle.getMessage("9779", false);
  }
}
