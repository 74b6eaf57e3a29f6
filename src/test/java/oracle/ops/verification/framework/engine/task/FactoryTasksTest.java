/*
 * Runs the verification tasks and the requirement file reader against this machine as a one-node
 * cluster and checks the statuses and errors they report from its real state. setUp runs once
 * before any test: it sets CV_HOME, obtains the ParamManager in API mode and fills the shared
 * nodes array with the local host name. Each test builds its tasks directly, through TaskFactory,
 * or through XmlTaskFactory from an XML file written into the shared temporary folder, then calls
 * verify or getTasks.
 */
package oracle.ops.verification.framework.engine.task;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.net.Inet4Address;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import oracle.cluster.verification.OverallStatus;
import oracle.cluster.verification.ParamPreReqCFSSetup;
import oracle.cluster.verification.constraints.XmlParserException;
import oracle.cluster.verification.constraints.XmlTaskFactory;
import oracle.cluster.verification.util.VerificationType;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.param.ParamManager;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * The tasks TaskFactory adds to the stages, and the requirement file reader, on this machine as the
 * only node: what they judge from the node's real state.
 */
class FactoryTasksTest
{
  /**
   * Set once in setUp and shared by every test; it holds exactly one entry, the local host name.
   */
  private static String[] nodes;

  /**
   * Static, so one folder serves the whole class, used both as the CFS file system path and as the
   * place for the requirement file.
   */
  @TempDir
  static Path tmp;

  @BeforeAll
  static void setUp() throws Exception
  {
    // The system property is set before the ParamManager instance is obtained.
    System.setProperty("CV_HOME", new File(".").getCanonicalPath());
    ParamManager.getInstance(ParamManager.OperationMode.MODE_API, new String[0]);
    nodes = new String[] { VerificationUtil.getLocalHost() };
  }

