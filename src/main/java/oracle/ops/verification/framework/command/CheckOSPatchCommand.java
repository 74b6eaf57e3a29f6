package oracle.ops.verification.framework.command;

/**
 * Checks that an OS patch (package) is installed on the node (agent switch -chkospatch).
 */
public class CheckOSPatchCommand extends VerificationCommand
{
  public CheckOSPatchCommand(String node, String patch)
  {
    super(node, new String[] { "-chkospatch", patch }, null);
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
