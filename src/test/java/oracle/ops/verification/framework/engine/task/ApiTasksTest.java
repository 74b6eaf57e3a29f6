/*
 * Runs the two tasks that only the verification API uses, shell limits and binary matching, on
 * this machine as the single node, expecting one pass and one failure for each. setUp has to run
 * first. It roots CV_HOME at the working directory and creates the API-mode ParamManager. Only
 * then does it read the local host name that each task gets as its node list.
 */
package oracle.ops.verification.framework.engine.task;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.file.Path;

import oracle.cluster.verification.OverallStatus;
import oracle.cluster.verification.ShellLimitType;
import oracle.cluster.verification.ShellResourceType;
import oracle.cluster.verification.ShellType;
import oracle.ops.verification.framework.param.ParamManager;
import oracle.ops.verification.framework.util.VerificationUtil;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The tasks only the verification API runs (ClusterVerification.checkShellLimit and
 * checkOracleBinary), on this machine, the only node.
 */
class ApiTasksTest
{
  private static String[] nodes;

  @BeforeAll
  static void setUp() throws Exception
  {
    // The canonical working directory becomes CV_HOME, so relative paths such as stubs/cluster/...
    // resolve from the project root.
    System.setProperty("CV_HOME", new File(".").getCanonicalPath());
    ParamManager.getInstance(ParamManager.OperationMode.MODE_API, new String[0]);
    nodes = new String[] { VerificationUtil.getLocalHost() };
  }

  @Test
  void shellLimitAgainstTheUsersLimit() throws Exception
  {
    TaskShellLimits task = new TaskShellLimits(ShellType.BASH, ShellResourceType.FILE_DESCRIPTORS, ShellLimitType.SOFT, 16);
    task.setNodeList(nodes);
    assertEquals(OverallStatus.SUCCESSFUL, task.verify().getOverallStatus());
    // Asking for a hard descriptor limit of Long.MAX_VALUE is expected to fail, while the soft
    // requirement of 16 above passes.
    task = new TaskShellLimits(ShellType.BASH, ShellResourceType.FILE_DESCRIPTORS, ShellLimitType.HARD, Long.MAX_VALUE);
    task.setNodeList(nodes);
    assertEquals(OverallStatus.FAILED, task.verify().getOverallStatus());
  }

  @Test
  void binariesOfAHome() throws Exception
  {
    String home = Path.of("stubs/cluster/homes/dbhome_1").toAbsolutePath().toString();
    assertEquals(OverallStatus.SUCCESSFUL, new TaskBinaryMatching(nodes, home).verify().getOverallStatus());
    // Appending /none names a home that does not exist under the stubs tree, so the same binary
    // check fails.
    assertEquals(OverallStatus.FAILED, new TaskBinaryMatching(nodes, home + "/none").verify().getOverallStatus());
  }
}
