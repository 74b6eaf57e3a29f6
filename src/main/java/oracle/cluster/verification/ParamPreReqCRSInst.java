/*
 * Adds the inventory and ASM admin groups to the shared pre-requisite parameters, along with
 * location arrays for OCR, voting files and ASM devices.
 */
package oracle.cluster.verification;

/**
 * Parameters of the cluster software installation pre-requisite verification.
 */
public class ParamPreReqCRSInst extends ParamPreReq
{
  private String m_orainvGroup;
  private String m_asmadminGroup;
  /**
   * The arrays start null, not empty, and are stored and returned as the same object, so changing
   * an element after a set or get changes what this object holds.
   */
  private String[] m_ocrLoc;
  private String[] m_votingLoc;
  private String[] m_asmDevice;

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
}
