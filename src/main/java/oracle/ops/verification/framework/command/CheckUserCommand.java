package oracle.ops.verification.framework.command;

/**
 * Checks that a user exists on the node (agent switch -chkuser).
 */
public class CheckUserCommand extends VerificationCommand
{
  public CheckUserCommand(String node, String userName)
  {
    super(node, new String[] { "-chkuser", userName }, null);
  }

  public boolean execute()
  {
    boolean ok = super.execute();
    if (!ok)
      return false;
    m_result.addResultInfo(getOutput());
    if (getVfyCode() != 0)
    {
      m_result.setStatus(3);
      return false;
    }
    return true;
  }
}
