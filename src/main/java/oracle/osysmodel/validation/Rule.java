package oracle.osysmodel.validation;

/**
 * Check which needs to be passed by the System instance (or in some cases only one
 * target ) being checked.
 *
 * @see RuleSet
 */
public interface Rule {

    /**
     * Runtime errors while checking are reported as ConfigValidationException rather than as a
     * failed result.
     */
    public RuleResult invoke() throws ConfigValidationException;

    public String getSuccessMessage();
}
