package oracle.ops.verification.framework.command;

/**
 * Checks that a file is found in the system path of the node (agent switch -chkfileinsyspath); the value is where.
 */
public class CheckFileInSysPathCommand extends VerificationCommand
{
  public CheckFileInSysPathCommand(String node, String fileName)
  {
    super(node, new String[] { "-chkfileinsyspath", fileName }, null);
  }

  public boolean execute()
  {
    // Output is recorded only after the agent call succeeds; a failed call returns false at once.
    return super.execute() && recordOutput(true);
  }
}
