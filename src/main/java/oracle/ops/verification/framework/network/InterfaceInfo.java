/*
 * Holds one interface's address, subnet, type and gateway details as final fields set once by the
 * constructor. Subnet and NodeInfo group interfaces by getSubnet and getName, and Subnet compares
 * getNetType against the NETTYPE_ constants.
 */
package oracle.ops.verification.framework.network;

/**
 * A network interface of a node, as the node agent reports it.
 */
public class InterfaceInfo implements NetworkConstants
{
  private final String m_name, m_ip, m_subnet, m_netmask, m_type, m_node;
  private final String m_defGateway, m_subGateway, m_hwAddress, m_mtu;
  private final int m_netType, m_status;

  public InterfaceInfo(String name, String ip, String subnet, String netmask, String type, int netType,
                       int status, String node, String defGateway, String subGateway, String hwAddress, String mtu)
  {
    m_name = name;
    m_ip = ip;
    m_subnet = subnet;
    m_netmask = netmask;
    m_type = type;
    m_netType = netType;
    m_status = status;
    m_node = node;
    m_defGateway = defGateway;
    m_subGateway = subGateway;
    m_hwAddress = hwAddress;
    m_mtu = mtu;
  }

  public String getName() { return m_name; }
  public String getIP() { return m_ip; }
  public String getSubnet() { return m_subnet; }
  public String getNetMask() { return m_netmask; }
  public String getType() { return m_type; }
  public int getNetType() { return m_netType; }
  public int getStatus() { return m_status; }
  public String getNode() { return m_node; }
  public String getDefGateway() { return m_defGateway; }
  /**
   * Returns the subnet gateway, not the default gateway; getDefGateway gives that one.
   */
  public String getGateway() { return m_subGateway; }
  public String getHWAddr() { return m_hwAddress; }
  public String getMTU() { return m_mtu; }

  public String toString()
  {
    // Debug text with node:name, ip, subnet/netmask and type, then nettype, status, subnet
    // gateway, hardware address and MTU; the default gateway is not included.
    return m_node + ":" + m_name + " " + m_ip + " subnet " + m_subnet + "/" + m_netmask + " " + m_type
      + " nettype " + m_netType + " status " + m_status + " gateway " + m_subGateway + " hw " + m_hwAddress + " mtu " + m_mtu;
  }
}
