package oracle.ops.verification.framework.engine.task;

import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.report.ReportUtil;
/**
 * This test checks that the kernel parameter has at least the required value.
 */
public class TaskKernelParam extends Task
{
  final String m_name, m_value;

  public TaskKernelParam(String name, String value)
  {
    m_name = name;
    m_value = value;
  }

  public boolean performTask()
  {
    ReportUtil.println(LSEP + "Checking Kernel parameter ...");
    ResultSet rs = new ResultSet();
    new GlobalExecution().checkKerParam(m_nodeList, m_name, Long.parseLong(m_value.trim()), rs);
    return CheckReport.report(this, rs, "Kernel parameter", m_name + " >= " + m_value);
  }

  public String getDefaultElementName()
  {
    return "Kernel Parameter";
  }

  public String getDefaultDescription()
  {
    return "This test checks that the kernel parameter has at least the required value.";
  }
}
