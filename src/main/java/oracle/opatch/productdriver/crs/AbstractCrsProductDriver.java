/*
 * Builds a cluster configuration graph and registers every new entity in the SystemInstance ti
 * inherited from the parent class. The graph holds a cluster object, one Host per node reported by
 * Cluster.getNodes, OracleHome entries per node, and one HAS daemon per host. Local home data
 * comes once from OUIDriver and Cluster.getLocalNode and is cached in localInfo, and helpers that
 * need it call getLocalInfo first. Clone helpers derive unused home names and paths by a numeric
 * suffix and memoize them per original. Order matters: crsCluster must be set before makeNodes,
 * makeNodes must fill hosts before getLocalInfo, and gihomes needs an entry per host before
 * makeCrsDaemons.
 */
package oracle.opatch.productdriver.crs;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import model.common.Host;
import model.common.OUIComponent;
import model.common.OracleHome;
import model.db_crs.CRSCluster;
import model.db_crs.HAS;

import oracle.opatch.oplan.cookies.CloneCookie;
import oracle.opatch.oplan.oplan.OPlanInternalException;
import oracle.opatch.oplan.oplan.OPlanUserException;
import oracle.opatch.oplan.productdriver.LocalInfo;
import oracle.opatch.oplan.productdriver.OUIDriver;
import oracle.opatch.oplan.productdriver.ProductDriverException;
import oracle.ops.mgmt.cluster.Cluster;

public abstract class AbstractCrsProductDriver extends AbstractProductDriver
{
  private Logger logger =
    Logger.getLogger(AbstractCrsProductDriver.class.getName());

  /**
   * Defaults to not shared, so makeHome builds a separate per-host copy of each home unless a
   * subclass overrides this.
   */
  protected boolean isShared(String ohPath)
  {
    return false;
  }

  /**
   * Caches what is known about the launch node: its OUI homes, its node name and the matching Host
   * from the graph.
   */
  protected static class CrsLocalInfo extends LocalInfo
  {
    Host localHost;
    String localNodeName;

    @Override
    public Host getLocalHost()
    {
      return localHost;
    }

    @Override
    public String getLocalHostName()
    {
      return localNodeName;
    }

    List<OracleHome> homes = null;

    public List<OracleHome> getOracleHomes()
    {
      return homes;
    }

    public void setOracleHomes(List<OracleHome> homes)
    {
      this.homes = homes;
    }

    /**
     * Matches on the exact path string and returns null when no home matches.
     */
    OracleHome getHome(String path)
    {
      for (OracleHome oh : homes)
      {
        if (oh.getPath().equals(path))
        {
          return oh;
        }
      }
      return null;
    }
  }

  protected CrsLocalInfo localInfo = null;

  /**
   * Builds the cache on the first call only. Resolving the local Host goes through findHostByName,
   * so makeNodes must already have filled hosts.
   */
  public LocalInfo getLocalInfo()
  {
    if (localInfo == null)
    {
      localInfo = new CrsLocalInfo();
      localInfo.homes = OUIDriver.getLocalInfo();
      for (OracleHome oh : localInfo.homes)
      {
        logger.config("Found local home at " + oh.getPath());
      }
      // is there anyway we can find if the homes are shared?
      try
      {
        localInfo.localNodeName = Cluster.getLocalNode();
      }
      catch (Exception e)
      {
        // Any failure from the cluster API is wrapped as a ProductApiException.
        throw new ProductDriverException(e,
                                         ProductDriverException.Type.ProductApiException);
      }
      localInfo.localHost = findHostByName(localInfo.localNodeName);
    }
    return localInfo;
  }

  /**
   * Reads localInfo directly, so getLocalInfo must have run first. Returns the first local home
   * whose path differs from crsHome.
   */
  protected OracleHome getAnyLocalDBHome()
  {
    for (OracleHome oh : localInfo.homes)
    {
      if (!oh.getPath().equals(this.crsHome))
      {
        return oh;
      }
    }
    throw new ProductDriverException("No database homes on local node.",
                                     ProductDriverException.Type.InvalidConfiguration);
  }

  /**
   * clonePathMap maps an original path to the clone path already issued for it. homePaths collects
   * every known local home path plus each clone path handed out.
   */
  Map<String, String> clonePathMap = new HashMap<String, String>();
  Set<String> homePaths = null;

