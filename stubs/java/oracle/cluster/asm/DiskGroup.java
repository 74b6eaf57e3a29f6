/*
 * Stand-in for the cluster software client API's DiskGroup: one ASM disk group of the stand-in
 * cluster (ASM_DISKGROUPS).
 */
package oracle.cluster.asm;

public class DiskGroup
{
  private final String name;

  public DiskGroup(String name)
  {
    this.name = name;
  }

  public String toString()
  {
    return name;
  }
}
