package oracle.ops.verification.framework.command;

/**
 * Reads a registry key on the node (agent switch -getregkey); there is no registry on this platform.
 */
public class GetRegKeyCommand extends VerificationCommand
{
  public GetRegKeyCommand(String node, String key)
  {
    super(node, new String[] { "-getregkey", key }, null);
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
