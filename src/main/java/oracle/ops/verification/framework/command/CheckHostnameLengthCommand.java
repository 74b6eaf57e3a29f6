package oracle.ops.verification.framework.command;

/**
 * Checks that the node's host name is not longer than a DNS label (63 characters) (agent switch -chkhostnamelen).
 */
public class CheckHostnameLengthCommand extends VerificationCommand
{
  public CheckHostnameLengthCommand(String node)
  {
    super(node, new String[] { "-chkhostnamelen" }, null);
  }

  public boolean execute()
  {
    // Output is recorded only when super.execute() succeeds; otherwise the result is false.
    return super.execute() && recordOutput(true);
  }
}
