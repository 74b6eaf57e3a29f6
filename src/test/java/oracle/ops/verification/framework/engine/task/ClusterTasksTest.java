/*
 * Exercises cluster-level tasks on this machine as the only node, steering them through system
 * properties and variables instead of a running cluster. srvm.olr.loc and srvm.ocr.loc redirect
 * the location files the OS layer reads. VerificationUtil variables supply VIP, interconnect and
 * GNS settings. clear() resets both kinds after each test, so no test inherits another's setup.
 * setUp must run once before any test, so that the API-mode ParamManager exists and nodes holds
 * the local host name.
 */
package oracle.ops.verification.framework.engine.task;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.PosixFilePermissions;

import oracle.cluster.verification.OverallStatus;
import oracle.cluster.verification.util.VerificationType;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.param.ParamManager;
import oracle.ops.verification.framework.util.VerificationUtil;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The cluster tasks on this machine, the only node, through the API (ParamManager in API mode,
 * then Task.verify()), against the stand-in cluster or a description of the test's own.
 */
class ClusterTasksTest
{
  private static String[] nodes;

  @BeforeAll
  static void setUp() throws Exception
  {
    System.setProperty("CV_HOME", new File(".").getCanonicalPath());
    ParamManager.getInstance(ParamManager.OperationMode.MODE_API, new String[0]);
    nodes = new String[] { VerificationUtil.getLocalHost() };
  }

  @AfterEach
  void clear()
  {
    // Clearing is done unconditionally; clearProperty on a key that was never set simply returns
    // null.
    System.clearProperty("srvm.olr.loc");
    System.clearProperty("srvm.ocr.loc");
    // Setting a variable to null is how each name a test may have set is reset; a test that sets a
    // new variable must add its name here.
    for (String v : new String[] { "HOST_VIP_NAMES", "INTERCONNECT_LIST", "GNS_VIP_ADDRESS", "GNS_SUB_DOMAIN" })
      VerificationUtil.setVariableValue(v, null);
  }

  /** Points the OS layer's olr.loc of this node at the stand-in cluster's Grid home. */
  private static void useStandinGridHome(Path tmp) throws Exception
  {
    String home = new File("stubs/cluster/homes/grid").getCanonicalPath();
    // The file carries the lower-cased node name as a suffix, while the property below names plain
    // olr.loc; every test in this class pairs them the same way.
    Files.writeString(tmp.resolve("olr.loc." + nodes[0].toLowerCase()), "crs_home=" + home + "\n");
    System.setProperty("srvm.olr.loc", tmp.resolve("olr.loc").toString());
  }

  @Test
  void oraclePatchIsFoundInTheHomesInventory(@TempDir Path tmp) throws Exception
  {
    // an Oracle home whose OPatch is the opatch stand-in answering from this test's description
    Path home = Files.createDirectories(tmp.resolve("home/OPatch")).getParent();
    Path desc = tmp.resolve("cluster.properties");
    // Declares one inventory home H at this path with patch ids 1234567 and 7654321, each followed
    // by further colon-separated fields.
    Files.writeString(desc, "INVENTORY_HOMES=H:" + home + "\nINVENTORY_HOME_H_PATCHES=1234567:111:222,7654321:333\n");
    Path opatch = home.resolve("OPatch/opatch");
    // The home's OPatch/opatch is a shell script that sets CLUSTER_DESCRIPTION to this test's file
    // and execs stubs/bin/opatch with all arguments, so the task's call of the home's opatch
    // answers from the description above.
    Files.writeString(opatch, "#!/bin/sh\nCLUSTER_DESCRIPTION=" + desc + " exec "
                      + new File("stubs/bin/opatch").getCanonicalPath() + " \"$@\"\n");
    // Without the execute bit the script could not run as the home's opatch.
    opatch.toFile().setExecutable(true);

    // The required patches are separated by '|': 9999999 is not in the inventory and 7654321 is.
    // The task still passes and reports 7654321 as the actual value, so one listed patch present
    // is enough.
    TaskOraclePatch task = new TaskOraclePatch(VerificationType.PREREQ_CRS_INST, home.toString(), "9999999|7654321");
    task.setNodeList(nodes);
    ResultSet rs = (ResultSet)task.verify();
    assertEquals(OverallStatus.SUCCESSFUL, rs.getOverallStatus());
    assertEquals("7654321", rs.getResult(nodes[0]).getActualValue());

    // With only the absent patch 9999999 required, nothing matches and the check fails.
    task = new TaskOraclePatch(VerificationType.PREREQ_CRS_INST, home.toString(), "9999999");
    task.setNodeList(nodes);
    assertEquals(OverallStatus.FAILED, task.verify().getOverallStatus());
  }

