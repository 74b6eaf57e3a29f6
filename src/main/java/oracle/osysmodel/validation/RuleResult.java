package oracle.osysmodel.validation;

import java.util.List;

/**
 * Holder of the result of evaluation; includes:<br/><br/>
 * - boolean is the rule passed?<br/>
 * - null or failureCauses list - stuff that did not pass the rule<br/>
 * - null or nullCauses list - stuff that could not be evaluated (e.g. missing stuff)<br/>
 * - Message for the rule that passed.<br/>
 *
 * @see RuleSet <br/> Rule <br/> Cause <br/> ValidationResult
 */
public class RuleResult {
    /**
     * The third list is stored as null causes when passed is null and as failure causes when
     * passed is false; when passed is true it is dropped.
     */
    public RuleResult(Rule rule, Boolean passed, List<Cause> nullCauses) {
        super();
        this.passed = passed;
        this.message = rule.getSuccessMessage();
        if (passed == null) {
            this.nullCauses = nullCauses;
        } else if (passed == false) {
            this.failureCauses = nullCauses;
        }
    }

    /**
     * Shortcut for a passing result with no causes.
     */
    public RuleResult(Rule rule) {
        super();
        this.passed = true;
        this.message = rule.getSuccessMessage();
    }

    public RuleResult(Rule rule, Boolean passed, List<Cause> failureCauses,
                      List<Cause> nullCauses) {
        super();
        this.passed = passed;
        this.failureCauses = failureCauses;
        this.nullCauses = nullCauses;
        this.message = rule.getSuccessMessage();
    }

    /**
     * Tri-state: true passed, false failed, null could not be evaluated because data was missing.
     */
    public Boolean passed = false;
    public List<Cause> failureCauses = null;
    public List<Cause> nullCauses = null;
    public String message = null;

    @Override
    public String toString() {
        // Null and failure causes are appended in that order; a null message prints as "null".
        StringBuffer strBuff = new StringBuffer().append(message).append(" :: " + passed);
        if (nullCauses != null && nullCauses.size() != 0)
            for (Cause cause : nullCauses)
                strBuff.append("          " + cause);
        if (failureCauses != null && failureCauses.size() != 0)
            for (Cause cause : failureCauses)
                strBuff.append("          " + cause);

        return strBuff.toString();
    }

    public Boolean getPassed() {
        return passed;
    }

    public List<? extends Cause> getFailureCauses() {
        return failureCauses;
    }

    public List<? extends Cause> getMissingDataCauses() {
        return nullCauses;
    }
}
