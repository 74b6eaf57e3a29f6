package oracle.ops.verification.framework.command;

/**
 * Reads a system configuration value (getconf name) of the node (agent switch -getsysparam).
 */
public class GetSysParamCommand extends VerificationCommand
{
  public GetSysParamCommand(String node, String param)
  {
    super(node, new String[] { "-getsysparam", param }, null);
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
