package oracle.ops.verification.framework.command;

/**
 * Reads a registry key on the node (agent switch -getregkey); there is no registry on this platform.
 */
public class GetRegKeyCommand extends VerificationCommand
{
  public GetRegKeyCommand(String node, String key)
  {
    // key is passed to the agent unchanged.
    super(node, new String[] { "-getregkey", key }, null);
  }

  public boolean execute()
  {
    // The output is recorded only when the agent call succeeded.
    return super.execute() && recordOutput(false);
  }
}
