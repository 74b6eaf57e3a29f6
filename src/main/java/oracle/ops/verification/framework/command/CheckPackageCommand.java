package oracle.ops.verification.framework.command;

import oracle.ops.verification.framework.config.PackageConstraint;

/**
 * Checks that a package is installed on the node in at least the required version (agent switch -chkpackage, versions compared by the package manager).
 */
public class CheckPackageCommand extends VerificationCommand
{
  private PackageConstraint m_pkgCon;

  public CheckPackageCommand(String node, PackageConstraint pkgCon)
  {
    // A null version is sent as an empty argument, so the agent always gets both name and version.
    super(node, new String[] { "-chkpackage", pkgCon.getName(), pkgCon.getVersion() == null ? "" : pkgCon.getVersion() }, null);
    m_pkgCon = pkgCon;
  }

  public boolean execute()
  {
    boolean ok = super.execute();
    if (!ok)
      return false;
    String value = getOutput() == null ? "" : getOutput();
    m_result.addResultInfo(value);
    // Expected value example: name foo with version 1.2 gives foo-1.2; without a version, just
    // foo.
    m_result.setExpectedValue(m_pkgCon.getName() + (m_pkgCon.getVersion() == null ? "" : "-" + m_pkgCon.getVersion()));
    m_result.setActualValue(value);
    // The output is recorded even when getVfyCode is nonzero; any nonzero code sets status 3.
    if (getVfyCode() != 0)
    {
      m_result.setStatus(3);
      return false;
    }
    return true;
  }
}