  protected String subCloneHomeDir(String original_path)
  {
    getLocalInfo();
    if (homePaths == null)
    {
      homePaths = new HashSet<String>();
      for (OracleHome oh : this.localInfo.homes)
      {
        homePaths.add(oh.getPath());
      }
    }
    if (clonePathMap.containsKey(original_path))
    {
      return clonePathMap.get(original_path);
    }
    // Group 1 lazily takes everything before an optional trailing "_digits". "/u01/db_3" gives
    // "/u01/db" and "3", so the first candidate is "/u01/db_4", while "/u01/db" gives v=1 and the
    // candidate "/u01/db_2". Because '.' does not match line terminators, only a path containing
    // one fails to match.
    Pattern p = Pattern.compile("(.*?)(?:_(\\d+))?");
    Matcher m = p.matcher(original_path);
    if (!m.matches())
    {
      throw new OPlanInternalException("subCloneHomePath pattern doesn't match");
    }
    String constant = m.group(1);
    String variable = m.group(2);
    int v = 1;
    if (variable != null && variable.length() != 0)
    {
      // A digit run too large for an int makes parseInt throw NumberFormatException.
      v = Integer.parseInt(variable);
    }
    while (true)
    {
      String next_path = constant + "_" + String.valueOf(v+1);
      if (homePaths.contains(next_path))
      {
        v++;
      }
      else
      { //avoid displayname conflict
        // Reserving the path stops a later call for a different original from receiving the same
        // clone path.
        homePaths.add(next_path);
        clonePathMap.put(original_path, next_path);
        return next_path;
      }
    }

  }


  /**
   * Same memoizing scheme as the path fields, applied to OUI home names.
   */
  Map<String, String> cloneNameMap = new HashMap<String, String>();
  Set<String> homeNames = null;


  /**
   * This is a method to derive the next Home name to be used for
   * cloning.  For instance, if the original home is called "OraDb1",
   * then the next usual name is "OraDb1_2".  If that is taken, we
   * pick "OraDb1_3" and so on.  Since any known OUI home could be an
   * original.
   * @param original_name the name of the OUI home to be cloned
   * @return the name of the available clone home
   */
  protected String subCloneHomeName(String original_name)
  {
    getLocalInfo();
    if (homeNames == null)
    {
      homeNames = new HashSet<String>();
      for (OracleHome oh : this.localInfo.homes)
      {
        homeNames.add(oh.getHomeName());
      }
    }
    if (cloneNameMap.containsKey(original_name))
    {
      return cloneNameMap.get(original_name);
    }
    // The suffix rule matches subCloneHomeDir, so "OraDb1_5" tries "OraDb1_6" first. In "OraDb1"
    // the trailing 1 has no underscore, so it stays part of the constant.
    Pattern p = Pattern.compile("(.*?)(?:_(\\d+))?");
    Matcher m = p.matcher(original_name);
    if (!m.matches())
    {
      throw new OPlanInternalException("subCloneHomeName pattern doesn't match");
    }
    String constant = m.group(1);
    String variable = m.group(2);
    int v = 1;
    if (variable != null && variable.length() != 0)
    {
      v = Integer.parseInt(variable);
    }
    while (true)
    {
      String next_name = constant + "_" + String.valueOf(v+1);
      if (homeNames.contains(next_name))
      {
        v++;
      }
      else
      { //avoid displayname conflict
        homeNames.add(next_name);
        cloneNameMap.put(original_name, next_name);
        return next_name;
      }
    }
  }


  /**
   * Memoizes clones per source home, so repeated requests return the same clone object.
   */
  Map<OracleHome, OracleHome> cloneMap = new HashMap<OracleHome, OracleHome>();

  /**
   * This is a method to make or refresh clones of OracleHomes, so
   * that we  can plan patching to them.
   * @param oh an existing Home that will be cloned
   * @return the clone Home
   */
  public OracleHome getHomeClone(OracleHome oh)
  {
    if (cloneMap.containsKey(oh))
    {
      return cloneMap.get(oh);
    }
    logger.finest("Creating clone of " + oh.getPath());

    // copyHome assigns a fresh id; name, path and display fields are overwritten below.
    OracleHome clone = copyHome(oh);
    // We rebuild each OUI home, renaming it so as not to conflict
    // with any existing OUI-register names.
    File homeDir = null;
    // A home without a CloneCookie is treated as an original, so its clone path and name are
    // derived and reserved by the suffix helpers.
    if (oh.getProperty(CloneCookie.class) == null)
    {
      // if this home isn't marked for cloning, then it must be an
      // original home so, make a clone. First OUI clone on the box,
      // might get a name/path like OraRacDb1_2 or if one is taken
      // OraDb1_3 or whatever.
      homeDir = new File(subCloneHomeDir(oh.getPath()));
      clone.setName(subCloneHomeName(oh.getHomeName()));
    }
    else
        //This is not the first one, we'll base the name on oh already clone of a another home.
      if (oh.getProperty(CloneCookie.class) != null)
      {
        // A cookie must carry both a clone path and a clone name; either one missing throws.
        if (((CloneCookie)oh.getProperty(CloneCookie.class)).getClonePath() ==
            null)
        {
          throw new ProductDriverException("CloneCookie should not be set with a null clone path.");
        }
        else if (((CloneCookie)oh.getProperty(CloneCookie.class)).getCloneName() ==
                 null)
        {
          throw new ProductDriverException("CloneCookie should not be set with a null home name.");
        }
        else
        {
          clone.setName(((CloneCookie)oh.getProperty(CloneCookie.class)).getCloneName());
          homeDir =
              ((CloneCookie)oh.getProperty(CloneCookie.class)).getClonePath();
          // set the cloned OracleBase, if set
          if (((CloneCookie)oh.getProperty(CloneCookie.class)).getCloneOracleBaseLocation() !=
              null)
          {
            // The clone's Oracle base is stored as an absolute path and is changed only when the
            // cookie supplies one.
            clone.setOracleBaseLocation(((CloneCookie)oh.getProperty(CloneCookie.class)).getCloneOracleBaseLocation().getAbsolutePath());
          }
        }
      }
    clone.setDescription("Clone of " + oh.getHomeName());
    // Home name and display name both follow the clone name chosen above.
    clone.setHomeName(clone.getName());
    clone.setDisplayName(clone.getName());
    clone.setPath(homeDir.getAbsolutePath());
    // Links the clone back to the home it was made from.
    clone.setOriginalOracleHome(oh);
    cloneMap.put(oh, clone);
    return clone;
  }


