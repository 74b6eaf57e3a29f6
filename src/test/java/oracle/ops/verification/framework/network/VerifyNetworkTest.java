package oracle.ops.verification.framework.network;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import oracle.ops.verification.framework.util.VerificationUtil;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The network checks on this machine, the only node: reachability by ping, the interfaces the
 * node agent reports, and connectivity within each subnet.
 */
class VerifyNetworkTest
{
  private static String host;

  @BeforeAll
  static void setUp() throws Exception
  {
    System.setProperty("CV_HOME", new File(".").getCanonicalPath());
    host = VerificationUtil.getLocalHost();
  }

  @Test
  void thisHostIsReachableAndAnUnknownOneIsNot() throws Exception
  {
    boolean[] reached = new boolean[1];
    assertTrue(new VerifyNetwork().checkReachFromLocalNode(new String[] { host }, reached, new String[1]));
    assertTrue(reached[0]);
    assertTrue(new VerifyNetwork().checkReachFromSrcNode(new String[] { host }, reached, host));

    assertThrows(NetworkException.class,
                 () -> new VerifyNetwork().checkReachFromLocalNode(new String[] { "no-such-host-cvu" }, new boolean[1], new String[1]));
    assertFalse(new VerifyNetwork().checkReachFromSrcNode(new String[] { host, "no-such-host-cvu" }, new boolean[2], host));
  }

  @Test
  void interfacesAreReadAndEachSubnetIsConnected() throws Exception
  {
    List nodeInfos = new ArrayList();
    assertEquals(1, new VerifyNetwork().getInterfaceInfo(new String[] { host }, nodeInfos));
    NodeInfo node = (NodeInfo)nodeInfos.get(0);
    Set<String> javaIPs = new TreeSet<String>();
    for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces()))
      for (InetAddress a : Collections.list(ni.getInetAddresses()))
        if (a instanceof Inet4Address && !a.isLoopbackAddress())
          javaIPs.add(a.getHostAddress());
    Set<String> agentIPs = new TreeSet<String>();
    node.getInterfaces().forEach(i -> agentIPs.add(i.getIP()));
    assertEquals(javaIPs, agentIPs, "the IPv4 addresses of this host but loopback");

    List<Subnet> subnets = Subnet.classifyToSubnets(nodeInfos);
    List matrices = new ArrayList();
    assertTrue(new VerifyNetwork().checkSubnetCon(subnets, matrices));
    assertEquals(subnets.size(), matrices.size());
    assertEquals(1, ((ConMatrix)matrices.get(0)).getStatus());
  }
}
