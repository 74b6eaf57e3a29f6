package oracle.ops.verification.framework.engine.task;

import java.io.File;
import java.net.UnknownHostException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.cluster.sql.DBConnectionException;
import oracle.cluster.sql.SQLFactory;

import oracle.cluster.verification.pluggable.DataComparator;
import oracle.cluster.verification.pluggable.ExecutableArgument;
import oracle.cluster.verification.pluggable.ExecutableInfo;
import oracle.cluster.verification.pluggable.ExecutableResultType;
import oracle.cluster.verification.pluggable.ExecutableType;
import oracle.cluster.verification.pluggable.ExternalDataComparator;
import oracle.cluster.verification.pluggable.InitialValidation;
import oracle.cluster.verification.pluggable.SQLDataComparator;
import oracle.cluster.verification.pluggable.StdDataComparator;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.command.VerificationCommand;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalHandler;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.InvalidRangeManipulationException;
import oracle.ops.verification.framework.util.VerificationUtil;
import oracle.ops.verification.resources.PrveMsgID;

/**
 * A task defined by a pluggable task definition (XML) rather than by a class of its own; it is
 * known by the ID of its definition. Its element name and description are the Prve messages
 * ELEMENT_NAME_<ID> and DESC_<ID> (with the ID_MSG_PARAMS), else the ID itself.
 *
 * The executable runs on each node through the node agent. A self-judging executable (ANALYZED)
 * prints &lt;RESULT&gt;SUCC|WARN|VFAIL|EFAIL&lt;/RESULT&gt;; one whose value is judged here
 * (TO_BE_ANALYZED) prints &lt;COLLECTED&gt;value&lt;/COLLECTED&gt;, which the standard analyzer
 * compares with its reference, or an external analyzer is given (as its last argument) and judges
 * by printing RESULT. The arguments are passed in order, each as one word. A SQL (or PL/SQL)
 * executable runs through the health check's database connection (the variables DB_DESCR, DB_USER,
 * DB_PWD) with its arguments bound in order; its rows (a line each, the values separated by spaces)
 * are its output on every node, and a SQL analyzer judges their columns.
 */
public class PluggableTask extends Task
{
  private static MessageBundle s_prveMsgBundle = VerificationUtil.getMessageBundle("Prve");

  private String m_taskID;
  private String[] m_idMsgParams;
  private ExecutableInfo m_execInfo;
  /**
   * An empty list means the task always applies.
   */
  private List<InitialValidation> m_initialValidation = new ArrayList<InitialValidation>();
  private boolean m_silent;

  public PluggableTask(String taskID, String[] nodeList)
  {
    super(nodeList);
    m_taskID = taskID;
  }

  public PluggableTask(String taskID, String[] idMsgParams, String[] nodeList, ExecutableInfo execInfo)
  {
    this(taskID, nodeList);
    m_idMsgParams = idMsgParams;
    m_execInfo = execInfo;
  }

  public PluggableTask(String taskID, String[] nodeList, ExecutableInfo execInfo)
  {
    this(taskID, null, nodeList, execInfo);
  }

  public String getTaskID()
  {
    return m_taskID;
  }

  public ExecutableInfo getExecutableInfo()
  {
    return m_execInfo;
  }

  public void setIdMsgParams(String[] idMsgParams)
  {
    m_idMsgParams = idMsgParams;
  }

  public void setInitialValidation(List<InitialValidation> initialValidation)
  {
    m_initialValidation = initialValidation;
  }

  public void setBestPractice(boolean bestPractice)
  {
    m_bestPractice = bestPractice;
  }

  /** A silent task (one run to evaluate a condition) prints nothing. */
  public void setSilent(boolean silent)
  {
    m_silent = silent;
  }

  @Override
  public String getDefaultElementName()
  {
    String msg = getIdMessage("ELEMENT_NAME_");
    return msg != null ? msg : m_taskID;
  }

  @Override
  public String getDefaultDescription()
  {
    String msg = getIdMessage("DESC_");
    return msg != null ? msg : m_taskID;
  }

  private String getIdMessage(String prefix)
  {
    try
    {
      // The message ID is a constant named prefix plus the task ID on PrveMsgID. When there is no
      // such field, the lookup throws and the caller falls back to the task ID.
      String id = (String)PrveMsgID.class.getField(prefix + m_taskID).get(null);
      return s_prveMsgBundle.getMessage(id, false, m_idMsgParams == null ? new String[0] : m_idMsgParams);
    }
    catch (ReflectiveOperationException e)
    {
      return null;
    }
  }

