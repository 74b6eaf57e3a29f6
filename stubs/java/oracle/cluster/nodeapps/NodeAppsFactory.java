/*
 * Stand-in for the cluster software client API's NodeAppsFactory: the public networks (network n:
 * the n-th public subnet of CLUSTER_INTERFACES) and node VIPs (VIPS, as vip:node; no node: the
 * first node) of the stand-in cluster. Without CRS_HOME there is no cluster software to ask.
 */
package oracle.cluster.nodeapps;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.util.NotExistsException;
import standin.ClusterDescription;

public class NodeAppsFactory
{
  private NodeAppsFactory()
  {
  }

  public static NodeAppsFactory getInstance()
  {
    if (ClusterDescription.get("CRS_HOME") == null)
      throw new SoftwareModuleException("No cluster software is configured on this host");
    return new NodeAppsFactory();
  }

  /** @throws NotExistsException when the network is not configured. */
  public Network getNetwork(int number)
  {
    List<String> subnets = new ArrayList<String>();
    for (String[] f : Network.publicInterfaces())
      if (!subnets.contains(f[1]))
        subnets.add(f[1]);
    if (number < 1 || number > subnets.size())
      throw new NotExistsException("Network " + number + " does not exist");
    return new Network(subnets.get(number - 1));
  }

  /** The VIPs on the node; the stand-in cluster's VIPs are all on one network, whatever is given. */
  public List<VIP> getVIPs(String node, Network network)
  {
    List<VIP> l = new ArrayList<VIP>();
    for (String s : ClusterDescription.list("VIPS"))
    {
      int colon = s.indexOf(':');
      String vipNode = colon < 0 ? ClusterDescription.nodes().get(0) : s.substring(colon + 1);
      if (vipNode.equalsIgnoreCase(node))
        l.add(new VIP(colon < 0 ? s : s.substring(0, colon)));
    }
    return l;
  }
}
