package oracle.ops.verification.framework.engine.task;


/**
 * Checks that the nodes are pinned in the cluster (olsnodes -t -n).
 */
public class TaskPinNodes extends CRSCommandTask
{
  public TaskPinNodes(String[] nodeList)
  {
    super(nodeList);
  }

  protected String getCommand()
  {
    return "olsnodes -t -n";
  }

  /** olsnodes -t -n shows the node as Pinned. */
  protected boolean accept(String node, String output)
  {
    for (String line : output.split("\\r?\\n"))
    {
      // The first whitespace-separated token of the trimmed line is taken as the node name. A
      // blank line yields "", which matches no non-empty node name.
      String first = line.trim().split("\\s+")[0];
      // Only the part before the first dot is compared, so "node1" and "node1.a.b" match each
      // other.
      if (first.split("\\.")[0].equals(node.split("\\.")[0]) && line.contains("Pinned") && !line.contains("Unpinned"))
        return true;
    }
    // No line for the node, as with empty output, counts as not pinned.
    return false;
  }

  public String getDefaultElementName()
  {
    return s_msgBundle.getMessage("9768", false);
  }

  public String getDefaultDescription()
  {
    return s_msgBundle.getMessage("9769", false);
  }
}
