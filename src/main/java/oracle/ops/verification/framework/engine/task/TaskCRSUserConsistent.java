package oracle.ops.verification.framework.engine.task;

import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Checks for an upgrade that the current user owns the installed Grid home (SIHA: the Oracle Restart home) on every node.
 */
public class TaskCRSUserConsistent extends CRSCommandTask
{
  private boolean m_siha;

  public TaskCRSUserConsistent(String[] nodeList)
  {
    super(nodeList);
  }

  public void setSIHA(boolean value)
  {
    m_siha = value;
  }

  protected boolean isConfigured()
  {
    // SIHA mode asks whether Oracle Restart is configured; otherwise whether the clusterware is
    // configured.
    return m_siha ? VerificationUtil.isHAConfigured() : VerificationUtil.isCRSConfigured();
  }

  protected String getCommand()
  {
    return "crsctl";
  }

  public boolean performTask()
  {
    // When not configured, the inherited performTask decides instead of the owner check.
    if (!isConfigured())
      return super.performTask();
    // In both modes the owner is checked on VerificationUtil.getCRSHome().
    return CRSCommandTask.checkOwner(m_nodeList, VerificationUtil.getCRSHome(), getElementName(), m_resultSet);
  }

  public String getDefaultElementName()
  {
    return s_msgBundle.getMessage("9762", false);
  }

  public String getDefaultDescription()
  {
    return s_msgBundle.getMessage("9763", false);
  }
}
