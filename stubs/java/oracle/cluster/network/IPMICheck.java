package oracle.cluster.network;

/**
 * Stand-in for the cluster software's IPMI check API: whether the nodes have an IPMI device.
 */
public interface IPMICheck
{
  IPMICheckResult[] checkIPMI(String[] nodes) throws IPMICheckException;
}
