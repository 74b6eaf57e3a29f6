package oracle.ops.verification.framework.command;

/**
 * Reads the OCR locations configured on the node (agent switch -chkocrloc).
 */
public class CheckOCRLocationCommand extends VerificationCommand
{
  public CheckOCRLocationCommand(String node)
  {
    super(node, new String[] { "-chkocrloc" }, null);
  }

  public boolean execute()
  {
    // Output is recorded only when the agent call has succeeded.
    return super.execute() && recordOutput(true);
  }
}
