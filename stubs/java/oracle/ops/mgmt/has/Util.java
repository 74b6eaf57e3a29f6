/*
 * Stand-in for the cluster software's HA utility class: reports the cluster software home
 * (CRS_HOME of the stand-in cluster's description).
 */
package oracle.ops.mgmt.has;

import standin.ClusterDescription;

public class Util
{
  public String getCRSHome()
  {
    String home = ClusterDescription.path("CRS_HOME");
    if (home == null)
      throw new UtilException("The cluster software is not configured on this host");
    return home;
  }
}
