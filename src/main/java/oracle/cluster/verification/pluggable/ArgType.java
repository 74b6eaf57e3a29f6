package oracle.cluster.verification.pluggable;

/**
 * How an executable argument gets its value (DEFINED: the value written; DERIVED: the value of the
 * variable named).
 */
public enum ArgType {
    /**
     * For DERIVED, ExecutableArgument reads the variable each time getValue is called.
     */
    DEFINED, DERIVED
}
