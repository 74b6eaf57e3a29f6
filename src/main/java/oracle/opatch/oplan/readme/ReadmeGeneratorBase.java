/*
 * Base for readme generators that turn the execution plans held by a ReadmeFactory into
 * installation instructions; subclasses supply generateReadme and getReadmeFile. arrangePlansOrder
 * fills allPlans with apply-side plans in a fixed priority order, followed by rollback plans.
 * Step, phase and error texts come from an AutomationMessageHelper that is cached per Automation
 * in a static map. Step texts then go through variable substitution and highlight formatting, so
 * setDecoratorContext must be called before any non-blank step text is resolved.
 */
package oracle.opatch.oplan.readme;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import oracle.opatch.oplan.exec.api.ExecutionPhase;
import oracle.opatch.oplan.exec.api.ExecutionPlan;
import oracle.opatch.oplan.exec.api.ExecutionStep;
import oracle.opatch.oplan.exec.api.ExeuctionPlanUtil;
import oracle.opatch.oplan.oplan.OPlan;
import oracle.opatch.oplan.oplan.OPlanEnv;
import oracle.opatch.oplan.oplan.VariableResolver;
import oracle.opatch.oplan.util.OPlanBundle;
import oracle.opatch.system.automation.AutomationMessageHelper;
import oracle.opatch.system.automation.jaxb.Automation;
import oracle.opatch.system.automation.jaxb.DeploymentSubType;
import oracle.opatch.system.automation.jaxb.DeploymentType;
import oracle.opatch.system.automation.jaxb.SqlCommand;

abstract public class ReadmeGeneratorBase implements ReadmeGenerator {

  private Logger logger = Logger
      .getLogger(HtmlReadmeGenerator.class.getName());

  protected ReadmeFactory rf;
  protected final String STEP = OPlanBundle.getMessage(
      TextReadmeGenerator.class, "STEP") + " ";
  protected final String TROUBLE = OPlanBundle.getMessage(
      TextReadmeGenerator.class, "TROUBLESHOOT");
  // all plans, apply in arranged order, followed by corresponding rollback
  // plan.
  protected List<ExecutionPlan> allPlans;
  /**
   * Used by resolveVariables for the highlight markers; until setDecoratorContext assigns it,
   * resolving non-blank text throws NullPointerException.
   */
  private ReadmeDecorator decor;
  private AutomationMessageHelper automationMessageHelper;

  public ReadmeGeneratorBase(ReadmeFactory rf) {
    this.rf = rf;
  }

  abstract public File generateReadme() throws IOException;

  protected OPlanEnv getOplanEnv() {
    return OPlan.getInstance().getOPlanEnv();
  }

  protected String getTargetName(ExecutionPlan plan) {
    // Assumes the plan has at least one apply target and uses only the first one.
    return plan.getApplyTarget().get(0).getValue();
  }

  abstract protected File getReadmeFile();

  /**
   * Rebuilds allPlans from scratch on each call, so a second call does not duplicate entries.
   */
  protected void arrangePlansOrder() {
    allPlans = new ArrayList<ExecutionPlan>();
    arrangeApplyPlansOrder(rf.getPlans(), allPlans);
    arrangeRollbackPlansOrder(rf.getPlans(), allPlans);
  }

  /**
   * Adds at most one plan per category, in this order: manual rolling out-of-place apply, its
   * switchback, auto rolling in-place, manual rolling in-place, dcli non-rolling in-place, manual
   * non-rolling in-place. That makes at most six plans, and plans matching no category are left
   * out.
   */
  protected void arrangeApplyPlansOrder(List<ExecutionPlan> plans,
                                        List<ExecutionPlan> arrangedPlans) {
    ExecutionPlan plan;
    plan = ExeuctionPlanUtil.first(ExeuctionPlanUtil.applys(ExeuctionPlanUtil
        .outofplaces(ExeuctionPlanUtil.rollings(ExeuctionPlanUtil
            .manuals(plans)))));
    if (plan != null) {
      arrangedPlans.add(plan);
      // The switchback is looked up only when an out-of-place apply was found, so it always comes
      // directly after that apply.
      plan = ExeuctionPlanUtil
          .first(ExeuctionPlanUtil.switchbacks(ExeuctionPlanUtil
              .outofplaces(ExeuctionPlanUtil.rollings(ExeuctionPlanUtil
                  .manuals(plans)))));
      if (plan != null) {
        arrangedPlans.add(plan);
      }
    }
    plan = ExeuctionPlanUtil
        .first(ExeuctionPlanUtil.applys(ExeuctionPlanUtil.inplaces(ExeuctionPlanUtil
            .rollings(ExeuctionPlanUtil.autos(plans)))));
    if (plan != null) {
      arrangedPlans.add(plan);
    }
    plan = ExeuctionPlanUtil
        .first(ExeuctionPlanUtil.applys(ExeuctionPlanUtil.inplaces(ExeuctionPlanUtil
            .rollings(ExeuctionPlanUtil.manuals(plans)))));
    if (plan != null) {
      arrangedPlans.add(plan);
    }
    plan = ExeuctionPlanUtil
        .first(ExeuctionPlanUtil.applys(ExeuctionPlanUtil.inplaces(ExeuctionPlanUtil
            .nonrollings(ExeuctionPlanUtil.dclis(plans)))));
    if (plan != null) {
      arrangedPlans.add(plan);
    }
    plan = ExeuctionPlanUtil
        .first(ExeuctionPlanUtil.applys(ExeuctionPlanUtil.inplaces(ExeuctionPlanUtil
            .nonrollings(ExeuctionPlanUtil.manuals(plans)))));
    if (plan != null) {
      arrangedPlans.add(plan);
    }
  }

