package oracle.ops.verification.framework.engine.task;

import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.Map;

import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Base of the checks that ask the cluster software: with no cluster software configured each
 * node fails with "not configured"; otherwise the command of getCommand runs from the Grid home's
 * bin directory on each node and accept judges its output (by default: the command succeeded).
 */
abstract class CRSCommandTask extends Task
{
  CRSCommandTask(String[] nodeList)
  {
    super(nodeList);
  }

  protected abstract String getCommand();

  protected boolean accept(String node, String output)
  {
    return true;
  }

  protected boolean isConfigured()
  {
    return VerificationUtil.isCRSConfigured();
  }

  public boolean performTask()
  {
    ReportUtil.println(LSEP + "Checking " + getElementName() + "...");
    if (!isConfigured())
    {
      for (String node : m_nodeList)
      {
        m_resultSet.addResult(node, 2);
        m_resultSet.getResult(node).addErrorDescription(new ErrorDescription(
          "Oracle Clusterware is not configured on node \"" + node + "\""));
      }
      ReportUtil.printResult(getElementName() + " check failed: Oracle Clusterware is not configured");
      return false;
    }
    ResultSet rs = new ResultSet();
    String cmd = VerificationUtil.getCRSHome() + FSEP + "bin" + FSEP + getCommand();
    Hashtable output = new GlobalExecution().runExeWithOutput(m_nodeList, cmd, rs);
    ReportUtil.writeColHeaders(ReportUtil.NODENAME, ReportUtil.STATUS);
    for (String node : m_nodeList)
    {
      String value = VerificationUtil.fetchVerificationValue((String)output.get(node));
      boolean ok = rs.getResult(node) != null && rs.getResult(node).getStatus() == 1
        && accept(node, value == null ? "" : value);
      ReportUtil.writeRecord(node, ok ? ReportUtil.PASSED : ReportUtil.FAILED);
      m_resultSet.addResult(node, ok ? 1 : 3);
      if (!ok)
        m_resultSet.getResult(node).addErrorDescription(new ErrorDescription(
          "\"" + cmd + "\" on node \"" + node + "\" gave: " + value));
    }
    boolean succ = m_resultSet.allSuccess();
    ReportUtil.printResult(getElementName() + " check " + (succ ? ReportUtil.PASSED : ReportUtil.FAILED));
    return succ;
  }

  /** Runs cmd on the nodes; the output of each node, null where it could not run. */
  static Map<String, String> run(String[] nodes, String cmd, ResultSet rs)
  {
    Hashtable output = new GlobalExecution().runExeWithOutput(nodes, cmd, rs, true);
    Map<String, String> values = new LinkedHashMap<String, String>();
    for (String node : nodes)
    {
      String value = VerificationUtil.fetchVerificationValue((String)output.get(node));
      values.put(node, value == null ? null : value.trim());
    }
    return values;
  }

  /**
   * Passes each node whose output of cmd equals the first output found, one row a node under the
   * column title; prints the check's result line and answers whether all passed.
   */
  static boolean checkSame(String[] nodes, String cmd, String column, String check, ResultSet resultSet)
  {
    Map<String, String> values = run(nodes, cmd, new ResultSet());
    String ref = null;
    for (String v : values.values())
      if (v != null)
      {
        ref = v;
        break;
      }
    ReportUtil.writeColHeaders(ReportUtil.NODENAME, column, ReportUtil.STATUS);
    for (String node : nodes)
    {
      String v = values.get(node);
      boolean ok = v != null && v.equals(ref);
      ReportUtil.writeRecord(node, String.valueOf(v).replace('\n', ' '), ok ? ReportUtil.PASSED : ReportUtil.FAILED);
      resultSet.addResult(node, ok ? 1 : 3);
      if (!ok)
        resultSet.getResult(node).addErrorDescription(new ErrorDescription(column + " on node \"" + node
          + "\" (" + v + ") differs from the other nodes (" + ref + ")"));
    }
    ReportUtil.printResult(check + " check " + (resultSet.allSuccess() ? ReportUtil.PASSED : ReportUtil.FAILED));
    return resultSet.allSuccess();
  }

  /**
   * Runs cmd on the nodes and fails each node for which judge, given its output ("" where it could
   * not run), names what is wrong; prints the failed nodes and the check's result line.
   */
  static boolean checkEach(String[] nodes, String cmd, java.util.function.Function<String, String> judge, String check, ResultSet resultSet)
  {
    Map<String, String> values = run(nodes, cmd, new ResultSet());
    for (String node : nodes)
    {
      String v = values.get(node);
      String error = judge.apply(v == null ? "" : v);
      resultSet.addResult(node, error == null ? 1 : 3);
      if (error != null)
        resultSet.getResult(node).addErrorDescription(new ErrorDescription(error + " on node \"" + node + "\""));
    }
    if (!resultSet.allSuccess())
      ReportUtil.printErrorNodes(resultSet);
    ReportUtil.printResult(check + " check " + (resultSet.allSuccess() ? ReportUtil.PASSED : ReportUtil.FAILED));
    return resultSet.allSuccess();
  }

  /** Checks that the current user owns the home on every node. */
  static boolean checkOwner(String[] nodes, String home, ResultSet resultSet)
  {
    String user = System.getProperty("user.name");
    ReportUtil.println(LSEP + "Checking the owner of \"" + home + "\"...");
    Map<String, String> owners = run(nodes, "stat -c %U " + home, new ResultSet());
    for (String node : nodes)
    {
      String owner = owners.get(node);
      boolean ok = user.equals(owner);
      resultSet.addResult(node, ok ? 1 : 3);
      if (!ok)
        resultSet.getResult(node).addErrorDescription(new ErrorDescription("The owner of \"" + home
          + "\" on node \"" + node + "\" is \"" + owner + "\", not the current user \"" + user + "\""));
    }
    ReportUtil.printResult("Owner check " + (resultSet.allSuccess() ? ReportUtil.PASSED : ReportUtil.FAILED));
    return resultSet.allSuccess();
  }
}
