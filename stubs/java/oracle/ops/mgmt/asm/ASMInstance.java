/*
 * Stand-in for the cluster software's pre-11.2 ASMInstance: an ASM instance of the stand-in
 * cluster on a node; a configured instance (ASM) is enabled and running.
 */
package oracle.ops.mgmt.asm;

import oracle.ops.mgmt.cluster.Version;

public class ASMInstance
{
  private final String name;
  private final String node;
  private final Version version;

  public ASMInstance(String name, String node, String home, Version version)
  {
    this.name = name;
    this.node = node;
    this.version = version;
  }

  public boolean isEnabled()
  {
    return exists();
  }

  public boolean isRunning()
  {
    return exists();
  }

  private boolean exists()
  {
    ASM.getOracleHome(name, node, version);
    return true;
  }
}