  @Override
  public boolean performTask()
  {
    String element = getElementName();
    print(s_prveMsgBundle.getMessage("0001", false, new String[] { element }));

    // A task whose conditions are not met does not apply, so every node passes.
    if (!initialValidationsPass())
    {
      Trace.out("Pluggable task " + m_taskID + " does not apply: " + m_initialValidation + " not met");
      m_resultSet.addResult(m_nodeList, 1);
      return true;
    }
    List<Map<String, String>> rows = null;
    String[] outputs;
    if (m_execInfo.getType() == ExecutableType.SQL || m_execInfo.getType() == ExecutableType.PLSQL)
    {
      rows = query();
      // The SQL runs once, and all nodes get the same joined output.
      outputs = rows == null ? null : new String[m_nodeList.length];
      if (rows != null)
      {
        List<String> lines = new ArrayList<String>();
        for (Map<String, String> row : rows)
          lines.add(String.join(" ", row.values()));
        Arrays.fill(outputs, String.join(LSEP, lines));
      }
    }
    else
      outputs = run(m_execInfo, m_nodeList, null, "0012");
    // A null outputs means the failure is already recorded on the nodes.
    if (outputs != null)
    {
      if (m_execInfo.getResultType() == ExecutableResultType.ANALYZED)
      {
        for (int i = 0; i < m_nodeList.length; i++)
          if (outputs[i] != null)
            judgeByResultTag(m_nodeList[i], outputs[i]);
      }
      else if (rows != null && m_execInfo.getDataComparator() instanceof SQLDataComparator)
      {
        judgeRows(rows, (SQLDataComparator)m_execInfo.getDataComparator());
      }
      else
      {
        analyze(outputs);
      }
    }

    boolean passed = m_resultSet.allSuccess();
    print(passed ? s_prveMsgBundle.getMessage("0002", false, new String[] { element })
                 : s_prveMsgBundle.getMessage("0003", false, new String[] { element }));
    if (!passed && !m_silent)
    {
      ReportUtil.printErrors(m_resultSet);
      ReportUtil.printErrorNodes(m_resultSet);
    }
    return passed;
  }

  private boolean initialValidationsPass()
  {
    for (InitialValidation iv : m_initialValidation)
    {
      // CRS_INSTALL needs a Grid home. DB_INSTALL needs ORACLE_HOME to name an existing directory.
      if (iv == InitialValidation.CRS_INSTALL && VerificationUtil.getCRSHome() == null)
        return false;
      if (iv == InitialValidation.DB_INSTALL)
      {
        String oh = VerificationUtil.getVariableValue("ORACLE_HOME");
        if (oh == null || !new File(oh).isDirectory())
          return false;
      }
    }
    return true;
  }

  /** Judges the collected values: each node's value against the reference, or by the analyzer. */
  private void analyze(String[] outputs)
  {
    List<String> nodes = new ArrayList<String>();
    List<String> values = new ArrayList<String>();
    for (int i = 0; i < m_nodeList.length; i++)
    {
      if (outputs[i] == null)
        continue;
      String collected = VerificationUtil.fetchTextByTags(outputs[i], "<COLLECTED>", "</COLLECTED>");
      // Output without a COLLECTED tag cannot be judged, so only that node is an operation
      // failure.
      if (collected == null)
      {
        operationFailed(new String[] { m_nodeList[i] },
                        s_prveMsgBundle.getMessage("0011", false));
        continue;
      }
      nodes.add(m_nodeList[i]);
      values.add(collected.trim());
    }
    // Every node already failed, so there is nothing to compare.
    if (nodes.isEmpty())
      return;

    DataComparator dc = m_execInfo.getDataComparator();
    if (dc instanceof StdDataComparator)
    {
      for (int i = 0; i < nodes.size(); i++)
        compare(nodes.get(i), values.get(i), (StdDataComparator)dc);
    }
    else if (dc instanceof ExternalDataComparator)
    {
      ExecutableInfo analyzer = ((ExternalDataComparator)dc).getAnalyzer();
      if (analyzer.isLocalNodeCheck())
      {
        // one run on the local node judges every node: it is given node=value words
        List<String> pairs = new ArrayList<String>();
        // Example: nodes n1 and n2 collecting 4 and 8 give the single extra argument "n1=4 n2=8".
        for (int i = 0; i < nodes.size(); i++)
          pairs.add(nodes.get(i) + "=" + values.get(i));
        String local;
        try
        {
          local = VerificationUtil.getLocalHost();
        }
        catch (UnknownHostException e)
        {
          // Without the local host name the analyzer cannot run, so every collected node fails.
          operationFailed(nodes.toArray(new String[0]), s_prveMsgBundle.getMessage("0014", false));
          return;
        }
        String[] out = run(analyzer, new String[] { local }, new String[] { String.join(" ", pairs) },
                           "0013");
        if (out != null && out[0] != null)
          for (String node : nodes)
            judgeByResultTag(node, out[0]);
      }
      else
      {
        // Each node's own value is passed to the analyzer on that node as its last argument.
        for (int i = 0; i < nodes.size(); i++)
        {
          String[] out = run(analyzer, new String[] { nodes.get(i) }, new String[] { values.get(i) },
                             "0013");
          if (out != null && out[0] != null)
            judgeByResultTag(nodes.get(i), out[0]);
        }
      }
    }
    else
    {
      // A comparator of an unknown kind leaves the collected nodes as operation failures.
      operationFailed(nodes.toArray(new String[0]), s_prveMsgBundle.getMessage("0013", false)
                      + LSEP + s_msgBundle.getMessage("9700", false));
    }
  }

