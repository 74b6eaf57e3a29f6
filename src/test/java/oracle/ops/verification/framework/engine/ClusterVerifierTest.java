package oracle.ops.verification.framework.engine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import oracle.ops.verification.client.CluvfyDriver;

/**
 * Stages and components through ClusterVerifier, run as a user runs them on this host as the only
 * node: CluvfyDriver.main in a child JVM over the remote shell .ci/run sets up, checking the
 * report and the exit status (0 only when every check passed).
 */
class ClusterVerifierTest {

    @TempDir
    static Path tmp;

    private static final String HOST = host();

    private static String host() {
        try {
            return InetAddress.getLocalHost().getHostName();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String[] cluvfy(String... args) throws Exception {
        return cluvfy(new String[0], args);
    }

    /** cluvfy where the OS layer finds no olr.loc and ocr.loc: the clusterware is not configured. */
    private static String[] cluvfyNotConfigured(String... args) throws Exception {
        return cluvfy(new String[] { "-Dsrvm.olr.loc=" + tmp.resolve("none"), "-Dsrvm.ocr.loc=" + tmp.resolve("none") }, args);
    }

    private static String[] cluvfy(String[] jvmOptions, String... args) throws Exception {
        String cvHome = new File(".").getCanonicalPath();
        List<String> cmd = new ArrayList<String>(Arrays.asList(
                System.getProperty("java.home") + File.separator + "bin" + File.separator + "java"));
        cmd.addAll(Arrays.asList(jvmOptions));
        cmd.addAll(Arrays.asList("-Djava.security.manager=allow", "-DCV_HOME=" + cvHome,
                "-Doracle.srvm.remoteshell=/usr/bin/ssh", "-Doracle.srvm.remotecp=" + cvHome + "/stubs/bin/scp",
                "-cp", System.getProperty("java.class.path"), CluvfyDriver.class.getName()));
        cmd.addAll(Arrays.asList(args));
        Path out = Files.createTempFile(tmp, "out", ".txt");
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).redirectOutput(out.toFile()).start();
        assertTrue(p.waitFor(300, TimeUnit.SECONDS), "cluvfy did not end");
        return new String[] { String.valueOf(p.exitValue()), new String(Files.readAllBytes(out), StandardCharsets.UTF_8) };
    }

    /** Exit status 0 exactly when the report ends successful. */
    private static void assertStatusMatchesReport(String[] r, String successLine) {
        assertEquals(r[1].contains(successLine) ? "0" : "1", r[0], r[1]);
    }

    private static boolean groupExists(String group) throws Exception {
        return new ProcessBuilder("getent", "group", group).start().waitFor() == 0;
    }

    @Test
    void compSysChecksTheClusterwareRequirementsOfThisHost() throws Exception {
        String[] r = cluvfy("comp", "sys", "-n", HOST, "-p", "crs");
        assertTrue(r[1].contains("Verifying System requirements"), r[1]);
        assertTrue(r[1].contains("Result: Total memory check "), r[1]);
        assertTrue(r[1].contains("Free disk space for \"" + HOST + ":/tmp\""), r[1]);
        assertTrue(r[1].contains("Result: Group existence check " + (groupExists("oinstall") ? "passed" : "failed")), r[1]);
        assertTrue(r[1].contains("Checking for multiple users with UID value 0"), r[1]);
        assertTrue(r[1].contains("Result: Time zone consistency check passed"), r[1]);
        assertStatusMatchesReport(r, "Verification of System requirements was successful.");

        // a release without its requirements file stops the verification
        String[] old = cluvfy("comp", "sys", "-n", HOST, "-p", "crs", "-r", "10gR2");
        assertEquals("1", old[0], old[1]);
        assertTrue(old[1].contains("10gR2/cvu_prereq.xml\" does not exist"), old[1]);
        assertTrue(old[1].contains("Verification cannot proceed"), old[1]);
    }

    @Test
    void compAdmprvChecksUserEquivalence() throws Exception {
        String[] ok = cluvfy("comp", "admprv", "-n", HOST, "-o", "user_equiv");
        assertEquals("0", ok[0], ok[1]);
        assertTrue(ok[1].contains("Administrative privileges check passed for \"user_equiv\""), ok[1]);

        String[] bad = cluvfy("comp", "admprv", "-n", HOST + ",no-such-host-cvu", "-o", "user_equiv");
        assertEquals("1", bad[0], bad[1]);
        assertTrue(bad[1].contains("no-such-host-cvu"), bad[1]);
        assertTrue(bad[1].contains("was unsuccessful"), bad[1]);
    }

    @Test
    void stagePreCrsinstRunsTheInstallChecksOnThisHost() throws Exception {
        String[] r = cluvfy("stage", "-pre", "crsinst", "-n", HOST);
        assertTrue(r[1].contains("Performing pre-checks for cluster services setup"), r[1]);
        assertTrue(r[1].contains("Administrative privileges check passed for \"user_equiv\""), r[1]);
        assertTrue(r[1].contains("Result: Node connectivity check"), r[1]);
        assertTrue(r[1].contains("Checking Total memory"), r[1]);
        assertTrue(r[1].contains("Checking core file name pattern consistency"), r[1]);
        assertTrue(r[1].contains("Checking resolv.conf integrity"), r[1]);
        assertTrue(r[1].contains("Checking that user \"root\" is not in group \"root\"") || !"root".equals(System.getProperty("user.name")), r[1]);
        assertStatusMatchesReport(r, "Pre-check for cluster services setup was successful.");
    }

    @Test
    void stagePostCrsinstNeedsTheClusterware() throws Exception {
        String[] r = cluvfyNotConfigured("stage", "-post", "crsinst", "-n", HOST);
        assertEquals("1", r[0], r[1]);
        assertTrue(r[1].contains("PRVG-5745"), r[1]);
        assertTrue(r[1].contains("Post-check for cluster services setup was unsuccessful"), r[1]);
    }

    @Test
    void compNodeconChecksTheConnectivityOfThisHost() throws Exception {
        String[] r = cluvfy("comp", "nodecon", "-n", HOST);
        assertTrue(r[1].contains("Result: Node connectivity check passed"), r[1]);
        assertStatusMatchesReport(r, "Verification of Node Connectivity was successful.");
    }

    @Test
    void compSpaceComparesTheFreeSpaceWithTheSizeGiven() throws Exception {
        String[] ok = cluvfy("comp", "space", "-n", HOST, "-l", "/tmp", "-z", "1M");
        assertEquals("0", ok[0], ok[1]);
        assertTrue(ok[1].contains("Result: Space availability check passed"), ok[1]);

        String[] bad = cluvfy("comp", "space", "-n", HOST, "-l", "/tmp", "-z", "100000G");
        assertEquals("1", bad[0], bad[1]);
        assertTrue(bad[1].contains("Result: Space availability check failed"), bad[1]);
    }

    @Test
    void compCrsFailsWhereTheClusterwareIsNotConfigured() throws Exception {
        String[] r = cluvfyNotConfigured("comp", "crs", "-n", HOST);
        assertEquals("1", r[0], r[1]);
        assertTrue(r[1].contains("CRS integrity check failed"), r[1]);
        assertTrue(r[1].contains("Verification of CRS Integrity was unsuccessful"), r[1]);
    }

    @Test
    void stagesOfTaskFactoryListsRunTheirChecks() throws Exception {
        String[] hwos = cluvfy("stage", "-post", "hwos", "-n", HOST);
        assertTrue(hwos[1].contains("Performing post-checks for hardware and operating system setup"), hwos[1]);
        assertTrue(hwos[1].contains("Result: Node connectivity check"), hwos[1]);
        assertTrue(hwos[1].contains("Checking for multiple users with UID value 0"), hwos[1]);
        assertTrue(hwos[1].contains("Checking shared storage accessibility"), hwos[1]);
        assertStatusMatchesReport(hwos, "Post-check for hardware and operating system setup was successful.");

        // without the clusterware, the Oracle Restart checks fail
        String[] hacfg = cluvfyNotConfigured("stage", "-post", "hacfg");
        assertEquals("1", hacfg[0], hacfg[1]);
        assertTrue(hacfg[1].contains("Result: Oracle Restart Integrity check failed"), hacfg[1]);
        assertTrue(hacfg[1].contains("Post-check for Oracle Restart configuration was unsuccessful"), hacfg[1]);
    }
}
