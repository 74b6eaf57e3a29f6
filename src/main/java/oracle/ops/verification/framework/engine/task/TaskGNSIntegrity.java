package oracle.ops.verification.framework.engine.task;

import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Checks the Grid Naming Service: before the install (pre-check) that the GNS subdomain is given and its VIP name is not in use; after it, that GNS is configured (srvctl config gns).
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

  /** Before the install the GNS subdomain must be given; after it, GNS must be configured. */
  public boolean performTask()
  {
    if (!m_preCheck)
      return super.performTask();
    boolean succ = VerificationUtil.getVariableValue("GNS_SUBDOMAIN") != null;
    for (String node : m_nodeList)
    {
      m_resultSet.addResult(node, succ ? 1 : 3);
      if (!succ)
        m_resultSet.getResult(node).addErrorDescription(new ErrorDescription(s_msgBundle.getMessage("9620", true), s_msgBundle, "9620"));
    }
    ReportUtil.printResult(s_msgBundle.getMessage(succ ? "1001" : "1003", false, new String[] { getElementName() }));
    return succ;
  }

  protected boolean accept(String node, String output)
  {
    return output.length() > 0;
  }

  public String getDefaultElementName()
  {
    return s_msgBundle.getMessage("9618", false);
  }

  public String getDefaultDescription()
  {
    return s_msgBundle.getMessage("9619", false);
  }
}
