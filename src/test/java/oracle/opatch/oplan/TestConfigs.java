/*
 * Builds, in memory, the SystemInstance of a two-node cluster for oplan tests. target gives every
 * entity its name, ID, type and description and registers it in the instance, home adds an Oracle
 * home with one top-level component, and runs links a component both ways to its home and host.
 * cluster wires a CRS cluster, a RAC database and an ASM cluster, then for each node a host, a
 * Grid and a database home, HAS, an ASM instance, a listener and a database instance.
 */
package oracle.opatch.oplan;

import java.util.ArrayList;
import java.util.List;

import model.SystemInstance;
import model.common.AbstractBaseTarget;
import model.common.BaseSWComponent;
import model.common.Host;
import model.common.OUIComponent;
import model.common.OracleHome;
import model.db_crs.ASMCluster;
import model.db_crs.ASMInstance;
import model.db_crs.CRSCluster;
import model.db_crs.HAS;
import model.db_crs.OracleListener;
import model.db_crs.RACDBInstance;
import model.db_crs.RACDatabase;

/** Test helper: a two-node cluster configuration as the cluster driver builds it. */
public final class TestConfigs {

    private TestConfigs() {
    }

    /**
     * A static counter that is never reset: the first cluster built in a JVM starts at ID_1, and
     * later calls continue from there, so IDs differ between snapshots.
     */
    private static int ids;

    /**
     * Every entity is created through this method, so each one is in si.getEntities() with an ID,
     * a platform of "linux" and a type equal to its class name.
     */
    private static <T extends AbstractBaseTarget> T target(SystemInstance si, T t, String name) {
        t.setName(name);
        t.setDisplayName(name);
        t.setId("ID_" + (++ids));
        t.setPlatform("linux");
        t.setType(t.getClass().getName());
        t.setDescription("A " + t.getType());
        si.getEntities().add(t);
        return t;
    }

    /**
     * The home's platform "226" replaces the "linux" set by target, and the component version is
     * fixed at 11.2.0.3.0 whatever version cluster was given.
     */
    private static OracleHome home(SystemInstance si, Host h, String name, String path, String type, String comp) {
        OracleHome oh = target(si, new OracleHome(), name);
        oh.setHomeName(name);
        oh.setPath(path);
        oh.setHomeType(type);
        oh.setPlatform("226");
        oh.getHosts().add(h);
        oh.setOwner("oracle");
        oh.setCentralInvPtr("/u01/app/oraInventory");
        oh.setOracleBaseLocation("/u01/app/oracle");
        oh.setVersionOPatch("11.2.0.3.0");
        OUIComponent c = target(si, new OUIComponent(), comp);
        c.setVersion("11.2.0.3.0");
        oh.getTopLevelOUI().add(c);
        return oh;
    }

    /**
     * Sets the component's home and host and adds it to the home's installed components, so the
     * link is visible from both sides.
     */
    private static <T extends BaseSWComponent> T runs(T c, OracleHome oh, Host h) {
        c.setRuns_from(oh);
        c.setHost(h);
        oh.getInstalledSWComponents().add(c);
        return c;
    }

    /** Two nodes, a Grid and a database home on each, one cluster database, ASM and listeners. */
    public static SystemInstance cluster(String version) {
        SystemInstance si = new SystemInstance();
        CRSCluster cluster = target(si, new CRSCluster(), "testcluster");
        cluster.setClusterName("testcluster");
        cluster.setVersion(version);
        RACDatabase db = target(si, new RACDatabase(), "orcl");
        db.setDatabaseName("orcl");
        db.setVersion(version);
        cluster.getDbRAC().add(db);
        ASMCluster asm = target(si, new ASMCluster(), "ora.asm");
        cluster.setASMCluster(asm);
        List<OracleHome> giHomes = new ArrayList<OracleHome>();
        for (int i = 1; i <= 2; i++) {
            Host h = target(si, new Host(), "node" + i);
            h.setHostName("node" + i);
            h.setNodeName("node" + i);
            cluster.getNodes().add(h);
            // Both nodes get homes with the same name and path, but each is a separate OracleHome
            // object tied to its own host.
            OracleHome gi = home(si, h, "OraGrid", "/u01/app/11.2.0/grid", "crs", "oracle.crs");
            giHomes.add(gi);
            OracleHome dbh = home(si, h, "OraDb", "/u01/app/oracle/product/11.2.0/dbhome_1", "rac", "oracle.server");
            HAS has = runs(target(si, new HAS(), "has_node" + i), gi, h);
            has.setNodeName("node" + i);
            has.setCluster(cluster);
            cluster.getHAS().add(has);
            ASMInstance ai = runs(target(si, new ASMInstance(), "+ASM" + i), gi, h);
            asm.getASMinstances().add(ai);
            runs(target(si, new OracleListener(), "LISTENER"), gi, h);
            // Instance names are "orcl" plus the node number, giving orcl1 and orcl2.
            RACDBInstance inst = runs(target(si, new RACDBInstance(), "orcl" + i), dbh, h);
            inst.setInstanceName("orcl" + i);
            inst.setDbRAC(db);
            db.getDbInstances().add(inst);
        }
        return si;
    }
}
