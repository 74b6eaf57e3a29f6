package oracle.opatch.oplan;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import model.SystemInstance;
import model.common.OracleHome;
import model.db_crs.HAS;
import model.db_crs.SIDatabase;
import oracle.osysmodel.validation.Cause;
import oracle.osysmodel.validation.ValidationResult;
import oracle.osysmodel.validation.causes.NullValuePropertyCause;
import oracle.osysmodel.validation.causes.SIDBExists;
import oracle.osysmodel.validation.causes.SharedHomes;
import oracle.osysmodel.validation.causes.UnequalVersion;
import oracle.osysmodel.validation.causes.WrongPlatform;
import oracle.osysmodel.validation.causes.WrongVersion;

class IsConfigSupportedTest {

    private static List<Cause> failures(SystemInstance si, ExecutionMode mode) throws Exception {
        IsConfigSupported rules = new IsConfigSupported(si, SIValidationFilterForPatching.getObjectsToValidate(), mode);
        ValidationResult result = rules.invoke();
        List<Cause> causes = rules.getAllFailureCauses();
        assertEquals(causes.isEmpty(), result.passed);
        return causes;
    }

    @Test
    void validConfigurationPasses() throws Exception {
        assertTrue(failures(TestConfigs.cluster("11.2.0.3.0"), ExecutionMode.STANDALONE).isEmpty());
    }

    @Test
    void failingRuleIsReported() throws Exception {
        SystemInstance si = TestConfigs.cluster("11.2.0.3.0");
        SIDatabase sidb = new SIDatabase();
        OracleHome dbHome = si.getTargetsOfType(OracleHome.class).get(1);
        sidb.setRuns_from(dbHome);
        sidb.setHost(dbHome.getHosts().get(0));
        si.getEntities().add(sidb);
        List<Cause> causes = failures(si, ExecutionMode.STANDALONE);
        assertEquals(1, causes.size());
        assertInstanceOf(SIDBExists.class, causes.get(0));
    }

    @Test
    void versionPlatformSharingAndNullRules() throws Exception {
        // cluster software older than 11.2.0.2: the CRS and database version rules fail
        List<Cause> old = failures(TestConfigs.cluster("11.2.0.1.0"), ExecutionMode.EM);
        assertEquals(2, old.size());
        assertInstanceOf(WrongVersion.class, old.get(0));
        assertInstanceOf(WrongVersion.class, old.get(1));

        // 11.2.0.10 is later than 11.2.0.2 (compared as numbers, not as text)
        assertTrue(failures(TestConfigs.cluster("11.2.0.10.0"), ExecutionMode.EM).isEmpty());

        SystemInstance si = TestConfigs.cluster("11.2.0.3.0");
        OracleHome gi = si.getTargetsOfType(OracleHome.class).get(0);
        gi.setPlatform("999");
        gi.getHosts().add(si.getTargetsOfType(OracleHome.class).get(2).getHosts().get(0));
        si.getTargetsOfType(HAS.class).get(0).setVersion(null);
        List<Cause> causes = failures(si, ExecutionMode.EM);
        assertEquals(3, causes.size());
        assertInstanceOf(WrongPlatform.class, causes.get(0));
        assertInstanceOf(NullValuePropertyCause.class, causes.get(1));
        assertTrue(causes.get(1).getMessage().contains("Version"));
        assertInstanceOf(SharedHomes.class, causes.get(2));
    }

    @Test
    void unequalDatabaseVersionsFailOnlyStandalone() throws Exception {
        SystemInstance si = TestConfigs.cluster("11.2.0.3.0");
        model.db_crs.RACDatabase other = new model.db_crs.RACDatabase();
        other.setVersion("11.2.0.2.0");
        other.getDbInstances().add(si.getTargetsOfType(model.db_crs.RACDBInstance.class).get(0));
        si.getEntities().add(other);
        assertFalse(failures(si, ExecutionMode.EM).size() > 0);
        List<Cause> causes = failures(si, ExecutionMode.STANDALONE);
        assertEquals(1, causes.size());
        assertInstanceOf(UnequalVersion.class, causes.get(0));
    }
}
