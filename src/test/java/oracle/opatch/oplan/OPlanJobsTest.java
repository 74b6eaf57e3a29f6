/*
 * Runs the oplan command end to end through OplanRun, each test under its own temporary directory.
 * A test writes a configuration snapshot built by TestConfigs, or a patch directory of
 * inventory.xml plus patchmd.xml or bundle.xml, runs one command with -X options naming the
 * snapshot and the log directory, then checks the exit code, the console output and the files in
 * the single session directory oplan creates. Covered here are step generation for one-off patches
 * and bundles, unsupported configurations, saving and comparing snapshots, and help, version and
 * bad command lines.
 */
package oracle.opatch.oplan;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import model.SystemInstance;
import model.common.OracleHome;
import model.db_crs.CRSCluster;
import model.db_crs.RACDatabase;
import model.db_crs.SIDatabase;

/** The oplan command's jobs, run the way a user runs them (OPlan.main in its own JVM). */
class OPlanJobsTest {

    /**
     * Each test gets a fresh directory, so names such as "oh" or "logs" reused across tests never
     * collide; within one test, dir with an existing name returns the same directory because
     * createDirectories accepts it.
     */
    @TempDir
    Path tmp;

    private File dir(String name) throws Exception {
        return Files.createDirectories(tmp.resolve(name)).toFile();
    }

    private File snapshot(SystemInstance si) throws Exception {
        // The nanoTime suffix gives each snapshot its own file, which configurationCompare relies
        // on when it writes two snapshots in one test.
        File f = tmp.resolve("config-" + System.nanoTime() + ".xml").toFile();
        si.writeFile(f);
        return f;
    }

    private static void write(File f, String text) throws Exception {
        // mkdirs creates nested parents such as "3001/etc/config" before writing; its result is
        // not checked, so a failure shows up as an exception from writeString.
        f.getParentFile().mkdirs();
        Files.writeString(f.toPath(), text);
    }

    /** A one-off patch: etc/config/inventory.xml and a patchmd.xml with its SQL scripts. */
    private File oneOff() throws Exception {
        // A second call in the same test rewrites the same p2001 files and returns the same path,
        // which lets the assertion on the napply command rebuild the expected path.
        File p = dir("p2001");
        write(new File(p, "etc/config/inventory.xml"), "<inventory><patch_id>2001</patch_id></inventory>");
        write(new File(p, "patchmd.xml"), "<patchmd><apply-sqlplus-command>$ORACLE_HOME/rdbms/admin/catpsu.sql"
                + "</apply-sqlplus-command><rollback-sqlplus-command>$ORACLE_HOME/rdbms/admin/catpsu_rollback.sql"
                + "</rollback-sqlplus-command></patchmd>");
        return p;
    }

    /** A bundle of a Grid patch and a database patch whose bundle.xml names the bundle's automation. */
    private File bundle(String hash) throws Exception {
        File b = dir("bundle");
        // The two subpatches differ in targets: 3001 applies to crs and rac, 3002 only to rac.
        write(new File(b, "bundle.xml"), "<bundle automation-hash=\"" + hash + "\">"
                + "<subpatch location=\"3001\" targets=\"crs,rac\"/><subpatch location=\"3002\" targets=\"rac\"/></bundle>");
        write(new File(b, "3001/etc/config/inventory.xml"), "<inventory><patch_id>3001</patch_id></inventory>");
        write(new File(b, "3002/etc/config/inventory.xml"), "<inventory><patch_id>3002</patch_id></inventory>");
        return b;
    }

    /**
     * Used only to build assertion messages; these arguments are evaluated eagerly, so this runs
     * even when the assertion passes.
     */
    private static List<String> names(File d) {
        return Arrays.asList(d.list());
    }

