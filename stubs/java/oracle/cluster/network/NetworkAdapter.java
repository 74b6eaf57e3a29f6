/*
 * Stand-in for the cluster software client API's NetworkAdapter: a network interface of a network
 * of the stand-in cluster (CLUSTER_INTERFACES).
 */
package oracle.cluster.network;

public class NetworkAdapter
{
  private final String name;

  public NetworkAdapter(String name)
  {
    this.name = name;
  }

  public String getAdapterName()
  {
    return name;
  }
}
