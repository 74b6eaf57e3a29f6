/*
 * Stand-in for the cluster software client API's VIP: a node VIP of the stand-in cluster (VIPS).
 */
package oracle.cluster.nodeapps;

public class VIP
{
  private final String name;

  VIP(String name)
  {
    this.name = name;
  }

  public String toString()
  {
    return name;
  }
}
