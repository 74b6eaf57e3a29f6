package oracle.ops.verification.framework.engine.task;

import oracle.ops.verification.framework.report.ReportUtil;

/**
 * Checks that the core file name pattern of the kernel is the same on all nodes.
 */
public class TaskCoreFileNameConsistency extends Task
{
  public TaskCoreFileNameConsistency(String[] nodeList)
  {
    super(nodeList);
  }

  /** The output of "cat /proc/sys/kernel/core_pattern /proc/sys/kernel/core_uses_pid" must be the same on every node. */
  public boolean performTask()
  {
    ReportUtil.println(LSEP + s_msgBundle.getMessage("1000", false, new String[] { getElementName() }));
    // Both files are read in one command and their joint output is compared, so a difference in
    // either the pattern or the pid flag fails.
    return CRSCommandTask.checkSame(m_nodeList, "cat /proc/sys/kernel/core_pattern /proc/sys/kernel/core_uses_pid", s_msgBundle.getMessage("9754", false), getElementName(), m_resultSet);
  }

  public String getDefaultElementName()
  {
    return s_msgBundle.getMessage("9752", false);
  }

  public String getDefaultDescription()
  {
    return s_msgBundle.getMessage("9753", false);
  }
}
