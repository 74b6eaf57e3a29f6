package oracle.ops.verification.framework.command;

/**
 * Checks the health of the cluster software stack on the node (agent switch -chkcrshealth).
 */
public class CheckCRShealthCommand extends VerificationCommand
{
  public CheckCRShealthCommand(String node)
  {
    super(node, new String[] { "-chkcrshealth" }, null);
  }

  public boolean execute()
  {
    // Output is recorded only when the agent call succeeds; otherwise false returns at once.
    return super.execute() && recordOutput(true);
  }
}
