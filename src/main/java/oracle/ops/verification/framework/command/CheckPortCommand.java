package oracle.ops.verification.framework.command;

/**
 * Checks that a TCP port is free (nothing listens on it) on the node (agent switch -chkport).
 */
public class CheckPortCommand extends VerificationCommand
{
  public CheckPortCommand(String node, int port)
  {
    // Example: port 1521 gives the arguments -chkport 1521.
    super(node, new String[] { "-chkport", String.valueOf(port) }, null);
  }

  public boolean execute()
  {
    return super.execute() && recordOutput(true);
  }
}
