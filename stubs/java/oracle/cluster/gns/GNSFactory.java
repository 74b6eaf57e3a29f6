/*
 * Stand-in for the cluster software client API's GNSFactory: the grid naming service of the
 * stand-in cluster, its subdomain GNS_SUBDOMAIN and VIP GNS_VIP, running on GNS_NODE (default the
 * first node). Without GNS_SUBDOMAIN, GNS is not configured; without CRS_HOME there is no cluster
 * software to ask.
 */
package oracle.cluster.gns;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.nls.MessageBundle;
import standin.ClusterDescription;

public class GNSFactory
{
  private GNSFactory()
  {
  }

  public static GNSFactory getInstance()
  {
    if (ClusterDescription.get("CRS_HOME") == null)
      throw new SoftwareModuleException("No cluster software is configured on this host");
    return new GNSFactory();
  }

  /** @throws NotExistsException when GNS is not configured. */
  public GNS getGNS()
  {
    if (ClusterDescription.get("GNS_SUBDOMAIN") == null)
      throw new NotExistsException("GNS is not configured");
    return new GNS(runNode());
  }

  /** @throws NotExistsException when the GNS VIP is not configured. */
  public GNSVIP getVIP()
  {
    if (ClusterDescription.get("GNS_VIP") == null)
      throw new NotExistsException("The GNS VIP is not configured");
    return new GNSVIP(runNode());
  }

  /** The answers to the queries, space-separated (SUBDOMAIN: the GNS subdomain). */
  public String query(MessageBundle msgBundle, GNSQueryTypes[] types)
  {
    StringBuilder sb = new StringBuilder();
    for (GNSQueryTypes t : types)
    {
      String v = ClusterDescription.get("GNS_" + t.name());
      if (v == null)
        throw new GNSException("GNS has no " + t.name().toLowerCase());
      sb.append(sb.length() == 0 ? "" : " ").append(v);
    }
    return sb.toString();
  }

  private static String runNode()
  {
    return ClusterDescription.get("GNS_NODE", ClusterDescription.nodes().get(0));
  }
}
