package oracle.ops.verification.framework.command;

/**
 * Finds the device path of an ASMLib disk stamp on the node (agent switch -getasmdevpath).
 */
public class GetAsmDevPathCommand extends VerificationCommand
{
  public GetAsmDevPathCommand(String node, String stamp)
  {
    // stamp is passed as given; the agent looks up its device.
    super(node, new String[] { "-getasmdevpath", stamp }, null);
  }

  public boolean execute()
  {
    // The output, the device path, is recorded only after a successful agent call.
    return super.execute() && recordOutput(false);
  }
}
