/*
 * Holds the parameters shared by pre-requisite verifications as plain getter and setter pairs with
 * no validation. Every text field starts null and the ASM flag starts false, so an unset parameter
 * reads back as null or false. Subclasses add the parameters of each verification type.
 */
package oracle.cluster.verification;

/**
 * Parameters of a pre-requisite verification; the subclasses hold those of each verification type,
 * this class the ones several types share.
 */
public class ParamPreReq
{
  /**
   * Strings are stored as given, with no trimming or checks, so "" and null stay distinct values.
   */
  private String m_release;
  private String m_osdbagroup;
  private String m_oraInv;
  private String m_orclHome;
  private String m_crsHome;
  private String m_haHome;
  /**
   * Primitive, so it has no unset state: false is both the default and an explicit no.
   */
  private boolean m_asmCheck;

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

  public boolean getASMCheck()
  {
    return m_asmCheck;
  }

  public void setASMCheck(boolean value)
  {
    m_asmCheck = value;
  }
}
