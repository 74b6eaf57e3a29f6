/*
 * Stand-in for the cluster software client API's GNSVIP: the VIP of the stand-in cluster's grid
 * naming service, enabled on every node and running where GNS runs (GNSFactory).
 */
package oracle.cluster.gns;

import oracle.cluster.server.Node;

public class GNSVIP
{
  private final String runNode;

  GNSVIP(String runNode)
  {
    this.runNode = runNode;
  }

  public boolean isEnabled(Node node)
  {
    return true;
  }

  public boolean isRunning(Node node)
  {
    return runNode.equalsIgnoreCase(node.getName());
  }
}
