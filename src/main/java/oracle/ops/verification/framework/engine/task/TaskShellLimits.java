/*
 * Checks one shell resource limit on the task's nodes. GlobalExecution.getRLimit fills a ResultSet
 * with the current user's limit of the given type for each node. performTask then judges each node
 * whose fetch got status 1 against m_limit before handing the set to CheckReport.report.
 */
package oracle.ops.verification.framework.engine.task;

import oracle.cluster.verification.ShellLimitType;
import oracle.cluster.verification.ShellResourceType;
import oracle.cluster.verification.ShellType;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.report.ReportUtil;

/**
 * This test checks that the current user's soft or hard limit of a shell resource is at least the
 * required one ("unlimited" always is).
 */
public class TaskShellLimits extends Task
{
  private final ShellType m_shell;
  private final ShellResourceType m_resource;
  private final ShellLimitType m_limitType;
  /**
   * Compared as a plain long with the parsed node value, with no unit conversion.
   */
  private final long m_limit;

  public TaskShellLimits(ShellType shell, ShellResourceType resource, ShellLimitType limitType, long limit)
  {
    m_shell = shell;
    m_resource = resource;
    m_limitType = limitType;
    m_limit = limit;
  }

  public boolean performTask()
  {
    ReportUtil.println(LSEP + s_msgBundle.getMessage("1000", false, new String[] { getElementName() }));
    ResultSet rs = new ResultSet();
    new GlobalExecution().getRLimit(m_nodeList, System.getProperty("user.name"), m_limitType.name(),
                                    m_resource.toString(), rs);
    for (String node : m_nodeList)
    {
      Result r = rs.getResult(node);
      // Nodes with no result, a status other than 1, or no value keep what getRLimit gave them.
      if (r == null || r.getStatus() != 1 || r.getResultInfoSet().isEmpty())
        continue;
      String value = String.valueOf(r.getResultInfoSet().firstElement()).trim();
      boolean ok;
      try
      {
        // Only the first value counts, trimmed. Example: with m_limit 65536, "unlimited" and
        // "65536" pass; "1024" gives status 3; and text that is not a whole number, such as "abc",
        // also gives status 3.
        ok = value.equals("unlimited") || Long.parseLong(value) >= m_limit;
      }
      catch (NumberFormatException e)
      {
        ok = false;
      }
      // A passing node is set to 1 again, and a failing one drops from 1 to 3.
      r.setStatus(ok ? 1 : 3);
    }
    rs.setStatus();
    return CheckReport.report(this, rs, getElementName(), String.valueOf(m_limit));
  }

  public String getDefaultElementName()
  {
    return s_msgBundle.getMessage("9732", false, new String[] { String.valueOf(m_resource) });
  }

  public String getDefaultDescription()
  {
    return s_msgBundle.getMessage("9733", false, new String[] { String.valueOf(m_limitType), String.valueOf(m_resource), String.valueOf(m_shell) });
  }
}