  ////////////// BUILDING CFG GRAPH ///////////


  protected CRSCluster crsCluster = null;
  /**
   * gihomes holds each host's grid home and is read by makeCrsDaemons. homes and hosts collect the
   * entities created while the graph is built.
   */
  protected Map<Host, OracleHome> gihomes = new HashMap<Host, OracleHome>();
  protected List<OracleHome> homes = new ArrayList<OracleHome>();
  protected ArrayList<Host> hosts = new ArrayList<Host>();


  /**
   * Returns a new cluster without storing it in the crsCluster field, so callers must assign it.
   * The empty lists let later steps add databases and daemons.
   */
  protected CRSCluster makeClusterObj(String name)
  {
    CRSCluster crsCluster = new CRSCluster();
    crsCluster.setName(name);
    crsCluster.setClusterName(name);
    defaultValues(crsCluster);
    crsCluster.setDbRAC(new ArrayList<>());
    crsCluster.setDbSI(new ArrayList<>());
    crsCluster.setHAS(new ArrayList<>());
    ti.getEntities().add(crsCluster);
    return crsCluster;
  }

  /**
   * Matches host names exactly; an unknown name throws InvalidConfiguration.
   */
  protected Host findHostByName(String name)
  {
    for (Host host : hosts)
    {
      if (host.getName().equals(name))
      {
        return host;
      }
    }
    throw new ProductDriverException("Unknown host name in config:" + name,
                                     ProductDriverException.Type.InvalidConfiguration);
  }

  private String[] node_names = null;

  /**
   * Caches the node list after the first successful call.
   */
  protected String[] fetchNodeNames()
  {
    if (node_names != null)
    {
      return node_names;
    }

    try
    {
      node_names = Cluster.getNodes();
    }
    catch (Exception e)
    {
      throw new ProductDriverException(e,
                                       ProductDriverException.Type.ProductApiException);
    }
    return node_names;
  }

  /**
   * Splits each node name at its first dot, so "n1.corp.local" gets host name "n1" and domain
   * "corp.local". A name without a dot keeps the full name and a null domain.
   */
  protected void makeNodes()
  {
    logger.entering(this.getClass().getName(), "makeNodes");
    crsCluster.setNodes(new ArrayList<>());
    for (String name : fetchNodeNames())
    {
      Host host = new Host();
      host.setName(name);
      // defaultValues runs after setName because it copies the name into the display name.
      defaultValues(host);
      host.setNodeName(name);
      if (host.getNodeName().indexOf(".") != -1)
      {
        host.setDomainName(host.getNodeName().substring(host.getNodeName().indexOf(".") +
                                                        1));
        host.setHostName(host.getNodeName().substring(0,
                                                      host.getNodeName().indexOf(".")));
      }
      else
      {
        host.setHostName(name);
        host.setDomainName(null);
      }
      crsCluster.getNodes().add(host);
      hosts.add(host);
      ti.getEntities().add(host);
    }
    logger.exiting(this.getClass().getName(), "makeNodes");
  }

  private static Map<String, String> topLevelComponentsMap;
  private static Map<String, String> descriptionMap;

  // Skeleton: Better to move this map to message bundle
  public static Map<String, String> getTopLevelComponentsMap()
  {
    // Built lazily on first use; maps a top-level OUI component name to a home type.
    if (topLevelComponentsMap == null)
    {
      topLevelComponentsMap = new HashMap<String, String>();
      topLevelComponentsMap.put("oracle.crs", "crs");
      topLevelComponentsMap.put("oracle.server", "rac");
    }
    return topLevelComponentsMap;
  }

