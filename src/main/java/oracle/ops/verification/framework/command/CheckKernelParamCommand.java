package oracle.ops.verification.framework.command;

/**
 * Checks that a kernel parameter (sysctl name) of the node is at least the required value (agent switch -chkkernelparam); every number of the value must reach it.
 */
public class CheckKernelParamCommand extends VerificationCommand
{
  public CheckKernelParamCommand(String node, String param, long reqVal)
  {
    // The required value goes as a decimal string: param shmmni with 4096 gives -chkkernelparam
    // shmmni 4096.
    super(node, new String[] { "-chkkernelparam", param, String.valueOf(reqVal) }, null);
  }

  public boolean execute()
  {
    return super.execute() && recordOutput(true);
  }
}
