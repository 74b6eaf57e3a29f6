package oracle.ops.verification.framework.command;

/**
 * Checks that a group exists on the node (agent switch -chkgroup).
 */
public class CheckGroupCommand extends VerificationCommand
{
  public CheckGroupCommand(String node, String groupName)
  {
    super(node, new String[] { "-chkgroup", groupName }, null);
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
