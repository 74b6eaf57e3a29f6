package model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import model.common.OracleHome;
import model.db_crs.CRSCluster;
import model.db_crs.RACDBInstance;
import oracle.opatch.oplan.TestConfigs;
import oracle.osysmodel.utils.configdiff.ConfigDiff;

class SystemInstanceTest {

    @TempDir
    Path dir;

    @Test
    void snapshotReadsBackEqual() throws Exception {
        SystemInstance si = TestConfigs.cluster("11.2.0.3.0");
        File f = dir.resolve("snap.xml").toFile();
        si.writeFile(f);
        SystemInstance back = SystemInstance.readFile(f);

        assertEquals(si.getEntities().size(), back.getEntities().size());
        for (int i = 0; i < si.getEntities().size(); i++) {
            assertEquals(si.getEntities().get(i).getUniqueId(), back.getEntities().get(i).getUniqueId());
            assertEquals(String.valueOf(si.getEntities().get(i).getAttributes()),
                    String.valueOf(back.getEntities().get(i).getAttributes()));
        }
        ConfigDiff diff = ConfigDiff.getInstance(si, back, null);
        diff.diff();
        assertFalse(diff.isDifferent());

        // references point at the read-back entities themselves, cycles included
        RACDBInstance inst = back.getTargetsOfType(RACDBInstance.class).get(0);
        assertSame(back.getTargetsOfType(CRSCluster.class).get(0).getDbRAC().get(0), inst.getDbRAC());
        assertSame(inst, inst.getDbRAC().getDbInstances().get(0));
        OracleHome oh = inst.getRuns_from();
        assertSame(inst, oh.getInstalledSWComponents().get(0));
        assertSame(inst.getHost(), oh.getHosts().get(0));
    }

    @Test
    void notASnapshotIsRefused() throws Exception {
        File f = dir.resolve("other.xml").toFile();
        Files.writeString(f.toPath(), "<?xml version=\"1.0\"?><automation/>");
        assertThrows(IllegalArgumentException.class, () -> SystemInstance.readFile(f));
    }
}
