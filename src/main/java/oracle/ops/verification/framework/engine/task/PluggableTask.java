package oracle.ops.verification.framework.engine.task;

import java.io.File;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import oracle.cluster.verification.pluggable.DataComparator;
import oracle.cluster.verification.pluggable.ExecutableArgument;
import oracle.cluster.verification.pluggable.ExecutableInfo;
import oracle.cluster.verification.pluggable.ExecutableResultType;
import oracle.cluster.verification.pluggable.ExecutableType;
import oracle.cluster.verification.pluggable.ExternalDataComparator;
import oracle.cluster.verification.pluggable.InitialValidation;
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
 * by printing RESULT. The arguments are passed in order, each as one word.
 */
public class PluggableTask extends Task
{
  private static MessageBundle s_prveMsgBundle = VerificationUtil.getMessageBundle("Prve");

  private String m_taskID;
  private String[] m_idMsgParams;
  private ExecutableInfo m_execInfo;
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

    if (!initialValidationsPass())
    {
      Trace.out("Pluggable task " + m_taskID + " does not apply: " + m_initialValidation + " not met");
      m_resultSet.addResult(m_nodeList, 1);
      return true;
    }
    if (m_execInfo.getType() == ExecutableType.SQL || m_execInfo.getType() == ExecutableType.PLSQL)
    {
      return operationFailed(m_nodeList, s_prveMsgBundle.getMessage("0012", false)
                             + LSEP + s_msgBundle.getMessage("9700", false, new String[] { String.valueOf(m_execInfo.getType()) }));
    }

    String[] outputs = run(m_execInfo, m_nodeList, null, "0012");
    if (outputs != null)
    {
      if (m_execInfo.getResultType() == ExecutableResultType.ANALYZED)
      {
        for (int i = 0; i < m_nodeList.length; i++)
          if (outputs[i] != null)
            judgeByResultTag(m_nodeList[i], outputs[i]);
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
      ReportUtil.printErrorNodes(m_resultSet);
    return passed;
  }

  private boolean initialValidationsPass()
  {
    for (InitialValidation iv : m_initialValidation)
    {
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
      if (collected == null)
      {
        operationFailed(new String[] { m_nodeList[i] },
                        s_prveMsgBundle.getMessage("0011", false));
        continue;
      }
      nodes.add(m_nodeList[i]);
      values.add(collected.trim());
    }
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
        for (int i = 0; i < nodes.size(); i++)
          pairs.add(nodes.get(i) + "=" + values.get(i));
        String local;
        try
        {
          local = VerificationUtil.getLocalHost();
        }
        catch (UnknownHostException e)
        {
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
      operationFailed(nodes.toArray(new String[0]), s_prveMsgBundle.getMessage("0013", false)
                      + LSEP + s_msgBundle.getMessage("9700", false, new String[] { "SQL analyzer" }));
    }
  }

  private void compare(String node, String collected, StdDataComparator dc)
  {
    String expected = String.valueOf(dc.getReferenceInfo());
    try
    {
      boolean ok = dc.getReferenceInfo().matches(collected);
      m_resultSet.addResult(node, ok ? 1 : 3);
      Result result = m_resultSet.getResult(node);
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
    res = res.trim().toUpperCase();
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
    if (exec == null || exec.trim().length() == 0)
    {
      operationFailed(nodes, s_prveMsgBundle.getMessage("0008", false));
      return null;
    }
    StringBuilder cmd = new StringBuilder();
    if (ei.getType() == ExecutableType.PERL)
      cmd.append("perl ");
    cmd.append(exec);
    for (ExecutableArgument arg : ei.getExecArguments())
    {
      String value = arg.getValue();
      if (value == null)
      {
        operationFailed(nodes, s_prveMsgBundle.getMessage("0009", false,
                                                          new String[] { arg.getDefinedValue() }));
        return null;
      }
      cmd.append(' ').append(quote(value));
    }
    if (extraArgs != null)
      for (String extra : extraArgs)
        cmd.append(' ').append(quote(extra));

    Trace.out("Pluggable task " + m_taskID + " runs: " + cmd);
    VerificationCommand[] cmds = new VerificationCommand[nodes.length];
    for (int i = 0; i < nodes.length; i++)
      cmds[i] = new VerificationCommand(nodes[i], new String[] { "-runexe", cmd.toString() }, null);
    new GlobalHandler().submit(cmds, 0, new ResultSet());

    String[] outputs = new String[nodes.length];
    for (int i = 0; i < nodes.length; i++)
    {
      outputs[i] = cmds[i].getOutput();
      if (outputs[i] == null)
        operationFailed(new String[] { nodes[i] }, s_prveMsgBundle.getMessage(failMsgId, false)
                        + (cmds[i].getError() == null ? "" : LSEP + cmds[i].getError()));
    }
    return outputs;
  }

  private static String quote(String word)
  {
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
    if (!m_silent)
      ReportUtil.println(msg);
  }

  public String toString()
  {
    return "PluggableTask(" + m_taskID + ", " + getSeverity() + ", " + m_execInfo + ")";
  }
}
