package oracle.ops.verification.framework.command;

/**
 * Checks the directory layout of an Oracle base and a cluster software home on the node (agent switch -chkdirstruct): both exist and the home is not below the base.
 */
public class CheckDirStructure extends VerificationCommand
{
  public CheckDirStructure(String node, String oraBase, String crsHome)
  {
    super(node, new String[] { "-chkdirstruct", oraBase, crsHome }, null);
  }

  public boolean execute()
  {
    // recordOutput takes 4 here, not a flag; it is reached only when super.execute() succeeds.
    return super.execute() && recordOutput(4);
  }
}
