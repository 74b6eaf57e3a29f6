package oracle.cluster.verification;

/**
 * Whether a command was run on a node (no status: it was not).
 */
public enum CommandExecResultStatus {
    /**
     * EXECUTED is the only constant. A missing status means the command was not run.
     */
    EXECUTED
}
