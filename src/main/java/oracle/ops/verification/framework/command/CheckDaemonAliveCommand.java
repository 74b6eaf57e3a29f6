package oracle.ops.verification.framework.command;

/**
 * Checks that a daemon runs on the node (agent switch -chkdaemon).
 */
public class CheckDaemonAliveCommand extends VerificationCommand
{
  public CheckDaemonAliveCommand(String node, String daemonName)
  {
    // The daemon name goes to the agent as the single argument after the switch.
    super(node, new String[] { "-chkdaemon", daemonName }, null);
  }

  public boolean execute()
  {
    return super.execute() && recordOutput(true);
  }
}
