package oracle.cluster.verification;

/**
 * Overall outcome of running the fixups on the nodes.
 */
public enum FixupOverallStatus {
    /**
     * This is distinct from CommandExecOverallStatus though it has the same constants.
     */
    SUCCESSFUL, FAILED
}