  /** Judges the rows of a SQL executable, the same on every node, by its SQL analyzer. */
  private void judgeRows(List<Map<String, String>> rows, SQLDataComparator dc)
  {
    try
    {
      List<String[]> misses = dc.mismatches(rows);
      // The rows are the same on every node, so all nodes share one status, and each mismatch is
      // added to every node.
      m_resultSet.addResult(m_nodeList, misses.isEmpty() ? 1 : 3);
      for (String[] miss : misses)
        m_resultSet.addErrorDescription(m_nodeList, new ErrorDescription(
          miss[0] + ": " + s_prveMsgBundle.getMessage("0017", false, new String[] { miss[1], miss[2] })));
    }
    catch (InvalidRangeManipulationException e)
    {
      operationFailed(m_nodeList, e.getMessage());
    }
  }

  /**
   * The rows of the SQL executable (column names upper-case), run through the health check's
   * database connection with its arguments bound in order; null when it could not run.
   */
  private List<Map<String, String>> query()
  {
    String[] args = argValues(m_execInfo, m_nodeList);
    // A missing argument value has already failed the nodes.
    if (args == null)
      return null;
    try (Connection c = SQLFactory.getDBConnection(VerificationUtil.getVariableValue("DB_DESCR"),
                                                   VerificationUtil.getVariableValue("DB_USER"),
                                                   VerificationUtil.getVariableValue("DB_PWD"));
         PreparedStatement st = m_execInfo.getType() == ExecutableType.PLSQL ? c.prepareCall(m_execInfo.getName())
                                                                             : c.prepareStatement(m_execInfo.getName()))
    {
      // JDBC parameters are numbered from 1.
      for (int i = 0; i < args.length; i++)
        st.setString(i + 1, args[i]);
      List<Map<String, String>> rows = new ArrayList<Map<String, String>>();
      // A statement that yields no result set gives an empty row list, not null.
      if (st.execute())
      {
        try (java.sql.ResultSet rs = st.getResultSet())
        {
          ResultSetMetaData md = rs.getMetaData();
          while (rs.next())
          {
            Map<String, String> row = new LinkedHashMap<String, String>();
            for (int col = 1; col <= md.getColumnCount(); col++)
              row.put(md.getColumnLabel(col).toUpperCase(), rs.getString(col));
            rows.add(row);
          }
        }
      }
      return rows;
    }
    catch (DBConnectionException | SQLException e)
    {
      operationFailed(m_nodeList, s_prveMsgBundle.getMessage("0012", false) + LSEP + e.getMessage());
      return null;
    }
  }

  private void compare(String node, String collected, StdDataComparator dc)
  {
    String expected = String.valueOf(dc.getReferenceInfo());
    try
    {
      // matches can throw on a bad reference range, which then makes this node an operation
      // failure.
      boolean ok = dc.getReferenceInfo().matches(collected);
      m_resultSet.addResult(node, ok ? 1 : 3);
      Result result = m_resultSet.getResult(node);
      // The expected and actual values are stored so the report can show them.
      result.setHasResultValues(true);
      result.setExpectedValue(expected);
      result.setActualValue(collected);
      if (!ok)
        m_resultSet.addErrorDescription(node, new ErrorDescription(
          s_prveMsgBundle.getMessage("0017", false, new String[] { expected, collected })));
    }
    catch (InvalidRangeManipulationException e)
    {
      operationFailed(new String[] { node }, e.getMessage());
    }
  }

