/*
 * Checks what DBUtils reports about the cluster's databases when the grid home is looked up
 * through an olr.loc file in a temporary directory. setUp must run first: it points CV_HOME at the
 * canonical working directory, starts ParamManager in API mode with no arguments, writes the
 * host-suffixed olr.loc naming the grid home, and sets srvm.olr.loc to the path without the
 * suffix. The one test then compares listing, home, version and connect descriptors for an 11.2
 * release with those for a 10.2 release.
 */
package oracle.cluster.verification.util;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import oracle.ops.mgmt.cluster.Version;
import oracle.ops.verification.framework.param.ParamManager;
import oracle.ops.verification.framework.util.VerificationUtil;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * DBUtils finds the stand-in cluster's database (stubs/cluster/cluster.properties: orcl in
 * homes/dbhome_1, SCAN standin-cluster-scan, node VIP standin-vip) through the cluster software's
 * tools of the grid home this machine's olr.loc names.
 */
class DBUtilsTest
{
  @TempDir
  static Path dir;

  @BeforeAll
  static void setUp() throws Exception
  {
    // CV_HOME is the canonical working directory, the same directory the assertions resolve the
    // relative stub paths against with toAbsolutePath.
    System.setProperty("CV_HOME", new File(".").getCanonicalPath());
    ParamManager.getInstance(ParamManager.OperationMode.MODE_API, new String[0]);
    String host = VerificationUtil.getLocalHost().toLowerCase();
    // The written file name ends in the lower-cased local host name, for example olr.loc.node1 on
    // host NODE1, while the property set below names the path without that suffix.
    Files.writeString(dir.resolve("olr.loc." + host),
                      "crs_home=" + Path.of("stubs/cluster/homes/grid").toAbsolutePath() + "\n");
    System.setProperty("srvm.olr.loc", dir.resolve("olr.loc").toString());
  }

  @AfterAll
  static void tearDown()
  {
    // Only the olr.loc property is cleared here; CV_HOME stays set for any later test in the same
    // JVM.
    System.clearProperty("srvm.olr.loc");
  }

  @Test
  void databasesAndConnectDescriptorsOfTheCluster() throws Exception
  {
    // For 11.2.0.3.0 the descriptor uses the SCAN name on port 1521 and the service name, and the
    // caller passes no port.
    DBUtils db = new DBUtils(Version.getVersion("11.2.0.3.0"));
    assertArrayEquals(new String[] { "orcl" }, db.getDatabases());
    DatabaseInfo info = db.getDatabaseInfo("orcl");
    assertEquals(Path.of("stubs/cluster/homes/dbhome_1").toAbsolutePath().toString(), info.getHome());
    assertEquals("11.2.0.3.0", info.getVersion().toString());
    assertFalse(db.isPortRequiredForConnect("orcl"));
    String desc = db.getConnectDescriptor("orcl");
    assertTrue(desc.contains("(HOST = standin-cluster-scan)(PORT = 1521)"), desc);
    assertTrue(desc.contains("(SERVICE_NAME = orcl)"), desc);
    // An unknown database name raises DBUtilsException; no null or empty result comes back.
    assertThrows(DBUtilsException.class, () -> db.getDatabaseInfo("nosuchdb"));

    // before 11.2: crs_stat and srvctl, addresses through the instances' node VIPs
    DBUtils old = new DBUtils(Version.getVersion("10.2.0.5"));
    assertArrayEquals(new String[] { "orcl" }, old.getDatabases());
    // The older release reports that a port is required, so the one-argument getConnectDescriptor
    // throws and only the form with a port, here 1522, yields an address built on the node VIP.
    assertTrue(old.isPortRequiredForConnect("orcl"));
    assertThrows(DBUtilsException.class, () -> old.getConnectDescriptor("orcl"));
    desc = old.getConnectDescriptor("orcl", 1522);
    assertTrue(desc.contains("(HOST=standin-vip) (PORT=1522)"), desc);
  }
}
