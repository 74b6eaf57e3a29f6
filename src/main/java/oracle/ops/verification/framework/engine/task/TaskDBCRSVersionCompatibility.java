package oracle.ops.verification.framework.engine.task;

import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Checks that the active Oracle Clusterware version is not below the version of the database to be installed.
 */
public class TaskDBCRSVersionCompatibility extends CRSCommandTask
{
  private String m_dbVersion;

  public TaskDBCRSVersionCompatibility(String[] nodeList, String dbVersion)
  {
    super(nodeList);
    m_dbVersion = dbVersion;
  }

  protected String getCommand()
  {
    return "crsctl query crs activeversion";
  }

  protected boolean accept(String node, String output)
  {
    // Decided from VerificationUtil.getCRSActiveVersion(), not from this node's output. Fails when
    // that is null or earlier than m_dbVersion.
    String crsVersion = VerificationUtil.getCRSActiveVersion();
    return crsVersion != null && !VerificationUtil.isVersionPre(crsVersion, m_dbVersion);
  }

  public String getDefaultElementName()
  {
    return s_gMsgBundle.getMessage("10700", false);
  }

  public String getDefaultDescription()
  {
    return s_gMsgBundle.getMessage("10701", false);
  }
}
