package oracle.cluster.impl.verification;

import java.util.List;

/**
 * A subnet (address and mask), its network type (1 private, else public) and the interfaces of
 * the nodes in it, as the node connectivity check reports them.
 */
public class SubnetAndInterfaceInfoImpl
{
  /**
   * The arrays are stored as given without copying, so later changes by the caller show through.
   */
  private final byte[] m_subnet;
  private final byte[] m_mask;
  private final int m_subnetType;
  private final List<NetworkInterfaceInfoImpl> m_interfaces;

  public SubnetAndInterfaceInfoImpl(byte[] subnet, byte[] mask, int subnetType, List<NetworkInterfaceInfoImpl> interfaces)
  {
    m_subnet = subnet;
    m_mask = mask;
    m_subnetType = subnetType;
    m_interfaces = interfaces;
  }

  /**
   * A value of 1 means private. Any other value means public.
   */
  public int getSubnetType()
  {
    return m_subnetType;
  }
}
