/*
 * Tests the embedding API end to end. A cluster configuration from TestConfigs is validated, a
 * two-patch bundle built on disk is planned for it, and the plan is checked both as commands and
 * as the HTML written from it. bundleBag writes bundle.xml and one inventory per subpatch under
 * the test's temporary directory, then loads them through PatchPackageFactory as the primary
 * package. The other two tests add entities that validation refuses, and check that getOplanFacade
 * then throws and which causes are reported.
 */
package oracle.opatch.oplan;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import model.SystemInstance;
import model.db_crs.CRSCluster;
import model.db_crs.SIDatabase;
import oracle.opatch.oplan.exec.api.ExecutionPhase;
import oracle.opatch.oplan.exec.api.ExecutionPlan;
import oracle.opatch.oplan.exec.api.ExecutionStep;
import oracle.opatch.oplan.patch.PatchPackage;
import oracle.opatch.oplan.patch.PatchPackageFactory;
import oracle.opatch.oplan.patch.PatchPackagesBag;
import oracle.opatch.system.automation.jaxb.DeploymentSubType;
import oracle.opatch.system.automation.jaxb.DeploymentType;
import oracle.opatch.system.automation.jaxb.Operation;
import oracle.opatch.system.automation.jaxb.Strategy;
import oracle.osysmodel.validation.causes.WrongVersion;

/** The embedding API: validate a configuration, plan a bundle for it and write the plan as HTML. */
class OplanAccessTest {

    @TempDir
    Path tmp;

    private PatchPackagesBag bundleBag() throws Exception {
        // The directories are made first because Files.writeString creates no parent directories.
        File b = tmp.resolve("bundle").toFile();
        new File(b, "4001/etc/config").mkdirs();
        new File(b, "4002/etc/config").mkdirs();
        // the bundle names the automations of bundle 2 of 11.2.0.3
        Files.writeString(new File(b, "bundle.xml").toPath(), "<bundle automation-hash=\"88ae9deddffdbd688b087caf1dd9006711b8c858\">"
                + "<subpatch location=\"4001\" targets=\"crs,rac\"/><subpatch location=\"4002\" targets=\"rac\"/></bundle>");
        Files.writeString(new File(b, "4001/etc/config/inventory.xml").toPath(), "<inventory><patch_id>4001</patch_id></inventory>");
        Files.writeString(new File(b, "4002/etc/config/inventory.xml").toPath(), "<inventory><patch_id>4002</patch_id></inventory>");
        PatchPackageFactory factory = PatchPackageFactory.getInstance();
        PatchPackagesBag bag = factory.getPatchPackageBagInstance();
        // The second argument is the stage path that planned commands name, which is why the
        // assertions look for /stage/bundle/... rather than the temporary directory.
        PatchPackage p = factory.getPatchPackageFromDir(b, "/stage/bundle");
        bag.add(p);
        bag.setPrimaryPatchPackage(p);
        return bag;
    }

