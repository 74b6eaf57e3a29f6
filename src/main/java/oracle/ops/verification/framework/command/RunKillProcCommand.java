package oracle.ops.verification.framework.command;

/**
 * Kills a process on the node (agent switch -killproc).
 */
public class RunKillProcCommand extends VerificationCommand
{
  public RunKillProcCommand(String node, String pid)
  {
    super(node, new String[] { "-killproc", pid }, null);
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
