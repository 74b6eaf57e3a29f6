package oracle.ops.verification.framework.command;

/**
 * Reads the version of the node agent (agent switch -getexectaskver).
 */
public class GetExectaskVerCommand extends VerificationCommand
{
  public GetExectaskVerCommand(String node)
  {
    super(node, new String[] { "-getexectaskver" }, null);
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
