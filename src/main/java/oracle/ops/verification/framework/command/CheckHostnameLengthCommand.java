package oracle.ops.verification.framework.command;

/**
 * Checks that the node's host name is not longer than a DNS label (63 characters) (agent switch -chkhostnamelen).
 */
public class CheckHostnameLengthCommand extends VerificationCommand
{
  public CheckHostnameLengthCommand(String node)
  {
    super(node, new String[] { "-chkhostnamelen" }, null);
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
