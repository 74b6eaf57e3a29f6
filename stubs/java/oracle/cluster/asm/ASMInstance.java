/*
 * Stand-in for the cluster software client API's ASMInstance: one ASM instance of the stand-in
 * cluster, on the node the description names.
 */
package oracle.cluster.asm;

import oracle.cluster.server.Node;

public class ASMInstance
{
  private final String name;
  private final String node;

  public ASMInstance(String name, String node)
  {
    this.name = name;
    this.node = node;
  }

  public String getName()
  {
    return name;
  }

  public Node node()
  {
    return new Node(node);
  }
}
