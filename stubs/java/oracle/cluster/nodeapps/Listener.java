/*
 * Stand-in for the cluster software client API's Listener. Answers from the stand-in cluster's
 * description: LISTENER_<name>_HOME (default CRS_HOME) and LISTENER_<name>_NODES (default all
 * nodes).
 */
package oracle.cluster.nodeapps;

import oracle.cluster.crs.CRSResource;
import oracle.cluster.server.Node;
import standin.ClusterDescription;

public class Listener
{
  private final String name;

  public Listener(String name)
  {
    this.name = name;
  }

  /** The resource name, e.g. ora.LISTENER.lsnr. */
  public String getName()
  {
    return "ora." + name + ".lsnr";
  }

  public CRSResource crsResource()
  {
    java.util.List<String> nodes = ClusterDescription.list("LISTENER_" + name + "_NODES");
    return new CRSResource(getName(), nodes.isEmpty() ? ClusterDescription.nodes() : nodes);
  }

  public String getOracleHome(Node node)
  {
    String home = ClusterDescription.path("LISTENER_" + name + "_HOME");
    if (home == null)
      home = ClusterDescription.path("CRS_HOME");
    if (home == null)
      throw new ListenerException("No Oracle home configured for listener " + name);
    return home;
  }

  public String toString()
  {
    return getName();
  }
}
