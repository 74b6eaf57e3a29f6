/*
 * Builds the CommandContext for a graph target. populateContext picks a builder by the target's
 * type, and each builder sets the target as primary and adds the related instances, hosts, homes
 * or HAS targets it finds in the graph or on the target itself. fixCloneContext later swaps the
 * homes in a finished context for their clones from the OPlan singleton's MakeCloneHome, so it
 * must run after a context has been populated.
 */
package oracle.opatch.oplan.engine;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import model.common.AbstractBaseTarget;
import model.common.Host;
import model.common.OracleHome;
import model.db_crs.CRSCluster;
import model.db_crs.HAS;
import model.db_crs.RACDBInstance;
import model.db_crs.RACDatabase;

import oracle.opatch.oplan.cmdtranslator.CommandContext;
import oracle.opatch.oplan.graphlib.ConfigGraph;
import oracle.opatch.oplan.oplan.OPlan;
import oracle.opatch.oplan.oplan.OPlanInternalException;

public class ContextPopulator {
    /**
     * MakeCloneHome.getHomeClone caches one clone per original home, so repeat calls for the same
     * home, as for the primary target below, return the same clone object.
     */
    public static void fixCloneContext(CommandContext context) {
        List<OracleHome> origs = context.getTargets(OracleHome.class);
        List<OracleHome> clones = new ArrayList<OracleHome>();
        for (OracleHome orig : origs) {
            OracleHome clone = OPlan.getInstance().getMakeCloneHome().getHomeClone(orig);
            clones.add(clone);
        }

        if (context.getPrimaryTarget() instanceof OracleHome) {
            context.setPrimaryTarget(
                OPlan.getInstance().getMakeCloneHome().getHomeClone(
                    (OracleHome)context.getPrimaryTarget()));
        }

        context.putTargets(clones);
    }

    static CommandContext populateContextForRACDatabase(ConfigGraph g, RACDatabase v) {
        CommandContext context = new CommandContext();
        List<RACDBInstance> instances = new ArrayList();
        List<Host> hosts = new ArrayList();
        List<OracleHome> oracleHomeList = new ArrayList();
        // Each instance adds its host and its home at the same index, so the three lists stay
        // aligned; two instances on one host add that host twice.
        for (RACDBInstance inst : g.getConnectedTargets(v, RACDBInstance.class)) {
            instances.add(inst);
            hosts.add(inst.getHost());
            oracleHomeList.add(getRunsFromHome(g, inst));
        }
        context.setPrimaryTarget(v);
        context.putTargets(instances);
        context.putTargets(hosts);
        context.putTargets(oracleHomeList);
        return context;
    }

    /**
     * Returns the first home in the graph's iteration order for this target, and throws
     * OPlanInternalException when none is connected.
     */
    static OracleHome getRunsFromHome(ConfigGraph g, AbstractBaseTarget v) {
        for (OracleHome oh : g.getConnectedTargets(v, OracleHome.class)) {
            return oh;
        }
        throw new OPlanInternalException("Couldn't find home for " + v);
    }

    /**
     * A Host is returned as itself; any other target takes the first connected Host, or throws if
     * there is none.
     */
    static Host getHost(ConfigGraph g, AbstractBaseTarget v) {
        if (v instanceof Host) {
            return (Host)v;
        }
        for (Host h : g.getConnectedTargets(v, Host.class)) {
            return h;
        }
        throw new OPlanInternalException("Couldn't find host for " + v);
    }

    /**
     * The database and host come from the instance's own fields, and only the home is looked up in
     * the graph.
     */
    static CommandContext populateContextForRACDBInstance(ConfigGraph g, RACDBInstance v) {
        CommandContext context = new CommandContext();
        RACDBInstance dbinst = v;
        RACDatabase db = dbinst.getDbRAC();
        Host h = dbinst.getHost();
        OracleHome home = getRunsFromHome(g, (AbstractBaseTarget)v);
        context.setPrimaryTarget(v);
        context.putTarget(db);
        context.putTarget(h);
        context.putTarget(home);
        return context;
    }

    /**
     * The hosts are sorted with the graph's comparator, but when there are two or more they are
     * replaced by the graph's local host, so the context holds at most one host.
     */
    static CommandContext populateContextForOH(ConfigGraph g, OracleHome oh) {
        List<Host> hosts = new ArrayList(oh.getHosts());
        Collections.sort(hosts, g.getComparator());
        CommandContext context = new CommandContext();
        context.setPrimaryTarget(oh);
        if (hosts.size() > 1) {
            // A home on several hosts is restricted to the local host.
            hosts.clear();
            hosts.add(g.getLocalHost());
        }
        context.putTargets(hosts);
        return context;
    }

    /**
     * The nodes are sorted with the graph's comparator. HAS targets and their homes are added
     * together, index-aligned, and only when at least one HAS is connected.
     */
    static CommandContext populateContextForCluster(ConfigGraph g, CRSCluster cluster) {
        List<Host> hosts = new ArrayList(cluster.getNodes());
        Collections.sort(hosts, g.getComparator());
        CommandContext context = new CommandContext();
        context.setPrimaryTarget(cluster);
        context.putTargets(hosts);
        List<HAS> has = new ArrayList();
        List<OracleHome> ohs = new ArrayList();
        for (HAS inst : g.getConnectedTargets(cluster, HAS.class)) {
            has.add(inst);
            ohs.add(getRunsFromHome(g, inst));
        }
        if (has.size() > 0) {
            context.putTargets(has);
            context.putTargets(ohs);
        }
        return context;
    }

    /**
     * Handles any other target type and throws unless the target has both a connected home and a
     * host.
     */
    static CommandContext getGenericContext(ConfigGraph g, AbstractBaseTarget t) {
        CommandContext context = new CommandContext();
        context.putTarget(getRunsFromHome(g, t));
        context.putTarget(getHost(g, t));
        context.setPrimaryTarget(t);
        return context;
    }

    /**
     * The first matching instanceof check wins, so a target that passes more than one check gets
     * the earlier builder.
     */
    public static CommandContext populateContext(ConfigGraph g, AbstractBaseTarget target) {
        if (target instanceof RACDatabase) {
            return populateContextForRACDatabase(g, (RACDatabase)target);
        }
        if (target instanceof RACDBInstance) {
            return populateContextForRACDBInstance(g, (RACDBInstance)target);
        }
        if (target instanceof OracleHome) {
            return populateContextForOH(g, (OracleHome)target);
        }
        if (target instanceof CRSCluster) {
            return populateContextForCluster(g, (CRSCluster)target);
        }
        return getGenericContext(g, target);
    }
}
