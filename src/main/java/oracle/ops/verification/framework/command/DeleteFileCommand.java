package oracle.ops.verification.framework.command;

/**
 * Deletes a file on the node (agent switch -deletefile).
 */
public class DeleteFileCommand extends VerificationCommand
{
  public DeleteFileCommand(String node, String fileName)
  {
    // fileName is passed to the agent unchanged.
    super(node, new String[] { "-deletefile", fileName }, null);
  }

  public boolean execute()
  {
    // The output is recorded only when the agent call succeeded.
    return super.execute() && recordOutput(true);
  }
}
