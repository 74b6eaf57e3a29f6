package oracle.ops.verification.framework.command;

/**
 * Finds the device path of an ASMLib disk stamp on the node (agent switch -getasmdevpath).
 */
public class GetAsmDevPathCommand extends VerificationCommand
{
  public GetAsmDevPathCommand(String node, String stamp)
  {
    super(node, new String[] { "-getasmdevpath", stamp }, null);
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
