package oracle.ops.verification.framework.command;

/**
 * Checks that the umask of the node's shell is the required one (agent switch -chkumask).
 */
public class CheckUserMaskCommand extends VerificationCommand
{
  public CheckUserMaskCommand(String node, String umask)
  {
    // umask is handed to the agent as given and compared there.
    super(node, new String[] { "-chkumask", umask }, null);
  }

  public boolean execute()
  {
    // recordOutput is skipped when the agent call fails, and the command then returns false.
    return super.execute() && recordOutput(true);
  }
}
