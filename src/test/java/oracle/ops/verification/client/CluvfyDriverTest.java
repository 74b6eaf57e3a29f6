/*
 * Runs the cluvfy command line as a user would: CluvfyDriver.main in a child JVM per call, with
 * CV_HOME set to a temporary directory, ssh as the remote shell and a stub scp for remote copies.
 * The merged output and exit status come back as a Run. The tests cover help, version and list
 * output, command lines rejected with status 1, valid command lines that reach verification and
 * fail, the runcluvfy usage name, fixup directories, and fixup files written for a disk check on
 * the local node.
 */
package oracle.ops.verification.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.ops.verification.framework.storage.CvuqdiskPackage;
import oracle.ops.verification.framework.util.VerificationUtil;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The cluvfy command line, run as a user runs it: CluvfyDriver.main in a child JVM (it ends with
 * System.exit), checking the output and the exit status.
 */
class CluvfyDriverTest {

    /**
     * Static, so one CV home is shared by all tests in the class; each run's output file is
     * created here under a unique name.
     */
    @TempDir
    static Path cvHome;

    private static final class Run {
        final int status;
        final String out;

        Run(int status, String out) {
            this.status = status;
            this.out = out;
        }
    }

    private static Run cluvfy(String... args) throws Exception {
        return cluvfy(cvHome, args);
    }

