/*
 * Collects the interfaces reported for one node in insertion order. The three lookup methods share
 * select, where a null subnet or name means no filter on that field, and each returns a new
 * vector. getInterfaces and getInterfaceList both hand out the live internal one.
 */
package oracle.ops.verification.framework.network;

import java.util.Vector;

/**
 * The network interfaces of one node.
 */
public class NodeInfo
{
  private final String m_node;
  private final Vector<InterfaceInfo> m_interfaces = new Vector<InterfaceInfo>();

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

  public Vector<InterfaceInfo> getInterfaces()
  {
    // Same live vector as getInterfaceList, so changes made through it change this node.
    return m_interfaces;
  }

  public Vector<InterfaceInfo> getInterfaceList()
  {
    return m_interfaces;
  }

  /** The node's interfaces of that name (an interface may hold several addresses). */
  public Vector<InterfaceInfo> getInterfacesByName(String name)
  {
    return select(null, name);
  }

  public Vector<InterfaceInfo> getInterfacesBySubnetId(String subnet)
  {
    return select(subnet, null);
  }

  public Vector<InterfaceInfo> getInterfacesBySubnetAndName(String subnet, String name)
  {
    return select(subnet, name);
  }

  private Vector<InterfaceInfo> select(String subnet, String name)
  {
    Vector<InterfaceInfo> found = new Vector<InterfaceInfo>();
    for (InterfaceInfo inf : m_interfaces)
      if ((subnet == null || inf.getSubnet().equals(subnet)) && (name == null || inf.getName().equals(name)))
        found.add(inf);
    return found;
  }

  public String toString()
  {
    return m_node + " " + m_interfaces;
  }
}
