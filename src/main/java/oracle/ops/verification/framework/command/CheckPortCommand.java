package oracle.ops.verification.framework.command;

/**
 * Checks that a TCP port is free (nothing listens on it) on the node (agent switch -chkport).
 */
public class CheckPortCommand extends VerificationCommand
{
  public CheckPortCommand(String node, int port)
  {
    super(node, new String[] { "-chkport", String.valueOf(port) }, null);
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
