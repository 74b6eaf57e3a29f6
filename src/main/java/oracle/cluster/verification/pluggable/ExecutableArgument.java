package oracle.cluster.verification.pluggable;

import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * One named argument of a pluggable executable: a value written in the XML (DEFINED) or the name of
 * a variable whose value is taken when the executable runs (DERIVED).
 */
public class ExecutableArgument {
    private String m_name;
    private ArgType m_argType;
    private DataType m_dataType;
    /**
     * For DERIVED this holds a variable name, not the value.
     */
    private String m_value;

    public ExecutableArgument(String name, ArgType argType, DataType dataType, String value) {
        m_name = name;
        m_argType = argType;
        m_dataType = dataType;
        m_value = value;
    }

    public String getName() {
        return m_name;
    }

    /** The value to pass: the written one, or the variable's current value (null when unset). */
    public String getValue() {
        // The variable is looked up on every call, so a value set after construction is seen, and
        // an unset variable gives null.
        return m_argType == ArgType.DERIVED ? VerificationUtil.getVariableValue(m_value) : m_value;
    }

    /** The value as written: the value itself, or the variable name. */
    public String getDefinedValue() {
        return m_value;
    }

    public ArgType getArgType() {
        return m_argType;
    }

    public DataType getDataType() {
        return m_dataType;
    }
}
