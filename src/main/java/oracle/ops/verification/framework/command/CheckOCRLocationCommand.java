package oracle.ops.verification.framework.command;

/**
 * Reads the OCR locations configured on the node (agent switch -chkocrloc).
 */
public class CheckOCRLocationCommand extends VerificationCommand
{
  public CheckOCRLocationCommand(String node)
  {
    super(node, new String[] { "-chkocrloc" }, null);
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
