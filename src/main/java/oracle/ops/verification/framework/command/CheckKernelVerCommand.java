package oracle.ops.verification.framework.command;

/**
 * Checks that the node's kernel version is at least the given one (agent switch -chkkernelver).
 */
public class CheckKernelVerCommand extends VerificationCommand
{
  public CheckKernelVerCommand(String node, String kernelVersion)
  {
    super(node, new String[] { "-chkkernelver", kernelVersion }, null);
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
