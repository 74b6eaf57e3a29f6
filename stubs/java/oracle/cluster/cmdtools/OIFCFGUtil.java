package oracle.cluster.cmdtools;

import java.io.File;

/**
 * Stand-in for the cluster software's command tools API: the oifcfg tool of a clusterware home's
 * bin directory (the stand-in needs only the directory; ClusterwareInfo answers the listings).
 */
public class OIFCFGUtil
{
  private final String m_location;

  public OIFCFGUtil(String location) throws CmdToolUtilException
  {
    if (location == null || !new File(location).isDirectory())
      throw new CmdToolUtilException("oifcfg location " + location + " is not a directory");
    m_location = location;
  }

  public String getLocation()
  {
    return m_location;
  }
}
