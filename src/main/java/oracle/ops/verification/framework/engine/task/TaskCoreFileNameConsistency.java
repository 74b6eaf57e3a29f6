package oracle.ops.verification.framework.engine.task;

import java.util.Map;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.report.ReportUtil;

/**
 * Checks that the core file name pattern of the kernel is the same on all nodes.
 */
public class TaskCoreFileNameConsistency extends Task
{
  public TaskCoreFileNameConsistency(String[] nodeList)
  {
    super(nodeList);
  }

  /** The output of "cat /proc/sys/kernel/core_pattern /proc/sys/kernel/core_uses_pid" must be the same on every node. */
  public boolean performTask()
  {
    ReportUtil.println(LSEP + "Checking core file name pattern consistency...");
    Map<String, String> values = CRSCommandTask.run(m_nodeList, "cat /proc/sys/kernel/core_pattern /proc/sys/kernel/core_uses_pid", new ResultSet());
    String ref = null;
    if (ref == null)
      for (String v : values.values())
        if (v != null)
        {
          ref = v;
          break;
        }
    ReportUtil.writeColHeaders(ReportUtil.NODENAME, "Core file name pattern", ReportUtil.STATUS);
    for (String node : m_nodeList)
    {
      String v = values.get(node);
      boolean ok = v != null && v.equals(ref);
      ReportUtil.writeRecord(node, String.valueOf(v).replace('\n', ' '), ok ? ReportUtil.PASSED : ReportUtil.FAILED);
      m_resultSet.addResult(node, ok ? 1 : 3);
      if (!ok)
        m_resultSet.getResult(node).addErrorDescription(new ErrorDescription("Core file name pattern on node \"" + node
          + "\" (" + v + ") differs from the other nodes (" + ref + ")"));
    }
    ReportUtil.printResult("Core file name pattern consistency check " + (m_resultSet.allSuccess() ? ReportUtil.PASSED : ReportUtil.FAILED));
    return m_resultSet.allSuccess();
  }

  public String getDefaultElementName()
  {
    return "Core file name pattern consistency";
  }

  public String getDefaultDescription()
  {
    return "This test checks the consistency of the core file name pattern across the cluster nodes.";
  }
}
