package oracle.cluster.impl.verification;

import java.util.List;

import oracle.ops.verification.framework.engine.ResultSet;

/**
 * The result of the node connectivity check, with the subnets found: all of them, those fit for
 * virtual IPs and those fit for the private interconnect.
 */
public class NodeConnectivityResultSetImpl extends ResultSet implements oracle.cluster.verification.NodeConnectivityResultSet
{
  /**
   * All three stay null until their setters run. Each setter stores the caller's list.
   */
  private List<SubnetAndInterfaceInfoImpl> m_vipInterfaces, m_privateInterfaces, m_availableSubnets;

  public void setVIPInterfaces(List<SubnetAndInterfaceInfoImpl> subnets)
  {
    m_vipInterfaces = subnets;
  }

  public void setPrivateInterfaces(List<SubnetAndInterfaceInfoImpl> subnets)
  {
    m_privateInterfaces = subnets;
  }

  public void setAvailableSubnets(List<SubnetAndInterfaceInfoImpl> subnets)
  {
    m_availableSubnets = subnets;
  }
}
