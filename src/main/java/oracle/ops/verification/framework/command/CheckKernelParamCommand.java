package oracle.ops.verification.framework.command;

/**
 * Checks that a kernel parameter (sysctl name) of the node is at least the required value (agent switch -chkkernelparam); every number of the value must reach it.
 */
public class CheckKernelParamCommand extends VerificationCommand
{
  public CheckKernelParamCommand(String node, String param, long reqVal)
  {
    super(node, new String[] { "-chkkernelparam", param, String.valueOf(reqVal) }, null);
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
