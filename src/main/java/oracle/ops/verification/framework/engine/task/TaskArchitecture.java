/*
 * The nodes' architectures are gathered by GlobalExecution into a fresh ResultSet.
 * CheckReport.report then judges and prints that ResultSet against the accepted list, and its
 * answer is the task result.
 */
package oracle.ops.verification.framework.engine.task;

import java.util.List;

import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.report.ReportUtil;
/**
 * This test checks that the machine architecture is one of those supported.
 */
public class TaskArchitecture extends Task
{
  private final List<String> m_archs;

  /**
   * No node list is given here, so m_nodeList must be set on the task before it runs.
   */
  public TaskArchitecture(List<String> archs)
  {
    m_archs = archs;
  }

  public boolean performTask()
  {
    ReportUtil.println(LSEP + s_msgBundle.getMessage("1000", false, new String[] { getElementName() }));
    ResultSet rs = new ResultSet();
    new GlobalExecution().checkArchitecture(m_nodeList, m_archs, rs);
    // The expected value is the accepted list joined by commas, e.g. ["x86_64","ppc64"] gives
    // "x86_64,ppc64".
    return CheckReport.report(this, rs, getElementName(), String.join(",", m_archs));
  }

  public String getDefaultElementName()
  {
    return s_msgBundle.getMessage("9710", false);
  }

  public String getDefaultDescription()
  {
    return s_msgBundle.getMessage("9711", false);
  }
}
