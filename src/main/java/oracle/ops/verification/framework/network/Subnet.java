package oracle.ops.verification.framework.network;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

/**
 * A subnet and the interfaces of the nodes that lie in it.
 */
public class Subnet implements NetworkConstants
{
  private final String m_subnet;
  private final Vector<InterfaceInfo> m_interfaces = new Vector<InterfaceInfo>();

  public Subnet(String subnet)
  {
    m_subnet = subnet;
  }

  /** Groups the interfaces of the nodes (a collection of NodeInfo) by subnet, in the order first met. */
  public static Vector<Subnet> classifyToSubnets(Collection nodeInfoList)
  {
    return classifyToSubnets(nodeInfoList, true);
  }

  /**
   * Groups interfaces by subnet, in the order first met; the collection holds NodeInfo objects
   * (nodeInfos true) or InterfaceInfo objects (false).
   */
  public static Vector<Subnet> classifyToSubnets(Collection list, boolean nodeInfos)
  {
    List<InterfaceInfo> interfaces = new ArrayList<InterfaceInfo>();
    for (Object o : list)
    {
      if (nodeInfos)
        interfaces.addAll(((NodeInfo)o).getInterfaces());
      else
        interfaces.add((InterfaceInfo)o);
    }
    // A null subnet here means grouping by each interface's subnet.
    return group(null, interfaces);
  }

  /** The interfaces grouped by subnet (name null) or by interface name (subnet given). */
  private static Vector<Subnet> group(String subnet, Collection<InterfaceInfo> interfaces)
  {
    Map<String, Subnet> groups = new LinkedHashMap<String, Subnet>();
    for (InterfaceInfo inf : interfaces)
    {
      String key = subnet == null ? inf.getSubnet() : inf.getName();
      // When subnet is given, every group carries that subnet, so groups differ only by interface
      // name.
      groups.computeIfAbsent(key, k -> new Subnet(subnet == null ? k : subnet)).m_interfaces.add(inf);
    }
    return new Vector<Subnet>(groups.values());
  }

  public String getSubnet()
  {
    return m_subnet;
  }

  public Vector<InterfaceInfo> getInterfaces()
  {
    return m_interfaces;
  }

  public int getNumInterfaces()
  {
    return m_interfaces.size();
  }

  /** The nodes with an interface in the subnet, in the order first met. */
  public Collection<String> getNodes()
  {
    Set<String> nodes = new LinkedHashSet<String>();
    for (InterfaceInfo inf : m_interfaces)
      nodes.add(inf.getNode());
    // A new set is built on each call; changes to it do not affect the subnet.
    return nodes;
  }

  public int getNumNodes()
  {
    return getNodes().size();
  }

  public Vector<InterfaceInfo> getInterfacesByNode(String node)
  {
    Vector<InterfaceInfo> found = new Vector<InterfaceInfo>();
    for (InterfaceInfo inf : m_interfaces)
      if (inf.getNode().equals(node))
        found.add(inf);
    return found;
  }

  public Collection<String> getInterfaceNames()
  {
    Set<String> names = new LinkedHashSet<String>();
    for (InterfaceInfo inf : m_interfaces)
      names.add(inf.getName());
    return names;
  }

  /**
   * The part of the subnet fit for virtual IPs: its public interfaces, when they are on all
   * numOkNodes nodes (a list of that one subnet, else empty).
   */
  public List<Subnet> getVIPOkSubnets(int numOkNodes)
  {
    // Example: with numOkNodes 3 and public interfaces on only 2 nodes, the list is empty.
    return coveringAll(byType(NETTYPE_PUBLIC), numOkNodes);
  }

  /**
   * The parts of the subnet fit for the private interconnect: its private interfaces when they are
   * on all numOkNodes nodes; with sameName, only groups of one interface name that are on all.
   */
  public List<Subnet> getPrivateOkSubnets(int numOkNodes, boolean sameName)
  {
    Subnet priv = byType(NETTYPE_PRIVATE);
    if (!sameName)
      return coveringAll(priv, numOkNodes);
    List<Subnet> ok = new ArrayList<Subnet>();
    // Example: eth1 on three nodes and eth2 on two, with numOkNodes 3: only the eth1 group is
    // returned.
    for (Subnet byName : group(m_subnet, priv.m_interfaces))
      ok.addAll(coveringAll(byName, numOkNodes));
    return ok;
  }

  private Subnet byType(int netType)
  {
    // The new subnet shares the InterfaceInfo objects but has its own vector.
    Subnet s = new Subnet(m_subnet);
    for (InterfaceInfo inf : m_interfaces)
      if (inf.getNetType() == netType)
        s.m_interfaces.add(inf);
    return s;
  }

  private static List<Subnet> coveringAll(Subnet s, int numOkNodes)
  {
    List<Subnet> ok = new ArrayList<Subnet>();
    // A part with no interfaces is never returned, even when numOkNodes is 0.
    if (s.getNumInterfaces() > 0 && s.getNumNodes() >= numOkNodes)
      ok.add(s);
    return ok;
  }

  public String toString()
  {
    return m_subnet + " " + m_interfaces;
  }
}
