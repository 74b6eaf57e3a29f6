package oracle.cluster.impl.verification;

import java.net.InetAddress;

/**
 * A network interface of a node with its address, as the node connectivity check reports it.
 */
public class NetworkInterfaceInfoImpl
{
  private final String m_name;
  private final InetAddress m_address;
  private final String m_node;

  /**
   * The values are only stored, since this class offers no accessors.
   */
  public NetworkInterfaceInfoImpl(String name, InetAddress address, String node)
  {
    m_name = name;
    m_address = address;
    m_node = node;
  }
}
