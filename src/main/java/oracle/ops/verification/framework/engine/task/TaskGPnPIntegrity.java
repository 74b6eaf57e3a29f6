/*
 * Finds the clusterware (CRS) home of the nodes, then runs that home's gpnptool twice on the nodes
 * where the home was found: first lfind, then check against the peer profile. Both runs record
 * into the task's shared result set through runTool, so one run's failure on a node is not cleared
 * by the other run's pass. The node table, summary message and failed-node list are all printed
 * from that set.
 */
package oracle.ops.verification.framework.engine.task;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Checks GPnP on the nodes with gpnptool of the clusterware home: the GPnP service is found up
 * and running ("gpnptool lfind") and the home's GPnP profile, gpnp/profiles/peer/profile.xml,
 * passes the tool's check ("gpnptool check -p=profile").
 */
public class TaskGPnPIntegrity extends Task
{
  public TaskGPnPIntegrity(String[] nodeList)
  {
    super(nodeList);
  }

  public boolean performTask()
  {
    String nodes = VerificationUtil.strArr2List(m_nodeList);
    ReportUtil.println(LSEP + s_msgBundle.getMessage("1012", false, new String[] { getElementName(), nodes }));
    List<String> homeNodes = new ArrayList<String>();
    // homeNodes collects the nodes the home lookup returns; only those nodes run the tool.
    // Whatever the lookup records in m_resultSet is printed next.
    String home = VerificationUtil.getHAorCRSHome(m_nodeList, "CRS", homeNodes, m_resultSet);
    ReportUtil.printErrors(m_resultSet);
    // With no home found, no tool runs, and the nodes keep only what the lookup recorded.
    if (home != null)
    {
      String[] valid = homeNodes.toArray(new String[0]);
      String tool = home + FSEP + "bin" + FSEP + "gpnptool";
      runTool(valid, tool + " lfind");
      // For example, with home /u01/grid and FSEP "/", the profile checked is
      // /u01/grid/gpnp/profiles/peer/profile.xml.
      runTool(valid, tool + " check -p=" + home + FSEP + "gpnp" + FSEP + "profiles" + FSEP + "peer" + FSEP + "profile.xml");
    }
    ReportUtil.writeColHeaders(ReportUtil.NODENAME, ReportUtil.STATUS);
    for (String node : m_nodeList)
      ReportUtil.writeRecord(node, m_resultSet.getResult(node).getStatus() == 1 ? ReportUtil.PASSED : ReportUtil.FAILED);
    if (m_resultSet.allSuccess())
    {
      ReportUtil.printResult(s_msgBundle.getMessage("1002", false, new String[] { getElementName(), nodes }));
      return true;
    }
    ReportUtil.printResult(s_msgBundle.getMessage("1004", false, new String[] { getElementName(), nodes }));
    ReportUtil.printErrorNodes(m_resultSet);
    return false;
  }

  /** Runs the tool on the nodes; a node where it fails keeps its output as the error. */
  private void runTool(String[] nodes, String cmd)
  {
    // A fresh result set per run keeps the raw command status of this run apart from the task's
    // accumulated results.
    ResultSet rs = new ResultSet();
    Hashtable<String, String> out = new GlobalExecution().runExeWithOutput(nodes, cmd, rs);
    for (String node : nodes)
    {
      Result r = rs.getResult(node);
      String output = out.get(node);
      // A node passes this run only when it has a result, its status is not 2, and the
      // verification result parsed from its output is "0".
      if (r != null && r.getStatus() != 2 && "0".equals(VerificationUtil.fetchVerificationResult(output)))
      {
        m_resultSet.addResult(node, 1); // addResult keeps a failure of the other run
        continue;
      }
      String value = VerificationUtil.fetchVerificationValue(output);
      // The error text is the verification value parsed from the output when there is one.
      // Otherwise it is message 5302 naming the node. Either way the command details are appended.
      ErrorDescription err = value == null ? new ErrorDescription("5302", new String[] { node }, s_msgBundle)
                                           : new ErrorDescription(value);
      err.setErrorMessage(err.getErrorMessage() + LSEP + VerificationUtil.fetchCommandDetailsMessage(node, output));
      ReportUtil.printError(err.getErrorMessage());
      m_resultSet.addResult(node, 3);
      m_resultSet.getResult(node).addErrorDescription(err);
    }
  }

  public String getDefaultElementName()
  {
    return s_msgBundle.getMessage("4450", false);
  }

  public String getDefaultDescription()
  {
    return s_msgBundle.getMessage("4500", false);
  }
}
