package oracle.ops.verification.framework.command;

/**
 * Checks that a user exists on the node (agent switch -chkuser).
 */
public class CheckUserCommand extends VerificationCommand
{
  public CheckUserCommand(String node, String userName)
  {
    // The check runs on the node named here, not on this host.
    super(node, new String[] { "-chkuser", userName }, null);
  }

  public boolean execute()
  {
    // The output is recorded only when the agent call itself succeeded.
    return super.execute() && recordOutput(true);
  }
}
