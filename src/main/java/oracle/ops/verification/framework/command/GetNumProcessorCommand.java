package oracle.ops.verification.framework.command;

/**
 * Reads the number of processors of the node (agent switch -getnumproc).
 */
public class GetNumProcessorCommand extends VerificationCommand
{
  public GetNumProcessorCommand(String node)
  {
    super(node, new String[] { "-getnumproc" }, null);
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
