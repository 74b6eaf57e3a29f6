package oracle.ops.verification.framework.command;

/**
 * Checks the integrity of the OCR from the node with the cluster software's ocrcheck (agent switch -chkocrintegrity).
 */
public class CheckOCRIntegrityCommand extends VerificationCommand
{
  public CheckOCRIntegrityCommand(String node)
  {
    super(node, new String[] { "-chkocrintegrity" }, null);
  }

  public boolean execute()
  {
    // A failed agent call returns false before any output is recorded.
    return super.execute() && recordOutput(true);
  }
}
