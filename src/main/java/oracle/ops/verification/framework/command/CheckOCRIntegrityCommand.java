package oracle.ops.verification.framework.command;

/**
 * Checks the integrity of the OCR from the node with the cluster software's ocrcheck (agent switch -chkocrintegrity).
 */
public class CheckOCRIntegrityCommand extends VerificationCommand
{
  public CheckOCRIntegrityCommand(String node)
  {
    super(node, new String[] { "-chkocrintegrity" }, null);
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
