/*
 * Stand-in for the installer inventory API's OiiiInstallInventory: the homes of the stand-in
 * inventory (INVENTORY_HOMES name:path, relative paths taken from the description's directory)
 * and their top-level components (INVENTORY_HOME_<name>_COMPONENTS name:version).
 */
package oracle.sysman.oii.oiii;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import standin.ClusterDescription;

public class OiiiInstallInventory
{
  public Vector<OiiiOracleHomeInfo> getHomes()
  {
    Vector<OiiiOracleHomeInfo> l = new Vector<OiiiOracleHomeInfo>();
    int index = 0;
    for (String s : ClusterDescription.list("INVENTORY_HOMES"))
    {
      int colon = s.indexOf(':');
      if (colon > 0)
        l.add(new OiiiOracleHomeInfo(s.substring(0, colon),
                                     ClusterDescription.resolve(s.substring(colon + 1)), index));
      index++;
    }
    return l;
  }

  /** The home at this location, or null. */
  public OiiiOracleHomeInfo getHomeWithLocation(String location)
  {
    for (OiiiOracleHomeInfo h : getHomes())
      if (h.getLocation().equals(location))
        return h;
    return null;
  }

  public List<OiiiCompInstallID> getTopLevelComps(int index)
  {
    List<OiiiCompInstallID> l = new ArrayList<OiiiCompInstallID>();
    for (OiiiOracleHomeInfo h : getHomes())
      if (h.getIndex() == index)
        for (String c : ClusterDescription.list("INVENTORY_HOME_" + h.getUniqueName() + "_COMPONENTS"))
        {
          int colon = c.indexOf(':');
          l.add(colon < 0 ? new OiiiCompInstallID(c, new OiiiVersion(""))
                          : new OiiiCompInstallID(c.substring(0, colon),
                                                  new OiiiVersion(c.substring(colon + 1))));
        }
    return l;
  }

  /** The top-level component of this name in the home when its version is within the bounds, else null. */
  public OiiiInstallCompInvEntry findCompInRange(int index, String name, String minVersion, String maxVersion)
  {
    for (OiiiCompInstallID c : getTopLevelComps(index))
      if (c.getName().equals(name) && !new OiiiVersion(minVersion).laterThan(c.getVersion())
          && !c.getVersion().laterThan(new OiiiVersion(maxVersion)))
        return new OiiiInstallCompInvEntry(c);
    return null;
  }
}
