/*
 * Checks tasks that inspect this machine's own resources and configuration through the node agent.
 * Each test has a passing case and, where the machine allows, a failing one. setUp must run once
 * first, creating the API-mode ParamManager and the local host node list. Tests that set
 * srvm.olr.loc clear it in a finally block. The property is process-wide, and left set it would
 * change which clusterware home later tests see.
 */
package oracle.ops.verification.framework.engine.task;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import oracle.cluster.verification.OverallStatus;
import oracle.cluster.verification.SeverityType;
import oracle.cluster.verification.StorageSize;
import oracle.cluster.verification.StorageUnit;
import oracle.cluster.verification.SubtasksNotCompleteException;
import oracle.cluster.verification.VerificationResultSet;
import oracle.cluster.verification.util.VerificationType;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.param.ParamManager;
import oracle.ops.verification.framework.util.VerificationUtil;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Tasks that check this machine, the only node, through the node agent (as the API runs them:
 * a ParamManager in API mode, then Task.verify()).
 */
class LocalTasksTest
{
  private static String[] nodes;

  @BeforeAll
  static void setUp() throws Exception
  {
    System.setProperty("CV_HOME", new File(".").getCanonicalPath());
    ParamManager.getInstance(ParamManager.OperationMode.MODE_API, new String[0]);
    nodes = new String[] { VerificationUtil.getLocalHost() };
  }

  @Test
  void swapSizeMeetsAZeroRequirementButNotAPetabyte() throws Exception
  {
    // A zero-kilobyte requirement is met by any swap size, including none.
    TaskSwapSize task = new TaskSwapSize(0, StorageUnit.KBYTE);
    task.setNodeList(nodes);
    assertEquals(OverallStatus.SUCCESSFUL, task.verify().getOverallStatus());

    // 1024L * 1024 * 1024 MB is a petabyte. The L keeps the product in long arithmetic, although
    // it would fit in an int here too. The node gets status 3, and the first error says the
    // requirement is not met.
    task = new TaskSwapSize(new StorageSize(1024L * 1024 * 1024, StorageUnit.MBYTE));
    task.setNodeList(nodes);
    ResultSet rs = (ResultSet)task.verify();
    assertEquals(OverallStatus.FAILED, rs.getOverallStatus());
    assertEquals(3, rs.getResult(nodes[0]).getStatus());
    assertTrue(rs.getResult(nodes[0]).getErrors().get(0).getErrorMessage().contains("does not meet the requirement"));
  }

  @Test
  void rootIsTheOnlyUserWithUidZero() throws Exception
  {
    // The task is given UID 0 and expected to find no second user sharing it.
    assertEquals(OverallStatus.SUCCESSFUL, new TaskUsersWithSameID(nodes, "0").verify().getOverallStatus());
  }

  @Test
  void crsHomeBelowOracleBaseIsAWarning(@TempDir Path tmp) throws Exception
  {
    Path base = Files.createDirectories(tmp.resolve("base"));
    // The first ORACLE_HOME is a sibling of ORACLE_BASE and passes. The second lies inside the
    // base and yields a WARNING with IGNORABLE severity, with an error naming the node. These
    // variables are not reset afterwards.
    Path home = Files.createDirectories(tmp.resolve("grid"));
    VerificationUtil.setVariableValue("ORACLE_BASE", base.toString());
    VerificationUtil.setVariableValue("ORACLE_HOME", home.toString());
    assertEquals(OverallStatus.SUCCESSFUL,
                 new TaskChkDirStructure(nodes, VerificationType.PREREQ_CRS_INST).verify().getOverallStatus());

    VerificationUtil.setVariableValue("ORACLE_HOME", Files.createDirectories(base.resolve("grid")).toString());
    TaskChkDirStructure task = new TaskChkDirStructure(nodes, VerificationType.PREREQ_CRS_INST);
    ResultSet rs = (ResultSet)task.verify();
    assertEquals(OverallStatus.WARNING, rs.getOverallStatus());
    assertEquals(SeverityType.IGNORABLE, task.getSeverity());
    assertTrue(rs.getResult(nodes[0]).getErrors().get(0).getErrorMessage().contains(nodes[0]));
  }

  @Test
  void freeSpaceIsCheckedPerMountPointOnceTheSubtasksHaveRun(@TempDir Path tmp) throws Exception
  {
    String missing = tmp.resolve("not/yet/there").toString();
    // The first path does not exist yet. addPathDetails adds tmp itself, and the assertion
    // requires both to resolve to one mount point, so getTaskFreeSpaceList yields a single
    // per-mount task.
    TaskContainerFreeSpace container = new TaskContainerFreeSpace(missing, new StorageSize(1, StorageUnit.MBYTE),
                                                                  false, SeverityType.CRITICAL);
    container.setNodeList(nodes);
    container.addPathDetails(tmp.toString(), new StorageSize(1, StorageUnit.MBYTE), false, SeverityType.CRITICAL);
    TaskFreeSpace[] perMount = container.getTaskFreeSpaceList();
    assertEquals(1, perMount.length, "both locations lie on one mount point");
    // Once the per-mount tasks are registered as subtasks, the container's verify throws
    // SubtasksNotCompleteException. Only after perMount[0] has been verified does the container
    // return its combined result.
    container.setSubTasks(perMount);
    assertThrows(SubtasksNotCompleteException.class, container::verify);
    assertEquals(OverallStatus.SUCCESSFUL, perMount[0].verify().getOverallStatus());
    VerificationResultSet all = container.verify();
    assertEquals(OverallStatus.SUCCESSFUL, all.getOverallStatus());

    // A one-petabyte requirement on tmp. The per-mount task is verified on its own without
    // setSubTasks, and its node gets status 3.
    container = new TaskContainerFreeSpace(tmp.toString(), new StorageSize(1024L * 1024 * 1024, StorageUnit.MBYTE),
                                           false, SeverityType.CRITICAL);
    container.setNodeList(nodes);
    perMount = container.getTaskFreeSpaceList();
    ResultSet rs = (ResultSet)perMount[0].verify();
    assertEquals(OverallStatus.FAILED, rs.getOverallStatus());
    assertEquals(3, rs.getResult(nodes[0]).getStatus());
  }

