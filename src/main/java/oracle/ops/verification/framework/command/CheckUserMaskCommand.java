package oracle.ops.verification.framework.command;

/**
 * Checks that the umask of the node's shell is the required one (agent switch -chkumask).
 */
public class CheckUserMaskCommand extends VerificationCommand
{
  public CheckUserMaskCommand(String node, String umask)
  {
    super(node, new String[] { "-chkumask", umask }, null);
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
    if (getVfyCode() != 0)
    {
      m_result.setStatus(3);
      return false;
    }
    return true;
  }
}
