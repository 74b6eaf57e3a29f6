/*
 * Stand-in for the cluster software client API's ASM: the ASM of the stand-in cluster, its
 * instances from ASM_INSTANCES (instance:node pairs).
 */
package oracle.cluster.asm;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.server.Node;
import standin.ClusterDescription;

public class ASM
{
  /** The resource name. */
  public String getName()
  {
    return "ora.asm";
  }

  public List<ASMInstance> allInstances()
  {
    List<ASMInstance> l = new ArrayList<ASMInstance>();
    for (String s : ClusterDescription.list("ASM_INSTANCES"))
    {
      int colon = s.indexOf(':');
      l.add(colon < 0 ? new ASMInstance(s, ClusterDescription.nodes().get(0))
                      : new ASMInstance(s.substring(0, colon), s.substring(colon + 1)));
    }
    return l;
  }

  /** ASM runs on the nodes its instances are on. */
  public boolean isRunning(Node node)
  {
    for (ASMInstance inst : allInstances())
      if (inst.node().getName().equalsIgnoreCase(node.getName()))
        return true;
    return false;
  }
}
