/*
 * Stand-in for the cluster software client API's DiskGroup: one ASM disk group of the stand-in
 * cluster (ASM_DISKGROUPS, as name:size in MB; no size: 0).
 */
package oracle.cluster.asm;

public class DiskGroup
{
  private final String name;
  private final long sizeMB;

  DiskGroup(String entry)
  {
    int colon = entry.indexOf(':');
    name = colon < 0 ? entry : entry.substring(0, colon);
    sizeMB = colon < 0 ? 0 : Long.parseLong(entry.substring(colon + 1));
  }

  public String getName()
  {
    return name;
  }

  /** The total size in MB. */
  public long getTotalSpace()
  {
    return sizeMB;
  }
}