  @Test
  void vipsMustBeOnAPublicSubnet() throws Exception
  {
    VerificationUtil.setVariableValue("HOST_VIP_NAMES", nodes[0] + ":127.0.0.77");
    VerificationUtil.setVariableValue("INTERCONNECT_LIST", "lo:127.0.0.0:public");
    TaskVIPSubnetCheck task = new TaskVIPSubnetCheck(nodes);
    task.setIsPreCRS(true);
    assertEquals(OverallStatus.SUCCESSFUL, task.verify().getOverallStatus());

    VerificationUtil.setVariableValue("INTERCONNECT_LIST", "lo:127.0.0.0:cluster_interconnect");
    task = new TaskVIPSubnetCheck(nodes);
    task.setIsPreCRS(true);
    assertEquals(OverallStatus.FAILED, task.verify().getOverallStatus());
  }

  @Test
  void nodeAppsAreTheClusterwaresResources(@TempDir Path tmp) throws Exception
  {
    // A missing olr.loc leaves the node without a clusterware home, so node app creation fails
    // with node status 2. After useStandinGridHome points at the stubs Grid home, the same task
    // passes.
    System.setProperty("srvm.olr.loc", tmp.resolve("none").toString());
    ResultSet rs = (ResultSet)new TaskNodeAppCreation(nodes).verify();
    assertEquals(OverallStatus.FAILED, rs.getOverallStatus());
    assertEquals(2, rs.getResult(nodes[0]).getStatus());

    useStandinGridHome(tmp);
    assertEquals(OverallStatus.SUCCESSFUL, new TaskNodeAppCreation(nodes).verify().getOverallStatus());
  }

  @Test
  void nodeAdditionFailsForNewNodesAlreadyInTheClusterBeforeItAndMissingAfterIt(@TempDir Path tmp) throws Exception
  {
    useStandinGridHome(tmp); // this node is the stand-in cluster's member
    // Runs the same addition first as a prerequisite and then as a post check. The local node,
    // already a member, gets 3 before and 1 after. node-new, which the cluster does not know, gets
    // the reverse.
    for (boolean pre : new boolean[] { true, false })
    {
      TaskNodeAddDelete task = new TaskNodeAddDelete(new String[] { nodes[0], "node-new" });
      // The test treats task type 0 as node addition.
      task.setTaskType(0);
      task.setPreReq(pre);
      ResultSet rs = (ResultSet)task.verify();
      assertEquals(pre ? 3 : 1, rs.getResult(nodes[0]).getStatus());
      assertEquals(pre ? 1 : 3, rs.getResult("node-new").getStatus());
    }
  }

  /** A cluster node has an OLR too: Oracle Restart is the OLR with a local-only OCR. */
  @Test
  void oracleRestartIsAnOlrWithALocalOnlyOcr(@TempDir Path tmp) throws Exception
  {
    // The OLR content stays fixed across both assertions; only ocr.loc is rewritten between them.
    Files.writeString(tmp.resolve("olr.loc." + nodes[0].toLowerCase()), "olrconfig_loc=/g/cdata/n.olr\ncrs_home=/g\n");
    System.setProperty("srvm.olr.loc", tmp.resolve("olr.loc").toString());
    System.setProperty("srvm.ocr.loc", tmp.resolve("ocr.loc").toString());
    // An OCR on +DATA with local_only=FALSE makes isHAConfigured false. A file OCR with
    // local_only=TRUE makes it true.
    Files.writeString(tmp.resolve("ocr.loc"), "ocrconfig_loc=+DATA\nlocal_only=FALSE\n");
    assertFalse(VerificationUtil.isHAConfigured());
    Files.writeString(tmp.resolve("ocr.loc"), "ocrconfig_loc=/g/cdata/localhost/local.ocr\nlocal_only=TRUE\n");
    assertTrue(VerificationUtil.isHAConfigured());
  }

  @Test
  void dhcpChecksNeedTheClusterwaresCrsctl() throws Exception
  {
    // clear() has removed srvm.olr.loc, so no clusterware home is configured here and the DHCP
    // checks are expected to fail.
    ResultSet rs = (ResultSet)new TaskDHCPChecks(nodes).verify();
    assertEquals(OverallStatus.FAILED, rs.getOverallStatus());
  }

  @Test
  void gnsSubdomainMustBeADomainName() throws Exception
  {
    VerificationUtil.setVariableValue("GNS_VIP_ADDRESS", "127.0.0.1");
    // The subdomain contains an empty label (two dots in a row) and an underscore. The node gets
    // status 3, and its first error message quotes the rejected name back.
    VerificationUtil.setVariableValue("GNS_SUB_DOMAIN", "bad_name..example.com");
    ResultSet rs = (ResultSet)new TaskDNSChecks(nodes).verify();
    assertEquals(3, rs.getResult(nodes[0]).getStatus());
    assertTrue(rs.getResult(nodes[0]).getErrors().get(0).getErrorMessage().contains("bad_name..example.com"));
  }
}
