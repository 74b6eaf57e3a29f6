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
    ReportUtil.println(LSEP + s_msgBundle.getMessage("1000", false, new String[] { getElementName() }));
    if (!isConfigured())
    {
      for (String node : m_nodeList)
      {
        m_resultSet.addResult(node, 2);
        m_resultSet.getResult(node).addErrorDescription(new ErrorDescription(
          s_msgBundle.getMessage("5324", true, new String[] { node }), s_msgBundle, "5324"));
      }
      ReportUtil.printErrors(m_resultSet);
      ReportUtil.printResult(s_msgBundle.getMessage("1003", false, new String[] { getElementName() }));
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
          s_msgBundle.getMessage("5718", true, new String[] { cmd, node, value }), s_msgBundle, "5718"));
    }
    boolean succ = m_resultSet.allSuccess();
    ReportUtil.printErrors(m_resultSet);
    ReportUtil.printResult(s_msgBundle.getMessage(succ ? "1001" : "1003", false, new String[] { getElementName() }));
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
        resultSet.getResult(node).addErrorDescription(new ErrorDescription(
          s_msgBundle.getMessage("9750", true, new String[] { column, node, v, ref }), s_msgBundle, "9750"));
    }
    ReportUtil.printErrors(resultSet);
    ReportUtil.printResult(s_msgBundle.getMessage(resultSet.allSuccess() ? "1001" : "1003", false, new String[] { check }));
    return resultSet.allSuccess();
  }

  /**
   * Runs cmd on the nodes and fails each node for which judge, given its output ("" where it could
   * not run), names what is wrong; prints the failed nodes and the check's result line.
   */
  static boolean checkEach(String[] nodes, String cmd, java.util.function.Function<String, String> judge, String check, ResultSet resultSet)
  {
    return checkEach(nodes, cmd, (node, output) -> judge.apply(output), check, resultSet);
  }

  /** As checkEach, with judge given the node as well as its output. */
  static boolean checkEach(String[] nodes, String cmd, java.util.function.BiFunction<String, String, String> judge, String check, ResultSet resultSet)
  {
    Map<String, String> values = run(nodes, cmd, new ResultSet());
    for (String node : nodes)
    {
      String v = values.get(node);
      String error = judge.apply(node, v == null ? "" : v);
      resultSet.addResult(node, error == null ? 1 : 3);
      if (error != null)
        resultSet.getResult(node).addErrorDescription(new ErrorDescription(
          s_msgBundle.getMessage("9751", true, new String[] { error, node }), s_msgBundle, "9751"));
    }
    if (!resultSet.allSuccess())
      ReportUtil.printErrorNodes(resultSet);
    ReportUtil.printErrors(resultSet);
    ReportUtil.printResult(s_msgBundle.getMessage(resultSet.allSuccess() ? "1001" : "1003", false, new String[] { check }));
    return resultSet.allSuccess();
  }

  /** Checks that the current user owns the home on every node; name is the check's. */
  static boolean checkOwner(String[] nodes, String home, String name, ResultSet resultSet)
  {
    String user = System.getProperty("user.name");
    ReportUtil.println(LSEP + s_msgBundle.getMessage("1012", false, new String[] { name, home }));
    Map<String, String> owners = run(nodes, "stat -c %U " + home, new ResultSet());
    for (String node : nodes)
    {
      String owner = owners.get(node);
      boolean ok = user.equals(owner);
      resultSet.addResult(node, ok ? 1 : 3);
      if (!ok)
        resultSet.getResult(node).addErrorDescription(new ErrorDescription(s_msgBundle.getMessage("9751", true,
          new String[] { s_msgBundle.getMessage("5005", false, new String[] { home, user, owner }), node }), s_msgBundle, "9751"));
    }
    ReportUtil.printErrors(resultSet);
    ReportUtil.printResult(s_msgBundle.getMessage(resultSet.allSuccess() ? "1001" : "1003", false, new String[] { name }));
    return resultSet.allSuccess();
  }
}
