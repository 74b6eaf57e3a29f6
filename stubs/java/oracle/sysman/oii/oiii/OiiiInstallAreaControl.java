/*
 * Stand-in for the installer inventory API's OiiiInstallAreaControl: gives the stand-in inventory.
 */
package oracle.sysman.oii.oiii;

public class OiiiInstallAreaControl
{
  public OiiiInstallInventory getInstallInventory()
  {
    return new OiiiInstallInventory();
  }
}
