package oracle.ops.verification.framework.command;

/**
 * Kills a process on the node (agent switch -killproc).
 */
public class RunKillProcCommand extends VerificationCommand
{
  public RunKillProcCommand(String node, String pid)
  {
    // pid is passed to the agent as given, with no check that it is numeric.
    super(node, new String[] { "-killproc", pid }, null);
  }

  public boolean execute()
  {
    // The output is recorded only when the agent call succeeded.
    return super.execute() && recordOutput(true);
  }
}
