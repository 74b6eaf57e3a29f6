/*
 * The node list is narrowed in stages. checkUserEquivalence first drops nodes that are unreachable
 * or lack passwordless access, and every later check runs only on the survivors. Group checks go
 * to TaskGroupExistence and TaskGroupMembership, and the home space check goes to
 * TaskContainerFreeSpace. Each sub-result is merged into m_resultSet, which result() turns into
 * the pass or fail line. The setters only take effect when called before performTask, which reads
 * the fields once.
 */
package oracle.ops.verification.framework.engine.task;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Vector;

import oracle.cluster.verification.SeverityType;
import oracle.cluster.verification.StorageSize;
import oracle.cluster.verification.constraints.XmlParserException;
import oracle.cluster.verification.constraints.XmlTaskFactory;
import oracle.cluster.verification.util.VerificationType;
import oracle.cluster.verification.util.XmlFilePathException;
import oracle.ops.verification.framework.config.VDMUtil;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.network.NetworkException;
import oracle.ops.verification.framework.network.VerifyNetwork;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Checks the administrative privileges an operation needs on the nodes:
 * <ul>
 * <li>user_equiv: the nodes can be reached (unless told they were) and this user reaches them
 * through the remote shell without a password;</li>
 * <li>crs_inst: that (unless told not to), and the inventory group exists and is this user's
 * primary group, and the ASM administrator group, when given, exists with this user in it;</li>
 * <li>db_inst: that, with the inventory group and the OSDBA group;</li>
 * <li>db_config: that, with the OSDBA group, and the Oracle home, when given, exists and has the
 * free space the requirements give a database installation.</li>
 * </ul>
 * Groups not given are the admin data's defaults.
 */
public class TaskAdminPrivileges extends Task
{
  /**
   * Selects which checks run. A value other than the four operations gets only the user
   * equivalence step, and only when m_checkUserEquiv is set.
   */
  private final String m_operation;
  /**
   * setUserEquivCheckTypeSet also overwrites this, so whichever setter is called last wins.
   */
  private boolean m_checkNodeReach = true;
  /**
   * Has no effect for user_equiv, which always runs the equivalence step.
   */
  private boolean m_checkUserEquiv = true;
  /**
   * A null group falls back to the admin data default, and a null m_oracleHome skips both Oracle
   * home checks.
   */
  private String m_osdba, m_oraInv, m_asmAdmin, m_oracleHome;

  public TaskAdminPrivileges(String[] nodeList, String operation)
  {
    super(nodeList);
    m_operation = operation;
  }

  public void setCheckNodeReach(boolean check) { m_checkNodeReach = check; }
  public void setCheckUserEquiv(boolean check) { m_checkUserEquiv = check; }
  public void setOSDBA(String group) { m_osdba = group; }
  public void setOraInv(String group) { m_oraInv = group; }
  public void setASMADMIN(String group) { m_asmAdmin = group; }
  public void setOracleHome(String home) { m_oracleHome = home; }

  public boolean performTask()
  {
    ReportUtil.sureprintln(LSEP + s_msgBundle.getMessage("1012", false, new String[] { getElementName(), m_operation }));
    // Starts as the full list and is replaced by the survivors, so group and space checks never
    // touch nodes already failed. When m_checkUserEquiv is false, every node goes on unchecked.
    String[] nodes = m_nodeList;
    if ("user_equiv".equals(m_operation) || m_checkUserEquiv)
    {
      nodes = checkUserEquivalence(nodes);
      // Stops early for user_equiv, or when no node survived; the failures already recorded then
      // decide the result.
      if ("user_equiv".equals(m_operation) || nodes.length == 0)
        return result();
    }
    // The local JVM user name is used as the user name on every remote node.
    String user = System.getProperty("user.name");
    String oraInv = m_oraInv != null ? m_oraInv : VerificationUtil.getDefaultOraInvGroup();
    String osdba = m_osdba != null ? m_osdba : VDMUtil.getDefaultDbaGroup();
    // Only the inventory group is checked as the primary group. db_inst runs checkGroup twice:
    // once for the inventory group and once for OSDBA.
    if ("crs_inst".equals(m_operation) || "db_inst".equals(m_operation))
      checkGroup(nodes, user, oraInv, true);
    if ("crs_inst".equals(m_operation) && m_asmAdmin != null)
      checkGroup(nodes, user, m_asmAdmin, false);
    // The ASM and OSDBA groups need only membership, not primary membership.
    if ("db_inst".equals(m_operation) || "db_config".equals(m_operation))
      checkGroup(nodes, user, osdba, false);
    if ("db_config".equals(m_operation) && m_oracleHome != null)
    {
      Collection<String> succ = new Vector<String>(), fail = new Vector<String>();
      // pathExists sorts the nodes into succ and fail. Found homes get status 1, and missing ones
      // get 3 with message 9635 each.
      VerificationUtil.pathExists(nodes, m_oracleHome, 1, succ, fail);
      m_resultSet.addResult(succ, 1);
      m_resultSet.addResult(fail, 3);
      for (String node : fail)
      {
        String msg = s_msgBundle.getMessage("9635", true, new String[] { m_oracleHome, node });
        m_resultSet.getResult(node).addErrorDescription(new ErrorDescription(msg, s_msgBundle, "9635"));
        ReportUtil.printError(msg);
      }
      // Runs on all surviving nodes, including those where the home was not found.
      checkHomeSpace(nodes);
    }
    return result();
  }

