package oracle.ops.verification.framework.engine.task;

import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Checks that the Oracle High Availability Services stack is healthy on the nodes (crsctl check has).
 */
public class TaskHAIntegrity extends CRSCommandTask
{
  public TaskHAIntegrity(String[] nodeList)
  {
    super(nodeList);
  }

  protected String getCommand()
  {
    return "crsctl check has";
  }

  /**
   * The check runs when either a standalone HA stack or a cluster stack is configured; the base
   * class consults this.
   */
  protected boolean isConfigured()
  {
    return VerificationUtil.isHAConfigured() || VerificationUtil.isCRSConfigured();
  }

  public String getDefaultElementName()
  {
    return s_msgBundle.getMessage("9766", false);
  }

  public String getDefaultDescription()
  {
    return s_msgBundle.getMessage("9767", false);
  }
}
