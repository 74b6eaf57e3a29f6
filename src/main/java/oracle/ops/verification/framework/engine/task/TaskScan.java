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
    return "srvctl config scan";
  }

  public String getDefaultElementName()
  {
    return "Single Client Access Name (SCAN)";
  }

  public String getDefaultDescription()
  {
    return "This test checks the Single Client Access Name configuration.";
  }
}
