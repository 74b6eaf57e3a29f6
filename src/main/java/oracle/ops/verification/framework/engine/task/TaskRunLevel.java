package oracle.ops.verification.framework.engine.task;

import java.util.List;

import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.report.ReportUtil;

/**
 * This test checks that each node runs at one of the allowed run levels.
 */
public class TaskRunLevel extends Task
{
  private final List<Integer> m_runLevels;

  public TaskRunLevel(List<Integer> runLevels)
  {
    m_runLevels = runLevels;
  }

  public boolean performTask()
  {
    ReportUtil.println(LSEP + s_msgBundle.getMessage("1000", false, new String[] { getElementName() }));
    // a node passes when it runs at any of the levels: the best result of one check per level
    ResultSet rs = new ResultSet();
    // With an empty level list, rs gets no node results.
    for (int level : m_runLevels)
    {
      ResultSet levelRs = new ResultSet();
      // One full check per level into its own set, merged per node below.
      new GlobalExecution().checkRunlevel(m_nodeList, level, levelRs);
      for (String node : m_nodeList)
      {
        Result best = rs.getResult(node), r = levelRs.getResult(node);
        // A node's status-1 result is kept; any other result is replaced by the later level's.
        // E.g. levels [3, 5] and a node at 5: level 3 fails, then level 5 replaces it.
        if (r != null && (best == null || best.getStatus() != 1))
          rs.addResult(node, r);
      }
    }
    // Recomputes the overall status from the merged node results.
    rs.setStatus();
    return CheckReport.report(this, rs, getElementName(), String.valueOf(m_runLevels));
  }

  public String getDefaultElementName()
  {
    return s_msgBundle.getMessage("9730", false);
  }

  public String getDefaultDescription()
  {
    return s_msgBundle.getMessage("9731", false);
  }
}
