package oracle.osysmodel.validation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Annotate your Ruleset using this annotation to publish it.
 * You need to add the enum instance to the EnumRuleSet below, otherwise you won't be able to
 * use your ruleset through the RuleSetFactory. The ruleset class has to live in the package
 * given by <code>pack</code> and be named like its enum instance.
 * @see RuleSet <br/> RuleSetFactory
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface PublishedRuleSet {

    /**
     * Prefix joined with the enum constant name to form the class name that RuleSetFactory loads.
     */
    public static final String pack = "oracle.osysmodel.validation.rulesets.";

    EnumRuleSet value() default EnumRuleSet.NONE;

    /**
     * Each constant's name must match a class in pack exactly, or lookup fails.
     */
    public static enum EnumRuleSet{
        NONE,
        OPlanSupportsExadata,
        CRSvalid
    }

}
