/*
 * Builds one-line log text naming an automation's deployment type, subtype, operation and
 * strategy, separated by commas; the plan variant applies it to the plan's automation.
 */
package oracle.opatch.oplan.util;

import oracle.opatch.oplan.exec.api.ExecutionPlan;
import oracle.opatch.system.automation.jaxb.Automation;

public class OPlanUtils
{
  public static String getAutomationInfo(final Automation auto)
  {
    return ("Automation Properties: " + auto.getDeploymentType() + ", " +
            auto.getDeploymentSubType() + ", " + auto.getOperation() + ", " +
            auto.getStrategy());
  }

  public static String getExecutionPlanInfo(final ExecutionPlan plan)
  {
    return (OPlanUtils.getAutomationInfo(plan.getAutomation()));
  }
}
