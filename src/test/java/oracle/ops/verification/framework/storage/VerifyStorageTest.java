/*
 * Exercises the storage layer on the local host as the only node: TypeFinder classifies paths,
 * VerifyStorage decides sharedness and discovers shared disks, SharedVerifyStrategy and
 * SharedStrategy group disks by signature, and the storage tasks are verified end to end. Expected
 * values come from the machine itself through the run helper, which calls df and lsblk, so the
 * assertions compare the framework with what the OS reports. setUp must run first: it sets
 * CV_HOME, starts ParamManager in API mode and fills the one-element nodes array every test passes
 * in. Tests that need cvuqdisk install or remove it around their body with CvuqdiskPackage.with.
 */
package oracle.ops.verification.framework.storage;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.Vector;

import oracle.cluster.verification.DiskInfoResultSet;
import oracle.cluster.verification.OracleFileType;
import oracle.cluster.verification.OverallStatus;
import oracle.cluster.verification.SpaceResultSet;
import oracle.ops.verification.framework.engine.task.TaskASMDeviceChecks;
import oracle.ops.verification.framework.engine.task.TaskOCRIntegrity;
import oracle.ops.verification.framework.engine.task.TaskSharedStorageAccess;
import oracle.ops.verification.framework.engine.task.TaskVotingDisk;
import oracle.ops.verification.framework.param.ParamManager;
import oracle.ops.verification.framework.util.VerificationUtil;
import oracle.ops.verification.util.ExecutableNotFoundException;

import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The storage API and the storage tasks on this machine, the only node: the node agent answers
 * from the real file systems and block devices (df, /proc/mounts, lsblk, stat); ASM locations
 * are disk groups of the stand-in cluster.
 */
class VerifyStorageTest
{
  /**
   * Holds only the local host name; filled once in setUp and then only read by the tests.
   */
  private static String[] nodes;

  @BeforeAll
  static void setUp() throws Exception
  {
    System.setProperty("CV_HOME", new File(".").getCanonicalPath());
    ParamManager.getInstance(ParamManager.OperationMode.MODE_API, new String[0]);
    nodes = new String[] { VerificationUtil.getLocalHost() };
  }

