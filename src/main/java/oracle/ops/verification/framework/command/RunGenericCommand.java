package oracle.ops.verification.framework.command;

/**
 * Runs a command line on the node (agent switch -rungencmd); the value is its output, a nonzero exit status fails the verification.
 */
public class RunGenericCommand extends VerificationCommand
{
  public RunGenericCommand(String node, String cmd)
  {
    super(node, new String[] { "-rungencmd", cmd }, null);
  }

  public RunGenericCommand(String node, String cmd, String[] args, String[] env)
  {
    super(node, new String[] { "-rungencmd", cmd + (args == null ? "" : " " + String.join(" ", args)) }, env);
  }

  public boolean execute()
  {
    return super.execute() && recordOutput(true);
  }
}
