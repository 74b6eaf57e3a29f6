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

  protected boolean isConfigured()
  {
    return VerificationUtil.isHAConfigured() || VerificationUtil.isCRSConfigured();
  }

  public String getDefaultElementName()
  {
    return "Oracle Restart Integrity";
  }

  public String getDefaultDescription()
  {
    return "This test checks the Oracle Restart configuration.";
  }
}
