package oracle.ops.verification.framework.engine.task;

import java.util.Hashtable;

import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * This test checks that the executables of the Oracle home's bin are the same on every node as on
 * the first: the checksums of all of them match.
 */
public class TaskBinaryMatching extends Task
{
  private final String m_oracleHome;

  public TaskBinaryMatching(String[] nodeList, String oracleHome)
  {
    super(nodeList);
    m_oracleHome = oracleHome;
  }

  public boolean performTask()
  {
    ReportUtil.println(LSEP + s_msgBundle.getMessage("1012", false, new String[] { getElementName(), m_oracleHome }));
    String bin = m_oracleHome + FSEP + "bin";
    ResultSet rs = new ResultSet();
    // One command without shell syntax, so that it reaches the agent whole through sh -c and ssh;
    // the lines are sorted as the files may be listed in another order on another node.
    Hashtable out = new GlobalExecution().runExeWithOutput(m_nodeList, "find -L " + bin + " -maxdepth 1 -type f -exec cksum {} +", rs);
    // Set from the first node with usable output. Earlier nodes that failed do not affect it.
    String reference = null;
    for (String node : m_nodeList)
    {
      String output = (String)out.get(node);
      String sums = output == null ? null : VerificationUtil.fetchVerificationValue(output);
      // No result, a status other than 1, or no value: the node gets status 2 and is left out of
      // the comparison.
      if (rs.getResult(node) == null || rs.getResult(node).getStatus() != 1 || sums == null)
      {
        m_resultSet.addResult(node, 2);
        m_resultSet.addErrorDescription(node, new ErrorDescription(s_msgBundle.getMessage("9751", true,
          new String[] { s_msgBundle.getMessage("7509", false, new String[] { bin }), node }), s_msgBundle, "9751"));
        continue;
      }
      // Sorting makes the listing order irrelevant, e.g. "b\na" and "a\nb" compare equal.
      String[] lines = sums.split("\n");
      java.util.Arrays.sort(lines);
      sums = String.join("\n", lines);
      if (reference == null)
        reference = sums;
      // The node that set the reference always matches itself.
      boolean same = reference.equals(sums);
      m_resultSet.addResult(node, same ? 1 : 3);
      if (!same)
        m_resultSet.addErrorDescription(node, new ErrorDescription(
          s_msgBundle.getMessage("9632", true, new String[] { bin, node, m_nodeList[0] }), s_msgBundle, "9632"));
    }
    ReportUtil.printErrors(m_resultSet);
    // Returns true only when every node matched the reference.
    return m_resultSet.allSuccess();
  }

  public String getDefaultElementName()
  {
    return s_msgBundle.getMessage("9630", false);
  }

  public String getDefaultDescription()
  {
    return s_msgBundle.getMessage("9631", false);
  }
}
