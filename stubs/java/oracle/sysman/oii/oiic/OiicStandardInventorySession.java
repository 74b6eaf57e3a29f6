/*
 * Stand-in for the installer inventory API's OiicStandardInventorySession: a session on the
 * stand-in inventory of the cluster description; with no INVENTORY_HOMES configured there is no
 * inventory.
 */
package oracle.sysman.oii.oiic;

import java.io.IOException;

import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiInventoryDoesNotExistException;
import standin.ClusterDescription;

public class OiicStandardInventorySession
{
  private final String client;
  private boolean open;

  public OiicStandardInventorySession(String client, String version)
  {
    this.client = client;
  }

  public void initSession(int mode) throws IOException
  {
    if (ClusterDescription.get("INVENTORY_HOMES") == null)
      throw new OiiiInventoryDoesNotExistException("No central inventory on this host");
    open = true;
  }

  public OiiiInstallAreaControl getInstallAreaControl()
  {
    if (!open)
      throw new IllegalStateException("Inventory session of " + client + " is not open");
    return new OiiiInstallAreaControl();
  }

  public void endSession()
  {
    open = false;
  }
}
