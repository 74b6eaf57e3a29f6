/*
 * Stand-in for the installer inventory API's OiiiOracleHomeInfo: one home of the stand-in
 * inventory (INVENTORY_HOMES name:path; INVENTORY_HOME_<name>_ORACLE_BASE; PLATFORM_ARU_ID).
 */
package oracle.sysman.oii.oiii;

import java.util.UUID;

import standin.ClusterDescription;

public class OiiiOracleHomeInfo
{
  private final String name;
  private final String location;
  private final int index;

  public OiiiOracleHomeInfo(String name, String location, int index)
  {
    this.name = name;
    this.location = location;
    this.index = index;
  }

  public String getLocation()
  {
    return location;
  }

  public String getUniqueName()
  {
    return name;
  }

  public int getIndex()
  {
    return index;
  }

  /** The platform id of the installed software; null when not configured. */
  public String getARUIDDescription()
  {
    return ClusterDescription.get("PLATFORM_ARU_ID");
  }

  /** A stable id derived from the home's name and location. */
  public String getGUID()
  {
    return UUID.nameUUIDFromBytes((name + ":" + location).getBytes()).toString();
  }

  /** INVENTORY_HOME_<name>_<property>; null when not configured. */
  public String getAdditionalOracleHomeProperty(String property)
  {
    String v = ClusterDescription.get("INVENTORY_HOME_" + name + "_" + property);
    return v == null || !property.endsWith("BASE") ? v : ClusterDescription.resolve(v);
  }

  /** The nodes the home is installed on: INVENTORY_HOME_<name>_NODES, default all nodes of the cluster. */
  public java.util.Vector<String> getNodeList()
  {
    java.util.List<String> nodes = ClusterDescription.list("INVENTORY_HOME_" + name + "_NODES");
    return new java.util.Vector<String>(nodes.isEmpty() ? ClusterDescription.nodes() : nodes);
  }
}
