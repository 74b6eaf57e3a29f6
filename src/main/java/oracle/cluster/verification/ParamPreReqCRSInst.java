package oracle.cluster.verification;

/**
 * Parameters of the cluster software installation pre-requisite verification.
 */
public class ParamPreReqCRSInst extends ParamPreReq
{
  private String m_release;
  private String m_osdbagroup;
  private String m_orainvGroup;
  private String m_asmadminGroup;
  private String m_crsHome;
  private String[] m_ocrLoc;
  private String[] m_votingLoc;
  private String[] m_asmDevice;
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

  public String getORAINVgroup()
  {
    return m_orainvGroup;
  }

  public void setORAINVgroup(String value)
  {
    m_orainvGroup = value;
  }

  public String getASMADMINgroup()
  {
    return m_asmadminGroup;
  }

  public void setASMADMINgroup(String value)
  {
    m_asmadminGroup = value;
  }

  public String getCRSHome()
  {
    return m_crsHome;
  }

  public void setCRSHome(String value)
  {
    m_crsHome = value;
  }

  public String[] getOCRLoc()
  {
    return m_ocrLoc;
  }

  public void setOCRLoc(String[] value)
  {
    m_ocrLoc = value;
  }

  public String[] getVotingLoc()
  {
    return m_votingLoc;
  }

  public void setVotingLoc(String[] value)
  {
    m_votingLoc = value;
  }

  public String[] getASMDevice()
  {
    return m_asmDevice;
  }

  public void setASMDevice(String[] value)
  {
    m_asmDevice = value;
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