    @Test
    void generateStepsForOneOffAndBundle() throws Exception {
        File oh = dir("oh");
        File config = snapshot(TestConfigs.cluster("11.2.0.3.0"));

        // one-off patch: automations chosen by the cluster's version, apply and rollback
        File logs = dir("logs1");
        // A null description leaves CLUSTER_DESCRIPTION unset, so the configuration comes only
        // from the snapshot file.
        OplanRun r = OplanRun.run(oh, null, "-X", "ConfigurationSnapshot=" + config, "-X",
                "LogFileDirectory=" + logs, "generateSteps", oneOff().getPath());
        // oplan's console output is the failure message, so a nonzero exit shows its reason.
        assertEquals(0, r.exitCode, r.output);
        File s = OplanRun.sessionDir(logs);
        for (String f : new String[] { "ApplyInstructions.txt", "ApplyInstructions.html", "RollbackInstructions.txt",
                "RollbackInstructions.html", "configuration.png", "README", "log.txt", "InplaceApplyRollingManual.txt",
                "OplaceApplyRolling.txt", "OplaceSwitchbackRolling.txt" })
            assertTrue(new File(s, f).isFile(), f + " in " + names(s));
        assertNotNull(ImageIO.read(new File(s, "configuration.png")));
        assertTrue(new File(s, "machine-readable/configData.xml").isFile());
        // Four automation files land in machine-readable/automations for this one-off on an
        // 11.2.0.3.0 cluster, covering the apply and rollback variants chosen.
        assertEquals(4, new File(s, "machine-readable/automations").list().length);
        // The rollback manual steps exist only as a .tmp file in the session, while the apply
        // manual steps are also written as a top-level .txt.
        assertTrue(new File(s, ".tmp/InplaceRollbackRollingManual.tmp").isFile());
        assertTrue(r.output.contains(new File(s, "RollbackInstructions.html").getPath()), r.output);

        String steps = Files.readString(new File(s, "InplaceApplyRollingManual.txt").toPath());
        assertTrue(steps.contains("Steps to apply the patches: patches '2001' on 'testcluster'"), steps);
        // The expected command uses the database home path from TestConfigs and the patch's
        // absolute path; the Grid home's napply must not appear, because the patch carries only
        // database content.
        assertTrue(steps.contains("/u01/app/oracle/product/11.2.0/dbhome_1/OPatch/opatch napply -local "
                + oneOff().getAbsolutePath()), steps);
        assertFalse(steps.contains("/u01/app/11.2.0/grid/OPatch/opatch napply"), "a database patch only");
        // The $ORACLE_HOME prefix of the patchmd command is dropped, leaving
        // @rdbms/admin/catpsu.sql after an SQLPLUS prompt, with this exact newline and
        // indentation.
        assertTrue(steps.contains("SQLPLUS> \n            @rdbms/admin/catpsu.sql\n"), steps);
        String script = Files.readString(new File(s, ".tmp/OplaceApplyRolling.tmp").toPath());
        // The out-of-place apply script copies dbhome_1 to a new dbhome_2 with cp -pR.
        assertTrue(script.contains("cp -pR /u01/app/oracle/product/11.2.0/dbhome_1 /u01/app/oracle/product/11.2.0/dbhome_2"), script);

        // bundle: the automation its bundle.xml names (the greeting automation), apply only
        logs = dir("logs2");
        // A fresh logs2 directory is needed because sessionDir demands exactly one session
        // directory; rerunning into logs1 would find two and throw.
        r = OplanRun.run(oh, null, "-X", "ConfigurationSnapshot=" + config, "-X", "LogFileDirectory=" + logs,
                "generateApplySteps", bundle("3d2713c1e151de0b54d81cfa6bff574312e62fd7").getPath());
        assertEquals(0, r.exitCode, r.output);
        s = OplanRun.sessionDir(logs);
        assertTrue(new File(s, "machine-readable/automations/helloworld_automation.xml").isFile(), names(s).toString());
        String apply = Files.readString(new File(s, "ApplyInstructions.txt").toPath());
        // Both subpatch IDs appear comma-joined in the apply instructions.
        assertTrue(apply.contains("'3001,3002'"), apply);
        assertTrue(apply.contains("echo hello from /u01/app/11.2.0/grid"), apply);
        assertTrue(Files.readString(new File(s, "ApplyInstructions.html").toPath()).contains("<html"));
        // generateApplySteps writes apply instructions only, so no rollback instructions exist.
        assertFalse(new File(s, "RollbackInstructions.txt").exists());
    }

