/*
 * Builds a Swing tree from the configuration graph. The root node wraps the graph's root cluster,
 * the hosts connected to it are its children, the homes connected to each host sit below them, and
 * each home's connected software components are the leaves. Each child list comes from one
 * getConnectedTargets query per parent.
 */
package oracle.opatch.oplan.engine;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.tree.DefaultMutableTreeNode;

import model.common.BaseSWComponent;
import model.common.Host;
import model.common.OracleHome;
import model.db_crs.CRSCluster;

import oracle.opatch.oplan.graphlib.ConfigGraph;

public class ConfigurationGraphExport {
    public static DefaultMutableTreeNode createTreeTableForClusters(ConfigGraph g) {
        Logger logger = Logger.getLogger(ConfigurationGraphExport.class.getName());
        CRSCluster cluster = g.getRootVertex();
        DefaultMutableTreeNode clusterNode = new DefaultMutableTreeNode(cluster);
        // Each level's connected targets are logged at FINEST, and the loop then queries the graph
        // again for the same list.
        logger.log(Level.FINEST, "Cluster -> Host" + g.getConnectedTargets(cluster, Host.class));
        for (Host host : g.getConnectedTargets(cluster, Host.class)) {
            DefaultMutableTreeNode hostNode = new DefaultMutableTreeNode(host);
            clusterNode.add(hostNode);
        logger.log(Level.FINEST, "Host -> OracleOH" + g.getConnectedTargets(host, OracleHome.class));
            for (OracleHome home : g.getConnectedTargets(host, OracleHome.class)) {
                DefaultMutableTreeNode homeNode = new DefaultMutableTreeNode(home);
                hostNode.add(homeNode);
            logger.log(Level.FINEST, "OracleOH -> Components" + g.getConnectedTargets(home, BaseSWComponent.class));
                for (BaseSWComponent component : g.getConnectedTargets(home, BaseSWComponent.class)) {
                    DefaultMutableTreeNode node = new DefaultMutableTreeNode(component);
                    homeNode.add(node);
                }
            }
        }
        // A cluster with no connected hosts yields a single childless node, and a host or home
        // with nothing connected stays a leaf.
        return clusterNode;
    }
}
