package oracle.ops.mgmt.cluster;

/**
 * Runs commands on the nodes of the cluster.
 */
public class ClusterCmd {

    public ClusterCmd() {
    }
}
