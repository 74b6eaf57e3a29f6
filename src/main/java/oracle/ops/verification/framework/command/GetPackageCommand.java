package oracle.ops.verification.framework.command;

/**
 * Reads the installed version of a package on the node (agent switch -getpackage).
 */
public class GetPackageCommand extends VerificationCommand
{
  public GetPackageCommand(String node, String pkgName)
  {
    super(node, new String[] { "-getpackage", pkgName }, null);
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
