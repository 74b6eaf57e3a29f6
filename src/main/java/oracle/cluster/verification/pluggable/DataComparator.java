package oracle.cluster.verification.pluggable;

/**
 * Judges the values a pluggable executable collected (ExecutableResultType.TO_BE_ANALYZED).
 */
public abstract class DataComparator {
}
