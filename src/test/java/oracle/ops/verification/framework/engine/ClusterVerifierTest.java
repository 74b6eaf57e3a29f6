/*
 * Runs the command-line verifier in a child JVM for each case, then asserts on its merged output
 * and on its exit status. Every helper ends in run, which builds the java command line from this
 * JVM's java.home and class path and adds CV_HOME plus the remote shell and copy settings. After
 * those it puts per-test JVM options, and it can feed standard input or set CLUSTER_DESCRIPTION.
 * describe, olrLoc and cvHomeAskingAllSpaceFree build files in the shared temporary directory that
 * point the child at a changed cluster description, a given Grid home or altered admin data. Each
 * run answers its exit status as text, then its output.
 */
package oracle.ops.verification.framework.engine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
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

    /**
     * The field is static, so JUnit gives the whole class one directory and files from earlier
     * tests stay until the class ends; helpers therefore create uniquely named files in it.
     */
    @TempDir
    static Path tmp;

    /**
     * Resolved once when the class loads; if the local host name cannot be found, class
     * initialization fails with the cause.
     */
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
        // Both locations point at a path under tmp that is never created.
        return cluvfy(new String[] { "-Dsrvm.olr.loc=" + tmp.resolve("none"), "-Dsrvm.ocr.loc=" + tmp.resolve("none") }, args);
    }

    /** cluvfy with the JVM options (which override the defaults) and the arguments. */
    private static String[] cluvfy(String[] jvmOptions, String... args) throws Exception {
        return run(jvmOptions, null, null, args);
    }

    /** input: the standard input (null: none). */
    private static String[] cluvfyWithInput(String input, String[] jvmOptions, String... args) throws Exception {
        return run(jvmOptions, null, input, args);
    }

    /** cluvfy with the stand-in cluster's description (CLUSTER_DESCRIPTION) given. */
    private static String[] cluvfy(String[] jvmOptions, Path description, String... args) throws Exception {
        return run(jvmOptions, description, null, args);
    }

    private static String[] run(String[] jvmOptions, Path description, String input, String... args) throws Exception {
        // The canonical working directory becomes CV_HOME, and the relative stubs/ and src/ paths
        // in this class also assume the tests run from the project root.
        String cvHome = new File(".").getCanonicalPath();
        // The security manager property lets the child install a security manager at run time on
        // JDKs that otherwise refuse it; remote copy goes through the project's stubs/bin/scp.
        List<String> cmd = new ArrayList<String>(Arrays.asList(
                System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
                "-Djava.security.manager=allow", "-DCV_HOME=" + cvHome,
                "-Doracle.srvm.remoteshell=/usr/bin/ssh", "-Doracle.srvm.remotecp=" + cvHome + "/stubs/bin/scp"));
        // Per-test options follow the defaults, so a repeated -D such as -DCV_HOME takes the later
        // value.
        cmd.addAll(Arrays.asList(jvmOptions));
        cmd.addAll(Arrays.asList("-cp", System.getProperty("java.class.path"), CluvfyDriver.class.getName()));
        cmd.addAll(Arrays.asList(args));
        // Output goes to a file rather than a pipe, so a long report cannot stall the child on a
        // full pipe; standard error is merged into it.
        Path out = Files.createTempFile(tmp, "out", ".txt");
        ProcessBuilder pb = new ProcessBuilder(cmd).redirectErrorStream(true).redirectOutput(out.toFile());
        if (input != null) {
            // Files.writeString returns the path it wrote, which becomes the child's standard
            // input.
            pb.redirectInput(Files.writeString(Files.createTempFile(tmp, "in", ".txt"), input).toFile());
        }
        if (description != null)
            pb.environment().put("CLUSTER_DESCRIPTION", description.toString());
        Process p = pb.start();
        // waitFor with a timeout returns false while the child is still running after 300 seconds,
        // and the test then fails with that message.
        assertTrue(p.waitFor(300, TimeUnit.SECONDS), "cluvfy did not end");
        // Index 0 holds the exit status as text and index 1 the whole output, read as UTF-8.
        return new String[] { String.valueOf(p.exitValue()), new String(Files.readAllBytes(out), StandardCharsets.UTF_8) };
    }

    /** Exit status 0 exactly when the report ends successful. */
    private static void assertStatusMatchesReport(String[] r, String successLine) {
        // If the output contains the success line the status must be "0", otherwise "1"; any other
        // status fails, with the output as the message.
        assertEquals(r[1].contains(successLine) ? "0" : "1", r[0], r[1]);
    }

    private static boolean groupExists(String group) throws Exception {
        // getent exits 0 only when the group is known on this host.
        return new ProcessBuilder("getent", "group", group).start().waitFor() == 0;
    }

    @Test
    void compSysChecksTheClusterwareRequirementsOfThisHost() throws Exception {
        String[] r = cluvfy("comp", "sys", "-n", HOST, "-p", "crs", "-verbose");
        assertTrue(r[1].contains("Verifying System requirements"), r[1]);
        assertTrue(r[1].contains("Result: Physical Memory check "), r[1]);
        assertTrue(r[1].contains("Free disk space for \"" + HOST + ":/tmp\""), r[1]);
        // The expected word follows whether the oinstall group exists here, so the test holds on
        // hosts with and without it.
        assertTrue(r[1].contains("Result: Group Existence check " + (groupExists("oinstall") ? "passed" : "failed")), r[1]);
        assertTrue(r[1].contains("Checking for multiple users with UID value 0"), r[1]);
        assertTrue(r[1].contains("Result: Time Zone Consistency check passed"), r[1]);
        assertStatusMatchesReport(r, "Verification of System requirements was successful.");

        // an older release is checked against its own requirements (10gR2: 1 GB of memory)
        String[] old = cluvfy("comp", "sys", "-n", HOST, "-p", "crs", "-r", "10gR2", "-verbose");
        // 1048576 KB is 1024 × 1024 KB, the 1 GB of the older release.
        assertTrue(old[1].contains("1.00GB (1048576.0KB)"), old[1]);
    }

    @Test
    void compAdmprvChecksUserEquivalence() throws Exception {
        String[] ok = cluvfy("comp", "admprv", "-n", HOST, "-o", "user_equiv");
        assertEquals("0", ok[0], ok[1]);
        assertTrue(ok[1].contains("Administrative Privileges check passed for \"user_equiv\""), ok[1]);

        // The unknown second node makes the whole check fail even though this host passes.
        String[] bad = cluvfy("comp", "admprv", "-n", HOST + ",no-such-host-cvu", "-o", "user_equiv");
        assertEquals("1", bad[0], bad[1]);
        assertTrue(bad[1].contains("no-such-host-cvu"), bad[1]);
        assertTrue(bad[1].contains("was unsuccessful"), bad[1]);
    }

    @Test
    void stagePreCrsinstRunsTheInstallChecksOnThisHost() throws Exception {
        String[] r = cluvfy("stage", "-pre", "crsinst", "-n", HOST, "-verbose");
        assertTrue(r[1].contains("Performing pre-checks for cluster services setup"), r[1]);
        assertTrue(r[1].contains("Administrative Privileges check passed for \"user_equiv\""), r[1]);
        assertTrue(r[1].contains("Result: Node connectivity check"), r[1]);
        assertTrue(r[1].contains("Checking Physical Memory"), r[1]);
        assertTrue(r[1].contains("Checking Core file name pattern consistency"), r[1]);
        assertTrue(r[1].contains("Checking resolv.conf Integrity"), r[1]);
        // The line is required only when the tests run as root; for any other user this assertion
        // passes.
        assertTrue(r[1].contains("Checking User Not In Group: root") || !"root".equals(System.getProperty("user.name")), r[1]);
        assertStatusMatchesReport(r, "Pre-check for cluster services setup was successful.");
    }

    @Test
    void stagePreDbcfgChecksTheGroupsOfTheAdminData() throws Exception {
        String[] r = cluvfy("stage", "-pre", "dbcfg", "-n", HOST, "-d", tmp.toString(), "-verbose");
        // With (?s), the pattern also requires the oinstall group check to come before the dba
        // group check.
        assertTrue(r[1].matches("(?s).*Checking Group Existence .* oinstall .*Checking Group Existence .* dba .*"), r[1]);
    }

    @Test
    void homesGivenAreCheckedForTheFreeSpaceTheRequirementsGive() throws Exception {
        String[] crs = cluvfy("stage", "-pre", "crsinst", "-n", HOST, "-crshome", tmp + "/grid", "-verbose");
        // The sizes 5.5GB for the Grid home and 4.7GB for the database home are the required
        // values the report must show, after two spaces of column padding.
        assertTrue(crs[1].matches("(?s).*Free disk space for \"" + HOST + ":" + tmp + "/grid\".*  5.5GB .*"), crs[1]);
        String[] db = cluvfy("comp", "admprv", "-n", HOST, "-o", "db_config", "-d", tmp.toString(), "-verbose");
        assertTrue(db[1].matches("(?s).*Free disk space for \"" + HOST + ":" + tmp + "\".*  4.7GB .*"), db[1]);
    }

    @Test
    void stagePostCrsinstNeedsTheClusterware() throws Exception {
        // Without the clusterware, the post-install stage must end with status 1 and report
        // PRVG-5745.
        String[] r = cluvfyNotConfigured("stage", "-post", "crsinst", "-n", HOST, "-verbose");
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

    /** Two names of this host make two nodes; neither has the interface given. */
    @Test
    void compNodeconFailsWhereTheInterfaceGivenIsMissing() throws Exception {
        // HOST and localhost name the same machine, but the verifier treats them as two nodes.
        String[] r = cluvfy("comp", "nodecon", "-n", HOST + ",localhost", "-i", "nosuchif");
        assertEquals("1", r[0], r[1]);
        assertTrue(r[1].contains("Verification of Node Connectivity was unsuccessful"), r[1]);
    }

    @Test
    void compSpaceComparesTheFreeSpaceWithTheSizeGiven() throws Exception {
        // 1M is far below the free space of any /tmp, and 100000G is far above it, so the two runs
        // fall on opposite sides.
        String[] ok = cluvfy("comp", "space", "-n", HOST, "-l", "/tmp", "-z", "1M");
        assertEquals("0", ok[0], ok[1]);
        assertTrue(ok[1].contains("Result: Space Availability check passed"), ok[1]);

        String[] bad = cluvfy("comp", "space", "-n", HOST, "-l", "/tmp", "-z", "100000G");
        assertEquals("1", bad[0], bad[1]);
        assertTrue(bad[1].contains("Result: Space Availability check failed"), bad[1]);
    }

    /** The stand-in cluster stubs/bin/setup-cluster configured on this host (.ci/run runs it). */
    @Test
    void stagePostCrsinstChecksTheConfiguredCluster() throws Exception {
        String[] r = cluvfy("stage", "-post", "crsinst", "-n", HOST);
        assertTrue(r[1].contains("CRS integrity check passed"), r[1]);
        assertTrue(r[1].contains("OCR integrity check passed"), r[1]);
        assertTrue(r[1].contains("Result: Single Client Access Name (SCAN) check passed"), r[1]);
        assertTrue(r[1].contains("Result: OLR Integrity check passed"), r[1]);
        // the description's only network is public: it need not take multicast
        assertTrue(r[1].contains("Check of multicast communication passed"), r[1]);
        assertStatusMatchesReport(r, "Post-check for cluster services setup was successful.");
    }

    /** The shipped description with a line added (later keys win), its Grid home made absolute. */
    private static Path describe(String line) throws Exception {
        // Each call writes a new file, so tests never share a description; the shipped lines come
        // first, so the added line overrides any key it repeats.
        Path desc = Files.createTempFile(tmp, "cluster", ".properties");
        Files.writeString(desc, Files.readString(Path.of("stubs/cluster/cluster.properties"))
            + "\nCRS_HOME=" + new File("stubs/cluster/homes/grid").getCanonicalPath() + "\n" + line + "\n");
        return desc;
    }

    /** Where the OCR locations cannot be read, the post-install checks still run and report it. */
    @Test
    void stagePostCrsinstWithoutTheOcrLocationsReportsThem() throws Exception {
        // The empty OCR_LOCATIONS value replaces the shipped one, leaving the child no OCR
        // locations to read.
        String[] r = cluvfy(new String[0], describe("OCR_LOCATIONS="), "stage", "-post", "crsinst", "-n", HOST);
        assertEquals("1", r[0], r[1]);
        assertTrue(r[1].contains("PRVF-5196 : Failed to get the OCR locations"), r[1]);
        assertTrue(r[1].contains("Post-check for cluster services setup was unsuccessful"), r[1]);
    }

    @Test
    void stagePostNodedelChecksTheMembership() throws Exception {
        // This host is a member in the shipped description, so the node removal check must fail;
        // the second run lists only another node, and passes.
        String[] member = cluvfy("stage", "-post", "nodedel", "-n", HOST);
        assertEquals("1", member[0], member[1]);
        assertTrue(member[1].contains("Result: Node Addition/Deletion check failed"), member[1]);

        String[] removed = cluvfy(new String[0], describe("NODES=other-node-cvu"), "stage", "-post", "nodedel", "-n", HOST);
        assertEquals("0", removed[0], removed[1]);
        assertTrue(removed[1].contains("Post-check for node removal was successful."), removed[1]);
    }

    @Test
    void clusterwareComponentsAnswerFromTheDescription() throws Exception {
        String[] ok = cluvfy("comp", "clocksync", "-n", HOST);
        assertEquals("0", ok[0], ok[1]);

        // Taking ora.ctssd offline in the description is enough to fail clock synchronization.
        String[] off = cluvfy(new String[0], describe("OFFLINE_RESOURCES=ora.ctssd"), "comp", "clocksync", "-n", HOST);
        assertEquals("1", off[0], off[1]);
        assertTrue(off[1].contains("Clock Synchronization across the cluster nodes check failed"), off[1]);
    }

    @Test
    void compClumgrFailsWhereTheCssDaemonIsOffline() throws Exception {
        String[] r = cluvfy(new String[0], describe("OFFLINE_RESOURCES=ora.cssd"), "comp", "clumgr", "-n", HOST);
        assertEquals("1", r[0], r[1]);
        assertTrue(r[1].contains("Cluster manager integrity check failed"), r[1]);
    }

    @Test
    void compVdiskWarnsOfVotingDisksOnOneFileSystem() throws Exception {
        List<String> disks = new ArrayList<String>();
        // All three voting disks are files in the same temporary directory, hence on one file
        // system; only the warning code is asserted, not the exit status.
        for (String name : new String[] { "vote1", "vote2", "vote3" })
            disks.add(Files.createFile(tmp.resolve(name)).toString());
        String[] r = cluvfy(new String[0], describe("VOTING_DISKS=" + String.join(",", disks)), "comp", "vdisk", "-n", HOST);
        assertTrue(r[1].contains("PRVF-5430"), r[1]);
    }

    /** The DHCP check runs the crsctl of the program's home: run from the Grid home, as on a node. */
    @Test
    void compDhcpAsksTheDhcpServerOfTheDescription() throws Exception {
        // With CV_HOME set to the Grid home, the child runs that home's crsctl.
        String[] grid = { "-DCV_HOME=" + new File("stubs/cluster/homes/grid").getCanonicalPath() };
        String[] none = cluvfy(grid, "comp", "dhcp", "-clustername", "standin-cluster", "-n", HOST);
        assertEquals("1", none[0], none[1]);
        assertTrue(none[1].contains("PRVF-5704"), none[1]);

        String[] ok = cluvfy(grid, describe("DHCP_SERVER=127.0.0.2"), "comp", "dhcp", "-clustername", "standin-cluster", "-n", HOST);
        assertEquals("0", ok[0], ok[1]);
        assertTrue(ok[1].contains("Verification of DHCP Check was successful."), ok[1]);
    }

    /** On a cluster with GNS, a client given a GNS VIP name that does not resolve. */
    @Test
    void compDnsFailsForAGnsVipThatDoesNotResolve() throws Exception {
        String[] grid = { "-DCV_HOME=" + new File("stubs/cluster/homes/grid").getCanonicalPath() };
        // The embedded newline lets one describe call add two keys, the GNS subdomain and the GNS
        // VIP.
        String[] r = cluvfy(grid, describe("GNS_SUBDOMAIN=gns.example.com\nGNS_VIP=127.0.0.72"),
                "comp", "dns", "-client", "-domain", "gns.example.com", "-vip", "no-such-host-cvu", "-last");
        assertTrue(r[1].contains("PRVF-5227"), r[1]);
        assertTrue(r[1].contains("Verification of DNS Check was unsuccessful"), r[1]);
    }

    @Test
    void componentsUseTheOptionsGiven() throws Exception {
        // A source node that cannot be reached makes node reachability fail.
        String[] src = cluvfy("comp", "nodereach", "-n", HOST, "-srcnode", "no-such-host-cvu");
        assertEquals("1", src[0], src[1]);

        String[] bad = cluvfy("comp", "gns", "-precrsinst", "-domain", "gns.example.com", "-vip", "999.1.1.1", "-n", HOST);
        assertEquals("1", bad[0], bad[1]);
        assertTrue(bad[1].contains("PRVF-5227"), bad[1]);
        String[] ok = cluvfy("comp", "gns", "-precrsinst", "-domain", "gns.example.com", "-vip", "192.0.2.77", "-port", "53", "-n", HOST);
        assertEquals("0", ok[0], ok[1]);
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
        String[] hwos = cluvfy("stage", "-post", "hwos", "-n", HOST, "-verbose");
        assertTrue(hwos[1].contains("Performing post-checks for hardware and operating system setup"), hwos[1]);
        assertTrue(hwos[1].contains("Result: Node connectivity check"), hwos[1]);
        assertTrue(hwos[1].contains("Checking for multiple users with UID value 0"), hwos[1]);
        assertTrue(hwos[1].contains("Checking shared storage accessibility"), hwos[1]);
        assertStatusMatchesReport(hwos, "Post-check for hardware and operating system setup was successful.");

        // without the clusterware, the Oracle Restart checks fail, printing why
        String[] hacfg = cluvfyNotConfigured("stage", "-post", "hacfg");
        assertEquals("1", hacfg[0], hacfg[1]);
        // The newline requires the PRVF-5324 line to come immediately before the Oracle Restart
        // result line.
        assertTrue(hacfg[1].contains("PRVF-5324 : Oracle Clusterware is not configured on node \"" + HOST + "\"\n"
                + "Result: Oracle Restart Integrity check failed"), hacfg[1]);
        assertTrue(hacfg[1].contains("Post-check for Oracle Restart configuration was unsuccessful"), hacfg[1]);
    }

    /** The JVM option naming an olr.loc of this host whose clusterware home is the one given. */
    private static String olrLoc(String crsHome) throws Exception {
        // Each call makes a new directory, so runs do not see each other's files. The property
        // names olr.loc, but only olr.loc.<host> is written, so the child is expected to read the
        // host-suffixed file.
        Path loc = Files.createTempDirectory(tmp, "olr").resolve("olr.loc");
        Files.write(Path.of(loc + "." + HOST), ("crs_home=" + crsHome + "\n").getBytes(StandardCharsets.UTF_8));
        return "-Dsrvm.olr.loc=" + loc;
    }

    @Test
    void compFreespaceChecksTheClusterwareHomeAgainstTheAdminDataLimits() throws Exception {
        String cvHome = new File(".").getCanonicalPath();
        String olrLoc = olrLoc(cvHome + "/stubs/cluster/homes/grid");
        // Both runs use the same Grid home; the second only swaps CV_HOME, so the failure with
        // PRVG-11102 comes from the stricter admin data alone.
        String[] ok = cluvfy(new String[] { olrLoc }, "comp", "freespace", "-n", HOST);
        assertEquals("0", ok[0], ok[1]);
        assertTrue(ok[1].contains("Free Space check passed for \"" + HOST + "\""), ok[1]);

        String[] bad = cluvfy(new String[] { olrLoc, "-DCV_HOME=" + cvHomeAskingAllSpaceFree() }, "comp", "freespace", "-n", HOST);
        assertEquals("1", bad[0], bad[1]);
        assertTrue(bad[1].contains("PRVG-11102"), bad[1]);
    }

    /** A new CV home whose admin data asks for all of the clusterware home's storage free. */
    private static Path cvHomeAskingAllSpaceFree() throws Exception {
        String cvHome = new File(".").getCanonicalPath();
        Path home = Files.createTempDirectory(tmp, "cvhome");
        Files.createDirectories(home.resolve("cv/cvdata"));
        // Only cv/remenv and cv/rpm are linked from the project, so the new home differs only in
        // the copied admin data.
        Files.createSymbolicLink(home.resolve("cv/remenv"), Path.of(cvHome, "cv/remenv"));
        Files.createSymbolicLink(home.resolve("cv/rpm"), Path.of(cvHome, "cv/rpm"));
        String admin = Files.readString(Path.of(cvHome, "src/main/resources/cv/cvdata/admin.xml"));
        // `percentage_limit" value="5"` becomes `percentage_limit" value="100"`, with $1 keeping
        // the attribute name. If admin.xml does not contain exactly that text, the copy stays
        // unchanged and the failure this home should cause does not happen.
        Files.writeString(home.resolve("cv/cvdata/admin.xml"), admin.replaceAll("(percentage_limit\" value=)\"5\"", "$1\"100\""));
        return home;
    }

    @Test
    void compGpnpChecksTheServiceAndTheProfileOfTheClusterwareHome() throws Exception {
        Path grid = Path.of(new File(".").getCanonicalPath(), "stubs/cluster/homes/grid");
        String[] ok = cluvfy(new String[] { olrLoc(grid.toString()) }, "comp", "gpnp");
        assertEquals("0", ok[0], ok[1]);
        assertTrue(ok[1].contains("GPnP Integrity check passed for \"" + HOST + "\""), ok[1]);

        // a home whose profile is another cluster's
        Path home = tmp.resolve("grid");
        Files.createDirectories(home.resolve("bin"));
        Files.createDirectories(home.resolve("gpnp/profiles/peer"));
        // The new home reuses the real gpnptool through a link; only its profile names another
        // cluster.
        Files.createSymbolicLink(home.resolve("bin/gpnptool"), grid.resolve("bin/gpnptool"));
        String profile = Files.readString(grid.resolve("gpnp/profiles/peer/profile.xml"));
        Files.writeString(home.resolve("gpnp/profiles/peer/profile.xml"), profile.replace("standin-cluster", "other-cluster"));
        String[] bad = cluvfy(new String[] { olrLoc(home.toString()) }, "comp", "gpnp", "-n", HOST);
        assertEquals("1", bad[0], bad[1]);
        assertTrue(bad[1].contains("GPnP Integrity check failed"), bad[1]);
    }

    @Test
    void compHealthAsTheCvuResourceReportsEachComponentAndAlertsTheErrors() throws Exception {
        Path grid = Path.of(new File(".").getCanonicalPath(), "stubs/cluster/homes/grid");
        // This home asks for all space free, so the FREESPACE component must fail below.
        Path home = cvHomeAskingAllSpaceFree();
        Files.createDirectories(home.resolve("cv/log"));
        // The cvures.init file is created empty under cv/log of the new home before the run.
        Files.createFile(home.resolve("cv/log/cvures.init"));
        Path alertLog = grid.resolve("log/" + HOST + "/alert" + HOST + ".log");
        // The alert log may already hold text from earlier runs, so its length now is kept and
        // only what is appended is checked.
        String before = Files.exists(alertLog) ? Files.readString(alertLog) : "";
        String[] r = cluvfy(new String[] { olrLoc(grid.toString()), "-DCV_HOME=" + home, "-DCV_RESOURCE=true",
                "-Djava.io.tmpdir=" + home }, "comp", "health", "-format");
        for (String comp : new String[] { "SYS", "CLOCKSYNC", "OHASD", "CRS", "SCAN", "NODEAPP" }) {
            assertTrue(r[1].contains(comp + "::OVERALL_STATUS::"), r[1]);
        }
        // Although the FREESPACE component fails, the asserted exit status is 0.
        assertTrue(r[1].contains("FREESPACE::OVERALL_STATUS::failed::Free Space"), r[1]);
        // the errors went to the alert log and the CVU resource's CHECK_RESULTS
        assertEquals("0", r[0], r[1]);
        assertTrue(Files.readString(alertLog).substring(before.length()).contains("PRVG-11102"), r[1]);
        assertTrue(Files.readString(home.resolve("standin-cvu-standin-cluster.check_results")).contains("PRVG-11102"), r[1]);
    }

    /** comp healthcheck on this project's stand-in cluster (its Grid home in this host's olr.loc), the password as input. */
    private static String[] healthcheck(String password, String... args) throws Exception {
        List<String> a = new ArrayList<String>(Arrays.asList("comp", "healthcheck"));
        a.addAll(Arrays.asList(args));
        // The password is followed by a newline and given as standard input, and the Grid home of
        // stubs/cluster/homes/grid is named through olrLoc.
        return cluvfyWithInput(password + "\n", new String[] { olrLoc(new File("stubs/cluster/homes/grid").getCanonicalPath()) },
                               a.toArray(new String[0]));
    }

    @Test
    void healthcheckRunsTheDatabaseChecksOverItsConnection() throws Exception {
        String[] r = healthcheck("cvusys", "-collect", "database", "-db", "orcl");
        assertTrue(r[1].contains("Verifying Database mandatory requirements for \"orcl\""), r[1]);
        assertTrue(r[1].contains("Verifying Easy Connect configuration ...passed"), r[1]);
        assertTrue(r[1].contains("Database requirement checks for \"orcl\""), r[1]);

        // a wrong password: the credentials warning, and no database check
        String[] bad = healthcheck("wrong", "-collect", "database", "-db", "orcl");
        assertTrue(bad[1].contains("PRVG-0219"), bad[1]);
        assertFalse(bad[1].contains("Easy Connect"), bad[1]);
    }

    @Test
    void healthcheckBestPracticesRunTheShippedDefinitions() throws Exception {
        String[] r = healthcheck("cvusys", "-bestpractice");
        // The expected word follows this host's /proc/mounts: met only where /dev/shm is mounted
        // as tmpfs.
        boolean shm = Files.readAllLines(Path.of("/proc/mounts")).stream().anyMatch(l -> l.matches("\\S+ /dev/shm tmpfs .*"));
        assertTrue(r[1].contains("Verifying /dev/shm mounted as temporary file system ..." + (shm ? "met" : "not met")), r[1]);
        assertTrue(r[1].contains("Verifying TCP packet re-transmit ...met"), r[1]);
        assertTrue(r[1].contains("Verifying DB Log Mode ...met"), r[1]);
    }

    /** A Grid home whose crsctl tells no clusterware version: the health check says so and ends unsuccessful. */
    @Test
    void healthcheckWithoutTheClusterwareVersionEndsUnsuccessful() throws Exception {
        Path home = tmp.resolve("grid-noversion");
        Files.createDirectories(home.resolve("bin"));
        // The home has the project's olsnodes and a crsctl that always exits 1, so the child can
        // list nodes but gets no clusterware version.
        Files.createSymbolicLink(home.resolve("bin/olsnodes"), Path.of("stubs/bin/olsnodes").toAbsolutePath());
        Files.writeString(home.resolve("bin/crsctl"), "#!/bin/sh\nexit 1\n");
        assertTrue(home.resolve("bin/crsctl").toFile().setExecutable(true));
        // An empty input string still gives the child a standard input, and it reads end of file
        // at once.
        String[] r = cluvfyWithInput("", new String[] { olrLoc(home.toString()) }, "comp", "healthcheck", "-collect", "cluster");
        assertEquals("1", r[0], r[1]);
        assertTrue(r[1].contains("PRVF-5434"), r[1]);
        assertTrue(r[1].contains("Verification of Health Check was unsuccessful"), r[1]);
    }
}
