/*
 * Stand-in for the cluster software client API's Subnet: the subnet of a network of the stand-in
 * cluster (CLUSTER_INTERFACES).
 */
package oracle.cluster.network;

public class Subnet
{
  private final String name;

  public Subnet(String name)
  {
    this.name = name;
  }

  /** The subnet address, e.g. 127.0.0.0. */
  public String getName()
  {
    return name;
  }
}
