package oracle.ops.verification.framework.engine.component;

import oracle.ops.verification.framework.VerificationConstants;

/**
 * Creates the component for a component ID. The verification type handed to the component is
 * the one its class reads: 3 system requirements, 4 administrative privileges, 26 health,
 * 29 health check; the components made of
 * tasks are TaskComponents.
 */
public class ComponentFactory
{
  /**
   * IDs are matched in this order and the first match wins; a null ID matches nothing.
   */
  public static Component createComponent(String compID)
    throws InvalidComponentException, ComponentInitException
  {
    if (VerificationConstants.COMP_SYSTEM_REQUIREMENTS.equals(compID))
      return new SystemComponent(3);
    if (VerificationConstants.COMP_ADMIN_PRIVILEGES.equals(compID))
      return new SystemComponent(4);
    if (VerificationConstants.COMP_HEALTH.equals(compID))
      return new HealthComponent(26);
    if (VerificationConstants.COMP_HEALTH_CHECK.equals(compID))
      return new HealthCheckComponent(29);
    if (VerificationConstants.COMP_FREE_SPACE.equals(compID))
      return new FreeSpaceComponent();
    if (TaskComponent.COMP_IDS.contains(compID))
      return new TaskComponent(compID);
    // An ID that is unknown or null ends here.
    throw new InvalidComponentException("The verification of component \"" + compID
                                        + "\" is not available.");
  }
}
