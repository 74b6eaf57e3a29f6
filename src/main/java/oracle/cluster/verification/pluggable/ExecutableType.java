package oracle.cluster.verification.pluggable;

/**
 * Kind of executable a pluggable task runs.
 */
public enum ExecutableType {
    /**
     * ExecutableInfo.toString begins with this constant's name.
     */
    SHELL, PERL, SQL, PLSQL, NATIVE_EXEC
}
