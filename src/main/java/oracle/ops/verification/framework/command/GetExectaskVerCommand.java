package oracle.ops.verification.framework.command;

/**
 * Reads the version of the node agent (agent switch -getexectaskver).
 */
public class GetExectaskVerCommand extends VerificationCommand
{
  public GetExectaskVerCommand(String node)
  {
    // The command takes no argument besides the switch.
    super(node, new String[] { "-getexectaskver" }, null);
  }

  public boolean execute()
  {
    // The version is recorded only after a successful agent call.
    return super.execute() && recordOutput(false);
  }
}
