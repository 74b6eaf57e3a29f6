package oracle.ops.verification.framework.command;

/**
 * Checks that a daemon runs on the node (agent switch -chkdaemon).
 */
public class CheckDaemonAliveCommand extends VerificationCommand
{
  public CheckDaemonAliveCommand(String node, String daemonName)
  {
    super(node, new String[] { "-chkdaemon", daemonName }, null);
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
