/*
 * Stand-in for the installer inventory API's OiiiCompInstallID: a component installed in a home
 * (name and version).
 */
package oracle.sysman.oii.oiii;

public class OiiiCompInstallID
{
  private final String name;
  private final OiiiVersion version;

  public OiiiCompInstallID(String name, OiiiVersion version)
  {
    this.name = name;
    this.version = version;
  }

  public String getName()
  {
    return name;
  }

  public OiiiVersion getVersion()
  {
    return version;
  }
}
