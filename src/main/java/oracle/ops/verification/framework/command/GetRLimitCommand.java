package oracle.ops.verification.framework.command;

/**
 * Reads a resource limit of a user's shell on the node (agent switch -getrlimit): limitType SOFT or HARD, resourceType e.g. NOFILE, NPROC, STACK.
 */
public class GetRLimitCommand extends VerificationCommand
{
  public GetRLimitCommand(String node, String userName, String limitType, String resourceType)
  {
    super(node, new String[] { "-getrlimit", userName, limitType, resourceType }, null);
  }

  public boolean execute()
  {
    boolean ok = super.execute();
    if (!ok)
      return false;
    String value = getOutput() == null ? "" : getOutput();
    m_result.addResultInfo(value);
    m_result.addResultInfo(value.length() == 0 ? new String[0] : value.split("\\r?\\n"));
    m_result.setActualValue(value);
    return true;
  }
}
