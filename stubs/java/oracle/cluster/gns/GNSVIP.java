/*
 * Stand-in for the cluster software client API's GNSVIP: the VIP of the stand-in cluster's grid
 * naming service, enabled on every node and running where GNS runs (GNSFactory); the resource
 * ora.gns.vip is disabled or offline as DISABLED_RESOURCES or OFFLINE_RESOURCES say.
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

  /** Enabled unless DISABLED_RESOURCES names ora.gns.vip. */
  public boolean isEnabled(Node node)
  {
    return standin.ClusterDescription.isEnabled("ora.gns.vip");
  }

  public boolean isRunning(Node node)
  {
    return runNode.equalsIgnoreCase(node.getName()) && standin.ClusterDescription.isOnline("ora.gns.vip");
  }
}
