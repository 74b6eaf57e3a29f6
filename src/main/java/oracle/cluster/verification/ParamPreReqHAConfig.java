package oracle.cluster.verification;

/**
 * Parameters of the Oracle Restart configuration pre-requisite verification.
 */
public class ParamPreReqHAConfig extends ParamPreReq
{
  /**
   * Null until set; the setter stores the value as given, without checking it.
   */
  private String m_osdba;

  public String getOSDBA()
  {
    return m_osdba;
  }

  public void setOSDBA(String value)
  {
    m_osdba = value;
  }
}
