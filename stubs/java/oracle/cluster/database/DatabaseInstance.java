/*
 * Stand-in for the cluster software client API's DatabaseInstance: one instance of a database
 * of the stand-in cluster, on the node the description names.
 */
package oracle.cluster.database;

import oracle.cluster.server.Node;

public class DatabaseInstance
{
  private final String name;
  private final String node;

  public DatabaseInstance(String name, String node)
  {
    this.name = name;
    this.node = node;
  }

  public String getUserAssignedName()
  {
    return name;
  }

  public Node node()
  {
    return new Node(node);
  }

  public String toString()
  {
    return name;
  }
}
