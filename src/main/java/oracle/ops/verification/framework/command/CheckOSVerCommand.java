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
