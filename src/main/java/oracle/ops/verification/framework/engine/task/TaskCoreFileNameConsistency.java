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
    ReportUtil.println(LSEP + "Checking core file name pattern consistency...");
    return CRSCommandTask.checkSame(m_nodeList, "cat /proc/sys/kernel/core_pattern /proc/sys/kernel/core_uses_pid", "Core file name pattern", "Core file name pattern consistency", m_resultSet);
  }

  public String getDefaultElementName()
  {
    return "Core file name pattern consistency";
  }

  public String getDefaultDescription()
  {
    return "This test checks the consistency of the core file name pattern across the cluster nodes.";
  }
}
