package oracle.ops.verification.framework.engine.task;

import java.util.Map;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.report.ReportUtil;

/**
 * Checks the network time protocol set-up: where an NTP (ntpd or chronyd) configuration file is, its daemon must run. Before the install (pre-check) nodes without one pass, as the Cluster Time Synchronization Service then keeps the time.
 */
public class TaskNTP extends Task
{
  private boolean m_preCheck;

  public TaskNTP(String[] nodeList)
  {
    super(nodeList);
  }

  public void setPreCheck(boolean value)
  {
    m_preCheck = value;
  }

  public boolean performTask()
  {
    ReportUtil.println(LSEP + s_msgBundle.getMessage("1000", false, new String[] { getElementName() }));
    // The output of ls decides which configuration files exist; the daemon checks are separate.
    Map<String, String> values = CRSCommandTask.run(m_nodeList, "ls /etc/ntp.conf /etc/chrony.conf /etc/chrony/chrony.conf", new ResultSet());
    ResultSet ntpd = new ResultSet();
    ResultSet chronyd = new ResultSet();
    new GlobalExecution().checkDaemonLiveliness(m_nodeList, "ntpd", ntpd);
    new GlobalExecution().checkDaemonLiveliness(m_nodeList, "chronyd", chronyd);
    for (String node : m_nodeList)
    {
      String v = values.get(node);
      // Either daemon with status 1 counts as running; a node missing from a set counts as not
      // running there.
      boolean running = (ntpd.getResult(node) != null && ntpd.getResult(node).getStatus() == 1)
        || (chronyd.getResult(node) != null && chronyd.getResult(node).getStatus() == 1);
      String error = judge(v == null ? "" : v, running);
      m_resultSet.addResult(node, error == null ? 1 : 3);
      if (error != null)
        m_resultSet.getResult(node).addErrorDescription(new ErrorDescription(
          s_msgBundle.getMessage("9751", true, new String[] { error, node }), s_msgBundle, "9751"));
    }
    if (!m_resultSet.allSuccess())
      ReportUtil.printErrorNodes(m_resultSet);
    ReportUtil.printErrors(m_resultSet);
    ReportUtil.printResult(s_msgBundle.getMessage(m_resultSet.allSuccess() ? "1001" : "1003", false, new String[] { getElementName() }));
    return m_resultSet.allSuccess();
  }

  /** null when the node's configuration files (output) and daemon pass, else what is wrong. */
  private String judge(String output, boolean running)
  {
    // Any of the three paths in the output counts as a configuration.
    boolean config = output.matches("(?s).*/etc/(ntp|chrony/chrony|chrony)\\.conf.*");
    // No configuration: passes before the install, because the Cluster Time Synchronization
    // Service then keeps the time, but fails with 9798 after it.
    if (!config)
      return m_preCheck ? null : s_msgBundle.getMessage("9798", false);
    // A configuration without a running daemon fails with 9799 in both modes.
    return running ? null : s_msgBundle.getMessage("9799", false);
  }

  public String getDefaultElementName()
  {
    return s_msgBundle.getMessage("9796", false);
  }

  public String getDefaultDescription()
  {
    return s_msgBundle.getMessage("9797", false);
  }
}