    @Test
    void generateStepsForAOneOffWhoseRollbackScriptIsNoCatalogScript() throws Exception {
        File p = dir("p2002");
        write(new File(p, "etc/config/inventory.xml"), "<inventory><patch_id>2002</patch_id></inventory>");
        // Unlike oneOff, the scripts are given in "@?/... psu apply" form with arguments; step
        // generation must still succeed and write the switchback steps.
        write(new File(p, "patchmd.xml"), "<patchmd><apply-sqlplus-command>@?/rdbms/admin/catbundle.sql psu apply"
                + "</apply-sqlplus-command><rollback-sqlplus-command>@?/rdbms/admin/catbundle.sql psu rollback"
                + "</rollback-sqlplus-command></patchmd>");
        File logs = dir("logs");
        OplanRun r = OplanRun.run(dir("oh"), null, "-X", "ConfigurationSnapshot=" + snapshot(TestConfigs.cluster("11.2.0.3.0")),
                "-X", "LogFileDirectory=" + logs, "generateSteps", p.getPath());
        assertEquals(0, r.exitCode, r.output);
        assertTrue(new File(OplanRun.sessionDir(logs), "OplaceSwitchbackRolling.txt").isFile());
    }

    @Test
    void unsupportedConfigurationIsAUserError() throws Exception {
        SystemInstance si = TestConfigs.cluster("11.2.0.3.0");
        // Adds a single-instance database on an existing home and node of the cluster, which oplan
        // must reject.
        SIDatabase sidb = new SIDatabase();
        OracleHome dbHome = si.getTargetsOfType(OracleHome.class).get(1);
        sidb.setRuns_from(dbHome);
        sidb.setHost(dbHome.getHosts().get(0));
        si.getEntities().add(sidb);
        File logs = dir("logs");
        OplanRun r = OplanRun.run(dir("oh"), null, "-X", "ConfigurationSnapshot=" + snapshot(si), "-X",
                "LogFileDirectory=" + logs, "generateApplySteps", oneOff().getPath());
        // An unsupported configuration ends with exit code 20 and both messages, rather than a
        // generic failure.
        assertEquals(20, r.exitCode, r.output);
        assertTrue(r.output.contains("Single-instance databases are not supported"), r.output);
        assertTrue(r.output.contains("not supported by oplan"), r.output);
    }

    @Test
    void saveConfigurationSnapshotFromTheCluster() throws Exception {
        File homes = new File("stubs/cluster/homes").getAbsoluteFile();
        File description = tmp.resolve("cluster.properties").toFile();
        // The cluster description is key=value lines; the trailing empty element makes the file
        // end with a newline, and the homes point at stub directories resolved from the working
        // directory.
        write(description, String.join("\n", "CLUSTER_NAME=snapcluster", "NODES=n1,n2", "LOCAL_NODE=n1",
                "CRS_HOME=" + homes + "/grid", "CRS_VERSION=11.2.0.3.0", "OPATCH_VERSION=11.2.0.3.0",
                "PLATFORM_ARU_ID=226", "DATABASES=sales", "DATABASE_sales_HOME=" + homes + "/dbhome_1",
                "DATABASE_sales_VERSION=11.2.0.3.0", "LISTENERS=LISTENER", "ASM_INSTANCES=+ASM1:n1,+ASM2:n2",
                "INVENTORY_HOMES=OraGrid:" + homes + "/grid,OraDb:" + homes + "/dbhome_1",
                "INVENTORY_HOME_OraGrid_COMPONENTS=oracle.crs:11.2.0.3.0",
                "INVENTORY_HOME_OraGrid_ORACLE_BASE=/u01/app/grid",
                "INVENTORY_HOME_OraDb_COMPONENTS=oracle.server:11.2.0.3.0",
                "INVENTORY_HOME_OraDb_ORACLE_BASE=/u01/app/oracle", ""));
        File out = tmp.resolve("snap.xml").toFile();
        // Here the description is passed, so CLUSTER_DESCRIPTION is set and no
        // ConfigurationSnapshot is given; RequireExadata=false lets a non-Exadata cluster pass.
        OplanRun r = OplanRun.run(dir("oh"), description, "-X", "RequireExadata=false", "-X",
                "LogFileDirectory=" + dir("logs"), "saveConfigurationSnapshot", out.getPath());
        assertEquals(0, r.exitCode, r.output);
        assertTrue(r.output.contains("Wrote the system configuration to " + out.getPath()), r.output);

        SystemInstance si = SystemInstance.readFile(out);
        CRSCluster cluster = si.getTargetsOfType(CRSCluster.class).get(0);
        assertEquals("snapcluster", cluster.getClusterName());
        assertEquals("11.2.0.3.0", cluster.getVersion());
        assertEquals(2, cluster.getNodes().size());
        RACDatabase db = si.getTargetsOfType(RACDatabase.class).get(0);
        assertEquals("sales", db.getDatabaseName());
        // Instance names are the database name plus a node number: sales on n1 and n2 gives sales1
        // and sales2.
        assertEquals(Arrays.asList("sales1", "sales2"),
                Arrays.asList(db.getDbInstances().get(0).getInstanceName(), db.getDbInstances().get(1).getInstanceName()));
        // one Grid and one database home per node, typed from their top-level components
        long gi = si.getTargetsOfType(OracleHome.class).stream().filter(h -> "crs".equals(h.getHomeType())).count();
        // Two nodes, each with a Grid and a database home, give 4 homes, 2 of them typed crs from
        // the oracle.crs component.
        assertEquals(2, gi);
        assertEquals(4, si.getTargetsOfType(OracleHome.class).size());
        // The saved snapshot must pass the same support check in STANDALONE mode.
        assertTrue(new IsConfigSupported(si, SIValidationFilterForPatching.getObjectsToValidate(),
                ExecutionMode.STANDALONE).invoke().passed);
    }

