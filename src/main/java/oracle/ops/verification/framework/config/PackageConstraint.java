package oracle.ops.verification.framework.config;

/**
 * A package requirement: the package's name and the lowest version (and the architecture)
 * accepted; a null version or architecture accepts any.
 */
public class PackageConstraint
{
  private final String m_name;
  private final String m_version;
  private final String m_arch;

  public PackageConstraint(String name, String version, String arch)
  {
    // No check is made here; version and arch may be null.
    m_name = name;
    m_version = version;
    m_arch = arch;
  }

  public String getName()
  {
    return m_name;
  }

  public String getVersion()
  {
    return m_version;
  }

  public String getArch()
  {
    return m_arch;
  }
}
