package oracle.ops.verification.framework.engine.task;

import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.report.ReportUtil;

/**
 * Checks the hosts file of the nodes: readable, and naming localhost and the node itself.
 */
public class TaskHostsFile extends Task
{
  public TaskHostsFile(String[] nodeList)
  {
    super(nodeList);
  }

  public boolean performTask()
  {
    ReportUtil.println(LSEP + "Checking hosts config file...");
    ResultSet rs = new ResultSet();
    new GlobalExecution().checkHostsFile(m_nodeList, rs);
    for (String node : rs.getFailedNodes())
      rs.getResult(node).addErrorDescription(new ErrorDescription(
        "The hosts file /etc/hosts on node \"" + node + "\" does not name localhost and the node"));
    m_resultSet.uploadResultSet(rs);
    if (m_resultSet.allSuccess())
    {
      ReportUtil.printResult("Hosts config file check passed");
      return true;
    }
    ReportUtil.printResult("Hosts config file check failed");
    ReportUtil.printErrorNodes(m_resultSet);
    return false;
  }

  public String getDefaultElementName()
  {
    return "Hosts File";
  }

  public String getDefaultDescription()
  {
    return "This test checks the integrity of the hosts file across the cluster nodes.";
  }
}
