package oracle.cluster.cmdtools;

import java.net.InetAddress;

/**
 * Stand-in for the cluster software's command tools API: one network interface as "oifcfg"
 * reports it (name, subnet, mask, type public/cluster_interconnect, scope global or a node).
 */
public class OIFCFGResult
{
  private final String m_name, m_type, m_scope;
  private final InetAddress m_subnet, m_mask;

  public OIFCFGResult(String name, InetAddress subnet, InetAddress mask, String type, String scope)
  {
    m_name = name;
    m_subnet = subnet;
    m_mask = mask;
    m_type = type;
    m_scope = scope;
  }

  public String getInterfaceName() { return m_name; }
  public InetAddress getSubnet() { return m_subnet; }
  public InetAddress getSubnetMask() { return m_mask; }
  public String getInterfaceType() { return m_type; }
  public String getNodeScope() { return m_scope; }
  public String getSubnetAsStr() { return m_subnet == null ? null : m_subnet.getHostAddress(); }
  public String getSubnetMaskAsStr() { return m_mask == null ? null : m_mask.getHostAddress(); }
}
