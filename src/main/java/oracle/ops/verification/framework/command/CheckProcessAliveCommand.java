package oracle.ops.verification.framework.command;

/**
 * Checks that a process of the given name runs on the node (agent switch -chkprocess).
 */
public class CheckProcessAliveCommand extends VerificationCommand
{
  public CheckProcessAliveCommand(String node, String procName)
  {
    super(node, new String[] { "-chkprocess", procName }, null);
  }

  public boolean execute()
  {
    // Output is recorded only after the agent call succeeds.
    return super.execute() && recordOutput(true);
  }
}
