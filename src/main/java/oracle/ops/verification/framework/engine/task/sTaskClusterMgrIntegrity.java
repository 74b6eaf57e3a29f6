/*
 * Runs crsctl from the clusterware home on every node in one call, then walks the nodes in list
 * order, writing a status row and a task result for each. A node gets 1 when its output holds the
 * healthy text, else 3 with an error description built from that node's output.
 */
package oracle.ops.verification.framework.engine.task;

import java.util.Hashtable;

import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * The platform part of the cluster manager check for clusterware before 11.2 (Unix): "crsctl
 * check cssd" of the clusterware home must report CSS healthy on each node.
 */
class sTaskClusterMgrIntegrity
{
  private final Task m_task;

  sTaskClusterMgrIntegrity(Task task)
  {
    m_task = task;
  }

  boolean performCheck()
  {
    String[] nodes = m_task.getNodeList();
    ResultSet taskRs = m_task.getResultSet();
    String cmd = VerificationUtil.getCRSHome() + VerificationUtil.FSEP + "bin" + VerificationUtil.FSEP + "crsctl check cssd";
    ResultSet rs = new ResultSet();
    Hashtable output = new GlobalExecution().runExeWithOutput(nodes, cmd, rs);
    ReportUtil.writeColHeaders(ReportUtil.NODENAME, ReportUtil.STATUS);
    boolean all = true;
    for (String node : nodes)
    {
      // A node missing from the output table gives null here, and a null value counts as not
      // healthy.
      String value = VerificationUtil.fetchVerificationValue((String)output.get(node));
      boolean healthy = value != null && value.contains("CSS appears healthy");
      ReportUtil.writeRecord(node, healthy ? ReportUtil.ALIVE : ReportUtil.NOTALIVE);
      taskRs.addResult(node, healthy ? 1 : 3);
      if (!healthy)
      {
        String msg = VerificationUtil.fetchCommandDetailsMessage(node, (String)output.get(node));
        // This lookup works only because addResult above has already created this node's result.
        taskRs.getResult(node).addErrorDescription(new ErrorDescription(msg));
        ReportUtil.printError(msg);
      }
      // The loop does not stop on a failure, so every node still gets its row and its result.
      all = all && healthy;
    }
    return all;
  }
}
