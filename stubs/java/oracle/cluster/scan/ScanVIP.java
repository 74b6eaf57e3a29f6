/*
 * Stand-in for the cluster software client API's ScanVIP: SCAN VIP number <n> of the stand-in
 * cluster (scan<n>), at its address and running on its node as SCAN_VIPS gives them (unless
 * OFFLINE_RESOURCES or DISABLED_RESOURCES names ora.scan<n>.vip).
 */
package oracle.cluster.scan;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class ScanVIP
{
  private final int number;
  private final String address;
  private final String node;

  ScanVIP(int number, String address, String node)
  {
    this.number = number;
    this.address = address;
    this.node = node;
  }

  public String getScanName()
  {
    return new Scan().getScanName();
  }

  public String getUserAssignedName()
  {
    return "scan" + number;
  }

  /** @throws ScanVIPException when the address does not resolve. */
  public InetAddress address()
  {
    try
    {
      return InetAddress.getByName(address);
    }
    catch (UnknownHostException e)
    {
      throw new ScanVIPException("SCAN VIP " + getUserAssignedName() + " address " + address
                                 + " cannot be resolved", e);
    }
  }

  public ScanListener listener()
  {
    return new ScanListener(number, node);
  }

  /** A configured SCAN VIP runs on its node unless it is offline (ClusterDescription.isOnline). */
  public boolean isRunning()
  {
    return standin.ClusterDescription.isOnline("ora." + getUserAssignedName() + ".vip");
  }
}
