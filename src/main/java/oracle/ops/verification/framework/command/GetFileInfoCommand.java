package oracle.ops.verification.framework.command;

/**
 * Reads owner, group, permissions and size of each file named in a list file on the node (agent switch -getfileinfo); one "path|owner|group|mode|size" line per file.
 */
public class GetFileInfoCommand extends VerificationCommand
{
  public GetFileInfoCommand(String node, String listFile)
  {
    super(node, new String[] { "-getfileinfo", listFile }, null);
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
