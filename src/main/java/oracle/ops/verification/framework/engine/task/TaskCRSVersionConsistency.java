/*
 * The software version is read from each node's crsctl output and kept in a map. Nodes whose
 * version cannot be read fail with status 2 on their own. The readable versions are then compared,
 * and a mismatch marks all of those nodes as a failure or a warning. Either a failure or a warning
 * makes the task return false.
 */
package oracle.ops.verification.framework.engine.task;

import java.util.Hashtable;
import java.util.TreeMap;

import oracle.cluster.verification.util.VerificationType;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Checks that the clusterware software on the nodes is of one version ("crsctl query crs
 * softwareversion" of the clusterware home on each node). A difference fails the check when
 * consistency is mandatory and the upgrade is not rolling (a rolling upgrade runs mixed
 * versions for a while); otherwise it is a warning.
 */
public class TaskCRSVersionConsistency extends Task
{
  /**
   * false by default, so a version difference is only a warning unless this is set.
   */
  private boolean m_mandatory = false;
  /**
   * true by default; set to false for a rolling upgrade, which turns a difference into a warning.
   */
  private boolean m_nonRollingUpgrade = true;
  private VerificationType m_vfyType;

  public TaskCRSVersionConsistency(String[] nodeList)
  {
    super(nodeList);
  }

  public void setConsistenyMandatory(boolean mandatory)
  {
    m_mandatory = mandatory;
  }

  public void setNonRollingUpgrade(boolean nonRolling)
  {
    m_nonRollingUpgrade = nonRolling;
  }

  public void setVerificationType(VerificationType vfyType)
  {
    m_vfyType = vfyType;
  }

  public boolean performTask()
  {
    ReportUtil.println(LSEP + s_msgBundle.getMessage("1000", false, new String[] { getElementName() }));
    String home = VerificationUtil.getCRSHome();
    // With no clusterware home known, the command cannot be built: every node gets status 2 and
    // the task fails.
    if (home == null)
    {
      String msg = s_msgBundle.getMessage("5301", false);
      m_resultSet.addErrorDescription(new ErrorDescription(msg));
      m_resultSet.addResult(m_nodeList, 2);
      ReportUtil.printError(msg);
      return false;
    }
    String cmd = home + FILE_SEPARATOR + "bin" + FILE_SEPARATOR + "crsctl query crs softwareversion";
    ResultSet rs = new ResultSet();
    Hashtable output = new GlobalExecution().runExeWithOutput(m_nodeList, cmd, rs);
    // The map is sorted by node name, so the mismatch message lists the nodes in a fixed order,
    // e.g. {n1=19.0.0.0.0, n2=21.0.0.0.0}.
    TreeMap<String, String> versions = new TreeMap<String, String>();
    for (String node : m_nodeList)
    {
      String value = VerificationUtil.fetchVerificationValue((String)output.get(node));
      // The last bracketed token holds the version: for "... on node [n1] is [19.0.0.0.0]" the
      // search starts at the last '[' and yields "19.0.0.0.0".
      int i = value == null ? -1 : value.lastIndexOf('[');
      String version = i < 0 ? null : VerificationUtil.fetchTextByTags(value.substring(i), "[", "]");
      if (version == null)
      {
        // Status 2 plus the command details for that node; the node is left out of the comparison.
        m_resultSet.addResult(node, 2);
        String msg = s_msgBundle.getMessage("5316", true, new String[] { node }) + LSEP
          + VerificationUtil.fetchCommandDetailsMessage(node, (String)output.get(node));
        m_resultSet.getResult(node).addErrorDescription(new ErrorDescription(msg));
        ReportUtil.printError(msg);
        continue;
      }
      versions.put(node, version);
      m_resultSet.addResult(node, 1);
      // The version read is recorded as the node's actual value for the report.
      m_resultSet.getResult(node).setHasResultValues(true);
      m_resultSet.getResult(node).setActualValue(version);
    }
    // Mismatch only when at least two different version strings were read. One readable node, or
    // none, can never mismatch.
    if (versions.values().stream().distinct().count() > 1)
    {
      // Status 3 only when consistency is mandatory and the upgrade is not rolling. Otherwise it
      // is 4, printed as a warning.
      int status = m_mandatory && m_nonRollingUpgrade ? 3 : 4;
      String msg = s_gMsgBundle.getMessage("10606", true, new String[] { versions.toString() });
      m_resultSet.addErrorDescription(new ErrorDescription(msg, s_gMsgBundle, "10606"));
      // Every node with a readable version gets the mismatch status, not just the ones that
      // differ.
      m_resultSet.addResult(versions.keySet(), status);
      if (status == 3)
        ReportUtil.printError(msg);
      else
        ReportUtil.printWarning(msg);
    }
    // A warning alone also makes the task return false.
    return m_resultSet.allSuccess() && !m_resultSet.anyWarning();
  }

  public String getDefaultElementName()
  {
    return s_gMsgBundle.getMessage("10600", false);
  }

  public String getDefaultDescription()
  {
    return s_gMsgBundle.getMessage("10601", false);
  }
}
