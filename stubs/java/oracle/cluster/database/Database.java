/*
 * Stand-in for the cluster software client API's Database. Answers from the stand-in cluster's
 * description: DATABASE_<name>_HOME, _VERSION, _TYPE (RAC, the default, or SINGLE), _NODES
 * (default all nodes) and _INSTANCES (instance:node pairs; default <name><n> on the n-th node).
 */
package oracle.cluster.database;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.crs.NoVersionAvailableException;
import oracle.cluster.server.Node;
import standin.ClusterDescription;

public class Database
{
  private final String name;

  public Database(String name)
  {
    this.name = name;
  }

  private String key(String what)
  {
    return "DATABASE_" + name + "_" + what;
  }

  /** The resource name, e.g. ora.orcl.db. */
  public String getName()
  {
    return "ora." + name + ".db";
  }

  public String getUserAssignedName()
  {
    return name;
  }

  public String version()
  {
    String v = ClusterDescription.get(key("VERSION"));
    if (v == null)
      throw new NoVersionAvailableException("No version known for database " + name);
    return v;
  }

  public boolean isClusterDatabase()
  {
    return !"SINGLE".equalsIgnoreCase(ClusterDescription.get(key("TYPE"), "RAC"));
  }

  public List<Node> nodes()
  {
    List<String> names = ClusterDescription.list(key("NODES"));
    if (names.isEmpty())
      names = isClusterDatabase() ? ClusterDescription.nodes()
                                  : ClusterDescription.nodes().subList(0, 1);
    List<Node> l = new ArrayList<Node>();
    for (String n : names)
      l.add(new Node(n));
    return l;
  }

  public String getOracleHome(Node node)
  {
    String home = ClusterDescription.path(key("HOME"));
    if (home == null)
      throw new DatabaseException("No Oracle home configured for database " + name);
    return home;
  }

  public List<DatabaseInstance> configuredInstances()
  {
    List<DatabaseInstance> l = new ArrayList<DatabaseInstance>();
    List<String> insts = ClusterDescription.list(key("INSTANCES"));
    if (insts.isEmpty())
    {
      int i = 1;
      for (Node n : nodes())
        l.add(new DatabaseInstance(name + (i++), n.getName()));
      return l;
    }
    for (String s : insts)
    {
      int colon = s.indexOf(':');
      if (colon < 0)
        throw new InstanceException("Instance " + s + " of database " + name + " names no node");
      l.add(new DatabaseInstance(s.substring(0, colon), s.substring(colon + 1)));
    }
    return l;
  }

  public String toString()
  {
    return name;
  }
}
