package oracle.ops.verification.framework.engine.task;

import java.util.Map;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.report.ReportUtil;

/**
 * Checks that the nodes have the reference node's machine architecture and kernel release.
 */
public class TaskPeerCompatibility extends Task
{
  private String m_referenceNode;

  public TaskPeerCompatibility()
  {
    super();
  }

  public void setReferenceNode(String value)
  {
    m_referenceNode = value;
  }

  /** The output of "uname -m -r" must be the same on every node and on the reference node. */
  public boolean performTask()
  {
    ReportUtil.println(LSEP + "Checking peer compatibility with the reference node...");
    Map<String, String> values = CRSCommandTask.run(m_nodeList, "uname -m -r", new ResultSet());
    String ref = m_referenceNode == null ? null : CRSCommandTask.run(new String[] { m_referenceNode }, "uname -m -r", new ResultSet()).get(m_referenceNode);
    if (m_referenceNode == null)
      for (String v : values.values())
        if (v != null)
        {
          ref = v;
          break;
        }
    ReportUtil.writeColHeaders(ReportUtil.NODENAME, "Architecture and kernel", ReportUtil.STATUS);
    for (String node : m_nodeList)
    {
      String v = values.get(node);
      boolean ok = v != null && v.equals(ref);
      ReportUtil.writeRecord(node, String.valueOf(v).replace('\n', ' '), ok ? ReportUtil.PASSED : ReportUtil.FAILED);
      m_resultSet.addResult(node, ok ? 1 : 3);
      if (!ok)
        m_resultSet.getResult(node).addErrorDescription(new ErrorDescription("Architecture and kernel on node \"" + node
          + "\" (" + v + ") differs from the other nodes (" + ref + ")"));
    }
    ReportUtil.printResult("Peer Compatibility check " + (m_resultSet.allSuccess() ? ReportUtil.PASSED : ReportUtil.FAILED));
    return m_resultSet.allSuccess();
  }

  public String getDefaultElementName()
  {
    return "Peer Compatibility";
  }

  public String getDefaultDescription()
  {
    return "This test checks the compatibility of the nodes with the reference node.";
  }
}
