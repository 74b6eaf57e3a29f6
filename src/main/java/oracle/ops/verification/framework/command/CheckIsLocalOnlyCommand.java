package oracle.ops.verification.framework.command;

/**
 * Tells whether the OCR of the node is configured for the local node only (agent switch -chkislocalonly); the first result info is a Boolean.
 */
public class CheckIsLocalOnlyCommand extends VerificationCommand
{
  public CheckIsLocalOnlyCommand(String node)
  {
    super(node, new String[] { "-chkislocalonly" }, null);
  }

  public boolean execute()
  {
    boolean ok = super.execute();
    if (!ok)
      return false;
    // Only output equal to "true", case ignored, gives TRUE; anything else, null included, gives
    // FALSE.
    m_result.addResultInfo(Boolean.valueOf("true".equalsIgnoreCase(getOutput())));
    return true;
  }
}
