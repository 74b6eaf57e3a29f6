package oracle.ops.verification.framework.command;

import java.util.List;

/**
 * Checks that the node's hardware architecture is one of the accepted ones (agent switch -chkarch).
 */
public class CheckArchitectureCommand extends VerificationCommand
{
  public CheckArchitectureCommand(String node, List<String> archVals)
  {
    // Example: archVals x86_64 and i686 give the arguments -chkarch x86_64,i686.
    super(node, new String[] { "-chkarch", String.join(",", archVals) }, null);
  }

  public boolean execute()
  {
    return super.execute() && recordOutput(true);
  }
}
