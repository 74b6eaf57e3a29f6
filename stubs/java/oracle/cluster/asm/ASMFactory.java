/*
 * Stand-in for the cluster software client API's ASMFactory: hands out the stand-in cluster's ASM
 * and its disk groups (ASM_DISKGROUPS); with no ASM_INSTANCES configured, ASM does not exist.
 */
package oracle.cluster.asm;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.util.NotExistsException;
import standin.ClusterDescription;

public class ASMFactory
{
  private ASMFactory()
  {
  }

  public static ASMFactory getInstance()
  {
    return new ASMFactory();
  }

  public ASM getASM()
  {
    if (ClusterDescription.list("ASM_INSTANCES").isEmpty())
      throw new NotExistsException("ASM is not configured");
    return new ASM();
  }

  public List<DiskGroup> getDiskGroups()
  {
    getASM();
    List<DiskGroup> l = new ArrayList<DiskGroup>();
    for (String name : ClusterDescription.list("ASM_DISKGROUPS"))
      l.add(new DiskGroup(name));
    return l;
  }
}
