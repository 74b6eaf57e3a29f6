package oracle.cluster.verification.pluggable;

/**
 * Type of an executable argument or of a value an analyzer compares.
 */
public enum DataType {
    /**
     * ReferenceInfo compares NUMERIC as float and VERSION as version; all other types compare as
     * strings.
     */
    STRING, NUMERIC, VERSION, LIST, EXECUTABLE
}
