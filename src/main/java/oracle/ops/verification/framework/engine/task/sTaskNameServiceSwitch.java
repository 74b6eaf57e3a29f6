package oracle.ops.verification.framework.engine.task;

import java.util.Map;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.report.ReportUtil;

/**
 * Checks that the hosts entry of the name service switch configuration (/etc/nsswitch.conf) is the same on all nodes.
 */
public class sTaskNameServiceSwitch extends Task
{
  public sTaskNameServiceSwitch(String[] nodeList)
  {
    super(nodeList);
  }

  /** The output of "grep ^hosts: /etc/nsswitch.conf" must be the same on every node. */
  public boolean performTask()
  {
    ReportUtil.println(LSEP + "Checking name service switch configuration file integrity...");
    Map<String, String> values = CRSCommandTask.run(m_nodeList, "grep ^hosts: /etc/nsswitch.conf", new ResultSet());
    String ref = null;
    if (ref == null)
      for (String v : values.values())
        if (v != null)
        {
          ref = v;
          break;
        }
    ReportUtil.writeColHeaders(ReportUtil.NODENAME, "Hosts entry", ReportUtil.STATUS);
    for (String node : m_nodeList)
    {
      String v = values.get(node);
      boolean ok = v != null && v.equals(ref);
      ReportUtil.writeRecord(node, String.valueOf(v).replace('\n', ' '), ok ? ReportUtil.PASSED : ReportUtil.FAILED);
      m_resultSet.addResult(node, ok ? 1 : 3);
      if (!ok)
        m_resultSet.getResult(node).addErrorDescription(new ErrorDescription("Hosts entry on node \"" + node
          + "\" (" + v + ") differs from the other nodes (" + ref + ")"));
    }
    ReportUtil.printResult("Name Service Switch Configuration check " + (m_resultSet.allSuccess() ? ReportUtil.PASSED : ReportUtil.FAILED));
    return m_resultSet.allSuccess();
  }

  public String getDefaultElementName()
  {
    return "Name Service Switch Configuration";
  }

  public String getDefaultDescription()
  {
    return "This test checks the integrity of the name service switch configuration file across the cluster nodes.";
  }
}
