package oracle.ops.verification.framework.command;

/**
 * Reads the node's kernel version (agent switch -getkernelver).
 */
public class GetKernelVerCommand extends VerificationCommand
{
  public GetKernelVerCommand(String node)
  {
    // The command takes no argument besides the switch.
    super(node, new String[] { "-getkernelver" }, null);
  }

  public boolean execute()
  {
    // The version is recorded only after a successful agent call.
    return super.execute() && recordOutput(false);
  }
}
