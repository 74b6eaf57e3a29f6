/*
 * Stand-in for the cluster software client API's CommonFactory: hands out the stand-in cluster of
 * the description; with no CRS_HOME configured there is no cluster software on this host.
 */
package oracle.cluster.common;

import standin.ClusterDescription;

public class CommonFactory
{
  private CommonFactory()
  {
  }

  public static CommonFactory getInstance()
  {
    return new CommonFactory();
  }

  public Cluster getCluster()
  {
    if (ClusterDescription.get("CRS_HOME") == null)
      throw new ClusterException("No cluster software is configured on this host");
    String name = ClusterDescription.get("CLUSTER_NAME");
    if (name == null)
      throw new ClusterException("The cluster has no name configured");
    return new Cluster(name);
  }
}
