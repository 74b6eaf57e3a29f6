package oracle.ops.verification.framework.command;

/**
 * Deletes a file on the node (agent switch -deletefile).
 */
public class DeleteFileCommand extends VerificationCommand
{
  public DeleteFileCommand(String node, String fileName)
  {
    super(node, new String[] { "-deletefile", fileName }, null);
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