    @Test
    void saveConfigurationSnapshotToAMissingDirectoryFails() throws Exception {
        // The parent directory "missing" is never created, so writing must fail with a nonzero
        // exit and no success message.
        File out = tmp.resolve("missing/snap.xml").toFile();
        OplanRun r = OplanRun.run(dir("oh"), null, "-X", "ConfigurationSnapshot=" + snapshot(TestConfigs.cluster("11.2.0.3.0")),
                "-X", "LogFileDirectory=" + dir("logs"), "saveConfigurationSnapshot", out.getPath());
        assertNotEquals(0, r.exitCode, r.output);
        assertFalse(r.output.contains("Wrote the system configuration"), r.output);
    }

    @Test
    void configurationCompare() throws Exception {
        // Each cluster call takes new IDs from TestConfigs' static counter, so the two files
        // differ in IDs yet must still compare as the same.
        File a = snapshot(TestConfigs.cluster("11.2.0.3.0"));
        File b = snapshot(TestConfigs.cluster("11.2.0.3.0"));
        OplanRun r = OplanRun.run(dir("oh"), null, "-X", "LogFileDirectory=" + dir("logs1"), "configurationCompare",
                a.getPath(), b.getPath());
        assertEquals(0, r.exitCode, r.output);
        assertTrue(r.output.contains("The two system configurations are the same."), r.output);

        SystemInstance changed = TestConfigs.cluster("11.2.0.3.0");
        changed.getTargetsOfType(RACDatabase.class).get(0).setVersion("11.2.0.3.4");
        File logs = dir("logs2");
        r = OplanRun.run(dir("oh"), null, "-X", "LogFileDirectory=" + logs, "configurationCompare", a.getPath(),
                snapshot(changed).getPath());
        // A difference is not an error; the command exits 0 and reports it.
        assertEquals(0, r.exitCode, r.output);
        assertTrue(r.output.contains("The two system configurations are different."), r.output);
        String log = Files.readString(new File(OplanRun.sessionDir(logs), "log.txt").toPath());
        // (?s) lets .* span lines in the log; \w+ matches whichever field name is reported, and
        // the database ID may be any number.
        assertTrue(log.matches("(?s).*not found in the second system \\w+ = \\[RACDatabase:ID_\\d+\\].*"), log);
    }

    @Test
    void helpVersionAndWrongCommandLine() throws Exception {
        File oh = dir("oh");
        OplanRun r = OplanRun.run(oh, null, "-h");
        assertEquals(0, r.exitCode);
        assertTrue(r.output.contains("usage: oplan [options] <command> <argument>"), r.output);
        assertTrue(r.output.contains("generateApplySteps <patch location>"), r.output);

        r = OplanRun.run(oh, null, "-v");
        assertEquals(0, r.exitCode);
        assertEquals("oplan version: 11.2.0.3.0", r.output.trim());

        // A missing argument still exits 0; the output begins with "Invalid arguments: " and then
        // the usage.
        r = OplanRun.run(oh, null, "generateApplySteps");
        assertEquals(0, r.exitCode);
        assertTrue(r.output.startsWith("Invalid arguments: "), r.output);
        assertTrue(r.output.contains("usage: oplan"), r.output);
    }
}
