/*
 * Runs post-configuration database tasks against database orcl in the stubs tree, with this
 * machine as the only node. setUp runs once. It writes olr.loc.<node> into the class-wide
 * temporary directory, naming the stubs Grid home, and points srvm.olr.loc at it. tearDown clears
 * the property again. run() gives each task the single-node list before calling verify.
 */
package oracle.ops.verification.framework.engine.task;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import oracle.cluster.verification.OverallStatus;
import oracle.cluster.verification.database.DatabaseConnectInfo;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.verification.framework.param.ParamManager;
import oracle.ops.verification.framework.util.VerificationUtil;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The post database configuration tasks on the stand-in cluster's database orcl (its home
 * stubs/cluster/homes/dbhome_1), this machine the only node.
 */
class DatabaseTasksTest
{
  @TempDir
  static Path dir;

  private static String[] nodes;

  @BeforeAll
  static void setUp() throws Exception
  {
    System.setProperty("CV_HOME", new File(".").getCanonicalPath());
    ParamManager.getInstance(ParamManager.OperationMode.MODE_API, new String[0]);
    nodes = new String[] { VerificationUtil.getLocalHost() };
    Files.writeString(dir.resolve("olr.loc." + nodes[0].toLowerCase()),
                      "crs_home=" + Path.of("stubs/cluster/homes/grid").toAbsolutePath() + "\n");
    System.setProperty("srvm.olr.loc", dir.resolve("olr.loc").toString());
  }

  @AfterAll
  static void tearDown()
  {
    System.clearProperty("srvm.olr.loc");
  }

  @Test
  void ezConnectFollowsTheHomesSqlnetOra() throws Exception
  {
    // The checks below pass crs as version 11.2.0.3.0.
    Version crs = Version.getVersion("11.2.0.3.0");
    // the home's sqlnet.ora names EZCONNECT
    assertEquals(OverallStatus.SUCCESSFUL, run(new TaskEZConnect(crs, "orcl")));
    // The shipped sqlnet.ora is edited in place. Its text is saved first, and the finally block
    // writes it back, so later runs see the original even when an assertion fails.
    Path ora = Path.of("stubs/cluster/homes/dbhome_1/network/admin/sqlnet.ora");
    String shipped = Files.readString(ora);
    try
    {
      Files.delete(ora);   // no sqlnet.ora: nothing restricts the naming methods
      assertEquals(OverallStatus.SUCCESSFUL, run(new TaskEZConnect(crs, "orcl")));
      // A directory path listing only TNSNAMES and LDAP leaves EZCONNECT out, so the check fails.
      Files.writeString(ora, "NAMES.DIRECTORY_PATH= (TNSNAMES, LDAP)\n");
      assertEquals(OverallStatus.FAILED, run(new TaskEZConnect(crs, "orcl")));
    }
    finally
    {
      Files.writeString(ora, shipped);
    }
    // A database name the stubs cluster does not have fails whatever sqlnet.ora says.
    assertEquals(OverallStatus.FAILED, run(new TaskEZConnect(crs, "nosuchdb")));
  }

  @Test
  void osdbGroupsNotConfiguredInTheHome() throws Exception
  {
    // The quoted password field holds a doubled quote, a comma and a colon, so the connect string
    // exercises quoting; only the task's outcome is asserted.
    TaskOSDbGroupsExistence task = new TaskOSDbGroupsExistence(Version.getVersion("11.2.0.3.0"),
        DatabaseConnectInfo.getDatabaseConnectInfos("orcl:\"pa\"\"ss,w:d\":1521"));
    // the home names no OS groups (its osdbagrp prints none)
    assertEquals(OverallStatus.FAILED, task.verify().getOverallStatus());
  }

  private static OverallStatus run(Task task) throws Exception
  {
    // The node list must be set before verify, since the task runs its check per listed node.
    task.setNodeList(nodes);
    return task.verify().getOverallStatus();
  }
}
