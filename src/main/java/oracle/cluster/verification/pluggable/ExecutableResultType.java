package oracle.cluster.verification.pluggable;

/**
 * Whether the executable judges itself (ANALYZED) or its collected value is compared by an analyzer (TO_BE_ANALYZED).
 */
public enum ExecutableResultType {
    /**
     * TO_BE_ANALYZED needs a DataComparator to judge the collected value.
     */
    ANALYZED, TO_BE_ANALYZED
}
