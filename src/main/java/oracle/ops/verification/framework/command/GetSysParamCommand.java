package oracle.ops.verification.framework.command;

/**
 * Reads a system configuration value (getconf name) of the node (agent switch -getsysparam).
 */
public class GetSysParamCommand extends VerificationCommand
{
  public GetSysParamCommand(String node, String param)
  {
    // param is passed to the agent unchanged, as a getconf name.
    super(node, new String[] { "-getsysparam", param }, null);
  }

  public boolean execute()
  {
    // The value is recorded only after a successful agent call.
    return super.execute() && recordOutput(false);
  }
}
