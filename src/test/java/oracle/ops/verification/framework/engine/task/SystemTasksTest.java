/*
 * Asserts, for each system requirement task, that a value taken from this machine passes and one
 * it cannot meet fails. Expected values come from the running environment: user.name, the current
 * group, os.arch and the umask printed by /bin/sh. setUp must run before any test. run() sets the
 * single-node list and returns the overall status. Tests needing remote execution point the remote
 * shell at /usr/bin/ssh and the copy command at stubs/bin/scp.
 */
package oracle.ops.verification.framework.engine.task;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import oracle.cluster.verification.OverallStatus;
import oracle.cluster.verification.StorageSize;
import oracle.cluster.verification.StorageUnit;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.param.ParamManager;
import oracle.ops.verification.framework.util.VerificationUtil;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The system requirement tasks on this machine, the only node: each passes on what this machine
 * has and fails on what it has not.
 */
class SystemTasksTest
{
  private static String[] nodes;

  @BeforeAll
  static void setUp() throws Exception
  {
    System.setProperty("CV_HOME", new File(".").getCanonicalPath());
    ParamManager.getInstance(ParamManager.OperationMode.MODE_API, new String[0]);
    nodes = new String[] { VerificationUtil.getLocalHost() };
  }

  private static OverallStatus run(Task task) throws Exception
  {
    task.setNodeList(nodes);
    return task.verify().getOverallStatus();
  }

  @Test
  void usersGroupsAndMembership() throws Exception
  {
    String user = System.getProperty("user.name");
    String group = VerificationUtil.getCurrentGroup();
    // The current user and group exist, the invented names do not, and the user is a member of its
    // own current group but not of a missing one.
    assertEquals(OverallStatus.SUCCESSFUL, run(new TaskUserExistence(user)));
    assertEquals(OverallStatus.FAILED, run(new TaskUserExistence("no_such_user_cvu")));
    assertEquals(OverallStatus.SUCCESSFUL, run(new TaskGroupExistence(group)));
    assertEquals(OverallStatus.FAILED, run(new TaskGroupExistence("no_such_group_cvu")));
    assertEquals(OverallStatus.SUCCESSFUL, run(new TaskGroupMembership(user, group, true)));
    assertEquals(OverallStatus.FAILED, run(new TaskGroupMembership(user, "no_such_group_cvu")));
  }

  @Test
  void kernelMemoryAndArchitecture() throws Exception
  {
    // 2.6.9 is low enough for this machine's kernel; 99.0 is not.
    assertEquals(OverallStatus.SUCCESSFUL, run(new TaskKernelVersion("2.6.9")));
    assertEquals(OverallStatus.FAILED, run(new TaskKernelVersion("99.0")));
    // kernel.threads-max of at least 1 passes, while 999999999999 is above any value the machine
    // reports and fails.
    assertEquals(OverallStatus.SUCCESSFUL, run(new TaskKernelParam("kernel.threads-max", "1")));
    assertEquals(OverallStatus.FAILED, run(new TaskKernelParam("kernel.threads-max", "999999999999")));
    assertEquals(OverallStatus.SUCCESSFUL, run(new TaskPhysicalMemory(new StorageSize(1, StorageUnit.MBYTE))));
    // 1024L * 1024 GB is a petabyte of physical or available memory, more than the machine has.
    assertEquals(OverallStatus.FAILED, run(new TaskPhysicalMemory(new StorageSize(1024L * 1024, StorageUnit.GBYTE))));
    assertEquals(OverallStatus.SUCCESSFUL, run(new TaskAvailableMemory(new StorageSize(1, StorageUnit.KBYTE))));
    assertEquals(OverallStatus.FAILED, run(new TaskAvailableMemory(new StorageSize(1024L * 1024, StorageUnit.GBYTE))));
    // Java reports amd64 where the task expects x86_64, so the name is mapped first. The list with
    // sparc64 plus this architecture passes, showing one match suffices, and sparc64 alone fails.
    String arch = System.getProperty("os.arch").equals("amd64") ? "x86_64" : System.getProperty("os.arch");
    assertEquals(OverallStatus.SUCCESSFUL, run(new TaskArchitecture(Arrays.asList("sparc64", arch))));
    assertEquals(OverallStatus.FAILED, run(new TaskArchitecture(Arrays.asList("sparc64"))));
  }

  @Test
  void packagesProcessesAndUmask() throws Exception
  {
    // These package checks expect a dpkg-based system: dpkg at version 1.0 passes, and a required
    // version 999 fails.
    assertEquals(OverallStatus.SUCCESSFUL, run(new TaskPackage("dpkg", "1.0", null)));
    assertEquals(OverallStatus.FAILED, run(new TaskPackage("dpkg", "999", null)));
    assertEquals(OverallStatus.SUCCESSFUL, run(new TaskOSPatch("dpkg")));
    assertEquals(OverallStatus.FAILED, run(new TaskOSPatch("no-such-patch-cvu")));
    // The test itself runs in a java process, so a process named java is alive.
    assertEquals(OverallStatus.SUCCESSFUL, run(new TaskProcessAlive("java")));
    assertEquals(OverallStatus.FAILED, run(new TaskProcessAlive("no_such_process_cvu")));
    // Reads the shell's umask so the expected value matches this environment. The failing case
    // uses 0022 or 0077, whichever differs from it.
    Process p = new ProcessBuilder("/bin/sh", "-c", "umask").start();
    String umask = new String(p.getInputStream().readAllBytes()).trim();
    assertEquals(OverallStatus.SUCCESSFUL, run(new TaskUserMask(nodes, umask)));
    assertEquals(OverallStatus.FAILED, run(new TaskUserMask(nodes, umask.equals("0077") ? "0022" : "0077")));
  }

