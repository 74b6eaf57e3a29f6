package oracle.ops.verification.framework.engine.task;

import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Checks the Oracle Local Registry of the nodes (ocrcheck -local); the home type is "CRS" or "HA".
 */
public class TaskOLRIntegrity extends CRSCommandTask
{
  private String m_homeType = "CRS";

  public TaskOLRIntegrity(String[] nodeList)
  {
    super(nodeList);
  }

  public void setHomeType(String value)
  {
    m_homeType = value;
  }

  protected boolean isConfigured()
  {
    // Any home type other than "HA", null included, uses the CRS check.
    return "HA".equals(m_homeType) ? VerificationUtil.isHAConfigured() : VerificationUtil.isCRSConfigured();
  }

  protected String getCommand()
  {
    return "ocrcheck -local";
  }

  public String getDefaultElementName()
  {
    return s_msgBundle.getMessage("9614", false);
  }

  public String getDefaultDescription()
  {
    return s_msgBundle.getMessage("9615", false);
  }
}