    @Test
    void validatePlanAndWriteHtml() throws Exception {
        OplanAccess access = new OplanAccess(TestConfigs.cluster("11.2.0.3.0"), DeploymentType.IN_PLACE,
                DeploymentSubType.ROLLING_UPGRADE, Operation.APPLY, Strategy.MANUAL, ExecutionMode.EM);
        access.setPatches(bundleBag());
        // The configuration must be supported here; otherwise getOplanFacade throws, as
        // unsupportedConfigurationGivesNoFacade shows.
        assertTrue(access.isConfigSupported().getResult());

        OplanFacade facade = access.getOplanFacade();
        // The finally block clears the facade's thread context even when an assertion fails, so
        // later tests do not start with it.
        try {
            ExecutionPlan plan = facade.generateExecutionPlan();
            assertEquals(Operation.APPLY, plan.getAutomation().getOperation());
            assertEquals(Strategy.MANUAL, plan.getAutomation().getStrategy());
            // pre-patch, patch and post-patch phases; the patch phase applies both patches to the
            // Grid homes (crs) and the database patch to the database homes, node by node
            assertEquals(3, plan.getExecutionPhase().size());
            StringBuilder commands = new StringBuilder();
            for (ExecutionPhase phase : plan.getExecutionPhase())
                for (ExecutionStep step : phase.getExecutionStep())
                    for (ExecutionStep.Command c : step.getCommand())
                        commands.append(c.getValue()).append('\n');
            String all = commands.toString();
            // The trailing space ends each patch path, so a longer directory name starting with
            // the same digits cannot satisfy the match. Subpatch 4002 targets only rac, so it must
            // not appear against the Grid home.
            assertTrue(all.contains("/u01/app/11.2.0/grid/OPatch/opatch napply -local /stage/bundle/4001 "), all);
            assertFalse(all.contains("/u01/app/11.2.0/grid/OPatch/opatch napply -local /stage/bundle/4002 "), all);
            assertTrue(all.contains("/u01/app/oracle/product/11.2.0/dbhome_1/OPatch/opatch napply -local /stage/bundle/4002 "), all);
            assertTrue(all.contains(" -silent"), "EM mode runs opatch silently");

            // The parent directory is created because the HTML is written into it and
            // configuration.png is expected beside it.
            File html = tmp.resolve("out/plan.html").toFile();
            html.getParentFile().mkdirs();
            facade.writePlanToHTML(html);
            String text = Files.readString(html.toPath());
            assertTrue(text.contains("Instructions to apply patches <b><i>4001,4002</i></b> on <b><i>testcluster</i></b>"));
            assertTrue(text.contains("/u01/app/11.2.0/grid/OPatch/opatch napply -local /stage/bundle/4001 "));
            assertTrue(new File(html.getParentFile(), "configuration.png").isFile());
        } finally {
            facade.cleanupThreadContext();
        }
    }

    @Test
    void unsupportedConfigurationGivesNoFacade() throws Exception {
        SystemInstance si = TestConfigs.cluster("11.2.0.3.0");
        // A single-instance database with an empty host and an empty home; validation refuses the
        // configuration with exactly one cause.
        SIDatabase sidb = new SIDatabase();
        sidb.setHost(new model.common.Host());
        sidb.setRuns_from(new model.common.OracleHome());
        si.getEntities().add(sidb);
        OplanAccess access = new OplanAccess(si, DeploymentType.IN_PLACE, DeploymentSubType.ROLLING_UPGRADE,
                Operation.APPLY, Strategy.MANUAL, ExecutionMode.EM);
        assertFalse(access.isConfigSupported().getResult());
        OplanAccess.ConfigSupportValidationException e =
                assertThrows(OplanAccess.ConfigSupportValidationException.class, access::getOplanFacade);
        assertEquals(1, e.getConfigSupportResult().getFailureCauses().size());
    }

    /** A second, older cluster is refused as such; the first one's database is not measured by it. */
    @Test
    void aSecondClusterIsNoClusterOfTheFirstOnesDatabase() throws Exception {
        SystemInstance si = TestConfigs.cluster("11.2.0.3.0");
        // This second cluster has an earlier version and no databases. The database of the first
        // cluster (11.2.0.3.0) must not be compared with it, so no WrongVersion cause may appear,
        // though the configuration still fails.
        CRSCluster other = new CRSCluster();
        other.setVersion("11.2.0.2.0");
        si.getEntities().add(other);
        OplanAccess access = new OplanAccess(si, DeploymentType.IN_PLACE, DeploymentSubType.ROLLING_UPGRADE,
                Operation.APPLY, Strategy.MANUAL, ExecutionMode.EM);
        OplanAccess.ConfigSupportResult result = access.isConfigSupported();
        assertFalse(result.getResult());
        assertFalse(result.getFailureCauses().stream().anyMatch(c -> c instanceof WrongVersion), result.getFailureCauses().toString());
    }
}
