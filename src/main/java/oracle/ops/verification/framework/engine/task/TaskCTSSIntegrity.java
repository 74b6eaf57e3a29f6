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
    return "crsctl check ctss";
  }

  public String getDefaultElementName()
  {
    return "Clock Synchronization across the cluster nodes";
  }

  public String getDefaultDescription()
  {
    return "This test checks the Oracle Cluster Time Synchronization Service across the cluster nodes.";
  }
}
