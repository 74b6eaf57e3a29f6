package oracle.cluster.verification;

/**
 * Parameters of the Oracle Restart configuration pre-requisite verification.
 */
public class ParamPreReqHAConfig extends ParamPreReq
{
  private String m_osdba;
  private String m_oraInv;

  public String getOSDBA()
  {
    return m_osdba;
  }

  public void setOSDBA(String value)
  {
    m_osdba = value;
  }

  public String getOraInv()
  {
    return m_oraInv;
  }

  public void setOraInv(String value)
  {
    m_oraInv = value;
  }
}
