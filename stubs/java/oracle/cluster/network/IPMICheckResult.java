package oracle.cluster.network;

/**
 * Stand-in for the cluster software's IPMI check API: the outcome for one node.
 */
public class IPMICheckResult
{
  private final String m_node;
  private final boolean m_deviceExists;

  public IPMICheckResult(String node, boolean deviceExists)
  {
    m_node = node;
    m_deviceExists = deviceExists;
  }

  public String getNodeName()
  {
    return m_node;
  }

  public boolean ipmiDeviceExists()
  {
    return m_deviceExists;
  }
}
