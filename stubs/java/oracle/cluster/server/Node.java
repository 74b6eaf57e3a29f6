/*
 * Stand-in for the cluster software client API's Node: a cluster node named in the stand-in
 * cluster's description (standin.ClusterDescription).
 */
package oracle.cluster.server;

public class Node
{
  private final String name;

  public Node(String name)
  {
    this.name = name;
  }

  public String getName()
  {
    return name;
  }

  public String toString()
  {
    return name;
  }
}
