package oracle.osysmodel.validation;

/**
 * Set of rules evaluated together against a system instance.
 */
public interface RuleSet {

    /**
     * Method is to be implemented by its specialization and is expected to be invoked on an instance
     * created by the RuleSetFactory, for example:
     * <code> SystemInstance sysInst = ....;
     *    RuleSet rs = RuleSetFactory.getRuleSet(PublishedRuleSet.EnumRuleSet.CRSvalid, sysInst);
     *    ValidationResult result = rs.invoke();
     * </code>
     *
     * If you want to implement your own rule sets don't forget to expose them in the PublishedRuleSet annotation
     * and specify their home package to be oracle.osysmodel.validation.rulesets
     *
     * @return <code>ValidationResult</code> which holds information what rules did pass, what did not and
     * what could not be run (because some potentially required targets are missing).
     * <br/><br/>If some rules cannot be run because of some exception occurred at runtime, a ConfigValidationException
     * is thrown.
     */
    public ValidationResult invoke() throws ConfigValidationException;

}
