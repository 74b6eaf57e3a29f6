package oracle.ops.verification.framework.command;

/**
 * Reads the time zone of the node (agent switch -gettimezone, optionally from a configuration file); callers compare the nodes.
 */
public class CheckSameTimeZoneCommand extends VerificationCommand
{
  public CheckSameTimeZoneCommand(String node)
  {
    super(node, new String[] { "-gettimezone" }, null);
  }

  public CheckSameTimeZoneCommand(String node, String cfgFile)
  {
    super(node, new String[] { "-gettimezone", cfgFile == null ? "" : cfgFile }, null);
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