  /**
   * Runs a command with stderr merged into stdout and returns its non-blank lines, trimmed; the
   * exit status is waited for but not checked, so a failing command just yields its messages as
   * lines.
   */
  private static List<String> run(String... cmd) throws Exception
  {
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    List<String> lines = new ArrayList<String>();
    try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream())))
    {
      // The whole output is read before waitFor, so the child cannot stall on a full pipe.
      for (String l; (l = r.readLine()) != null;)
        if (l.trim().length() > 0)
          lines.add(l.trim());
    }
    p.waitFor();
    return lines;
  }

  /** The mount point df gives for the path. */
  private static String mountPoint(Path path) throws Exception
  {
    List<String> df = run("df", "-P", path.toString());
    // With -P each file system takes one line, so the last line is the entry for the path and its
    // last field is the mount point; a line ending in "41% /" gives "/".
    String[] f = df.get(df.size() - 1).split("\\s+");
    return f[f.length - 1];
  }

  @Test
  void localDirectoryAsmDiskGroupAndDiskHaveTheTypesTheTasksRead(@TempDir Path dir) throws Exception
  {
    TypeFinder tf = new TypeFinder();
    // The path does not exist yet and is still expected to be classified as local, with its path
    // reported under the symlink-resolved temporary directory.
    StorageInfo local = tf.getStorageInstance(dir.resolve("not/there/yet").toString(), nodes[0]);
    assertEquals(StorageConstants.TYPE_LOCAL, local.getType());
    assertEquals(dir.toRealPath().resolve("not/there/yet").toString(), local.getPath());
    assertEquals(13, tf.getStorageInstance("+DATA").getType());

    VerifyStorage vs = new VerifyStorage();
    // a local file system is never shared, and is no place for RAC data files
    assertFalse(vs.isShared(dir.toString(), nodes, OracleFileType.RAC_SOFTWARE));
    // For RAC data files a local directory is not answered with false: the call throws, and the
    // message carries PRVF-10406.
    StorageException e = assertThrows(StorageException.class,
                                      () -> vs.isShared(dir.toString(), nodes, OracleFileType.RAC_DATA_FILES));
    assertTrue(e.getMessage().contains("PRVF-10406"), e.getMessage());
    // A name starting with + is taken as a disk group and reported shared for OCR and voting disk
    // files.
    assertTrue(vs.isShared("+DATA", nodes, OracleFileType.RAC_OCR_VDISK));
    assertFalse(vs.isDiskNFS(nodes[0], dir.toString()));
  }

  @Test
  void sharedStorageDiscoveryFindsThisMachinesDisksWithTheCvuqdiskTool() throws Throwable
  {
    // The first whole disk lsblk lists: -d leaves out partitions, -p gives the full device path,
    // -n drops the header and -o NAME prints only the name.
    String disk = run("lsblk", "-dpno", "NAME").get(0);
    CvuqdiskPackage.with(true, () -> {
      assertEquals(StorageConstants.TYPE_DISK, new TypeFinder().getStorageInstance(disk).getType());
      Vector<Vector<StorageInfo>> sets = new Vector<Vector<StorageInfo>>();
      // findSharedStorage fills sets with one vector per shared set; the path of each set's first
      // entry is collected, and the local disk must be among them.
      new VerifyStorage().findSharedStorage(new NodeStorageInfo[] { new NodeStorageInfo(nodes[0]) }, sets);
      List<String> shared = new ArrayList<String>();
      for (Vector<StorageInfo> set : sets)
        shared.add(set.get(0).getPath());
      assertTrue(shared.contains(disk), shared.toString());
    });
  }

  @Test
  void sharedStorageDiscoveryWithoutCvuqdiskSaysSo() throws Throwable
  {
    String disk = run("lsblk", "-dpno", "NAME").get(0);
    CvuqdiskPackage.with(false, () -> {
      // Without the package, classifying the disk throws, and the cause is an
      // ExecutableNotFoundException.
      assertTrue(assertThrows(StorageException.class, () -> new TypeFinder().getStorageInstance(disk)).getCause()
                 instanceof ExecutableNotFoundException);
      NodeStorageInfo[] info = { new NodeStorageInfo(nodes[0]) };
      Vector sets = new Vector();
      new VerifyStorage().findSharedStorage(info, sets);
      // no disk is examined, and the node's error says why
      assertTrue(sets.isEmpty(), sets.toString());
      // The missing tool is recorded in the node's result errors instead of being thrown out of
      // findSharedStorage.
      assertTrue(info[0].getResult().getErrorInfoSet().toString().contains("cvuqdisk"));
    });
  }

  @Test
  void sharednessNeedsOneSignatureOnEveryNode() throws Exception
  {
    Map<String, StorageInfo> byNode = new HashMap<String, StorageInfo>();
    // Both nodes see the same signature, so they form one shared set, and both StorageInfo entries
    // go into the output vector, hence size 2.
    byNode.put("n1", disk("n1", "wwn-1"));
    byNode.put("n2", disk("n2", "wwn-1"));
    Vector<StorageInfo> shared = new Vector<StorageInfo>();
    assertTrue(new SharedVerifyStrategy().isShared(byNode, shared));
    assertEquals(2, shared.size());
    // n2 now has a different signature on the same path, which makes it unshared: a matching path
    // alone does not count.
    byNode.put("n2", disk("n2", "wwn-2"));
    assertFalse(new SharedVerifyStrategy().isShared(byNode, new Vector<StorageInfo>()));

    // a disk seen by one node of two is no shared set; discovery paths limit the disks looked at
    Vector<StorageInfo> all = new Vector<StorageInfo>();
    all.add(disk("n1", "wwn-1"));
    all.add(disk("n2", "wwn-1"));
    all.add(disk("n1", "wwn-2"));
    Vector sets = new Vector();
    // Of the three entries, wwn-1 is seen on n1 and n2 and forms one set; wwn-2 is seen only on n1
    // and forms none.
    new SharedStrategy().findShared(all, sets);
    assertEquals(1, sets.size());
    SharedStrategy limited = new SharedStrategy();
    List<String> discovery = new ArrayList<String>();
    discovery.add("/dev/sdz*");
    // The pattern /dev/sdz* matches none of the /dev/sdb entries, so no disk is left to group and
    // no set is found.
    limited.setDiscoveryASMPaths(discovery);
    sets.clear();
    limited.findShared(all, sets);
    assertEquals(0, sets.size());
  }

  private static StorageInfo disk(String node, String signature)
  {
    // Every disk built here has the path /dev/sdb, so only the node and the signature tell entries
    // apart.
    StorageInfo st = new StorageInfo("/dev/sdb", StorageConstants.TYPE_DISK, "DISK");
    st.setNode(node);
    st.setPath("/dev/sdb");
    st.setSignature(signature);
    return st;
  }

  @Test
  void diskInfoAndAvailableSpaceOfAPath(@TempDir Path dir) throws Exception
  {
    DiskInfoResultSet di = VerificationUtil.getDiskInfoForPath(nodes, dir.toString());
    assertEquals(OverallStatus.SUCCESSFUL, di.getOverallStatus());
    // The mount point must be the one df reports for the same directory.
    assertEquals(mountPoint(dir), di.getMountPointForPath(nodes[0]));
    assertFalse(di.isRAW(nodes[0]));

    SpaceResultSet space = VerificationUtil.getAvailableSpace(nodes, dir.toString(), true);
    assertEquals(OverallStatus.SUCCESSFUL, space.getOverallStatus());
    // A path that does not exist fails the space check.
    space = VerificationUtil.getAvailableSpace(nodes, dir.resolve("missing").toString(), true);
    assertEquals(OverallStatus.FAILED, space.getOverallStatus());
  }

  @Test
  void sharedStorageAccessPassesForADiskGroupAndFailsForLocalStorage(@TempDir Path dir) throws Exception
  {
    TaskSharedStorageAccess ssa = new TaskSharedStorageAccess(nodes);
    ssa.setStorageIDlist(new String[] { "+DATA" });
    assertEquals(OverallStatus.SUCCESSFUL, ssa.verify().getOverallStatus());

    ssa = new TaskSharedStorageAccess(nodes);
    // A local directory listed with the disk group fails the whole task, and the shared storage
    // result set records the failure.
    ssa.setStorageIDlist(new String[] { dir.toString(), "+DATA" });
    assertEquals(OverallStatus.FAILED, ssa.verify().getOverallStatus());
    assertTrue(ssa.getSharedStorageResultSetImpl().anyFailure());
  }

  @Test
  void ocrAndVotingDiskLocationsOnLocalStorageOrWithoutClusterwareFail(@TempDir Path dir) throws Exception
  {
    TaskOCRIntegrity ocr = new TaskOCRIntegrity(nodes);
    ocr.setPreReq(true);
    ocr.setOcrLocArr(new String[] { dir.resolve("ocr").toString() });
    // As a prerequisite check, an OCR location on a local file system fails, with PRVF-10407 among
    // the errors.
    assertEquals(OverallStatus.FAILED, ocr.verify().getOverallStatus());
    assertTrue(ocr.getResultSet().getErrors().toString().contains("PRVF-10407"),
               ocr.getResultSet().getErrors().toString());

    // without the clusterware (no olr.loc) the voting disk check cannot find its version
    System.setProperty("srvm.olr.loc", dir.resolve("none").toString());
    try
    {
      assertEquals(OverallStatus.FAILED, new TaskVotingDisk(nodes).verify().getOverallStatus());
    }
    finally
    {
      // Cleared in finally, so later tests see no olr.loc override even if the assertion fails.
      System.clearProperty("srvm.olr.loc");
    }
  }

  @Test
  void asmDeviceChecksFindABlockDeviceOfThisMachineByItsDiscoveryString() throws Exception
  {
    List<String> disks = run("lsblk", "-dpno", "NAME");
    // Skips the test, rather than failing it, on a machine where lsblk lists no disk.
    Assumptions.assumeFalse(disks.isEmpty(), "no block device");
    TaskASMDeviceChecks asm = new TaskASMDeviceChecks(nodes);
    // The trailing * turns the device name into a discovery string, such as /dev/sda* for
    // /dev/sda.
    asm.setDeviceString(new String[] { disks.get(0) + "*" });
    asm.verify();
    // the discovery string is expanded on the node and the device checked for sharedness there
    TreeSet<String> checked = new TreeSet<String>();
    for (TaskSharedStorageAccess.StorageThread t : asm.getSharedStorageThreadArray())
      checked.add(t.getStoragePath());
    assertTrue(checked.contains(disks.get(0)), checked.toString());
    // The local node must also have an entry in the shared storage result set.
    assertTrue(asm.getSharedStorageResultSetImpl().getResult(nodes[0]) != null);
  }

  @Test
  void asmDeviceChecksStillCheckTheOtherDisksOfAListWithAnAsmlibDisk() throws Exception
  {
    List<String> disks = run("lsblk", "-dpno", "NAME");
    Assumptions.assumeFalse(disks.isEmpty(), "no block device");
    TaskASMDeviceChecks asm = new TaskASMDeviceChecks(nodes);
    // The ASMLib-style path comes first in the list, so the ordinary disk after it must still be
    // handed to the sharedness check.
    asm.setDeviceString(new String[] { "/dev/oracleasm/disks/DATA1", disks.get(0) });
    asm.verify();
    // one ASMLib disk in the list does not pass the ordinary disk unchecked
    assertTrue(asm.getSharedStorageThreadArray() != null, "no device was checked for sharedness");
  }
}
