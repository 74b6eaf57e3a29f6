package oracle.ops.verification.framework.command;

/**
 * Checks that the node runs in the required run level (agent switch -chkrunlevel).
 */
public class CheckRunlevelCommand extends VerificationCommand
{
  public CheckRunlevelCommand(String node, int runLevel)
  {
    // Example: run level 3 gives the arguments -chkrunlevel 3.
    super(node, new String[] { "-chkrunlevel", String.valueOf(runLevel) }, null);
  }

  public boolean execute()
  {
    return super.execute() && recordOutput(true);
  }
}
