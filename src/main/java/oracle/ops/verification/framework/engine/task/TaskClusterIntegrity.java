package oracle.ops.verification.framework.engine.task;


/**
 * Checks that every node is a member of the cluster (olsnodes lists it).
 */
public class TaskClusterIntegrity extends CRSCommandTask
{
  public TaskClusterIntegrity(String[] nodeList)
  {
    super(nodeList);
  }

  protected String getCommand()
  {
    return "olsnodes";
  }

  /** The node must be listed by olsnodes. */
  protected boolean accept(String node, String output)
  {
    // Tokens are compared case-insensitively with the full name and with the part before the first
    // dot, so node "n1.x" also matches "n1".
    for (String line : output.split("\\s+"))
      if (line.equalsIgnoreCase(node) || line.equalsIgnoreCase(node.split("\\.")[0]))
        return true;
    return false;
  }

  public String getDefaultElementName()
  {
    return s_msgBundle.getMessage("9764", false);
  }

  public String getDefaultDescription()
  {
    return s_msgBundle.getMessage("9765", false);
  }
}
