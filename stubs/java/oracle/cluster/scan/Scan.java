/*
 * Stand-in for the cluster software client API's Scan: the single client access name of the
 * stand-in cluster (SCAN_NAME).
 */
package oracle.cluster.scan;

import standin.ClusterDescription;

public class Scan
{
  Scan()
  {
  }

  public String getScanName()
  {
    return ClusterDescription.get("SCAN_NAME");
  }
}
