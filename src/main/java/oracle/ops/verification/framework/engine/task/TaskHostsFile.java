/*
 * Checks the hosts file on the task's nodes through GlobalExecution. Every node the check failed
 * gets a 9744 error naming it. The results are then merged into the task's result set, which
 * decides the printed summary and the return value.
 */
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
    ReportUtil.println(LSEP + s_msgBundle.getMessage("1000", false, new String[] { getElementName() }));
    ResultSet rs = new ResultSet();
    new GlobalExecution().checkHostsFile(m_nodeList, rs);
    // Errors are attached to the fresh set before the upload, so the merged results carry them.
    for (String node : rs.getFailedNodes())
      rs.getResult(node).addErrorDescription(new ErrorDescription(
        s_msgBundle.getMessage("9744", true, new String[] { node }), s_msgBundle, "9744"));
    m_resultSet.uploadResultSet(rs);
    if (m_resultSet.allSuccess())
    {
      ReportUtil.printResult(s_msgBundle.getMessage("1001", false, new String[] { getElementName() }));
      return true;
    }
    // Errors and failed nodes are printed only when some node failed; a full pass prints just the
    // summary.
    ReportUtil.printErrors(m_resultSet);
    ReportUtil.printResult(s_msgBundle.getMessage("1003", false, new String[] { getElementName() }));
    ReportUtil.printErrorNodes(m_resultSet);
    return false;
  }

  public String getDefaultElementName()
  {
    return s_msgBundle.getMessage("9742", false);
  }

  public String getDefaultDescription()
  {
    return s_msgBundle.getMessage("9743", false);
  }
}
