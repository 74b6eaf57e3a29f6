/*
 * Stand-in for the cluster software client API's CRSResource: a resource of the stand-in cluster,
 * running on the nodes its description lists (standin.ClusterDescription).
 */
package oracle.cluster.crs;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.server.Node;

public class CRSResource
{
  private final String name;
  private final List<String> runningNodes;

  public CRSResource(String name, List<String> runningNodes)
  {
    this.name = name;
    this.runningNodes = runningNodes;
  }

  public List<Node> fetchRunningNodes()
  {
    List<Node> l = new ArrayList<Node>();
    for (String n : runningNodes)
      l.add(new Node(n));
    return l;
  }

  public String toString()
  {
    return name;
  }
}
