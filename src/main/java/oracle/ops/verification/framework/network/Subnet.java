package oracle.ops.verification.framework.network;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A subnet and the interfaces of the nodes that lie in it.
 */
public class Subnet
{
  private final String m_subnet;
  private final List<InterfaceInfo> m_interfaces = new ArrayList<InterfaceInfo>();

  public Subnet(String subnet)
  {
    m_subnet = subnet;
  }

  /** Groups the interfaces of the nodes (a list of NodeInfo) by subnet, in the order first met. */
  public static List<Subnet> classifyToSubnets(List nodeInfoList)
  {
    Map<String, Subnet> subnets = new LinkedHashMap<String, Subnet>();
    for (Object o : nodeInfoList)
      for (InterfaceInfo inf : ((NodeInfo)o).getInterfaces())
        subnets.computeIfAbsent(inf.getSubnet(), Subnet::new).m_interfaces.add(inf);
    return new ArrayList<Subnet>(subnets.values());
  }

  public String getSubnet()
  {
    return m_subnet;
  }

  public List<InterfaceInfo> getInterfaces()
  {
    return m_interfaces;
  }

  public int getNumInterfaces()
  {
    return m_interfaces.size();
  }

  public String toString()
  {
    return m_subnet + " " + m_interfaces;
  }
}
