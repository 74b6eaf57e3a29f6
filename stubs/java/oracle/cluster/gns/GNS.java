/*
 * Stand-in for the cluster software client API's GNS: the grid naming service of the stand-in
 * cluster, enabled on every node and running on one (GNSFactory), reached at GNS_VIP; the
 * resource ora.gns is disabled or offline as DISABLED_RESOURCES or OFFLINE_RESOURCES say.
 */
package oracle.cluster.gns;

import java.net.InetAddress;
import java.net.UnknownHostException;

import oracle.cluster.server.Node;
import oracle.ops.mgmt.has.VIPNotFoundException;
import standin.ClusterDescription;

public class GNS
{
  private final String runNode;

  GNS(String runNode)
  {
    this.runNode = runNode;
  }

  /** @throws VIPNotFoundException when GNS_VIP is unset or does not resolve. */
  public InetAddress address()
  {
    String vip = ClusterDescription.get("GNS_VIP");
    if (vip == null)
      throw new VIPNotFoundException("The GNS VIP is not configured");
    try
    {
      return InetAddress.getByName(vip);
    }
    catch (UnknownHostException e)
    {
      throw new VIPNotFoundException("The GNS VIP " + vip + " cannot be resolved", e);
    }
  }

  /** Enabled unless DISABLED_RESOURCES names ora.gns. */
  public boolean isEnabled(Node node)
  {
    return ClusterDescription.isEnabled("ora.gns");
  }

  public boolean isRunning(Node node)
  {
    return runNode.equalsIgnoreCase(node.getName()) && ClusterDescription.isOnline("ora.gns");
  }
}
