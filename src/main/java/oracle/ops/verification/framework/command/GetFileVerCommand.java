package oracle.ops.verification.framework.command;

/**
 * Reads the version of a file on the node (agent switch -getfilever); files carry no version on this platform.
 */
public class GetFileVerCommand extends VerificationCommand
{
  public GetFileVerCommand(String node, String fileName, String fileVersion)
  {
    super(node, new String[] { "-getfilever", fileName, fileVersion }, null);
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
