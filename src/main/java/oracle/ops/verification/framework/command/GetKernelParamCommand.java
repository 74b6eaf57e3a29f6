package oracle.ops.verification.framework.command;

/**
 * Reads a kernel parameter (sysctl name) of the node (agent switch -getkernelparam).
 */
public class GetKernelParamCommand extends VerificationCommand
{
  public GetKernelParamCommand(String node, String param)
  {
    // param is passed to the agent unchanged, as a sysctl name.
    super(node, new String[] { "-getkernelparam", param }, null);
  }

  public boolean execute()
  {
    // The value is recorded only after a successful agent call.
    return super.execute() && recordOutput(false);
  }
}
