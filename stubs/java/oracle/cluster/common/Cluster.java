/*
 * Stand-in for the cluster software client API's Cluster: the stand-in cluster of the description
 * (CLUSTER_NAME, DATABASES, LISTENERS).
 */
package oracle.cluster.common;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.database.Database;
import oracle.cluster.nodeapps.Listener;
import oracle.cluster.util.NotExistsException;
import standin.ClusterDescription;

public class Cluster
{
  private final String name;

  Cluster(String name)
  {
    this.name = name;
  }

  public String getName()
  {
    return name;
  }

  public List<Listener> fetchListeners()
  {
    List<Listener> l = new ArrayList<Listener>();
    for (String n : ClusterDescription.list("LISTENERS"))
      l.add(new Listener(n));
    return l;
  }

  /** @throws NotExistsException when no database is configured, as the software does. */
  public List<Database> fetchDatabases()
  {
    List<String> names = ClusterDescription.list("DATABASES");
    if (names.isEmpty())
      throw new NotExistsException("No databases are configured in cluster " + name);
    List<Database> l = new ArrayList<Database>();
    for (String n : names)
      l.add(new Database(n));
    return l;
  }
}
