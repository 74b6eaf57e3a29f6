/*
 * Each node runs "stat -f -c %T" on the path, which prints the type of the file system holding it.
 * The printed type is pulled from the command output, and a node passes only when that type starts
 * with ocfs or acfs. Every node gets a result, the errors are printed, and the overall pass or
 * fail comes from m_resultSet.
 */
package oracle.ops.verification.framework.engine.task;

import java.util.Hashtable;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Checks that a location is on a cluster file system (OCFS2 or ACFS) on every node.
 */
public class TaskCFSIntegrity extends Task
{
  private String m_path;

  public TaskCFSIntegrity(String[] nodeList, String path)
  {
    super(nodeList);
    m_path = path;
  }

  public boolean performTask()
  {
    ReportUtil.println(LSEP + s_msgBundle.getMessage("1012", false, new String[] { getElementName(), m_path }));
    ResultSet rs = new ResultSet();
    // The ResultSet of the remote run is not merged, so only the parsed type decides each node's
    // status.
    Hashtable output = new GlobalExecution().runExeWithOutput(m_nodeList, "stat -f -c %T " + m_path, rs);
    for (String node : m_nodeList)
    {
      // A node without output yields a null type and fails; its message then shows the type as
      // null.
      String type = VerificationUtil.fetchVerificationValue((String)output.get(node));
      // The comparison is a prefix match after trimming: "ocfs2" and "acfs" pass, while
      // "ext2/ext3" fails.
      boolean ok = type != null && (type.trim().startsWith("ocfs") || type.trim().startsWith("acfs"));
      m_resultSet.addResult(node, ok ? 1 : 3);
      if (!ok)
        m_resultSet.getResult(node).addErrorDescription(new ErrorDescription(
          s_msgBundle.getMessage("9794", true, new String[] { m_path, node, type }), s_msgBundle, "9794"));
    }
    ReportUtil.printErrors(m_resultSet);
    // Message 1001 on success, 1003 otherwise.
    ReportUtil.printResult(s_msgBundle.getMessage(m_resultSet.allSuccess() ? "1001" : "1003", false, new String[] { getElementName() }));
    return m_resultSet.allSuccess();
  }

  public String getDefaultElementName()
  {
    return s_msgBundle.getMessage("9792", false);
  }

  public String getDefaultDescription()
  {
    return s_msgBundle.getMessage("9793", false);
  }
}
