package oracle.opatch.oplan;

/**
 * Represents the mode/context in which oplan is being executed
 *
 */
public enum ExecutionMode {
    /**
     * indicates that oplan is being executed as a standalone tool
     */
    STANDALONE,
    /**
     * indicates that oplan is being executed from EM
     */
    EM,
    /**
     * indicates that oplan is being executed as part of opatch
     */
    OPATCH
}
