/*
 * Stand-in for the cluster software client API's Network: public network number <n> of the
 * stand-in cluster, the n-th public subnet of CLUSTER_INTERFACES (name:subnet/mask:type) with the
 * interfaces on it.
 */
package oracle.cluster.nodeapps;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.network.NetworkAdapter;
import oracle.cluster.network.Subnet;
import standin.ClusterDescription;

public class Network
{
  private final String subnet;

  Network(String subnet)
  {
    this.subnet = subnet;
  }

  public Subnet subnet()
  {
    return new Subnet(subnet);
  }

  public List<NetworkAdapter> networkAdapters()
  {
    List<NetworkAdapter> l = new ArrayList<NetworkAdapter>();
    for (String[] f : publicInterfaces())
      if (f[1].equals(subnet))
        l.add(new NetworkAdapter(f[0]));
    return l;
  }

  /** The public entries of CLUSTER_INTERFACES as {name, subnet}. */
  static List<String[]> publicInterfaces()
  {
    List<String[]> l = new ArrayList<String[]>();
    for (String entry : ClusterDescription.list("CLUSTER_INTERFACES"))
    {
      String[] f = entry.split(":");
      if (f.length == 3 && f[2].equalsIgnoreCase("public"))
        l.add(new String[] { f[0], f[1].split("/")[0] });
    }
    return l;
  }
}
