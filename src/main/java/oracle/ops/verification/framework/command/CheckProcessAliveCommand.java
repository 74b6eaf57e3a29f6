package oracle.ops.verification.framework.command;

/**
 * Checks that a process of the given name runs on the node (agent switch -chkprocess).
 */
public class CheckProcessAliveCommand extends VerificationCommand
{
  public CheckProcessAliveCommand(String node, String procName)
  {
    super(node, new String[] { "-chkprocess", procName }, null);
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