  @Test
  void asmLibPassesWhereNotInUseAndAcfsDriversAreNotCheckedWithoutSupport() throws Exception
  {
    // The ASMLib check is expected to pass on a machine that does not use ASMLib.
    assertEquals(OverallStatus.SUCCESSFUL, new TaskASMLibChecks(nodes).verify().getOverallStatus());
    // without a clusterware home (no olr.loc) ACFS is not supported: no node is judged
    System.setProperty("srvm.olr.loc", "/nonexistent/olr.loc");
    try
    {
      // With the olr.loc path nonexistent, no node is judged and the overall status is UNKNOWN
      // rather than FAILED.
      assertEquals(OverallStatus.UNKNOWN, new TaskUSMDriverChecks(nodes).verify(false).getOverallStatus());
    }
    finally
    {
      System.clearProperty("srvm.olr.loc");
    }
  }

  @Test
  void clusterwareChecksPassOnlyWhereTheClusterwareHomeIsConfigured(@TempDir Path tmp) throws Exception
  {
    Path olrLoc = tmp.resolve("olr.loc");
    // olr.loc.<node> names the stubs Grid home, so all three integrity checks pass. Pointing
    // srvm.olr.loc at a missing file then makes each fail, and the ohasd error mentions the CRS
    // home.
    Files.writeString(tmp.resolve("olr.loc." + nodes[0].toLowerCase()),
                      "crs_home=" + new File("stubs/cluster/homes/grid").getCanonicalPath() + "\n");
    System.setProperty("srvm.olr.loc", olrLoc.toString());
    try
    {
      assertEquals(OverallStatus.SUCCESSFUL, new TaskOhasdIntegrity(nodes, false).verify().getOverallStatus());
      assertEquals(OverallStatus.SUCCESSFUL, new TaskClusterMgrIntegrity(nodes).verify().getOverallStatus());
      assertEquals(OverallStatus.SUCCESSFUL, new TaskCRSIntegrity(nodes).verify().getOverallStatus());

      System.setProperty("srvm.olr.loc", tmp.resolve("none").toString());
      ResultSet rs = (ResultSet)new TaskOhasdIntegrity(nodes, false).verify();
      assertEquals(OverallStatus.FAILED, rs.getOverallStatus());
      assertTrue(rs.getResult(nodes[0]).getErrors().get(0).getErrorMessage().contains("CRS home"));
      assertEquals(OverallStatus.FAILED, new TaskClusterMgrIntegrity(nodes).verify().getOverallStatus());
      assertEquals(OverallStatus.FAILED, new TaskCRSIntegrity(nodes).verify().getOverallStatus());
    }
    finally
    {
      System.clearProperty("srvm.olr.loc");
    }
  }

  @Test
  void ipmiCheckBeforeInstallPassesOnlyOnANodeWithAnIpmiDevice() throws Exception
  {
    // The expected status follows whichever of the three device paths exists, so the test holds on
    // machines with or without an IPMI device.
    boolean device = new File("/dev/ipmi0").exists() || new File("/dev/ipmi/0").exists() || new File("/dev/ipmidev/0").exists();
    TaskIPMIChecks task = new TaskIPMIChecks(nodes);
    task.setIsPreCRS(true);
    ResultSet rs = (ResultSet)task.verify();
    assertEquals(device ? 1 : 3, rs.getResult(nodes[0]).getStatus());
  }

  @Test
  void nodeReachabilityAndConnectivityOfThisHost() throws Exception
  {
    // The unresolvable host must get status 2 even when listed together with a reachable node; the
    // second run with only this node must succeed overall.
    TaskNodeConnectivity reach = new TaskNodeConnectivity(new String[] { nodes[0], "no-such-host-cvu" });
    reach.setTaskType(TaskNodeConnectivity.NODEREACH);
    ResultSet rs = (ResultSet)reach.verify();
    assertEquals(2, rs.getResult("no-such-host-cvu").getStatus());

    reach = new TaskNodeConnectivity(nodes);
    reach.setTaskType(TaskNodeConnectivity.NODEREACH);
    assertEquals(OverallStatus.SUCCESSFUL, reach.verify().getOverallStatus());

    TaskNodeConnectivity con = new TaskNodeConnectivity(nodes);
    con.setTaskType(TaskNodeConnectivity.NODECON);
    rs = (ResultSet)con.verify();
    // Connectivity of this node alone must give status 1. The failure message carries the result
    // set's errors for diagnosis.
    assertEquals(1, rs.getResult(nodes[0]).getStatus(), rs.getErrors().toString());
  }
}
