package oracle.ops.verification.framework.command;

/**
 * Checks that the node's kernel version is at least the given one (agent switch -chkkernelver).
 */
public class CheckKernelVerCommand extends VerificationCommand
{
  public CheckKernelVerCommand(String node, String kernelVersion)
  {
    super(node, new String[] { "-chkkernelver", kernelVersion }, null);
  }

  public boolean execute()
  {
    // recordOutput runs only when the agent call has succeeded.
    return super.execute() && recordOutput(true);
  }
}
