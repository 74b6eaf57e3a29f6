/*
 * Stand-in for the cluster software's ClusterInfo (the cluster configuration): checks a storage
 * location for the cluster registry through the OS layer (NativeSystem.checkOCRStorageType); for a
 * cluster software home, the nodes and the voting disks of the stand-in cluster description
 * (NODES; VOTING_DISKS as location[:state], state ONLINE by default; unset = none configured).
 */
package oracle.ops.mgmt.cluster;

import oracle.ops.mgmt.nativesystem.NativeException;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import standin.ClusterDescription;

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

  private String m_home;

  /** The configuration as read with the tools of the home; the home must exist. */
  public ClusterInfo(String home, Version version)
  {
    if (home == null || !new java.io.File(home).isDirectory())
      throw new NoSuchCRSHomeException("The cluster software home " + home + " does not exist");
    m_home = home;
  }

  public String[] getNodeNames()
  {
    return ClusterDescription.nodes().toArray(new String[0]);
  }

  public VoteDiskInfo[] getVoteDiskLocations()
  {
    java.util.List<String> disks = ClusterDescription.list("VOTING_DISKS");
    VoteDiskInfo[] out = new VoteDiskInfo[disks.size()];
    for (int i = 0; i < out.length; i++)
    {
      String d = disks.get(i);
      int c = d.lastIndexOf(':');
      out[i] = (c > 0) ? new VoteDiskInfo(d.substring(0, c), d.substring(c + 1)) : new VoteDiskInfo(d, "ONLINE");
    }
    return out;
  }
}

