package oracle.ops.verification.framework.engine.task;


/**
 * Checks that the Cluster Time Synchronization Service is running on the nodes (crsctl check ctss).
 */
public class TaskCTSSIntegrity extends CRSCommandTask
{
  public TaskCTSSIntegrity(String[] nodeList)
  {
    super(nodeList);
  }

  protected String getCommand()
  {
    // No accept override here, so CRSCommandTask judges this command's output as it does by
    // default.
    return "crsctl check ctss";
  }

  public String getDefaultElementName()
  {
    return s_msgBundle.getMessage("9612", false);
  }

  public String getDefaultDescription()
  {
    return s_msgBundle.getMessage("9613", false);
  }
}
