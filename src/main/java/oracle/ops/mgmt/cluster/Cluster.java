package oracle.ops.mgmt.cluster;

import java.util.List;

import standin.ClusterDescription;

/**
 * The cluster this host belongs to: its node names and the name of the local node, as the
 * cluster's description (standin.ClusterDescription) gives them.
 */
public class Cluster
{
  /**
   * The name of this host's node: LOCAL_NODE when set, else this host's name when it is one of the
   * nodes, else the first node.
   */
  public static String getLocalNode()
  {
    String local = ClusterDescription.get("LOCAL_NODE");
    if (local != null)
      return local;
    // An empty node list with no LOCAL_NODE makes get(0) throw IndexOutOfBoundsException; a host
    // not among the nodes gets the first node.
    List<String> nodes = ClusterDescription.nodes();
    String host = ClusterDescription.localHost();
    return nodes.contains(host) ? host : nodes.get(0);
  }

  /** The names of all nodes of the cluster. */
  public static String[] getNodes()
  {
    List<String> nodes = ClusterDescription.nodes();
    return nodes.toArray(new String[nodes.size()]);
  }
}
