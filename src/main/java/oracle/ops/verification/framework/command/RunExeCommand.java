package oracle.ops.verification.framework.command;

/**
 * Runs a command line on the node (agent switch -runexe, or -runexe_noerr to drop its error output); the value is its output, a nonzero exit status fails the verification.
 */
public class RunExeCommand extends VerificationCommand
{
  public RunExeCommand(String node, String cmd, boolean discardErrOut)
  {
    // Both switches take the whole command line as one argument.
    super(node, new String[] { discardErrOut ? "-runexe_noerr" : "-runexe", cmd }, null);
  }

  public boolean execute()
  {
    // The output is recorded only when the agent call succeeded.
    return super.execute() && recordOutput(true);
  }
}