  /** The network address of the first interface of this machine that takes multicast, or null. */
  private static String multicastSubnet() throws Exception
  {
    // Interfaces come in enumeration order and the first IPv4 address that qualifies wins, so on a
    // machine without one the result is null.
    for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces()))
      if (ni.isUp() && !ni.isLoopback() && ni.supportsMulticast())
        for (InterfaceAddress a : ni.getInterfaceAddresses())
          if (a.getAddress() instanceof Inet4Address)
          {
            byte[] b = a.getAddress().getAddress();
            int ip = ((b[0] & 255) << 24) | ((b[1] & 255) << 16) | ((b[2] & 255) << 8) | (b[3] & 255);
            // Prefix 0 is special-cased because Java takes shift counts mod 32, so -1 << 32 would
            // stay -1; for prefix 24 the mask is 0xFFFFFF00 and 0xC0A80114 becomes 0xC0A80100.
            int net = ip & (a.getNetworkPrefixLength() == 0 ? 0 : -1 << (32 - a.getNetworkPrefixLength()));
            return (net >>> 24) + "." + ((net >>> 16) & 255) + "." + ((net >>> 8) & 255) + "." + (net & 255);
          }
    return null;
  }

  /**
   * One task, one node and one subnet, so the overall status reflects only that subnet.
   */
  private static OverallStatus multicast(String subnet) throws Exception
  {
    TaskMulticastCheck task = new TaskMulticastCheck(nodes);
    task.setSubnetList(new String[] { subnet });
    return task.verify().getOverallStatus();
  }

  @Test
  void multicastNeedsAnInterfaceOnTheSubnetThatTakesIt() throws Exception
  {
    assertEquals(OverallStatus.SUCCESSFUL, multicast(multicastSubnet()));
    assertEquals(OverallStatus.FAILED, multicast("127.0.0.0"));   // loopback: no multicast
    assertEquals(OverallStatus.FAILED, multicast("10.255.255.0")); // no interface there
  }

  @Test
  void cfsSetupTaskListsTakeTheStorageAndFileSystemGiven() throws Exception
  {
    ParamPreReqCFSSetup param = new ParamPreReqCFSSetup();
    param.setStorageIDlist(new String[] { "/dev/null" });
    param.setFileSystem(tmp.toString());
    assertTrue(TaskFactory.getInstance().getTaskList(VerificationType.PREREQ_CFS_SETUP, nodes, param)
        .stream().anyMatch(t -> t instanceof TaskSharedStorageAccess));
    // The first task of the post-setup list is cast to ResultSet to reach this node's own result
    // and errors.
    Task cfs = TaskFactory.getInstance().getTaskList(VerificationType.POSTREQ_CFS_SETUP, nodes, param).get(0);
    ResultSet rs = (ResultSet)cfs.verify();
    // the temporary folder is on no cluster file system
    assertTrue(rs.getResult(nodes[0]).getErrors().get(0).getErrorMessage().contains(tmp.toString()));
  }

  @Test
  void consistencyChecksCompareTheNodesOutput() throws Exception
  {
    assertEquals(OverallStatus.SUCCESSFUL, new TaskCoreFileNameConsistency(nodes).verify().getOverallStatus());
    TaskPeerCompatibility peer = new TaskPeerCompatibility();
    peer.setNodeList(nodes);
    peer.setReferenceNode(nodes[0]);
    assertEquals(OverallStatus.SUCCESSFUL, peer.verify().getOverallStatus());
    peer = new TaskPeerCompatibility();
    peer.setNodeList(nodes);
    // A reference host that does not resolve must turn the check to FAILED.
    peer.setReferenceNode("no-such-host-cvu");
    assertEquals(OverallStatus.FAILED, peer.verify().getOverallStatus());
  }

  @Test
  void requirementFileSectionsVariablesAndErrors() throws Exception
  {
    Path xml = tmp.resolve("cvu_prereq.xml");
    // Three sections: one limited to nodist1 holding an unknown element, one for CRS and DB with a
    // variable group and a package, and one for HA with a swap size in unit PETA.
    Files.write(xml, ("<PREREQUISITES><SYSTEM VERIFICATIONS=\"COMP_SYS_CRS\" DISTRIBUTIONS=\"nodist1\"><FOO/></SYSTEM>"
        + "<SYSTEM VERIFICATIONS=\"COMP_SYS_CRS COMP_SYS_DB\"><GROUP NAME=\"${CVU_TEST_GROUP}\"/><PACKAGE NAME=\"make\" VERSION=\"3.81\"/></SYSTEM>"
        + "<SYSTEM VERIFICATIONS=\"COMP_SYS_HA\"><SWAP_SIZE SIZE=\"1\" UNIT=\"PETA\"/></SYSTEM></PREREQUISITES>").getBytes("UTF-8"));
    XmlTaskFactory xtf = XmlTaskFactory.getInstance();
    String path = xml.toString();

    // the first section for this distribution; the variable is the one the task factory set
    VerificationUtil.setVariableValue("CVU_TEST_GROUP", "dba");
    // otherdist does not match the first section's DISTRIBUTIONS, so the second is used and its
    // two tasks come back in file order.
    Task[] tasks = xtf.getTasks(VerificationType.SYSREQ_CRS, path, "otherdist", nodes);
    assertEquals(2, tasks.length);
    assertTrue(tasks[0] instanceof TaskGroupExistence && tasks[1] instanceof TaskPackage);
    // nodist1 selects the first section, and its FOO element must make the parse fail.
    assertThrows(XmlParserException.class, () -> xtf.getTasks(VerificationType.SYSREQ_CRS, path, "nodist1", nodes));
    // No section names the single-instance DB check, so an empty array comes back rather than an
    // exception.
    assertEquals(0, xtf.getTasks(VerificationType.SYSREQ_SI_DB, path, "otherdist", nodes).length);
    // a requirement on a variable not set is left out
    VerificationUtil.setVariableValue("CVU_TEST_GROUP", null);
    tasks = xtf.getTasks(VerificationType.SYSREQ_DB, path, "otherdist", nodes);
    assertTrue(tasks.length == 1 && tasks[0] instanceof TaskPackage);
    // The HA section's PETA unit must raise a parser error.
    assertThrows(XmlParserException.class, () -> xtf.getTasks(VerificationType.SYSREQ_SI_HA, path, "otherdist", nodes));
    assertThrows(oracle.cluster.verification.util.XmlFilePathException.class,
        () -> xtf.getTasks(VerificationType.SYSREQ_CRS, tmp.resolve("none.xml").toString(), "otherdist", nodes));
  }
}
