package oracle.cluster.verification;

/**
 * Parameters of the database configuration pre-requisite verification.
 */
public class ParamPreReqDBConfig extends ParamPreReq
{
  private String m_release;
  private String m_osdbagroup;
  private String m_oraInv;
  private String m_orclHome;
  private String m_crsHome;
  private String m_haHome;

  public String getRelease()
  {
    return m_release;
  }

  public void setRelease(String value)
  {
    m_release = value;
  }

  public String getOSDBAgroup()
  {
    return m_osdbagroup;
  }

  public void setOSDBAgroup(String value)
  {
    m_osdbagroup = value;
  }

  public String getOraInv()
  {
    return m_oraInv;
  }

  public void setOraInv(String value)
  {
    m_oraInv = value;
  }

  public String getOrclHome()
  {
    return m_orclHome;
  }

  public void setOrclHome(String value)
  {
    m_orclHome = value;
  }

  public String getCRSHome()
  {
    return m_crsHome;
  }

  public void setCRSHome(String value)
  {
    m_crsHome = value;
  }

  public String getHAHome()
  {
    return m_haHome;
  }

  public void setHAHome(String value)
  {
    m_haHome = value;
  }

  public ParamPreReqDBConfig()
  {
  }

  /** The parameters for the database home given. */
  public ParamPreReqDBConfig(String oracleHome)
  {
    m_orclHome = oracleHome;
  }
}
