package oracle.ops.verification.framework.engine.task;

import oracle.cluster.verification.ResultValuesUnavailableException;
import oracle.cluster.verification.StorageSize;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.report.ReportUtil;

/**
 * Reports a per-node check of the simple system tasks: a table of the nodes with what was
 * required, what was found and the outcome; an error for each node where the check failed; the
 * node results taken into the task's result set; then the result line.
 */
final class CheckReport
{
  private CheckReport()
  {
  }

  /** True when the check passed on every node. */
  static boolean report(Task task, ResultSet rs, String what, String required)
  {
    ReportUtil.writeColHeaders(ReportUtil.NODENAME, ReportUtil.AVAILABLE, ReportUtil.REQUIRED, ReportUtil.STATUS);
    for (String node : task.getNodeList())
    {
      Result r = rs.getResult(node);
      String found = ReportUtil.UNKNOWN;
      // Only the first result info element is reported.
      Object info = r == null || r.getResultInfoSet().isEmpty() ? null : r.getResultInfoSet().firstElement();
      try
      {
        // A StorageSize is preferred to the recorded result values, and those are preferred to a
        // plain String.
        if (info instanceof StorageSize)
          found = ReportUtil.unitizeSize((StorageSize)info);
        else if (r != null && r.hasResultValues())
          found = r.getActualValue();
        else if (info instanceof String)
          found = (String)info;
      }
      catch (ResultValuesUnavailableException e)
      {
        // hasResultValues() was checked
      }
      // The required and found values are stored on a passing node so that later reports can show
      // them.
      if (r != null && r.getStatus() == 1)
      {
        r.setExpectedValue(required);
        r.setActualValue(found);
        ReportUtil.writeRecord(node, found, required, ReportUtil.PASSED);
        continue;
      }
      // A node the check never reached is given status 2, so it still gets an error and a row.
      if (r == null)
      {
        rs.addResult(node, 2);
        r = rs.getResult(node);
      }
      // Status 3 is a failed check (9701); any other status means it could not be checked (9702).
      String id = r.getStatus() == 3 ? "9701" : "9702";
      r.addErrorDescription(new ErrorDescription(Task.s_msgBundle.getMessage(id, true, new String[] { what, node, required, found }), Task.s_msgBundle, id));
      ReportUtil.writeRecord(node, found, required, ReportUtil.FAILED);
    }
    // The results are uploaded before allSuccess, so the nodes added above count toward the
    // outcome.
    task.getResultSet().uploadResultSet(rs);
    if (task.getResultSet().allSuccess())
    {
      ReportUtil.printResult(Task.s_msgBundle.getMessage("1001", false, new String[] { what }));
      return true;
    }
    ReportUtil.printErrors(task.getResultSet());
    ReportUtil.printResult(Task.s_msgBundle.getMessage("1003", false, new String[] { what }));
    ReportUtil.printErrorNodes(task.getResultSet());
    return false;
  }
}
