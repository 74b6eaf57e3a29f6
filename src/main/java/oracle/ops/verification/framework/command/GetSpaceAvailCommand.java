package oracle.ops.verification.framework.command;

/**
 * Reads the disk space of the file system holding a location on the node (agent switch -getspaceavail): the df -Pm line, whose 4th field is the free megabytes and 6th the mount point.
 */
public class GetSpaceAvailCommand extends VerificationCommand
{
  public GetSpaceAvailCommand(String node, String location)
  {
    super(node, new String[] { "-getspaceavail", location }, null);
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
