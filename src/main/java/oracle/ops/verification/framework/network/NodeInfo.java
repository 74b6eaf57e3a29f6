package oracle.ops.verification.framework.network;

import java.util.ArrayList;
import java.util.List;

/**
 * The network interfaces of one node.
 */
public class NodeInfo
{
  private final String m_node;
  private final List<InterfaceInfo> m_interfaces = new ArrayList<InterfaceInfo>();

  public NodeInfo(String node)
  {
    m_node = node;
  }

  public String getName()
  {
    return m_node;
  }

  public void addInterface(InterfaceInfo inf)
  {
    m_interfaces.add(inf);
  }

  public List<InterfaceInfo> getInterfaces()
  {
    return m_interfaces;
  }

  /** The node's interfaces of that name (an interface may hold several addresses). */
  public List<InterfaceInfo> getInterfacesByName(String name)
  {
    List<InterfaceInfo> found = new ArrayList<InterfaceInfo>();
    for (InterfaceInfo inf : m_interfaces)
      if (inf.getName().equals(name))
        found.add(inf);
    return found;
  }

  public String toString()
  {
    return m_node + " " + m_interfaces;
  }
}