  /**
   * Mirrors the apply order for the in-place rollbacks (auto rolling, manual rolling, dcli
   * non-rolling, manual non-rolling) and places the manual rolling out-of-place rollback last,
   * giving at most five plans.
   */
  protected void arrangeRollbackPlansOrder(List<ExecutionPlan> plans,
                                           List<ExecutionPlan> arrangedPlans) {
    ExecutionPlan plan;
    plan = ExeuctionPlanUtil
        .first(ExeuctionPlanUtil.rollbacks(ExeuctionPlanUtil
            .inplaces(ExeuctionPlanUtil.rollings(ExeuctionPlanUtil
                .autos(plans)))));
    if (plan != null) {
      arrangedPlans.add(plan);
    }
    plan = ExeuctionPlanUtil
        .first(ExeuctionPlanUtil.rollbacks(ExeuctionPlanUtil
            .inplaces(ExeuctionPlanUtil.rollings(ExeuctionPlanUtil
                .manuals(plans)))));
    if (plan != null) {
      arrangedPlans.add(plan);
    }
    plan = ExeuctionPlanUtil
        .first(ExeuctionPlanUtil.rollbacks(ExeuctionPlanUtil
            .inplaces(ExeuctionPlanUtil.nonrollings(ExeuctionPlanUtil
                .dclis(plans)))));
    if (plan != null) {
      arrangedPlans.add(plan);
    }
    plan = ExeuctionPlanUtil
        .first(ExeuctionPlanUtil.rollbacks(ExeuctionPlanUtil
            .inplaces(ExeuctionPlanUtil.nonrollings(ExeuctionPlanUtil
                .manuals(plans)))));
    if (plan != null) {
      arrangedPlans.add(plan);
    }
    plan = ExeuctionPlanUtil
        .first(ExeuctionPlanUtil.rollbacks(ExeuctionPlanUtil
            .outofplaces(ExeuctionPlanUtil.rollings(ExeuctionPlanUtil
                .manuals(plans)))));
    if (plan != null) {
      arrangedPlans.add(plan);
    }
  }

  /**
   * Adds one "title - message" line for each matching deployment type and one for each matching
   * subtype, with keys prefixed by the plan's operation suffix. An in-place non-rolling plan
   * therefore yields two lines. The subtype lines use the INPLACE_ROLLING and INPLACE_NONROLLING
   * keys even for out-of-place plans, and a null type or subtype throws NullPointerException.
   */
  protected List<String> getPlanDescriptions(ExecutionPlan plan) {
    List<String> res = new ArrayList<String>();
    String text;
    if (plan.getAutomation().getDeploymentType()
        .equals(DeploymentType.IN_PLACE)) {
      text = OPlanBundle.getPrefixedMessage(getClass(),
          ReadmeFactory.getOperationBundlePropertySuffixKey(plan),
          "INPLACE_TITLE");
      text = text
          + " - "
          + OPlanBundle.getPrefixedMessage(getClass(),
              ReadmeFactory.getOperationBundlePropertySuffixKey(plan),
              "INPLACE_MESSAGE");
      res.add(text);
    }
    if (plan.getAutomation().getDeploymentType()
        .equals(DeploymentType.OUT_OF_PLACE)) {
      text = OPlanBundle.getPrefixedMessage(getClass(),
          ReadmeFactory.getOperationBundlePropertySuffixKey(plan),
          "OPLACE_TITLE");
      text = text
          + " - "
          + OPlanBundle.getPrefixedMessage(getClass(),
              ReadmeFactory.getOperationBundlePropertySuffixKey(plan),
              "OPLACE_MESSAGE");
      res.add(text);
    }
    if (plan.getAutomation().getDeploymentSubType()
        .equals(DeploymentSubType.ROLLING_UPGRADE)) {
      text = OPlanBundle.getPrefixedMessage(getClass(),
          ReadmeFactory.getOperationBundlePropertySuffixKey(plan),
          "INPLACE_ROLLING_TITLE");
      text = text
          + " - "
          + OPlanBundle.getPrefixedMessage(getClass(),
              ReadmeFactory.getOperationBundlePropertySuffixKey(plan),
              "INPLACE_ROLLING_MESSAGE");
      res.add(text);
    }
    if (plan.getAutomation().getDeploymentSubType()
        .equals(DeploymentSubType.NON_ROLLING_UPGRADE)) {
      text = OPlanBundle.getPrefixedMessage(getClass(),
          ReadmeFactory.getOperationBundlePropertySuffixKey(plan),
          "INPLACE_NONROLLING_TITLE");
      text = text
          + " - "
          + OPlanBundle.getPrefixedMessage(getClass(),
              ReadmeFactory.getOperationBundlePropertySuffixKey(plan),
              "INPLACE_NONROLLING_MESSAGE");
      res.add(text);
    }
    return res;
  }

