/*
 * Stand-in for the cluster software client API's ScanListener: the SCAN listener LISTENER_SCAN<n>
 * of SCAN VIP <n>, running on that VIP's node, on port SCAN_PORT (default 1521).
 */
package oracle.cluster.scan;

import java.util.Collections;

import oracle.cluster.crs.CRSResource;
import standin.ClusterDescription;

public class ScanListener
{
  private final int number;
  private final String node;

  ScanListener(int number, String node)
  {
    this.number = number;
    this.node = node;
  }

  public Scan scan()
  {
    return new Scan();
  }

  public String getUserAssignedName()
  {
    return "LISTENER_SCAN" + number;
  }

  /** A SCAN listener runs with its VIP, unless it is offline itself (ClusterDescription.isOnline). */
  public boolean isRunning()
  {
    return ClusterDescription.isOnline("ora.scan" + number + ".vip")
      && ClusterDescription.isOnline("ora." + getUserAssignedName() + ".lsnr");
  }

  public CRSResource crsResource()
  {
    return new CRSResource("ora." + getUserAssignedName() + ".lsnr", Collections.singletonList(node));
  }

  public int getPort()
  {
    return Integer.parseInt(ClusterDescription.get("SCAN_PORT", "1521"));
  }
}
