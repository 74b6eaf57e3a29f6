package oracle.ops.verification.framework.command;

/**
 * Checks that an OS patch (package) is installed on the node (agent switch -chkospatch).
 */
public class CheckOSPatchCommand extends VerificationCommand
{
  public CheckOSPatchCommand(String node, String patch)
  {
    super(node, new String[] { "-chkospatch", patch }, null);
  }

  public boolean execute()
  {
    // The && skips recording output when the agent call fails.
    return super.execute() && recordOutput(true);
  }
}
