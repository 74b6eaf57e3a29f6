package oracle.cluster.verification;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Path;

import oracle.ops.verification.framework.util.VerificationUtil;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The verification API on this machine as its only node (reached over the loopback remote shell):
 * framework setup, a user check, a command of the stand-in grid home run on the nodes and the
 * prerequisite task list of a cluster software installation.
 */
class ClusterVerificationTest
{
  private static ClusterVerification cv;
  private static String[] nodes;

  @BeforeAll
  static void setUp() throws Exception
  {
    // Both properties are set before getInstance, the first call into the framework here.
    System.setProperty("oracle.srvm.remoteshell", "/usr/bin/ssh");
    // The copy command is made absolute, so it does not depend on the directory a later step runs
    // in.
    System.setProperty("oracle.srvm.remotecp", new File("stubs/bin/scp").getAbsolutePath());
    // The canonical path of "." is the project directory, with no trailing "." part.
    cv = ClusterVerification.getInstance(System.getProperty("java.io.tmpdir"), new File(".").getCanonicalPath());
    nodes = new String[] { VerificationUtil.getLocalHost() };
    // The install group is the caller's own group, so the checks below run with a group this user
    // belongs to.
    cv.setVariableValue(VerificationAPIConstants.VAR_INSTALL_GROUP, VerificationUtil.getCurrentGroup());
  }

  @Test
  void checksAndCommandsOnTheNodes() throws Exception
  {
    assertEquals(OverallStatus.SUCCESSFUL, cv.checkFrameworkSetup(nodes).getOverallStatus());
    assertEquals(OverallStatus.SUCCESSFUL, cv.checkUserExistence(nodes, System.getProperty("user.name")).getOverallStatus());
    // A user that exists on no node makes the check report FAILED rather than throw.
    assertEquals(OverallStatus.FAILED, cv.checkUserExistence(nodes, "no_such_user_cvu").getOverallStatus());

    String grid = Path.of("stubs/cluster/homes/grid").toAbsolutePath().toString();
    CommandExecResultSet rs = cv.executeCommand(nodes, grid, CommandExecID.CRSCTL,
                                                new String[] { "query", "crs", "activeversion" }, 0);
    assertEquals(CommandExecOverallStatus.SUCCESSFUL, rs.getOverallStatus());
    // Node results are keyed by the lower-cased host name, whatever case getLocalHost returns.
    CommandExecResult r = rs.getNodeResult(nodes[0].toLowerCase());
    assertEquals(0, r.getCommandExitValue());
    // The output is the assertion message, so a failure shows what the command printed.
    assertTrue(r.getCommandOutput().contains("[11.2.0.3.0]"), r.getCommandOutput());
    rs = cv.executeCommand(nodes, grid, CommandExecID.SRVCTL, new String[] { "no-such-command" }, 0);
    assertFalse(rs.getNodeResult(nodes[0].toLowerCase()).getCommandExitValue() == 0);
    // A relative home is refused with InvalidPathException, even with null arguments.
    assertThrows(InvalidPathException.class, () -> cv.executeCommand(nodes, "relative/home", CommandExecID.CRSCTL, null, 0));

    assertFalse(cv.getPreReqTasksForCRSInst(nodes).isEmpty());
  }

  /** A command that runs but ends with a nonzero exit status leaves its node failed, its output kept. */
  @Test
  void aCommandEndingInAnErrorFailsItsNode() throws Exception
  {
    String grid = Path.of("stubs/cluster/homes/grid").toAbsolutePath().toString();
    CommandExecResultSet rs = cv.executeCommand(nodes, grid, CommandExecID.SRVCTL, new String[] { "no-such-command" }, 0);
    assertTrue(rs.getSuccessfulNodes().isEmpty(), rs.getSuccessfulNodes().toString());
    assertTrue(rs.getFailedNodes().contains(nodes[0].toLowerCase()), rs.getFailedNodes().toString());
    String output = rs.getNodeResult(nodes[0].toLowerCase()).getCommandOutput();
    assertTrue(output != null && output.contains("unsupported command"), output);
  }

  /** The checks that need the Grid home, on the stand-in cluster stubs/bin/setup-cluster configured. */
  @Test
  void checksOfTheConfiguredCluster() throws Exception
  {
    // These checks take no node list; they need the grid home that stubs/bin/setup-cluster
    // configured.
    assertEquals(NodeResultStatus.SUCCESSFUL, cv.checkCRSIntegrity().getNodeResultStatus());
    assertEquals(NodeResultStatus.SUCCESSFUL, cv.checkOLRIntegrity().getNodeResultStatus());
    // The DBA group is set before asking for database-install prerequisites; here it is the
    // caller's group.
    cv.setVariableValue(VerificationAPIConstants.VAR_DBA_GROUP, VerificationUtil.getCurrentGroup());
    assertFalse(cv.getPreReqTasksForDBInst(nodes).isEmpty());
  }
}
