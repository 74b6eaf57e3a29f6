package oracle.ops.verification.framework.engine.task;

import java.util.Map;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Checks for an upgrade the udev rules of the registry (OCR) or voting disk devices: a rule file under /etc/udev/rules.d must name each device that is not on ASM or a file system.
 */
public class TaskUSMUdevChecks extends Task
{
  private boolean m_vdisk;

  private String[] m_devices;

  public TaskUSMUdevChecks(String[] nodeList)
  {
    super(nodeList);
  }

  public void setOCRUDevCheck()
  {
    m_vdisk = false;
  }

  public void setVDiskUDevCheck()
  {
    m_vdisk = true;
  }

  public boolean performTask()
  {
    ReportUtil.println(LSEP + "Checking udev rules of the " + (m_vdisk ? "voting disks" : "OCR locations") + "...");
    m_devices = m_vdisk ? VerificationUtil.string2strArr(VerificationUtil.getVariableValue("VOTING_LOCATIONS"))
      : VerificationUtil.getOCRLocations(VerificationUtil.getCRSActiveVersionObj(), new ResultSet());
    Map<String, String> values = CRSCommandTask.run(m_nodeList, "cat /etc/udev/rules.d/*.rules", new ResultSet());
    for (String node : m_nodeList)
    {
      String v = values.get(node);
      String error = judge(v == null ? "" : v);
      m_resultSet.addResult(node, error == null ? 1 : 3);
      if (error != null)
        m_resultSet.getResult(node).addErrorDescription(new ErrorDescription(error + " on node \"" + node + "\""));
    }
    if (!m_resultSet.allSuccess())
      ReportUtil.printErrorNodes(m_resultSet);
    ReportUtil.printResult("Udev rules check " + (m_resultSet.allSuccess() ? ReportUtil.PASSED : ReportUtil.FAILED));
    return m_resultSet.allSuccess();
  }

  /** null when the node's output passes, else what is wrong. */
  private String judge(String output)
  {
    if (m_devices == null)
      return null;
    for (String dev : m_devices)
      if (dev.startsWith("/dev/") && !output.contains(dev.substring(5)))
        return "No udev rule names the device \"" + dev + "\"";
    return null;
  }

  public String getDefaultElementName()
  {
    return "Udev rules";
  }

  public String getDefaultDescription()
  {
    return "This test checks the udev rules of the OCR and voting disk devices.";
  }
}