    private static Run cluvfy(Path cvHome, String... args) throws Exception {
        // "allow" lets code in the child install a security manager at run time on JDKs that no
        // longer allow it by default; remote copy goes to the stub scp by absolute path.
        List<String> cmd = new ArrayList<String>(Arrays.asList(
                System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
                "-Djava.security.manager=allow", "-DCV_HOME=" + cvHome, "-Doracle.srvm.remoteshell=/usr/bin/ssh",
                "-Doracle.srvm.remotecp=" + Paths.get("stubs/bin/scp").toAbsolutePath(),
                "-cp", System.getProperty("java.class.path"), CluvfyDriver.class.getName()));
        cmd.addAll(Arrays.asList(args));
        Path out = Files.createTempFile(cvHome, "out", ".txt");
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).redirectOutput(out.toFile()).start();
        // A run that takes more than 60 seconds fails the test here.
        assertTrue(p.waitFor(60, TimeUnit.SECONDS), "cluvfy did not end");
        return new Run(p.exitValue(), new String(Files.readAllBytes(out), StandardCharsets.UTF_8));
    }

    /** The names listed after "Valid ... are:" ("-pre crsinst", "nodecon" ...). */
    private static List<String> listed(String out) {
        List<String> names = new ArrayList<String>();
        // Matches lines that start with exactly six spaces, then one or two words, whitespace, a
        // colon and a space: "      -pre crsinst    : pre-check..." yields "-pre crsinst".
        Matcher m = Pattern.compile("(?m)^ {6}(\\S+(?: \\S+)?)\\s+: ").matcher(out);
        while (m.find()) {
            names.add(m.group(1).trim());
        }
        return names;
    }

    @Test
    void helpPrintsTheGeneralUsage() throws Exception {
        Run r = cluvfy("-help");
        assertEquals(0, r.status, r.out);
        assertTrue(r.out.contains("cluvfy [-help|-version]"), r.out);
        assertTrue(r.out.contains("cluvfy stage {-pre|-post} <stage-name>"), r.out);
        assertTrue(r.out.contains("cluvfy comp  <component-name>"), r.out);
    }

    @Test
    void versionPrintsReleaseAndBuild() throws Exception {
        Run r = cluvfy("-version");
        assertEquals(0, r.status, r.out);
        assertTrue(r.out.contains("11.2.0.4.0 Build 092513nt"), r.out);
    }

    @Test
    void stageListNamesEveryStage() throws Exception {
        Run r = cluvfy("stage", "-list");
        assertEquals(0, r.status, r.out);
        assertTrue(r.out.contains("Valid Stages are:"), r.out);
        // assertEquals on the list also fixes the order in which stages are listed.
        assertEquals(Arrays.asList("-pre crsinst", "-pre hacfg", "-pre dbinst", "-pre dbcfg", "-pre acfscfg",
                "-pre nodeadd", "-post hwos", "-post crsinst", "-post hacfg", "-post acfscfg", "-post nodeadd",
                "-post nodedel"), listed(r.out));
        assertTrue(r.out.contains("-pre crsinst    : pre-check for CRS installation"), r.out);
    }

    @Test
    void compListNamesTheVisibleComponents() throws Exception {
        Run r = cluvfy("comp", "-list");
        assertEquals(0, r.status, r.out);
        List<String> comps = listed(r.out);
        assertTrue(comps.containsAll(Arrays.asList("nodereach", "nodecon", "ssa", "space", "sys", "admprv",
                "peer", "gns", "dns", "dhcp", "healthcheck", "clocksync")), comps.toString());
        // A hidden component must be missing from the list even though other components are
        // checked with containsAll.
        assertFalse(comps.contains("health"), "the health component is hidden");
        assertTrue(r.out.contains("nodecon         : checks node connectivity"), r.out);
    }

    @Test
    void stageHelpGivesTheSyntaxOfEachStage() throws Exception {
        Run r = cluvfy("stage", "-help");
        assertEquals(0, r.status, r.out);
        assertTrue(r.out.contains("SYNTAX (for Stages):"), r.out);
        assertTrue(r.out.contains("cluvfy stage -pre dbcfg -n <node_list> -d <oracle_home> [-fixup [-fixupdir <fixup_dir>]] [-verbose]"), r.out);
        assertTrue(r.out.contains("cluvfy stage -post hacfg [-verbose]"), r.out);
    }

    @Test
    void compHelpGivesTheSyntaxOfEachComponent() throws Exception {
        Run r = cluvfy("comp", "-help");
        assertEquals(0, r.status, r.out);
        assertTrue(r.out.contains("SYNTAX (for Components):"), r.out);
        assertTrue(r.out.contains("cluvfy comp space [-n <node_list>] -l <storage_location> -z <disk_space> [-verbose]"), r.out);
        assertTrue(r.out.contains("cluvfy comp gns {-precrsinst [-domain <gns_domain>] [-vip <gns_vip>] [-port <port>]|-postcrsinst} [-n <node_list>] [-verbose]"), r.out);
    }

    @Test
    void aStageAndAComponentHaveDetailedHelp() throws Exception {
        Run stage = cluvfy("stage", "-pre", "crsinst", "-help");
        assertEquals(0, stage.status, stage.out);
        assertTrue(stage.out.contains("cluvfy stage -pre crsinst"), stage.out);
        assertTrue(stage.out.contains("DESCRIPTION:"), stage.out);
        // Asking for one stage's help must give that stage's detailed text, not the general SYNTAX
        // listing.
        assertFalse(stage.out.contains("SYNTAX"), "gave the general help: " + stage.out);
        Run nodecon = cluvfy("comp", "nodecon", "-help");
        assertEquals(0, nodecon.status, nodecon.out);
        assertTrue(nodecon.out.contains("cluvfy comp nodecon -n <node_list> [-i <interface_list>] [-verbose]"), nodecon.out);
        assertTrue(nodecon.out.contains("<interface_list> is the comma separated list of interface names."), nodecon.out);
        assertTrue(nodecon.out.contains("Checks the connectivity amongst the nodes"), nodecon.out);
    }

    @Test
    void wrongCommandLinesPrintTheErrorAndUsageAndExit1() throws Exception {
        // Each bad command line exits with 1, prints its own error, then prints the usage that
        // fits what was given.
        Run unknown = cluvfy("comp", "foo");
        assertEquals(1, unknown.status, unknown.out);
        assertTrue(unknown.out.contains("ERROR:"), unknown.out);
        assertTrue(unknown.out.contains("Unrecognized symbol \"foo\""), unknown.out);
        assertTrue(unknown.out.contains("SYNTAX (for Components):"), unknown.out);

        Run missing = cluvfy("comp", "nodecon");
        assertEquals(1, missing.status, missing.out);
        assertTrue(missing.out.contains("\"-n\" is required for \"nodecon\""), missing.out);
        assertTrue(missing.out.contains("cluvfy comp nodecon -n <node_list>"), missing.out);

        Run badSize = cluvfy("comp", "space", "-l", "/tmp", "-z", "10X");
        assertEquals(1, badSize.status, badSize.out);
        assertTrue(badSize.out.contains("Invalid disk space specification syntax."), badSize.out);
        assertTrue(badSize.out.contains("cluvfy comp space [-n <node_list>] -l <storage_location>"), badSize.out);

        Run bare = cluvfy("stage");
        assertEquals(1, bare.status, bare.out);
        assertTrue(bare.out.contains("Invalid command line syntax."), bare.out);
        assertTrue(bare.out.contains("SYNTAX (for Stages):"), bare.out);

        Run nothing = cluvfy();
        assertEquals(1, nothing.status, nothing.out);
        assertTrue(nothing.out.contains("Invalid command line syntax."), nothing.out);
    }

    @Test
    void optionValuesAndPositionsAreChecked() throws Exception {
        Run badEnum = cluvfy("comp", "sys", "-p", "foo");
        assertEquals(1, badEnum.status, badEnum.out);
        assertTrue(badEnum.out.contains("\"foo\" is not a valid value for \"-p\""), badEnum.out);

        // "-i" directly after "-n" counts as a missing value, not as the node list.
        Run noValue = cluvfy("comp", "nodecon", "-n", "-i", "eth0");
        assertEquals(1, noValue.status, noValue.out);
        assertTrue(noValue.out.contains("A value is required for \"-n\""), noValue.out);

        Run extra = cluvfy("comp", "nodecon", "-n", "node1", "-x");
        assertEquals(1, extra.status, extra.out);
        assertTrue(extra.out.contains("Unexpected symbol \"-x\""), extra.out);

        // -precrsinst/-postcrsinst must follow "gns" directly
        Run gns = cluvfy("comp", "gns", "-n", "node1", "-precrsinst");
        // Only an ERROR line is checked, not its wording.
        assertEquals(1, gns.status, gns.out);
        assertTrue(gns.out.contains("ERROR:"), gns.out);
    }

    @Test
    void aValidCommandLineReachesTheVerifier() throws Exception {
        Run comp = cluvfy("comp", "gpnp", "-verbose", "-n", "node1,node2");
        // Parsing succeeds, so status 1 here comes from the failed verification, shown by its
        // "unsuccessful" summary.
        assertEquals(1, comp.status, comp.out);
        assertTrue(comp.out.contains("Verification of GPnP Integrity was unsuccessful"), comp.out);

        Run stage = cluvfy("stage", "-pre", "dbcfg", "-n", "node1", "-d", "/u01/db", "-fixup");
        assertEquals(1, stage.status, stage.out);
        assertTrue(stage.out.contains("Pre-check for database configuration was unsuccessful"), stage.out);
    }

    @Test
    void runcluvfyNamesItselfInTheUsage() throws Exception {
        // The trailing _FROM_RUNCLUVFY token makes the usage name runcluvfy.sh instead of cluvfy;
        // the missing -n still gives status 1.
        Run r = cluvfy("comp", "nodecon", "_FROM_RUNCLUVFY");
        assertEquals(1, r.status, r.out);
        assertTrue(r.out.contains("runcluvfy.sh comp nodecon -n <node_list>"), r.out);
    }

    @Test
    void aFixupDirectoryMustBeUsable() throws Exception {
        // A relative fixup directory is rejected with PRVF-7701, and the "is not available"
        // message must not appear.
        Run r = cluvfy("stage", "-pre", "dbcfg", "-n", "node1", "-d", "/u01/db", "-fixup", "-fixupdir", "relative/dir");
        assertEquals(1, r.status, r.out);
        assertTrue(r.out.contains("PRVF-7701"), r.out);
        assertFalse(r.out.contains("is not available"), r.out);
    }

    @Test
    void aDiskCheckWithoutTheCvuqdiskToolWritesItsFixupForTheNode(@TempDir Path home) throws Throwable {
        // /sys/block is listed to find a real block device; if it is missing or empty, the test is
        // skipped, not failed.
        String[] disks = new File("/sys/block").list();
        assumeTrue(disks != null && disks.length > 0, "no block device");
        // a CV home of its own (node agent, work directory under it) that ships the package
        Files.createDirectories(home.resolve("cv/cvdata"));
        Files.createDirectories(home.resolve("cv/rpm"));
        Files.createFile(home.resolve("cv/rpm/cvuqdisk-1.0.9-1.rpm"));
        Files.createDirectories(home.resolve("cv/remenv"));
        Files.copy(Paths.get("stubs/bin/exectask"), home.resolve("cv/remenv/exectask"), StandardCopyOption.COPY_ATTRIBUTES);
        // admin.xml is copied with def_dir_temp pointed at the test home so the work directory
        // stays inside it; replace is literal, so if the source text does not match exactly, the
        // file is copied unchanged.
        Files.writeString(home.resolve("cv/cvdata/admin.xml"), Files.readString(Paths.get("src/main/resources/cv/cvdata/admin.xml"))
                .replace("name=\"def_dir_temp\" value=\"/tmp/\"", "name=\"def_dir_temp\" value=\"" + home + "/\""));
        String node = VerificationUtil.getLocalHost();
        Path fx = home.resolve("fx");
        // The run and its assertions happen inside the callback passed to CvuqdiskPackage.with, so
        // they see whatever state that call sets up.
        CvuqdiskPackage.with(false, () -> {
            Run r = cluvfy(home, "stage", "-pre", "crsinst", "-n", node, "-asm", "-asmdev", "/dev/" + disks[0], "-fixup", "-fixupdir", fx.toString());
            assertEquals(1, r.status, r.out);
            assertTrue(r.out.contains("PRVF-7707 : Fixup files were generated for node \"" + node + "\""), r.out);
            // the package file it names is the CV home's, copied to the node's work directory with the agent
            String pkg = Files.readString(fx.resolve(node + "/fixup.response")).replaceAll("(?s).*PACKAGE=(\\S+).*", "$1");
            assertTrue(pkg.startsWith(home.toString()) && Files.exists(Paths.get(pkg)), pkg);
            assertTrue(Files.exists(fx.resolve(node + "/fixup.enable")), r.out);
        });
    }
}
