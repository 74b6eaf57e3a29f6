package oracle.cluster.verification.constraints;

/**
 * Names of the comparison attributes a constraint (a CONDITION or COMPARATOR element) may carry.
 */
public interface CDMConstraintTypes {
    /**
     * The values are the attribute names matched in the XML, so they must stay exactly as written.
     */
    public static final String EQUAL = "EQ";
    public static final String ATLEAST = "GE";
    public static final String ATMOST = "LE";
    public static final String GREATER_THAN = "GT";
    public static final String LESS_THAN = "LT";
    public static final String TYPE = "TYPE";
}
