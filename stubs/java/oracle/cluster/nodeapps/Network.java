/*
 * Stand-in for the cluster software client API's Network: network number <n> of the stand-in
 * cluster, its subnet NETWORK_<n>_SUBNET and interfaces NETWORK_<n>_INTERFACES.
 */
package oracle.cluster.nodeapps;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.network.NetworkAdapter;
import oracle.cluster.network.Subnet;
import standin.ClusterDescription;

public class Network
{
  private final int number;

  Network(int number)
  {
    this.number = number;
  }

  public Subnet subnet()
  {
    return new Subnet(ClusterDescription.get("NETWORK_" + number + "_SUBNET"));
  }

  public List<NetworkAdapter> networkAdapters()
  {
    List<NetworkAdapter> l = new ArrayList<NetworkAdapter>();
    for (String name : ClusterDescription.list("NETWORK_" + number + "_INTERFACES"))
      l.add(new NetworkAdapter(name));
    return l;
  }
}