  @Test
  void userNotInGroupAndTimeZone(@TempDir Path tmp) throws Exception
  {
    // nobody is expected outside group root and passes; root inside root fails.
    assertEquals(OverallStatus.SUCCESSFUL, run(new TaskUserNotInGroup(nodes, "nobody", "root")));
    assertEquals(OverallStatus.FAILED, run(new TaskUserNotInGroup(nodes, "root", "root")));

    assertEquals(OverallStatus.SUCCESSFUL, run(new TaskTimeZoneSetting(nodes)));
    // The zone the task reports as this node's actual value is reused below as the TZ to write.
    String zone = ((ResultSet)new TaskTimeZoneSetting(nodes).verify()).getResult(nodes[0]).getActualValue();

    // createDirectories returns tmp/grid/crs/install, and two getParent calls give the home
    // tmp/grid. The env file name keeps the node name's case, while the olr.loc suffix is
    // lower-cased.
    Path home = Files.createDirectories(tmp.resolve("grid/crs/install")).getParent().getParent();
    Path env = home.resolve("crs/install/s_crsconfig_" + nodes[0] + "_env.txt");
    Files.writeString(tmp.resolve("olr.loc." + nodes[0].toLowerCase()), "crs_home=" + home + "\n");
    System.setProperty("srvm.olr.loc", tmp.resolve("olr.loc").toString());
    try
    {
      TaskTimeZoneSetting task = new TaskTimeZoneSetting(nodes);
      // This test uses task type 1 to compare against TZ in the home's s_crsconfig env file. The
      // machine's own zone passes, and Antarctica/Troll, differing from it, fails.
      task.setTaskType(1);
      Files.writeString(env, "TZ=" + zone + "\n");
      assertEquals(OverallStatus.SUCCESSFUL, run(task));
      Files.writeString(env, "TZ=Antarctica/Troll\n");
      assertEquals(OverallStatus.FAILED, run(task));
    }
    finally
    {
      System.clearProperty("srvm.olr.loc");
    }
  }

  @Test
  void spaceAvailableAtALocation(@TempDir Path tmp) throws Exception
  {
    // One task is reused, only the requirement changes: 1 KB passes at tmp, while 1024L * 1024 *
    // 1024 GB, an exabyte, fails.
    TaskSpaceAvail task = new TaskSpaceAvail(nodes);
    task.setLocation(tmp.toString());
    task.setReqdSpace(new StorageSize(1, StorageUnit.KBYTE));
    assertEquals(OverallStatus.SUCCESSFUL, task.verify().getOverallStatus());
    task.setReqdSpace(new StorageSize(1024L * 1024 * 1024, StorageUnit.GBYTE));
    assertEquals(OverallStatus.FAILED, task.verify().getOverallStatus());
  }

  @Test
  void adminPrivilegesNeedUserEquivalenceAndTheGroups() throws Exception
  {
    System.setProperty("oracle.srvm.remoteshell", "/usr/bin/ssh");
    System.setProperty("oracle.srvm.remotecp", new File("stubs/bin/scp").getAbsolutePath());
    // User equivalence passes for this node and fails for a host name that cannot be reached.
    assertEquals(OverallStatus.SUCCESSFUL, new TaskAdminPrivileges(nodes, "user_equiv").verify().getOverallStatus());
    assertEquals(OverallStatus.FAILED, new TaskAdminPrivileges(new String[] { "no-such-host-cvu" }, "user_equiv").verify().getOverallStatus());

    TaskAdminPrivileges crs = new TaskAdminPrivileges(nodes, "crs_inst");
    // The inventory group set to the current group passes. A missing group fails, with user
    // equivalence turned off so only the group decides.
    crs.setOraInv(VerificationUtil.getCurrentGroup());
    assertEquals(OverallStatus.SUCCESSFUL, crs.verify().getOverallStatus());
    crs = new TaskAdminPrivileges(nodes, "crs_inst");
    crs.setCheckUserEquiv(false);
    crs.setOraInv("no_such_group_cvu");
    assertEquals(OverallStatus.FAILED, crs.verify().getOverallStatus());

    // a later passing check of the node (the home exists) keeps the failed group check
    TaskAdminPrivileges db = new TaskAdminPrivileges(nodes, "db_config");
    // User equivalence is off, so only the group and home checks run; /tmp exists as the home, yet
    // the result stays FAILED.
    db.setCheckUserEquiv(false);
    db.setOSDBA("no_such_group_cvu");
    db.setOracleHome("/tmp");
    assertEquals(OverallStatus.FAILED, db.verify().getOverallStatus());
  }

  @Test
  void peerCompatibilityComparesThePropertiesWithTheReferenceNode() throws Exception
  {
    System.setProperty("oracle.srvm.remoteshell", "/usr/bin/ssh");
    System.setProperty("oracle.srvm.remotecp", new File("stubs/bin/scp").getAbsolutePath());
    TaskPeerCompatibility peer = new TaskPeerCompatibility();
    peer.setNodeList(nodes);
    // Comparing this node with localhost, the same machine, passes. An unreachable reference node
    // fails, and the node's errors must name each property listed below.
    peer.setReferenceNode("localhost");
    assertEquals(OverallStatus.SUCCESSFUL, peer.verify().getOverallStatus());

    peer.setReferenceNode("no-such-host-cvu");
    ResultSet rs = (ResultSet)peer.verify();
    assertEquals(OverallStatus.FAILED, rs.getOverallStatus());
    String errors = rs.getResult(nodes[0]).getErrors().toString();
    for (String property : new String[] { "Physical Memory", "Swap space", "Group Existence", "Kernel Parameter: kernel.shmmni", "Package Existence: make" })
      assertTrue(errors.contains(property), errors);
  }
}
