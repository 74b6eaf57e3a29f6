package oracle.ops.verification.framework.command;

/**
 * Reads a kernel parameter (sysctl name) of the node (agent switch -getkernelparam).
 */
public class GetKernelParamCommand extends VerificationCommand
{
  public GetKernelParamCommand(String node, String param)
  {
    super(node, new String[] { "-getkernelparam", param }, null);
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
