package oracle.ops.verification.framework.engine.task;

import java.net.InetAddress;
import java.net.UnknownHostException;

import oracle.cluster.gns.GNSException;
import oracle.cluster.gns.GNSUtils;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Checks the Grid Naming Service: before the install (pre-check) that the GNS subdomain
 * (GNS_SUB_DOMAIN) is a valid domain name, that the GNS VIP (GNS_VIP_ADDRESS), when given,
 * resolves to an address and that the port (DNS_PORT), when given, is one; after it, that GNS is
 * configured (srvctl config gns).
 */
public class TaskGNSIntegrity extends CRSCommandTask
{
  private boolean m_preCheck;

  public TaskGNSIntegrity(String[] nodeList)
  {
    super(nodeList);
  }

  public void setPreCheck(boolean value)
  {
    m_preCheck = value;
  }

  protected String getCommand()
  {
    return "srvctl config gns";
  }

  /** Before the install the GNS subdomain, VIP and port must be valid; after it, GNS must be configured. */
  public boolean performTask()
  {
    if (!m_preCheck)
      return super.performTask();
    String domain = VerificationUtil.getVariableValue("GNS_SUB_DOMAIN");
    String vip = VerificationUtil.getVariableValue("GNS_VIP_ADDRESS");
    String port = VerificationUtil.getVariableValue("DNS_PORT");
    String error = null;
    try
    {
      GNSUtils.isDomainNameValid(domain);
      if (vip != null)
        InetAddress.getByName(vip);
      if (port != null && (Integer.parseInt(port) < 1 || Integer.parseInt(port) > 65535))
        error = "The GNS port " + port + " is not a port number";
    }
    catch (GNSException e)
    {
      error = s_msgBundle.getMessage("5826", true, new String[] { domain }) + LSEP + e.getMessage();
    }
    catch (UnknownHostException e)
    {
      error = s_msgBundle.getMessage("5227", true, new String[] { vip });
    }
    catch (NumberFormatException e)
    {
      error = "The GNS port " + port + " is not a port number";
    }
    for (String node : m_nodeList)
    {
      m_resultSet.addResult(node, error == null ? 1 : 3);
      if (error != null)
        m_resultSet.getResult(node).addErrorDescription(new ErrorDescription(error));
    }
    if (error != null)
      ReportUtil.printError(error);
    ReportUtil.printResult("GNS integrity check " + (error == null ? ReportUtil.PASSED : ReportUtil.FAILED));
    return error == null;
  }

  protected boolean accept(String node, String output)
  {
    return output.length() > 0;
  }

  public String getDefaultElementName()
  {
    return "GNS Integrity";
  }

  public String getDefaultDescription()
  {
    return "This test checks the integrity of the Grid Naming Service.";
  }
}
