package oracle.ops.verification.framework.command;

/**
 * Checks that a file exists on the node (agent switch -chkfile).
 */
public class CheckFileCommand extends VerificationCommand
{
  public CheckFileCommand(String node, String fileName)
  {
    // The file name is passed unchanged as the single argument after -chkfile.
    super(node, new String[] { "-chkfile", fileName }, null);
  }

  public boolean execute()
  {
    return super.execute() && recordOutput(true);
  }
}
