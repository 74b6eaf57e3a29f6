/*
 * Stand-in for the cluster software's ClusterInfo (the cluster configuration): checks a storage
 * location for the cluster registry through the OS layer (NativeSystem.checkOCRStorageType).
 */
package oracle.ops.mgmt.cluster;

import oracle.ops.mgmt.nativesystem.NativeException;
import oracle.ops.mgmt.nativesystem.SystemFactory;

public class ClusterInfo
{
  /** 0 when the location is valid storage for the registry, 1 when it is not. */
  public static int checkOCRStorageType(String path)
  {
    try
    {
      return new SystemFactory().CreateSystem().checkOCRStorageType(path);
    }
    catch (NativeException e)
    {
      throw new ClusterInfoException(e.getMessage(), e);
    }
  }
}
