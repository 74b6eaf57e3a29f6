package oracle.ops.verification.framework.engine.task;

import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.report.ReportUtil;
/**
 * This test checks that the operating system patch is installed on the nodes.
 */
public class TaskOSPatch extends Task
{
  private final String m_patch;

  public TaskOSPatch(String patch)
  {
    m_patch = patch;
  }

  public boolean performTask()
  {
    ReportUtil.println(LSEP + "Checking Operating system patch ...");
    ResultSet rs = new ResultSet();
    new GlobalExecution().checkOSPatch(m_nodeList, m_patch, rs);
    return CheckReport.report(this, rs, "Operating system patch", m_patch);
  }

  public String getDefaultElementName()
  {
    return "OS Patch";
  }

  public String getDefaultDescription()
  {
    return "This test checks that the operating system patch is installed on the nodes.";
  }
}
