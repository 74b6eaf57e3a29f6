package oracle.cluster.network;

/**
 * Stand-in for the cluster software's IPMI check API: the check could not be done on some
 * nodes; the results hold every node's outcome (a node not checked counts as having no device).
 */
public class IPMICheckException extends Exception
{
  private final IPMICheckResult[] m_results;

  public IPMICheckException(String message, IPMICheckResult[] results)
  {
    super(message);
    m_results = results;
  }

  public IPMICheckResult[] getIPMICheckResults()
  {
    return m_results;
  }
}
