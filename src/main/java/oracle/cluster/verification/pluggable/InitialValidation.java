package oracle.cluster.verification.pluggable;

/**
 * What must be installed before a pluggable task runs.
 */
public enum InitialValidation {
    /**
     * A task can require these installations before it runs; there is no combined value.
     */
    CRS_INSTALL, DB_INSTALL
}
