package oracle.cluster.impl.network;

import java.io.File;
import java.net.InetAddress;

import oracle.cluster.network.IPMICheck;
import oracle.cluster.network.IPMICheckException;
import oracle.cluster.network.IPMICheckResult;

/**
 * Stand-in for the cluster software's IPMI check: a node has an IPMI device when one of the IPMI
 * driver's device files exists there; this host is looked at directly, other nodes through the
 * remote shell (-Doracle.srvm.remoteshell, default /usr/bin/ssh).
 */
public class IPMICheckImpl implements IPMICheck
{
  private static final String[] DEVICES = { "/dev/ipmi0", "/dev/ipmi/0", "/dev/ipmidev/0" };

  public IPMICheckResult[] checkIPMI(String[] nodes) throws IPMICheckException
  {
    IPMICheckResult[] results = new IPMICheckResult[nodes.length];
    StringBuilder failed = new StringBuilder();
    for (int i = 0; i < nodes.length; i++)
    {
      Boolean exists;
      try
      {
        exists = isLocal(nodes[i]) ? localDevice() : remoteDevice(nodes[i]);
      }
      catch (Exception e)
      {
        exists = null;
      }
      if (exists == null)
        failed.append(failed.length() == 0 ? "" : ",").append(nodes[i]);
      results[i] = new IPMICheckResult(nodes[i], exists != null && exists);
    }
    if (failed.length() > 0)
      throw new IPMICheckException("IPMI check failed on nodes " + failed, results);
    return results;
  }

  private static boolean isLocal(String node) throws Exception
  {
    String local = InetAddress.getLocalHost().getHostName();
    return strip(node).equalsIgnoreCase(strip(local));
  }

  private static String strip(String host)
  {
    return host.indexOf('.') > 0 ? host.substring(0, host.indexOf('.')) : host;
  }

  private static boolean localDevice()
  {
    for (String dev : DEVICES)
      if (new File(dev).exists())
        return true;
    return false;
  }

  /** True or false from "test -e" on the node; null when the node could not be asked. */
  private static Boolean remoteDevice(String node) throws Exception
  {
    String ssh = System.getProperty("oracle.srvm.remoteshell", "/usr/bin/ssh");
    StringBuilder test = new StringBuilder();
    for (String dev : DEVICES)
      test.append(test.length() == 0 ? "" : " || ").append("test -e ").append(dev);
    Process p = new ProcessBuilder(ssh, "-o", "BatchMode=yes", node, "-n", "( " + test + " ) && exit 0 || exit 1")
      .redirectErrorStream(true).start();
    p.getInputStream().readAllBytes();
    int rc = p.waitFor();
    return rc == 0 ? Boolean.TRUE : rc == 1 ? Boolean.FALSE : null;
  }
}
