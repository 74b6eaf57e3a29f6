package oracle.ops.verification.framework.engine.task;

import oracle.ops.verification.framework.config.PackageConstraint;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.report.ReportUtil;
/**
 * This test checks that the package is installed on the nodes in at least the required version.
 */
public class TaskPackage extends Task
{
  final String m_name, m_version, m_arch;

  /** The package in at least the version (null: any), of the architecture (null: any). */
  public TaskPackage(String name, String version, String arch)
  {
    m_name = name;
    m_version = version;
    m_arch = arch;
  }

  public boolean performTask()
  {
    ReportUtil.println(LSEP + "Checking Package existence ...");
    ResultSet rs = new ResultSet();
    new GlobalExecution().checkPackage(m_nodeList, new PackageConstraint(m_name, m_version, m_arch), rs);
    return CheckReport.report(this, rs, "Package existence", m_name + (m_version == null ? "" : "-" + m_version) + (m_arch == null ? "" : " (" + m_arch + ")"));
  }

  public String getDefaultElementName()
  {
    return "Package Existence";
  }

  public String getDefaultDescription()
  {
    return "This test checks that the package is installed on the nodes in at least the required version.";
  }
}
