/*
 * Stand-in for the cluster software's pre-11.2 ASM API: the ASM instances of the stand-in cluster
 * (ASM_INSTANCES, as instance:node; no node: the first node) and their home ASM_HOME (default
 * CRS_HOME). Without CRS_HOME the configuration cannot be read.
 */
package oracle.ops.mgmt.asm;

import java.util.ArrayList;
import java.util.List;

import oracle.ops.mgmt.cluster.Version;
import standin.ClusterDescription;

public class ASM
{
  /** The ASM instances configured on the node. */
  public static String[] getInstances(String node, Version version)
  {
    if (ClusterDescription.get("CRS_HOME") == null)
      throw new ASMConfigurationException("The cluster configuration cannot be read: no cluster software is configured");
    List<String> l = new ArrayList<String>();
    for (String s : ClusterDescription.list("ASM_INSTANCES"))
    {
      int colon = s.indexOf(':');
      String instNode = colon < 0 ? ClusterDescription.nodes().get(0) : s.substring(colon + 1);
      if (instNode.equalsIgnoreCase(node))
        l.add(colon < 0 ? s : s.substring(0, colon));
    }
    return l.toArray(new String[0]);
  }

  /** @throws ASMInstanceNotExistException when the instance is not configured on the node. */
  public static String getOracleHome(String inst, String node, Version version)
  {
    for (String s : getInstances(node, version))
      if (s.equals(inst))
        return ClusterDescription.path(ClusterDescription.get("ASM_HOME") != null ? "ASM_HOME" : "CRS_HOME");
    throw new ASMInstanceNotExistException("ASM instance " + inst + " does not exist on node " + node);
  }
}
