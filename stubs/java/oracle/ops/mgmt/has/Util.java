/*
 * Stand-in for the cluster software's HA utility class: reports the cluster software home
 * (CRS_HOME of the stand-in cluster's description) and the owner of a home.
 */
package oracle.ops.mgmt.has;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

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

  /** The user owning the home directory (the node is this one whatever is given). */
  public String getOracleUser(String home, String node)
  {
    if (home == null)
      throw new UtilException("No Oracle home was given");
    try
    {
      return Files.getOwner(Paths.get(home)).getName();
    }
    catch (IOException e)
    {
      throw new UtilException("Cannot get the owner of " + home + ": " + e, e);
    }
  }
}
