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

  /** True when the machine has no inventory (no INVENTORY_HOMES in the description). */
  public static boolean isCleanMachine()
  {
    return standin.ClusterDescription.get("INVENTORY_HOMES") == null;
  }
}
