/*
 * Stand-in for the patch tool's OPatchSDK: the interim patches of a home of the stand-in cluster's
 * inventory (INVENTORY_HOMES), from INVENTORY_HOME_<name>_PATCHES (patch:bug:bug..., comma
 * separated; none when unset).
 */
package oracle.opatch;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.ClusterDescription;

public class OPatchSDK
{
  /** @throws IllegalArgumentException when the path is not a home of the inventory. */
  public static OneOffEntry[] getAllOneOffEntry(String oracleHome)
  {
    String want = ClusterDescription.resolve(oracleHome);
    for (String h : ClusterDescription.list("INVENTORY_HOMES"))
    {
      int colon = h.indexOf(':');
      if (colon < 0 || !ClusterDescription.resolve(h.substring(colon + 1)).equals(want))
        continue;
      List<OneOffEntry> l = new ArrayList<OneOffEntry>();
      for (String p : ClusterDescription.list("INVENTORY_HOME_" + h.substring(0, colon) + "_PATCHES"))
      {
        String[] ids = p.split(":");
        l.add(new OneOffEntry(ids[0], Arrays.copyOfRange(ids, 1, ids.length)));
      }
      return l.toArray(new OneOffEntry[0]);
    }
    throw new IllegalArgumentException(oracleHome + " is not an Oracle home of the inventory");
  }
}
