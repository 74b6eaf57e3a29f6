package oracle.ops.verification.framework.command;

/**
 * Checks that the node runs in the required run level (agent switch -chkrunlevel).
 */
public class CheckRunlevelCommand extends VerificationCommand
{
  public CheckRunlevelCommand(String node, int runLevel)
  {
    super(node, new String[] { "-chkrunlevel", String.valueOf(runLevel) }, null);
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