  /** The nodes (reached and) reached as this user without a password. */
  private String[] checkUserEquivalence(String[] nodes)
  {
    if (m_checkNodeReach)
    {
      // Parallel to nodes and filled by checkReachFromLocalNode. Entries left unset by a
      // NetworkException stay false and null, so those nodes count as unreached.
      boolean[] reached = new boolean[nodes.length];
      String[] errors = new String[nodes.length];
      try
      {
        new VerifyNetwork().checkReachFromLocalNode(nodes, reached, errors);
      }
      catch (NetworkException e)
      {
        m_resultSet.addErrorDescription(new ErrorDescription(e.getMessage()));
      }
      List<String> ok = new ArrayList<String>();
      for (int i = 0; i < nodes.length; i++)
      {
        if (reached[i])
          ok.add(nodes[i]);
        else
        {
          // An unreached node gets status 2 and message 4083 naming the local host, plus that
          // node's own error text when there is one.
          m_resultSet.addResult(nodes[i], 2);
          m_resultSet.getResult(nodes[i]).addErrorDescription(new ErrorDescription(
            s_msgBundle.getMessage("4083", false, new String[] { m_localHost })
            + (errors[i] == null ? "" : LSEP + errors[i])));
        }
      }
      ReportUtil.printErrors(m_resultSet);
      nodes = ok.toArray(new String[0]);
    }
    ReportUtil.println(s_msgBundle.getMessage("9636", false));
    // A separate ResultSet lets the failed nodes be read and given message 9637 before they are
    // merged into m_resultSet.
    ResultSet rs = new ResultSet();
    // With no type set, the plain check runs. Otherwise the X windows check runs only if the set
    // contains X_WINDOWS.
    if (m_userEquivCheckTypes == null)
      new GlobalExecution().checkUserEquiv(nodes, rs);
    else
      new GlobalExecution().checkUserEquiv(nodes, true,
        m_userEquivCheckTypes.contains(oracle.cluster.verification.UserEquivCheckType.X_WINDOWS), rs);
    for (String node : rs.getFailedNodes())
      rs.getResult(node).addErrorDescription(new ErrorDescription(
        s_msgBundle.getMessage("9637", true, new String[] { System.getProperty("user.name"), node }), s_msgBundle, "9637"));
    ReportUtil.printErrors(rs);
    m_resultSet.uploadResultSet(rs);
    // Only nodes that passed here come back. With reachability off, unreachable nodes simply fail
    // this step instead.
    return rs.getSuccessfulNodes().toArray(new String[0]);
  }

  /**
   * Membership is checked even on nodes where the existence check failed, and both results are
   * merged.
   */
  private void checkGroup(String[] nodes, String user, String group, boolean primary)
  {
    TaskGroupExistence exists = new TaskGroupExistence(group);
    exists.setNodeList(nodes);
    exists.perform();
    m_resultSet.uploadResultSet(exists.getResultSet());
    TaskGroupMembership member = new TaskGroupMembership(user, group, primary);
    member.setNodeList(nodes);
    member.perform();
    m_resultSet.uploadResultSet(member.getResultSet());
  }

  /** The free space a database installation needs at the Oracle home, as the requirements give it. */
  private void checkHomeSpace(String[] nodes)
  {
    try
    {
      // The requirement is read from the database prerequisites XML for this distribution, at the
      // ${ORACLE_HOME} location.
      StorageSize size = XmlTaskFactory.getInstance().getFreeSpace(VerificationType.SYSREQ_DB,
        VerificationUtil.getPreReqXmlPath(VerificationType.SYSREQ_DB), VerificationUtil.getUniqueDistributionID(), "${ORACLE_HOME}");
      // No requirement is given, so nothing is recorded.
      if (size == null)
        return;
      TaskContainerFreeSpace space = new TaskContainerFreeSpace(m_oracleHome, size, false, SeverityType.CRITICAL);
      space.setNodeList(nodes);
      // Each per-mount task of the container is performed here directly, and its results are
      // merged one by one.
      for (TaskFreeSpace perMount : space.getTaskFreeSpaceList())
      {
        perMount.perform();
        m_resultSet.uploadResultSet(perMount.getResultSet());
      }
    }
    catch (XmlFilePathException | XmlParserException e)
    {
      // An unreadable or unparsable requirements file marks every surviving node with status 2.
      m_resultSet.addResult(nodes, 2);
      m_resultSet.addErrorDescription(new ErrorDescription(e.getMessage()));
      ReportUtil.printError(e.getMessage());
    }
  }

  private boolean result()
  {
    // Passes (message 1002, true) only when every recorded node succeeded. Otherwise message 1004
    // and the failing nodes are printed, and false is returned.
    if (m_resultSet.allSuccess())
    {
      ReportUtil.printResult(s_msgBundle.getMessage("1002", false, new String[] { getElementName(), m_operation }));
      return true;
    }
    ReportUtil.printResult(s_msgBundle.getMessage("1004", false, new String[] { getElementName(), m_operation }));
    ReportUtil.printErrorNodes(m_resultSet);
    return false;
  }

  public String getDefaultElementName()
  {
    return s_msgBundle.getMessage("9633", false);
  }

  public String getDefaultDescription()
  {
    return s_msgBundle.getMessage("9634", false, new String[] { m_operation });
  }

  /**
   * Null until setUserEquivCheckTypeSet is called.
   */
  private java.util.EnumSet<oracle.cluster.verification.UserEquivCheckType> m_userEquivCheckTypes;

  /** The checks made with user equivalence (null: reachability, and X windows as configured). */
  public void setUserEquivCheckTypeSet(java.util.EnumSet<oracle.cluster.verification.UserEquivCheckType> checkTypes)
  {
    // checkTypes must not be null, since contains is called on it. Reachability is checked only if
    // the set holds NODE_REACHABILITY.
    m_userEquivCheckTypes = checkTypes;
    m_checkNodeReach = checkTypes.contains(oracle.cluster.verification.UserEquivCheckType.NODE_REACHABILITY);
  }
}
