package oracle.cluster.verification.pluggable;

import oracle.ops.verification.framework.util.InvalidRangeManipulationException;
import oracle.ops.verification.framework.util.RangeOfValue;
import oracle.ops.verification.framework.util.RangeOperator;
import oracle.ops.verification.framework.util.RangeType;

/**
 * The reference a collected value is compared with: its data type, the reference value (a string,
 * or a RangeOfValue for RANGE) and the comparison.
 */
public class ReferenceInfo {
    private DataType m_dataType;
    /**
     * For RANGE this must be a RangeOfValue, or the cast in matches fails. For any other
     * comparison it is the single reference value.
     */
    private Object m_value;
    private DataComparatorType m_comparatorType;

    public ReferenceInfo(DataType dataType, Object value, DataComparatorType comparatorType) {
        m_dataType = dataType;
        m_value = value;
        m_comparatorType = comparatorType;
    }

    /**
     * Whether the collected value meets the reference; with no comparison given, any value does.
     */
    public boolean matches(String collected) throws InvalidRangeManipulationException {
        // Having no comparison means no constraint, so every value, null included, matches.
        if (m_comparatorType == null) {
            return true;
        }
        RangeOfValue range;
        if (m_comparatorType == DataComparatorType.RANGE) {
            range = (RangeOfValue) m_value;
        } else {
            // A one-bound range is built on every call. NUMERIC compares as float, VERSION as
            // version, and all other types as strings.
            range = new RangeOfValue(m_dataType == DataType.NUMERIC ? RangeType.FLOAT
                                     : m_dataType == DataType.VERSION ? RangeType.VERSION : RangeType.STRING);
            // The comparator maps to RangeOperator by name, for example GE to GE.
            range.include(RangeOperator.valueOf(m_comparatorType.name()), m_value);
        }
        // The collected value is trimmed, so " 2.6.9\n" compares as 2.6.9. A null value is passed
        // on as null.
        return range.contains(collected == null ? null : collected.trim());
    }

    /** The reference as shown to the user, e.g. "GE 2.6.9". */
    public String toString() {
        // RANGE and a missing comparison show only the value; every other comparison is prefixed
        // by its operator.
        return m_comparatorType == DataComparatorType.RANGE || m_comparatorType == null
            ? String.valueOf(m_value) : m_comparatorType + " " + m_value;
    }
}
