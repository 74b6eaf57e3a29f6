/*
 * Verifies that the USM drivers are installed and then loaded on the given nodes, and reports
 * which nodes passed, failed or gave no answer. On platforms where ACFS is not supported, it
 * returns success without checking. The installed check runs on every node, and the loaded check
 * runs only on the nodes where installation was confirmed. Results of both checks are uploaded
 * into the inherited m_resultSet, which decides the final outcome.
 */
package oracle.ops.verification.framework.engine.task;

import java.util.Vector;

import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.VerificationUtil;

public class TaskUSMDriverChecks extends Task
{
  private static final String STR_INSTALLED = "Installed";
  private static final String STR_LOADED = "Loaded";

  public TaskUSMDriverChecks(String[] nodeList)
  {
    this(nodeList, null, CONTINUE);
  }

  public TaskUSMDriverChecks(String[] nodeList, MultiTaskHandler multiTaskHandler)
  {
    this(nodeList, multiTaskHandler, CONTINUE);
  }

  public TaskUSMDriverChecks(String[] nodeList, MultiTaskHandler multiTaskHandler, int actionOnCompletion)
  {
    super(nodeList, multiTaskHandler, actionOnCompletion);
  }

  public boolean performTask()
  {
    if (Trace.isLevelEnabled(2)) {
      Trace.out(5, "Performing USM Drivers verification task... ");
    }
    // Unsupported platforms count as a pass, so nothing is printed and m_resultSet stays
    // untouched.
    if (!VerificationUtil.isACFSSupported(true))
    {
      Trace.out("ACFS/USM not supported on this platform");
      return true;
    }
    ReportUtil.sureprintln(LSEP + s_msgBundle.getMessage("5160", false));
    try {
      performUSMDriverChecks();
    }
    catch (Exception e) {
      // Exceptions are only printed; the outcome still comes from whatever results were uploaded
      // before the failure.
      e.printStackTrace(System.out);
    }
    if (this.m_resultSet.allSuccess()) {
      ReportUtil.sureprintln(s_msgBundle.getMessage("5161", false));
      return true;
    }
    ReportUtil.sureprintln(LSEP + s_msgBundle.getMessage("5162", false));
    return false;
  }

  private void performUSMDriverChecks()
  {
    Trace.out(2, "Entry");
    ResultSet resultSet = new ResultSet();
    Vector succNodes = new Vector();
    Vector failNodes = new Vector();
    Vector unknownNodes = new Vector();

    sTaskUSMDriverChecks sTask = new sTaskUSMDriverChecks();
    boolean ret = sTask.checkDriversInstalled(this.m_nodeList, resultSet);
    Trace.out(5, "Return value from checkDriversInstalled is " + ret);
    this.m_resultSet.uploadResultSet(resultSet);

    // A false return means no node gave a successful answer, so the per-node report and the loaded
    // check are skipped.
    if (!ret) {
      Trace.out(5, "Complete failure checking driver installed status on all of the nodes");

      ReportUtil.sureprintln(s_msgBundle.getMessage("5156", true));
      return;
    }

    Trace.out(5, "Drivers installed check passed on at least one node");

    // Splits nodes by their installed-check outcome; only the success list is passed to the loaded
    // check.
    resultSet.filterResult(succNodes, failNodes, unknownNodes);

    reportDriversInstalledStatus(succNodes, failNodes, unknownNodes);

    Trace.out(5, "Proceeding to check if drivers loaded");

    if (succNodes.size() > 0) {
      Trace.out(5, "Now check if drivers loaded");
      // The same ResultSet is reused, so it is cleared so that installed-check entries do not mix
      // with loaded-check results.
      resultSet.clear();
      ret = sTask.checkDriversLoaded(succNodes, resultSet);
      Trace.out(5, "Return value from checkDriversLoaded is " + ret);
      this.m_resultSet.uploadResultSet(resultSet);
      if (!ret) {
        Trace.out(5, "Complete failure checking driver loaded status on all of the nodes");

        ReportUtil.sureprintln(s_msgBundle.getMessage("5168", true));
        return;
      }

      Trace.out(5, "Drivers loaded check passed on at least one node");

      // filterResult appends to the vectors, so they are emptied first to keep the installed-check
      // lists out of the loaded report.
      succNodes.clear();
      failNodes.clear();
      unknownNodes.clear();
      resultSet.filterResult(succNodes, failNodes, unknownNodes);

      reportDriversLoadedStatus(succNodes, failNodes, unknownNodes);
    }
  }

  private void reportDriversInstalledStatus(Vector<String> succNodes, Vector<String> failNodes, Vector<String> unknownNodes)
  {
    Trace.out(5, "Reporting Drivers Installed Status");

    reportDriversStatus(succNodes, failNodes, unknownNodes, "5163", "5156", "5165", "5166", "Installed");
  }

  private void reportDriversLoadedStatus(Vector<String> succNodes, Vector<String> failNodes, Vector<String> unknownNodes)
  {
    Trace.out(5, "Reporting Drivers Loaded Status");

    reportDriversStatus(succNodes, failNodes, unknownNodes, "5167", "5168", "5169", "5170", "Loaded");
  }

  /**
   * The four message keys and the label let one routine report either check: success list,
   * all-failed notice, failed list and unknown list, each printed only when it applies.
   */
  private void reportDriversStatus(Vector<String> succNodes, Vector<String> failNodes, Vector<String> unknownNodes, String passmsg, String allfailmsg, String failmsg, String unknownmsg, String whatmsg)
  {
    Trace.out(5, "Reporting " + whatmsg + " Drivers Status:");

    if (succNodes.size() > 0) {
      Trace.out(5, "USM Drivers " + whatmsg + " on node " + succNodes);
      ReportUtil.println(s_msgBundle.getMessage(passmsg, false) + LSEP + succNodes);
    }
    else
    {
      Trace.out(5, "USM Drivers not " + whatmsg + " on all of the nodes");

      // Printed whenever no node succeeded, even if some nodes are only unknown rather than
      // failed.
      ReportUtil.sureprintln(s_msgBundle.getMessage(allfailmsg, true));
    }

    if (failNodes.size() > 0) {
      Trace.out(5, "USM Drivers not " + whatmsg + " on following nodes: " + LSEP + failNodes);

      ReportUtil.sureprintln(s_msgBundle.getMessage(failmsg, true) + LSEP + failNodes);
    }

    if (unknownNodes.size() > 0) {
      Trace.out(5, "Unable to determine if USM Drivers " + whatmsg + " on following nodes: " + LSEP + unknownNodes);

      ReportUtil.sureprintln(s_msgBundle.getMessage(unknownmsg, true) + LSEP + unknownNodes);
    }
  }

  public String getDefaultDescription()
  {
    return s_msgBundle.getMessage("4498", false);
  }

  public String getDefaultElementName() {
    return s_msgBundle.getMessage("4448", false);
  }
}
