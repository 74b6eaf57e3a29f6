/*
 * Checks, node by node, that the storage under the clusterware home keeps enough free space.
 * verify first narrows the node list with checkSetup. For each kept node it then finds the home,
 * reads the disk facts of the path holding it, compares the free space with the required size and
 * records a Result in m_resultSet. The per-node outcomes then become one overall status, a pass or
 * fail line and, for nodes short of space, alert log lines.
 */
package oracle.ops.verification.framework.engine.component;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.verification.StorageSize;
import oracle.cluster.verification.StorageUnit;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.config.VDMUtil;
import oracle.ops.verification.framework.config.VDMUtil.FreeSpaceValueType;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.storage.PathDiskInfo;
import oracle.ops.verification.framework.storage.VerifyStorage;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * The free space of the clusterware home on each node: the storage holding it must keep free the
 * larger of the admin data's limits, an absolute size in MB and a percentage of the storage's
 * size. Where it is below, the node fails and the message also goes to the clusterware alert log
 * (which a run as the CVU resource leaves to the health component).
 */
public class FreeSpaceComponent extends Component
{
  FreeSpaceComponent() throws ComponentInitException
  {
    // Passes 0 as the verification type; init() then reads the parameters and the node list, and
    // its ComponentInitException leaves the component unbuilt.
    super(0);
    init();
  }

  public boolean verify()
  {
    // False when checkSetup dropped any node; the checks still run on the nodes it kept, and this
    // value is what a run with no per-node failure returns.
    boolean retval = checkSetup();
    String[] nodes = getValidNodeList();
    // Null when checkSetup kept no node, since it sets the valid list only for a non-empty one.
    if (nodes == null)
      return false;
    // Both limits come from the admin data as strings; the percentage is applied to each node's
    // own storage size below.
    double absoluteMB = Double.parseDouble(VDMUtil.getCRSHomeDefMinSpaceAlertLog(FreeSpaceValueType.ABSOLUTE));
    double percent = Double.parseDouble(VDMUtil.getCRSHomeDefMinSpaceAlertLog(FreeSpaceValueType.PERCENT));
    String name = getComponentDisplayName();
    VerifyStorage storage = new VerifyStorage();
    List<String> alerts = new ArrayList<String>();
    List<String> failed = new ArrayList<String>();

    ReportUtil.println(LSEP + s_msgBundle.getMessage("1012", false, new String[] { name, VerificationUtil.strArr2List(nodes) }));
    ReportUtil.writeColHeaders(ReportUtil.PATH, ReportUtil.NODENAME, ReportUtil.MNTPNT, ReportUtil.AVAILABLE,
                               ReportUtil.REQUIRED, ReportUtil.STATUS);
    for (String node : nodes)
    {
      Result result = new Result(node);
      String home = VerificationUtil.getCRSHome(node, result);
      if (home == null)
      {
        ReportUtil.printError(result.getErrors().get(0).getErrorMessage());
        m_resultSet.addResult(node, result);
        failed.add(node);
        // A node whose home can't be found fails with the first error getCRSHome put in its
        // Result, and gets no record row.
        continue;
      }
      PathDiskInfo info;
      try
      {
        info = storage.getDiskInfo(node, home);
      }
      catch (Exception e) // StorageException, InvalidPathException
      {
        Trace.out(e);
        ErrorDescription err = new ErrorDescription("11101", s_prvgMsgBundle);
        ReportUtil.printError(err.getErrorMessage());
        result.setStatus(2);
        result.addErrorDescription(err);
        m_resultSet.addResult(node, result);
        ReportUtil.writeRecord(home, node, ReportUtil.UNKNOWN, ReportUtil.UNKNOWN, ReportUtil.UNKNOWN, ReportUtil.FAILED);
        failed.add(node);
        continue;
      }
      // The larger limit wins: with an absolute 5000 MB and 5 percent of a 200000 MB storage,
      // 10000 MB is required; on a 50000 MB storage 5 percent is 2500, so 5000 MB holds.
      StorageSize required = new StorageSize(Math.max(absoluteMB, info.getSize().sizeIn(StorageUnit.MBYTE) * percent / 100),
                                             StorageUnit.MBYTE);
      String reqd = ReportUtil.unitizeSize(required, 1);
      String avail = ReportUtil.unitizeSize(info.getFreeSpace(), 1);
      result.setHasResultValues(true);
      result.setExpectedValue(reqd);
      result.setActualValue(avail);
      // Free space equal to the required size passes.
      boolean ok = info.getFreeSpace().compareTo(required) >= 0;
      result.setStatus(ok ? 1 : 3);
      m_resultSet.addResult(node, result);
      ReportUtil.writeRecord(home, node, info.getName(), avail, reqd, ok ? ReportUtil.PASSED : ReportUtil.FAILED);
      if (!ok)
      {
        ErrorDescription err = new ErrorDescription("11102",
                                                    new String[] { home, node, reqd, avail }, s_prvgMsgBundle);
        ReportUtil.printError(err.getErrorMessage());
        result.addErrorDescription(err);
        // Only nodes short of space feed the alert list; failures to find the home or read the
        // disk are reported but not sent to the alert log.
        alerts.add(err.getErrorMessage());
        failed.add(node);
      }
    }

    // Sets the result set's overall status from the per-node results added above.
    m_resultSet.setStatus();
    if (failed.isEmpty())
    {
      ReportUtil.printResult(s_msgBundle.getMessage("1002", false, new String[] { name, VerificationUtil.strArr2List(nodes) }));
      return retval;
    }
    ErrorDescription err = new ErrorDescription("11103",
                                                new String[] { VerificationUtil.strArr2List(failed.toArray(new String[0])) },
                                                s_prvgMsgBundle);
    m_resultSet.addErrorDescription(err);
    ReportUtil.printResult(s_msgBundle.getMessage("1004", false, new String[] { name, VerificationUtil.strArr2List(nodes) }));
    ReportUtil.printErrorNodes(m_resultSet);
    if (!alerts.isEmpty() && !VerificationUtil.isCVUResource())
    {
      // The summary naming every failed node is appended after the per-node messages.
      alerts.add(err.getErrorMessage());
      ReportUtil.printGlobalAlertLog(alerts.toArray(new String[0]));
    }
    // Any failed node makes the result false, whatever checkSetup returned.
    return false;
  }

  public String getComponentName()
  {
    return "FREESPACE";
  }

  public String getComponentDisplayName()
  {
    return s_prvgMsgBundle.getMessage("11100", false);
  }
}
