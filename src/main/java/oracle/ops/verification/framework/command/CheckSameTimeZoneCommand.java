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
    // A null file is sent as an empty argument, so the agent gets the same argument count as with
    // a file.
    super(node, new String[] { "-gettimezone", cfgFile == null ? "" : cfgFile }, null);
  }

  public boolean execute()
  {
    return super.execute() && recordOutput(false);
  }
}
