package oracle.ops.verification.framework.command;

/**
 * Reads the number of processors of the node (agent switch -getnumproc).
 */
public class GetNumProcessorCommand extends VerificationCommand
{
  public GetNumProcessorCommand(String node)
  {
    // The command takes no argument besides the switch.
    super(node, new String[] { "-getnumproc" }, null);
  }

  public boolean execute()
  {
    // The count is recorded only after a successful agent call.
    return super.execute() && recordOutput(false);
  }
}
