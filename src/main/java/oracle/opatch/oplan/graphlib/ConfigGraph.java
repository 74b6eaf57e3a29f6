/*
 * Turns the entities of a SystemInstance into a directed graph of targets, with an edge for each
 * outbound association. A comparator anchored on a chosen local host orders the vertices and each
 * vertex's outgoing edges. Queries then pick out targets by class, by a stripe's home type, or by
 * their links to a given target. Instances are made only through createConfigGraph.
 */
package oracle.opatch.oplan.graphlib;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import model.BaseClass;
import model.SystemInstance;
import model.common.AbstractBaseTarget;
import model.common.Host;
import model.common.OracleHome;
import model.db_crs.CRSCluster;
import model.db_crs.RACDBInstance;

import oracle.opatch.oplan.oplan.OPlanInternalException;
import oracle.opatch.system.automation.jaxb.Stripe;

public class ConfigGraph extends AdjacencyListGraph<AbstractBaseTarget> {
  SystemInstance systemInstance;
  VertexComp comparator;

  /**
   * Orders targets by class name and then by name. Hosts are placed by where they stand relative
   * to the local host, and Oracle homes and RAC instances by their host. The unique id breaks any
   * remaining tie.
   */
  public static class VertexComp implements Comparator<AbstractBaseTarget> {
    Host localHost;


    public VertexComp(Host localHost) {
      this.localHost = localHost;
    }

    public Host getLocalHost() {
      return localHost;
    }

    public int compareTypes(AbstractBaseTarget t1, AbstractBaseTarget t2) {
      return t1.getClass().getName().compareTo(t2.getClass().getName());
    }

    public int compareNames(AbstractBaseTarget t1, AbstractBaseTarget t2) {
      // Null names sort after every non-null name.
      if (t1.getName() == null && t2.getName() == null) {
        return 0;
      } else if (t1.getName() == null && t2.getName() != null) {
        return 1;
      } else if (t1.getName() != null && t2.getName() == null) {
        return -1;
      } else {
        return t1.getName().compareTo(t2.getName());
      }
    }

    public int compareHosts(Host h1, Host h2) {
      // Compares by identity, so the local host comes first only if it is the very same object.
      if (h1 == h2) {
        return 0;
      } else if (h1 == localHost) {
        return -1;
      } else if (h2 == localHost) {
        return 1;
      } else {
        return compareNames(h1, h2);
      }
    }

    @Override
    public int compare(AbstractBaseTarget t1, AbstractBaseTarget t2) {
      int cmp = 0;
      if (t1 == t2) {
        return 0;
      }
      //Sort by class
      cmp = compareTypes(t1, t2);
      if (cmp != 0)
        return cmp;
      //If they are hosts, compare hosts (local host first)
      if (t1 instanceof Host) {
        // Both are Host instances here, because compareTypes returned 0 only when the class names
        // are equal.
        return compareHosts((Host)t1, (Host)t2);
      }
      //Then compare names
      cmp = compareNames(t1, t2);
      if (cmp != 0)
        return cmp;
      //Compare hosts (ORACLE_HOME, RAC DB instance)
      if (t1 instanceof OracleHome) {
        // Each compared Oracle home needs at least one host in its list.
        Host h1 = ((OracleHome)t1).getHosts().get(0);
        Host h2 = ((OracleHome)t2).getHosts().get(0);
        cmp = compareHosts(h1, h2);
        if (cmp != 0)
          return cmp;
      }
      if (t1 instanceof RACDBInstance) {
        Host h1 = ((RACDBInstance)t1).getHost();
        Host h2 = ((RACDBInstance)t2).getHost();
        cmp = compareHosts(h1, h2);
        if (cmp != 0)
          return cmp;
      }
      // Final tie-break. Without it, distinct targets with the same class and name would collide
      // as one key in the sorted vertex map.
      return t1.getUniqueId().compareTo(t2.getUniqueId());
    }
  }

  private ConfigGraph(VertexComp comparator, SystemInstance systemInstance) {
    super(comparator);
    this.systemInstance = systemInstance;
    this.comparator = comparator;
  }

  public Host getLocalHost() {
    return comparator.getLocalHost();
  }

  public SystemInstance getSystemInstance() {
    return systemInstance;
  }

  public VertexComp getComparator() {
    return comparator;
  }

  public CRSCluster getRootVertex() {
    // Vertices come in comparator order, so the first CRSCluster in that order is returned.
    for (AbstractBaseTarget v : getVertices()) {
      if (v instanceof CRSCluster) {
        return (CRSCluster)v;
      }
    }
    throw new OPlanInternalException("Can't find CRSCluster node in SystemInstance");
  }

  public <T extends AbstractBaseTarget> List<T> getTargets(Class<T> type) {
    ArrayList<T> targets = new ArrayList<T>();
    for (AbstractBaseTarget v : getVertices()) {
      if (type.isInstance(v)) {
        targets.add(type.cast(v));
      }
    }

    return targets;
  }

  public <T extends AbstractBaseTarget> List<T> getTargets(Class<T> type, Stripe stripe) {
    ArrayList<T> targets = new ArrayList<T>();
    for (AbstractBaseTarget v : getVertices()) {
      // The stripe filters only Oracle homes, keeping those whose home type equals the stripe's
      // target home. Other types pass, and a null stripe disables the filter.
      if (type.isInstance(v) &&
          (stripe == null || !(v instanceof OracleHome) || ((OracleHome)v).getHomeType().equals(stripe.getTargetHome()))) {

        targets.add(type.cast(v));
      }
    }

    return targets;
  }

  //First checks outgoing links. If none found, then incoming links are checked
  public <T extends AbstractBaseTarget> List<T> getConnectedTargets(AbstractBaseTarget t, Class<T> type) {
    ArrayList<T> targets = new ArrayList<T>();
    for (AbstractBaseTarget v : getOutgoingVertices(t)) {
      if (type.isInstance(v)) {
        targets.add(type.cast(v));
      }
    }
    // Matching successors take precedence, so predecessors are searched only when no successor
    // matched.
    if (targets.size() > 0) {
      return targets;
    }
    for (AbstractBaseTarget v : getIncomingVertices(t)) {
      if (type.isInstance(v)) {
        targets.add(type.cast(v));
      }
    }
    return targets;
  }

  public static ConfigGraph createConfigGraph(SystemInstance systemGraph, Host localHost) {
    List<BaseClass> entities = systemGraph.getEntities();
    //Without a given local host, the first host entity is used
    if (localHost == null) {
      for (BaseClass entity : entities) {
        if (entity instanceof Host) {
          localHost = (Host)entity;
          break;
        }
      }
    }
    VertexComp myComp = new VertexComp(localHost);
    ConfigGraph graph = new ConfigGraph(myComp, systemGraph);
    for (BaseClass entity : entities) {
      // Every entity must be an AbstractBaseTarget, or the cast throws ClassCastException.
      graph.insertVertex((AbstractBaseTarget)entity);
    }

    for (BaseClass entity : entities) {
      ArrayList<AbstractBaseTarget> outs = new ArrayList<AbstractBaseTarget>();
      for (BaseClass b : entity.getOutboundAssociations().values()) {
        outs.add((AbstractBaseTarget)b);
      }
      // Sorting before insertion leaves each outgoing list in comparator order, local host first.
      Collections.sort(outs, myComp);

      for (AbstractBaseTarget value : outs) {
        graph.insertEdge((AbstractBaseTarget)entity, value);
      }
    }
    return graph;
  }
}
