package oracle.ops.verification.framework.engine.task;


/**
 * Checks the single client access name configuration of the cluster (srvctl config scan).
 */
public class TaskScan extends CRSCommandTask
{
  public TaskScan(String[] nodeList)
  {
    super(nodeList);
  }

  protected String getCommand()
  {
    // TaskScan has no accept override, so the output is judged by CRSCommandTask.
    return "srvctl config scan";
  }

  public String getDefaultElementName()
  {
    return s_msgBundle.getMessage("9610", false);
  }

  public String getDefaultDescription()
  {
    return s_msgBundle.getMessage("9611", false);
  }
}
