package oracle.ops.verification.framework.command;

/**
 * Reads the node's kernel version (agent switch -getkernelver).
 */
public class GetKernelVerCommand extends VerificationCommand
{
  public GetKernelVerCommand(String node)
  {
    super(node, new String[] { "-getkernelver" }, null);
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
