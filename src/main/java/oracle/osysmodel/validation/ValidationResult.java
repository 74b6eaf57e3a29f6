/*
 * Bundles one rule set run into an overall verdict, a message, and four lists sorting rules by
 * outcome, and renders them as a readable report. The constructor stores the given references
 * directly, and toString walks each list, printing each entry through its own toString.
 */
package oracle.osysmodel.validation;

import java.lang.annotation.Annotation;
import java.util.List;

/**
 * Summary of the check run. Contains 4 Rule-result lists:<p>
 * - Rules that passed<br/>
 * - Rules that did not pass<br/>
 * - Rules that could not pass or not pass because of the data is functionally missing<br/>
 * - Rules that were not invoked at all<br/>
 *
 * @see RuleSet#invoke()
 */
public class ValidationResult {

    /**
     * Arguments are stored as given; any list may be null, and toString then just leaves that
     * section out.
     */
    public ValidationResult(Boolean passed, RuleSet ruleset, String message,
                            List<RuleResult> whatPassed,
                            List<RuleResult> whatNotPassed, List<RuleResult> whatNulled,
                            List<Rule> wasNotEvaluated) {
        super();
        this.passed = passed;
        this.whatPassed = whatPassed;
        this.whatNotPassed = whatNotPassed;
        this.wasNotEvaluated = wasNotEvaluated;
        this.whatNulled = whatNulled;
        this.ruleset = ruleset;
        this.message = message;
    }

    public Boolean passed = null;
    public RuleSet ruleset;
    public String message;
    public List<RuleResult> whatPassed = null;
    public List<RuleResult> whatNotPassed = null;
    public List<RuleResult> whatNulled = null;
    public List<Rule> wasNotEvaluated = null;


    @Override
    public String toString() {
        // Null when the rule set class carries no PublishedRuleSet annotation, in which case the
        // report shows "null"; a null ruleset throws NullPointerException here.
        Annotation anno = ruleset.getClass().getAnnotation(PublishedRuleSet.class);
        StringBuffer strBuff = new StringBuffer()
                               .append("\n\n " + anno)
                               .append(" passed=" + passed)
                               .append(" ,ruleset message=" + message);
        // Each section header is printed only for a non-null, non-empty list, so a run with
        // nothing nulled shows no nulled heading.
        if (whatPassed != null && whatPassed.size() != 0) {
            strBuff.append("\n rules that passed : ");
            for (RuleResult res : whatPassed)
                strBuff.append(" \n  " + res);
        }
        if (whatNotPassed != null && whatNotPassed.size() != 0) {
            strBuff.append("\n rules that did not pass: ");
            for (RuleResult res : whatNotPassed)
                strBuff.append(" \n  " + res);
        }
        if (whatNulled != null && whatNulled.size() != 0) {
            strBuff.append("\n rules that could not be evaluated, most probably missing data: ");
            for (RuleResult res : whatNulled)
                strBuff.append(" \n  " + res);
        }
        if (wasNotEvaluated != null && wasNotEvaluated.size() != 0) {
            strBuff.append("\n rules that were not invoked: ");
            // These entries are rules rather than results, so each prints through the implementing
            // class's toString, without a pass flag or causes.
            for (Rule res : wasNotEvaluated)
                strBuff.append(" \n  " + res);
        }
        return strBuff.toString();
    }


}
