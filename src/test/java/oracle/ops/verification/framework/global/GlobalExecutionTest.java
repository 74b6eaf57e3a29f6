package oracle.ops.verification.framework.global;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Path;

import oracle.cluster.verification.VerificationError;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.util.VerificationUtil;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Node checks run through the node agent on this machine, the only node: the agent
 * (cv/remenv/exectask of the CV home, i.e. this project) is copied to the node's temporary
 * directory on first use and answers from the real system. Other nodes are reached through
 * OpenSSH on loopback (stubs/bin/setup-remote-shell).
 */
class GlobalExecutionTest
{
  private static String[] nodes;

  @BeforeAll
  static void setUp() throws Exception
  {
    // CV_HOME is the project directory, so the node agent copied to the node is this project's
    // cv/remenv/exectask.
    System.setProperty("CV_HOME", new File(".").getCanonicalPath());
    System.setProperty("oracle.srvm.remoteshell", "/usr/bin/ssh");
    // Nodes other than this host are reached with the system ssh and the project's scp stub.
    System.setProperty("oracle.srvm.remotecp", new File("stubs/bin/scp").getAbsolutePath());
    // The only node is this host's name as VerificationUtil reports it, and "localhost" is a
    // different name from it.
    nodes = new String[] { VerificationUtil.getLocalHost() };
  }

  private static Result result(ResultSet rs)
  {
    return rs.getResult(nodes[0]);
  }

  @Test
  void anAgentErrorReachesTheResultAsAnErrorDescription(@TempDir Path dir)
  {
    // The directory does not exist, so df fails on the node and its command line and error text
    // must come back in the single error.
    String missing = dir.resolve("no_such_dir").toString();
    ResultSet rs = new ResultSet();
    assertFalse(new GlobalExecution().getFreeSpace(nodes, missing, rs));
    Result r = result(rs);
    assertEquals(2, r.getStatus());
    assertEquals(1, r.getErrors().size());
    VerificationError err = r.getErrors().get(0);
    assertTrue(err.getErrorMessage().contains("df -Pk " + missing), err.getErrorMessage());
    assertTrue(err.getErrorMessage().contains("No such file or directory"), err.getErrorMessage());
  }

  @Test
  void userEquivalenceAndARemoteCheckToThisHostOverSsh()
  {
    ResultSet rs = new ResultSet();
    assertTrue(new GlobalExecution().checkUserEquiv(nodes, true, false, rs));
    assertEquals(1, result(rs).getStatus());

    String[] unknown = { "no-such-host.invalid" };
    rs = new ResultSet();
    // The .invalid top-level domain is reserved and never resolves, so the node cannot be reached
    // and the check returns false.
    assertFalse(new GlobalExecution().checkUserEquiv(unknown, true, false, rs));
    assertEquals(3, rs.getResult(unknown[0]).getStatus());

    // "localhost" is not this node's name, so the agent is copied with scp and run through ssh
    String[] viaSsh = { "localhost" };
    rs = new ResultSet();
    assertTrue(new GlobalExecution().checkUser(viaSsh, System.getProperty("user.name"), rs));
    assertEquals(1, rs.getResult(viaSsh[0]).getStatus());
  }
}
