package oracle.ops.verification.framework.engine.task;

import java.util.Map;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.report.ReportUtil;

/**
 * Checks that the primary group ID of the current user is the same on all nodes.
 */
public class TaskCurrentGroupID extends Task
{
  public TaskCurrentGroupID()
  {
    super();
  }

  /** The output of "id -g" must be the same on every node. */
  public boolean performTask()
  {
    ReportUtil.println(LSEP + "Checking current group ID...");
    Map<String, String> values = CRSCommandTask.run(m_nodeList, "id -g", new ResultSet());
    String ref = null;
    if (ref == null)
      for (String v : values.values())
        if (v != null)
        {
          ref = v;
          break;
        }
    ReportUtil.writeColHeaders(ReportUtil.NODENAME, "Current group ID", ReportUtil.STATUS);
    for (String node : m_nodeList)
    {
      String v = values.get(node);
      boolean ok = v != null && v.equals(ref);
      ReportUtil.writeRecord(node, String.valueOf(v).replace('\n', ' '), ok ? ReportUtil.PASSED : ReportUtil.FAILED);
      m_resultSet.addResult(node, ok ? 1 : 3);
      if (!ok)
        m_resultSet.getResult(node).addErrorDescription(new ErrorDescription("Current group ID on node \"" + node
          + "\" (" + v + ") differs from the other nodes (" + ref + ")"));
    }
    ReportUtil.printResult("Current Group ID check " + (m_resultSet.allSuccess() ? ReportUtil.PASSED : ReportUtil.FAILED));
    return m_resultSet.allSuccess();
  }

  public String getDefaultElementName()
  {
    return "Current Group ID";
  }

  public String getDefaultDescription()
  {
    return "This test checks that the primary group ID of the current user is the same on all the nodes.";
  }
}
