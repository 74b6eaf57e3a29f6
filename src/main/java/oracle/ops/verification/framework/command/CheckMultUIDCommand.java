package oracle.ops.verification.framework.command;

/**
 * Checks that only one user has the given user ID on the node (agent switch -chkmultuid); the value lists the users having it.
 */
public class CheckMultUIDCommand extends VerificationCommand
{
  public CheckMultUIDCommand(String node, String uid)
  {
    // The user ID is passed as a string, unchanged, after the switch.
    super(node, new String[] { "-chkmultuid", uid }, null);
  }

  public boolean execute()
  {
    return super.execute() && recordOutput(true);
  }
}
