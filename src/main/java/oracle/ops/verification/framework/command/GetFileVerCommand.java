package oracle.ops.verification.framework.command;

/**
 * Reads the version of a file on the node (agent switch -getfilever); files carry no version on this platform.
 */
public class GetFileVerCommand extends VerificationCommand
{
  public GetFileVerCommand(String node, String fileName, String fileVersion)
  {
    // fileVersion is passed to the agent as given.
    super(node, new String[] { "-getfilever", fileName, fileVersion }, null);
  }

  public boolean execute()
  {
    // The output is recorded only when the agent call succeeded.
    return super.execute() && recordOutput(false);
  }
}
