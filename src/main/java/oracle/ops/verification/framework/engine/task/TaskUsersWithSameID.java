/*
 * Checks that a given user ID is not shared by more than one user on each node and reports each
 * conflict found. The node results from the check are copied into the inherited m_resultSet, and
 * status 3 results get an error naming the conflicting users. The overall outcome comes from
 * m_resultSet after its status is recomputed.
 */
package oracle.ops.verification.framework.engine.task;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.report.ReportUtil;

public class TaskUsersWithSameID extends Task
{
  /**
   * The user ID being checked; it is also put into every message this task prints.
   */
  private String m_uid;

  public TaskUsersWithSameID(String[] nodeList, String userID)
  {
    super(nodeList, null, CONTINUE);

    this.m_uid = userID;
  }

  public boolean performTask() {
    String errMsg = null;

    ReportUtil.println(LSEP + s_msgBundle.getMessage("4131", false, new String[] { this.m_uid }));



    GlobalExecution globalExec = new GlobalExecution();
    new ErrorDescription();
    ResultSet uidRsltSet = new ResultSet();
    globalExec.checkMultipleUID(this.m_nodeList, this.m_uid, uidRsltSet);

    Hashtable ht = uidRsltSet.getResultTable();
    Enumeration e = ht.keys();
    while (e.hasMoreElements()) {
      String node = (String)e.nextElement();
      Result result = (Result)ht.get(node);

      // Status 3 means another user shares this ID on the node; the first info element holds the
      // conflicting user names used in the message.
      if (result.getStatus() == 3) {
        Vector resultInfo = result.getResultInfoSet();
        String users = "";
        users = (String)resultInfo.firstElement();

        errMsg = s_msgBundle.getMessage("4132", true, new String[] { users, this.m_uid, node });

        result.addErrorDescription(new ErrorDescription(errMsg, s_msgBundle, "4132"));

        ReportUtil.sureprintln(errMsg);
      }
      // Every node's result is added, not only the conflicting ones, so the overall status
      // reflects all nodes.
      this.m_resultSet.addResult(node, result);
    }

    // Recomputes the overall status from the per-node results just added, before allSuccess reads
    // it.
    this.m_resultSet.setStatus();

    if (this.m_resultSet.allSuccess()) {
      ReportUtil.printResult(s_msgBundle.getMessage("4133", false, new String[] { this.m_uid }));












      return true;
    }

    // Only a summary is printed here; the per-node conflict messages were already printed in the
    // loop.
    errMsg = s_msgBundle.getMessage("4134", false, new String[] { this.m_uid });


    ReportUtil.printResult(errMsg);
    return false;
  }

  public String getDefaultDescription()
  {
    return s_msgBundle.getMessage("4138", false, new String[] { this.m_uid });
  }

  public String getDefaultElementName() {
    return s_msgBundle.getMessage("4137", false);
  }
}