  /** The node's result from the RESULT tag the executable printed. */
  private void judgeByResultTag(String node, String output)
  {
    String res = VerificationUtil.fetchTextByTags(output, "<RESULT>", "</RESULT>");
    if (res == null)
    {
      operationFailed(new String[] { node },
                      s_prveMsgBundle.getMessage("0010", false, new String[] { output }));
      return;
    }
    // Example: " warn " becomes WARN, status 4.
    res = res.trim().toUpperCase();
    // EFAIL and any other text become status 2, an operation failure.
    int status = res.equals("SUCC") ? 1 : res.equals("WARN") ? 4 : res.equals("VFAIL") ? 3 : 2;
    m_resultSet.addResult(node, status);
    if (status != 1)
      m_resultSet.addErrorDescription(node, new ErrorDescription(
        s_prveMsgBundle.getMessage("0003", false, new String[] { getElementName() })
        + LSEP + output.replaceAll("<RESULT>.*?</RESULT>", "").trim()));
  }

  /**
   * Runs the executable on the nodes, with its arguments followed by the extra words; the output
   * of each node (null where it could not run: that node's result is then an operation failure),
   * or null when the command cannot be made at all.
   */
  private String[] run(ExecutableInfo ei, String[] nodes, String[] extraArgs, String failMsgId)
  {
    String exec = ei.getName();
    // A blank executable name fails every node before anything runs.
    if (exec == null || exec.trim().length() == 0)
    {
      operationFailed(nodes, s_prveMsgBundle.getMessage("0008", false));
      return null;
    }
    String[] args = argValues(ei, nodes);
    if (args == null)
      return null;
    StringBuilder cmd = new StringBuilder();
    if (ei.getType() == ExecutableType.PERL)
      cmd.append("perl ");
    cmd.append(exec);
    for (String value : args)
      cmd.append(' ').append(quote(value));
    if (extraArgs != null)
      for (String extra : extraArgs)
        cmd.append(' ').append(quote(extra));

    Trace.out("Pluggable task " + m_taskID + " runs: " + cmd);
    VerificationCommand[] cmds = new VerificationCommand[nodes.length];
    // the agent's command line goes through the shell, and the agent evaluates the words it gets:
    // quoted as one word, the command line reaches that evaluation as written
    for (int i = 0; i < nodes.length; i++)
      cmds[i] = new VerificationCommand(nodes[i], new String[] { "-runexe", quote(cmd.toString()) }, null);
    // The submit statuses are discarded; each node's outcome is read from its command's output
    // below.
    new GlobalHandler().submit(cmds, 0, new ResultSet());

    String[] outputs = new String[nodes.length];
    for (int i = 0; i < nodes.length; i++)
    {
      outputs[i] = cmds[i].getOutput();
      // A node without output is an operation failure with failMsgId, followed by the agent's
      // error when there is one.
      if (outputs[i] == null)
        operationFailed(new String[] { nodes[i] }, s_prveMsgBundle.getMessage(failMsgId, false)
                        + (cmds[i].getError() == null ? "" : LSEP + cmds[i].getError()));
    }
    return outputs;
  }

  /** The values of the executable's arguments in order; null (the nodes' operation failed) when one has none. */
  private String[] argValues(ExecutableInfo ei, String[] nodes)
  {
    String[] values = new String[ei.getExecArguments().size()];
    for (int i = 0; i < values.length; i++)
    {
      ExecutableArgument arg = ei.getExecArguments().get(i);
      values[i] = arg.getValue();
      // An argument whose value could not be resolved fails every node, and the message names its
      // defined value.
      if (values[i] == null)
      {
        operationFailed(nodes, s_prveMsgBundle.getMessage("0009", false,
                                                          new String[] { arg.getDefinedValue() }));
        return null;
      }
    }
    return values;
  }

  private static String quote(String word)
  {
    // Example: it's becomes 'it'\''s'. Inside single quotes the shell expands nothing.
    return "'" + word.replace("'", "'\\''") + "'";
  }

  private boolean operationFailed(String[] nodes, String msg)
  {
    m_resultSet.addResult(nodes, 2);
    m_resultSet.addErrorDescription(nodes, new ErrorDescription(msg));
    return false;
  }

  private void print(String msg)
  {
    // A silent task suppresses its progress lines along with the error report.
    if (!m_silent)
      ReportUtil.println(msg);
  }

  public String toString()
  {
    return "PluggableTask(" + m_taskID + ", " + getSeverity() + ", " + m_execInfo + ")";
  }
}
