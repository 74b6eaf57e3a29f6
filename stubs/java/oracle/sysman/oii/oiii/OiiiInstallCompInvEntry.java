/*
 * Stand-in for the installer inventory API's OiiiInstallCompInvEntry: a component installed in a
 * home of the stand-in inventory (INVENTORY_HOME_<name>_COMPONENTS).
 */
package oracle.sysman.oii.oiii;

public class OiiiInstallCompInvEntry
{
  private final OiiiCompInstallID comp;

  public OiiiInstallCompInvEntry(OiiiCompInstallID comp)
  {
    this.comp = comp;
  }
}