  protected void setDecoratorContext(ReadmeDecorator decor) {
    this.decor = decor;
  }

  /**
   * Static, so the cache is shared by all generator instances and entries are never removed.
   */
  static private Map<Automation, AutomationMessageHelper> auto2help = new HashMap<Automation, AutomationMessageHelper>();

  protected AutomationMessageHelper getAutomationMessageHelper(
      ExecutionPlan plan) {
    AutomationMessageHelper ret = null;
    // to be faster calculation, save ret to map
    ret = auto2help.get(plan.getAutomation());
    if (ret != null) {
      return ret;
    }
    Automation auto = plan.getAutomation();
    URL url = OPlan.getInstance().getOPlanEnv()
        .getAutomationFileMap().get(auto);
    ret = new AutomationMessageHelper(auto, url);
    auto2help.put(auto, ret);
    return ret;
  }

  /**
   * Looks up the step's readme key in its plan's helper, then substitutes variables; getMessage
   * and getTroubleshoot below follow the same path.
   */
  protected String getTitle(ExecutionStep step) {
    return resolveVariables(
        getAutomationMessageHelper(step.getExecutionPlan()).getTitle(
            step.getReadme()), step);
  }

  protected String getMessage(ExecutionStep step) {
    return resolveVariables(
        getAutomationMessageHelper(step.getExecutionPlan()).getMessage(
            step.getReadme()), step);
  }

  protected String getTroubleshoot(ExecutionStep step) {
    return resolveVariables(
        getAutomationMessageHelper(step.getExecutionPlan()).getTroubleshoot(
            step.getReadme()), step);
  }

  /**
   * Unlike the step texts, phase titles get no variable substitution or highlight formatting.
   */
  protected String getTitle(ExecutionPhase phase) {
    return getAutomationMessageHelper(phase.getExecutionPlan()).getTitle(
        phase.getAutomationPatchingPhase().getReadme());
  }

  /**
   * Falls back from the phase's readme title to its patching-phase name and then to the factory
   * default, treating a blank value the same as null.
   */
  protected String getPhaseTitle(ExecutionPhase phase) {
    String ret = getTitle(phase);
    if (ret == null || ret.trim().length() == 0) {
      ret = phase.getAutomationPatchingPhase().getName();
    }
    if (ret == null || ret.trim().length() == 0) {
      ret = ReadmeFactory.getPhaseTitle(phase.getExecutionPlan(), phase);
    }
    return ret;
  }

  /**
   * Blank or null text yields null. Otherwise the step's properties are substituted first, and
   * MessageFormat then puts the decorator's start and end highlight into {0} and {1}, so "Run
   * {0}cmd{1}" wraps cmd in the highlight markers. Because this is MessageFormat, a single
   * apostrophe acts as a quote character and is dropped from the output.
   */
  protected String resolveVariables(String text, ExecutionStep step) {
    if (text == null || text.trim().equals("")) {
      return null;
    }
    String ret = VariableResolver.replaceContextProperties(text,
        step.getStepProperties());
    if (ret == null) {
      return null;
    }
    return MessageFormat.format(ret, decor.startHighlight(),
                                                         decor.endHighlight());
  }

  /**
   * Returns null when the helper has no text for the command's fatal error; otherwise the text is
   * resolved like any step text.
   */
  protected String getCommandErrorMessage(ExecutionStep.Command cmd, ExecutionStep step) {
    SqlCommand.ErrorHandling.FatalError fatalError = cmd.getErrorMessage();
    String error = getAutomationMessageHelper(step.getExecutionPlan())
        .getErrorMessage(fatalError);
    if (error != null) {
      String resolved = resolveVariables(error, step);
      return resolved;
    } else {
      return null;
    }
  }

}