  /**
   * The first top-level component found in the map decides the type. A home whose components
   * include "oracle.crs" returns "crs", and a home with no listed component returns "rac".
   */
  protected String getHomeType(OracleHome oh)
  {
    Map<String, String> topLevelComponentsMap = getTopLevelComponentsMap();
    for (OUIComponent o : oh.getTopLevelOUI())
    {
      if (topLevelComponentsMap.containsKey(o.getName()))
      {
        return topLevelComponentsMap.get(o.getName());
      }
    }
    return "rac"; // Default home-type because, we want to support Non-GI home (rdbms only)
  }

  public static Map<String, String> getDescriptionMap()
  {
    if (descriptionMap == null)
    {
      descriptionMap = new HashMap<String, String>();
      descriptionMap.put("crs", "Grid Infrastructure Home");
      descriptionMap.put("rac", "Database Home");
    }
    return descriptionMap;
  }

  /**
   * Also registers each home's top-level components in ti. The description is looked up from the
   * home type, for example "crs" gives "Grid Infrastructure Home".
   */
  protected void setHomeIds()
  {
    for (OracleHome oh : homes)
    {
      for (OUIComponent o : oh.getTopLevelOUI())
      {
        ti.getEntities().add(o);
      }
      oh.setHomeType(this.getHomeType(oh));
      oh.setDescription(getDescriptionMap().get(oh.getHomeType()));
      logger.fine("Hometype of:" + oh.getId() + " set to " + oh.getHomeType());
    }
  }

  // assuming getLocalInfo() is run from the launch-host
  protected OracleHome makeHome(String path, Host host)
  {
    // Looks up the home by exact path in the launch node's OUI data. A missing home or a null
    // Oracle base raises a user error naming the path and node.
    getLocalInfo();
    OracleHome localHome = localInfo.getHome(path);
    if (localHome == null)
    {
      // can't find the oracle home at the location, from the output of opatch utl -findsystem
      throw new OPlanUserException("OUI_INFORMATION_MISSING",
                                   path,
                                   host.getNodeName());
    }
    else
    {
      // check if oracle_base is set for the oracle home
      if (localHome.getOracleBaseLocation() == null)
      {
        logger.log(Level.SEVERE,
                   "OracleBase is null for OracleHome at " + path);
        throw new OPlanUserException("ORACLE_BASE_NULL", path, host.getNodeName());
      }
    }

    // A shared home is one object: each host is added to it, and it is registered only once.
    if (isShared(path))
    {
      localHome.getHosts().add(host);
      if (!homes.contains(localHome))
      {
        homes.add(localHome);
        ti.getEntities().add(localHome);
      }
      return localHome;
    }

    // not shared path
    OracleHome nonshared = copyHome(localHome);
    List<Host> h = new ArrayList<Host>();
    h.add(host);
    nonshared.setHosts(h);
    homes.add(nonshared);
    ti.getEntities().add(nonshared);
    return nonshared;
  }

  protected OracleHome findHome(String nodename, String pathi)
  {
    // Normalizes the path with getAbsolutePath before comparing. A home matches only when its path
    // is equal and one of its hosts has this node name.
    String path = new File(pathi).getAbsolutePath();
    for (OracleHome home : homes)
    {
      if (!home.getPath().equals(path))
      {
        continue;
      }
      for (Host host : home.getHosts())
      {
        if (host.getName().equals(nodename))
        {
          return home;
        }
      }
    }
    throw new ProductDriverException("No home found at " + path + " on " +
                                     nodename,
                                     ProductDriverException.Type.InvalidConfiguration);
  }

  /**
   * Falls back to building the home when findHome throws. An unknown node name still throws from
   * findHostByName.
   */
  protected OracleHome findOrMakeHome(String nodename, String path)
  {
    try
    {
      return (findHome(nodename, path));
    }
    catch (ProductDriverException e)
    {
      return (makeHome(path, findHostByName(nodename)));
    }
  }


  /**
   * Compared against home paths by getAnyLocalDBHome.
   */
  String crsHome = null;

  /**
   * Creates one HAS named "has_" plus the host name on each host. It links the daemon both ways to
   * that host's grid home and to the cluster, so gihomes and crsCluster must already be filled.
   */
  protected void makeCrsDaemons()
  {
    for (Host host : hosts)
    {
      HAS cd = new HAS();
      cd.setName("has_" + host.getName());
      cd.setNodeName(host.getHostName());
      defaultValues(cd);
      cd.setHost(host);
      cd.setCluster(this.crsCluster);
      gihomes.get(host).getInstalledSWComponents().add(cd);
      cd.setRuns_from(gihomes.get(host));
      crsCluster.getHAS().add(cd);
      ti.getEntities().add(cd);
    }
  }
}
