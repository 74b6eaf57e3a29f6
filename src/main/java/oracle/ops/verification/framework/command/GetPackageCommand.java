package oracle.ops.verification.framework.command;

/**
 * Reads the installed version of a package on the node (agent switch -getpackage).
 */
public class GetPackageCommand extends VerificationCommand
{
  public GetPackageCommand(String node, String pkgName)
  {
    // pkgName is passed to the agent unchanged.
    super(node, new String[] { "-getpackage", pkgName }, null);
  }

  public boolean execute()
  {
    // The version is recorded only when the agent call succeeded.
    return super.execute() && recordOutput(true);
  }
}
