package oracle.ops.verification.framework.command;

/**
 * Checks that a file exists on the node (agent switch -chkfile).
 */
public class CheckFileCommand extends VerificationCommand
{
  public CheckFileCommand(String node, String fileName)
  {
    super(node, new String[] { "-chkfile", fileName }, null);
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
