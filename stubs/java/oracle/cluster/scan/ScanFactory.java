/*
 * Stand-in for the cluster software client API's ScanFactory: the SCAN of the stand-in cluster,
 * SCAN_NAME, and its VIPs SCAN_VIPS (address:node; no node: the first node), each with its SCAN
 * listener on port SCAN_PORT (default 1521). Without CRS_HOME there is no cluster software to ask.
 */
package oracle.cluster.scan;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.util.NotExistsException;
import standin.ClusterDescription;

public class ScanFactory
{
  private ScanFactory()
  {
  }

  public static ScanFactory getInstance()
  {
    if (ClusterDescription.get("CRS_HOME") == null)
      throw new SoftwareModuleException("No cluster software is configured on this host");
    return new ScanFactory();
  }

  /** @throws ScanException when no SCAN is configured. */
  public Scan getScan()
  {
    if (ClusterDescription.get("SCAN_NAME") == null)
      throw new ScanException("No SCAN is configured");
    return new Scan();
  }

  /** @throws NotExistsException when no SCAN VIP is configured. */
  public List<ScanVIP> getScanVIPs()
  {
    List<String> vips = ClusterDescription.list("SCAN_VIPS");
    if (ClusterDescription.get("SCAN_NAME") == null || vips.isEmpty())
      throw new NotExistsException("No SCAN VIPs are configured");
    List<ScanVIP> l = new ArrayList<ScanVIP>();
    for (int i = 0; i < vips.size(); i++)
    {
      String s = vips.get(i);
      int colon = s.indexOf(':');
      l.add(colon < 0 ? new ScanVIP(i + 1, s, ClusterDescription.nodes().get(0))
                      : new ScanVIP(i + 1, s.substring(0, colon), s.substring(colon + 1)));
    }
    return l;
  }
}
