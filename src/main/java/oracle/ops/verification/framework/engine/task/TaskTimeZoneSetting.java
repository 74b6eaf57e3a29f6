/*
 * performTask branches on m_taskType. Type 0 compares the zones that
 * GlobalExecution.timeZoneConsistency reports for the nodes with each other. Any other value
 * compares each node's zone with the one read from that node's clusterware configuration file.
 * Both branches end in CheckReport.report on a local ResultSet, except when no clusterware home is
 * found; there the failure goes straight into m_resultSet.
 */
package oracle.ops.verification.framework.engine.task;

import java.util.Hashtable;
import java.util.TreeSet;

import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Checks the time zone of the nodes: type 0, that all nodes have the same one; type 1, that each
 * node has the one the clusterware was configured with (TZ in the home's
 * crs/install/s_crsconfig_&lt;node&gt;_env.txt).
 */
public class TaskTimeZoneSetting extends Task
{
  /**
   * 0 selects the same-zone check, and every other value selects the configured-zone check.
   */
  private int m_taskType = 0;

  public TaskTimeZoneSetting(String[] nodeList)
  {
    super(nodeList);
  }

  public void setTaskType(int taskType)
  {
    m_taskType = taskType;
  }

  public boolean performTask()
  {
    ReportUtil.println(LSEP + s_msgBundle.getMessage("1000", false, new String[] { getElementName() }));
    ResultSet rs = new ResultSet();
    GlobalExecution ge = new GlobalExecution();
    if (m_taskType == 0)
    {
      ge.timeZoneConsistency(m_nodeList, rs);
      TreeSet<String> zones = new TreeSet<String>();
      // Collects the distinct zones of nodes whose lookup got status 1; the TreeSet keeps them
      // sorted for the report.
      for (Result r : rs.getResultTable().values())
        if (r.getStatus() == 1)
          zones.add((String)r.getResultInfoSet().firstElement());
      if (zones.size() > 1)
      {
        for (Result r : rs.getResultTable().values())
          if (r.getStatus() == 1)
            r.setStatus(3);
        rs.addErrorDescription(new ErrorDescription(s_msgBundle.getMessage("9790", true, new String[] { zones.toString() }), s_msgBundle, "9790"));
        rs.setStatus();
      }
      // The expected value is the single zone when all nodes agree, else the sorted list; when no
      // node passed, the list is empty.
      return CheckReport.report(this, rs, getElementName(), zones.size() == 1 ? zones.first() : zones.toString());
    }
    String home = VerificationUtil.getCRSHome();
    if (home == null)
    {
      String msg = s_msgBundle.getMessage("5301", false);
      m_resultSet.addErrorDescription(new ErrorDescription(msg));
      m_resultSet.addResult(m_nodeList, 2);
      ReportUtil.printError(msg);
      return false;
    }
    Hashtable<String, String> cfgFiles = new Hashtable<String, String>();
    // Each node gets its own file path, built from the local home and the node name.
    for (String node : m_nodeList)
      cfgFiles.put(node, home + FILE_SEPARATOR + "crs" + FILE_SEPARATOR + "install" + FILE_SEPARATOR
                   + "s_crsconfig_" + node + "_env.txt");
    ResultSet cfg = new ResultSet();
    // With the file table, the call fills cfg with the zone taken from each node's file; the
    // second call reads the live zones into rs.
    ge.timeZoneConsistency(m_nodeList, cfg, cfgFiles);
    ge.timeZoneConsistency(m_nodeList, rs);
    String configured = null;
    for (String node : m_nodeList)
    {
      Result r = rs.getResult(node), c = cfg.getResult(node);
      // A node that lacks either reading, has either one at a status other than 1, or lacks the
      // file gets status 2 and a message naming the file. The existence check uses a throwaway
      // ResultSet.
      if (r == null || c == null || r.getStatus() != 1 || c.getStatus() != 1
          || !ge.checkFileExistence(new String[] { node }, cfgFiles.get(node), new ResultSet()))
      {
        rs.addResult(node, 2);
        rs.getResult(node).addErrorDescription(new ErrorDescription(
          s_msgBundle.getMessage("9791", true, new String[] { cfgFiles.get(node), node }), s_msgBundle, "9791"));
        continue;
      }
      // configured ends up as the last good node's configured zone, and that is what the report
      // shows as expected.
      configured = (String)c.getResultInfoSet().firstElement();
      // A live zone that differs from the configured one drops the node from 1 to 3.
      if (!configured.equals(r.getResultInfoSet().firstElement()))
        r.setStatus(3);
    }
    rs.setStatus();
    return CheckReport.report(this, rs, getElementName(), configured == null ? ReportUtil.UNKNOWN : configured);
  }

  public String getDefaultElementName()
  {
    return s_msgBundle.getMessage("9745", false);
  }

  public String getDefaultDescription()
  {
    return s_msgBundle.getMessage("9746", false);
  }
}
