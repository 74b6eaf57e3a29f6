package oracle.ops.verification.framework.command;

/**
 * Checks that a group exists on the node (agent switch -chkgroup).
 */
public class CheckGroupCommand extends VerificationCommand
{
  public CheckGroupCommand(String node, String groupName)
  {
    super(node, new String[] { "-chkgroup", groupName }, null);
  }

  public boolean execute()
  {
    // The && skips recording output when the agent call itself fails.
    return super.execute() && recordOutput(true);
  }
}
