package oracle.ops.verification.framework.command;

/**
 * Checks the node's /etc/hosts: readable, and naming the node and localhost (agent switch -chkhostsfile).
 */
public class CheckHostsFileCommand extends VerificationCommand
{
  public CheckHostsFileCommand(String node)
  {
    super(node, new String[] { "-chkhostsfile" }, null);
  }

  public boolean execute()
  {
    // A failed agent call short-circuits, so recordOutput runs only on success.
    return super.execute() && recordOutput(true);
  }
}
