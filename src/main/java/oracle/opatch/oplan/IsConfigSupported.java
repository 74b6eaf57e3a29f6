/*
 * Validates a SystemInstance against a fixed, ordered list of rules that the constructor builds,
 * with exeMode deciding only whether one extra version rule is included. invoke runs every rule in
 * list order. It sorts each RuleResult by its three-state passed flag and gathers the causes of
 * failed rules into the shared causes field. getOPlanRuleSetValidationResult and
 * getAllFailureCauses call invoke lazily. They turn a ConfigValidationException into a
 * ProductDriverException of type InvalidConfiguration.
 */
package oracle.opatch.oplan;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Logger;

import model.SystemInstance;
import model.common.AbstractBaseTarget;

import oracle.opatch.oplan.productdriver.ProductDriverException;
import oracle.osysmodel.validation.Cause;
import oracle.osysmodel.validation.ConfigValidationException;
import oracle.osysmodel.validation.Rule;
import oracle.osysmodel.validation.RuleResult;
import oracle.osysmodel.validation.RuleSet;
import oracle.osysmodel.validation.ValidationResult;
import oracle.osysmodel.validation.rules.CRSRACsValid;
import oracle.osysmodel.validation.rules.CRSnoSIDB;
import oracle.osysmodel.validation.rules.CRSobjectValid;
import oracle.osysmodel.validation.rules.CRSplatformAsRequested;
import oracle.osysmodel.validation.rules.CRSversionGreater;
import oracle.osysmodel.validation.rules.CheckForNullValues;
import oracle.osysmodel.validation.rules.GIHomeValid;
import oracle.osysmodel.validation.rules.HomeNotShared;
import oracle.osysmodel.validation.rules.RACUnequalVersion;
import oracle.osysmodel.validation.rules.RACVersionGreater;
import oracle.osysmodel.validation.rules.RACversionCRS;

public class IsConfigSupported implements RuleSet
{

  final Logger logger = Logger.getLogger(IsConfigSupported.class.getName());

  SystemInstance config;

  /**
   * Filled once by the constructor; invoke walks it in insertion order, so the order of the add
   * calls is the order rules run and appear in the result lists.
   */
  List<Rule> rulesToEvaluate = new ArrayList<Rule>();

  /**
   * Null until the first invoke; each invoke replaces it with a fresh list, and
   * getAllFailureCauses uses null to decide whether the rules still have to run.
   */
  List<Cause> causes = null;

  /**
   * Set only by getOPlanRuleSetValidationResult; invoke itself never stores its result here.
   */
  ValidationResult result;

  // platform ids accepted by the CRS platform rule
  public static Set<String> platforms = new HashSet<String>();
  /**
   * Fills the shared set when the class loads; the set is public, static and mutable, so any later
   * change affects every instance built afterwards.
   */
  static
  {
    platforms.add("267");
    platforms.add("226");
    platforms.add("23");
  }

  /**
   * methodValidator goes only to CheckForNullValues, and exeMode only decides whether
   * RACUnequalVersion is added. That gives 12 rules in STANDALONE mode and 11 otherwise, including
   * when exeMode is null.
   */
  public IsConfigSupported(SystemInstance config, List<AbstractBaseTarget> methodValidator, ExecutionMode exeMode) throws ConfigValidationException
  {

    // Checked before any rule is built, so no rule is ever constructed with a null instance.
    if (config == null)
      throw new ConfigValidationException("SystemInstance given to the Validator is null");

    this.config = config;

    rulesToEvaluate.add(new CRSplatformAsRequested(config, platforms));
    rulesToEvaluate.add(new CRSobjectValid(config));
    rulesToEvaluate.add(new CheckForNullValues(config, methodValidator));
    rulesToEvaluate.add(new GIHomeValid(config));
    rulesToEvaluate.add(new CRSRACsValid(config));
    rulesToEvaluate.add(new CRSnoSIDB(config));
    rulesToEvaluate.add(new CRSversionGreater(config, "11.2.0.2"));
    rulesToEvaluate.add(new RACVersionGreater(config, "11.2.0.2"));
    rulesToEvaluate.add(new HomeNotShared(config, "crs"));
    rulesToEvaluate.add(new HomeNotShared(config, "rac"));
    rulesToEvaluate.add(new RACversionCRS(config));
    if (ExecutionMode.STANDALONE.equals(exeMode))
    {
      rulesToEvaluate.add(new RACUnequalVersion(config));
    }

  }

  public ValidationResult invoke() throws ConfigValidationException
  {

    List<RuleResult> whatPassed = new ArrayList<RuleResult>();
    List<RuleResult> whatNotPassed = new ArrayList<RuleResult>();
    List<Rule> wasNotEvaluated = new ArrayList<Rule>();
    List<RuleResult> whatNulled = new ArrayList<RuleResult>();

    causes = new ArrayList<Cause>();

    boolean passed = true;

    // Every rule is copied in first, then removed just before its own invoke call, so the list
    // holds the rules not yet reached.
    for (Rule rule : rulesToEvaluate)
      wasNotEvaluated.add(rule);

    for (Rule rule : rulesToEvaluate)
    {
      wasNotEvaluated.remove(rule);
      RuleResult res = rule.invoke();

      // passed is a Boolean with three states: null goes to whatNulled, true to whatPassed, and
      // false to whatNotPassed together with its causes.
      if (res.passed == null)
      {
        whatNulled.add(res);
      }
      else
      {
        if (res.passed == true)
        {
          whatPassed.add(res);
        }
        else if (res.passed == false)
        {
          whatNotPassed.add(res);

          for (Cause cause : res.getFailureCauses())
            causes.add(cause);

          // One false rule makes the overall result false, while null results leave it unchanged;
          // with 11 rules where 10 pass and 1 is null, the result is true.
          passed = false;
        }
      }
    }

    return new ValidationResult(new Boolean(passed), this, "OPlanValidation", whatPassed, whatNotPassed, whatNulled, wasNotEvaluated);
  }

  /**
   * Runs the rules at most once per instance, and later calls return the same cached
   * ValidationResult.
   */
  public ValidationResult getOPlanRuleSetValidationResult()
  {
    if (result == null)
    {
      try
      {
        result = invoke();
      }
      catch (ConfigValidationException e)
      {
        throw new ProductDriverException(e, ProductDriverException.Type.InvalidConfiguration);
      }
    }
    return result;
  }

  /**
   * Runs invoke only if no run has happened yet; that run is not stored in result, so a later
   * getOPlanRuleSetValidationResult call runs the rules again.
   */
  public List<Cause> getAllFailureCauses()
  {
    if (causes == null)
    {
      try
      {
        invoke();
      }
      catch (ConfigValidationException e)
      {
        throw new ProductDriverException(e, ProductDriverException.Type.InvalidConfiguration);
      }
    }

    return causes;
  }
}
