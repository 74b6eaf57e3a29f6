package oracle.ops.verification.framework.command;

/**
 * Checks that the node's OS release (/etc/os-release) names the expected version (agent switch -chkosver).
 */
public class CheckOSVerCommand extends VerificationCommand
{
  public CheckOSVerCommand(String node, String osVersion)
  {
    super(node, new String[] { "-chkosver", osVersion }, null);
  }

  public boolean execute()
  {
    // recordOutput is reached only when super.execute() returns true.
    return super.execute() && recordOutput(true);
  }
}
