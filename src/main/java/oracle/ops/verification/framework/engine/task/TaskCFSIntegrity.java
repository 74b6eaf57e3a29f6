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
    ReportUtil.println(LSEP + "Checking CFS integrity of \"" + m_path + "\"...");
    ResultSet rs = new ResultSet();
    Hashtable output = new GlobalExecution().runExeWithOutput(m_nodeList, "stat -f -c %T " + m_path, rs);
    for (String node : m_nodeList)
    {
      String type = VerificationUtil.fetchVerificationValue((String)output.get(node));
      boolean ok = type != null && (type.trim().startsWith("ocfs") || type.trim().startsWith("acfs"));
      m_resultSet.addResult(node, ok ? 1 : 3);
      if (!ok)
        m_resultSet.getResult(node).addErrorDescription(new ErrorDescription(
          "\"" + m_path + "\" on node \"" + node + "\" is not on a cluster file system (" + type + ")"));
    }
    ReportUtil.printResult("CFS integrity check " + (m_resultSet.allSuccess() ? ReportUtil.PASSED : ReportUtil.FAILED));
    return m_resultSet.allSuccess();
  }

  public String getDefaultElementName()
  {
    return "CFS Integrity";
  }

  public String getDefaultDescription()
  {
    return "This test checks the integrity of the cluster file system.";
  }
}
