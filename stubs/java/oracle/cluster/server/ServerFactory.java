/*
 * Stand-in for the cluster software client API's ServerFactory: hands out the nodes of the
 * stand-in cluster (NODES of the description).
 */
package oracle.cluster.server;

import standin.ClusterDescription;

public class ServerFactory
{
  private ServerFactory()
  {
  }

  public static ServerFactory getInstance()
  {
    return new ServerFactory();
  }

  /** @throws ServerException when the name is not a node of the cluster. */
  public Node getNode(String name)
  {
    for (String n : ClusterDescription.nodes())
      if (n.equalsIgnoreCase(name))
        return new Node(n);
    throw new ServerException("Node " + name + " is not a member of the cluster");
  }
}
