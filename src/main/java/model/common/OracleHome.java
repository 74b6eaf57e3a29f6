/*
 * An installed home as a bean, holding text attributes, lists of hosts, installed components and
 * top-level installer components, and a reference to another home. Through BaseClass, every
 * read/write pair becomes an attribute. The list members that are entities, plus
 * originalOracleHome, become outbound associations keyed like "hosts[0]". List getters return the
 * field's own list, so callers can add members in place.
 */
package model.common;

import java.util.ArrayList;
import java.util.List;

/**
 * An installed Oracle home; homeType is "crs" (Grid home) or "rac" (database home).
 */
public class OracleHome extends AbstractBaseTarget
{
  private String homeName = "";
  private String path = "";
  /**
   * Starts null, so getOutboundAssociations omits it until it is set.
   */
  private OracleHome originalOracleHome;
  /**
   * Bean introspection keeps the capitals when the first two letters of a property name are upper
   * case, so this attribute is keyed "ARUId" and OCM's is keyed "OCM", while homeName is keyed
   * "homeName".
   */
  private String ARUId = "";
  private String centralInvPtr = "";
  private String homeGuid = "";
  private String homeType = "";
  private List<Host> hosts = new ArrayList<>();
  /**
   * Typed as BaseSWComponent so it can hold any component subclass, such as DBInstance or
   * ASMInstance.
   */
  private List<BaseSWComponent> installedSWComponents = new ArrayList<>();
  private String OCM = "";
  private String owner = "";
  /**
   * patches and topComponents hold strings, so unlike topLevelOUI they add no outbound
   * associations.
   */
  private List<String> patches = new ArrayList<>();
  private String oracleBaseLocation = "";
  private List<String> topComponents = new ArrayList<>();
  private List<OUIComponent> topLevelOUI = new ArrayList<>();
  /**
   * Unlike the other text attributes this one starts null, so getAttributes reports null for it on
   * a fresh home.
   */
  private String versionOPatch;

  public String getHomeName()
  {
    return homeName;
  }

  public void setHomeName(String homeName)
  {
    this.homeName = homeName;
  }

  public String getPath()
  {
    return path;
  }

  public void setPath(String path)
  {
    this.path = path;
  }

  public OracleHome getOriginalOracleHome()
  {
    return originalOracleHome;
  }

  public void setOriginalOracleHome(OracleHome originalOracleHome)
  {
    this.originalOracleHome = originalOracleHome;
  }

  public String getARUId()
  {
    return ARUId;
  }

  public void setARUId(String ARUId)
  {
    this.ARUId = ARUId;
  }

  public String getCentralInvPtr()
  {
    return centralInvPtr;
  }

  public void setCentralInvPtr(String centralInvPtr)
  {
    this.centralInvPtr = centralInvPtr;
  }

  public String getHomeGuid()
  {
    return homeGuid;
  }

  public void setHomeGuid(String homeGuid)
  {
    this.homeGuid = homeGuid;
  }

  public String getHomeType()
  {
    return homeType;
  }

  public void setHomeType(String homeType)
  {
    this.homeType = homeType;
  }

  public List<Host> getHosts()
  {
    return hosts;
  }

  public void setHosts(List<Host> hosts)
  {
    this.hosts = hosts;
  }

  public List<BaseSWComponent> getInstalledSWComponents()
  {
    return installedSWComponents;
  }

  /**
   * The wildcard lets callers pass, for example, a List<DBInstance>; the cast stores that same
   * list object, not a copy, so later changes through either reference show in both.
   */
  @SuppressWarnings("unchecked")
  public void setInstalledSWComponents(List<? extends BaseSWComponent> installedSWComponents)
  {
    this.installedSWComponents = (List<BaseSWComponent>) installedSWComponents;
  }

  public String getOCM()
  {
    return OCM;
  }

  public void setOCM(String OCM)
  {
    this.OCM = OCM;
  }

  public String getOwner()
  {
    return owner;
  }

  public void setOwner(String owner)
  {
    this.owner = owner;
  }

  public List<String> getPatches()
  {
    return patches;
  }

  public void setPatches(List<String> patches)
  {
    this.patches = patches;
  }

  public String getOracleBaseLocation()
  {
    return oracleBaseLocation;
  }

  public void setOracleBaseLocation(String oracleBaseLocation)
  {
    this.oracleBaseLocation = oracleBaseLocation;
  }

  public List<String> getTopComponents()
  {
    return topComponents;
  }

  public void setTopComponents(List<String> topComponents)
  {
    this.topComponents = topComponents;
  }

  public List<OUIComponent> getTopLevelOUI()
  {
    return topLevelOUI;
  }

  public void setTopLevelOUI(List<OUIComponent> topLevelOUI)
  {
    this.topLevelOUI = topLevelOUI;
  }

  public String getVersionOPatch()
  {
    return versionOPatch;
  }

  public void setVersionOPatch(String versionOPatch)
  {
    this.versionOPatch = versionOPatch;
  }
}
