package oracle.cluster.verification;

/**
 * Overall outcome of running a command on the nodes: FAILED when it could not be run somewhere.
 */
public enum CommandExecOverallStatus {
    /**
     * SUCCESSFUL means the command ran on every node.
     */
    SUCCESSFUL, FAILED
}
