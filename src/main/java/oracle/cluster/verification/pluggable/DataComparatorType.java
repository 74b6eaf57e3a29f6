package oracle.cluster.verification.pluggable;

/**
 * How a collected value is compared with its reference.
 */
public enum DataComparatorType {
    /**
     * ReferenceInfo passes every name except RANGE to RangeOperator.valueOf, so those names must
     * match there.
     */
    EQ, EQ_NO_CASE, NE, RE, GE, GT, LE, LT, RANGE
}
