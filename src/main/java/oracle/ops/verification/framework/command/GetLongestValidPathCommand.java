package oracle.ops.verification.framework.command;

/**
 * Finds the longest existing (and, if asked, writable) part of a path on the node (agent switch -getlongestvalidpath).
 */
public class GetLongestValidPathCommand extends VerificationCommand
{
  public GetLongestValidPathCommand(String node, String location, boolean isWritable)
  {
    super(node, new String[] { "-getlongestvalidpath", location, String.valueOf(isWritable) }, null);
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
