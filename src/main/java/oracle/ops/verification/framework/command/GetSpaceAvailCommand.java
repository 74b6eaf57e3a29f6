package oracle.ops.verification.framework.command;

/**
 * Reads the disk space of the file system holding a location on the node (agent switch -getspaceavail): the df -Pm line, whose 4th field is the free megabytes and 6th the mount point.
 */
public class GetSpaceAvailCommand extends VerificationCommand
{
  public GetSpaceAvailCommand(String node, String location)
  {
    // location is passed to the agent unchanged.
    super(node, new String[] { "-getspaceavail", location }, null);
  }

  public boolean execute()
  {
    // The whole df line is recorded; readers take field 4 for the free megabytes and field 6 for
    // the mount point.
    return super.execute() && recordOutput(false);
  }
}
