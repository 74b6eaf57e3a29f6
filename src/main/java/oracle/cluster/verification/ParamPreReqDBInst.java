/*
 * Holds the extra inputs of the database installation pre-requisite check: a list of ASM disk
 * group names and two flags, each kept in a plain accessor pair with no checks.
 */
package oracle.cluster.verification;

/**
 * Parameters of the database installation pre-requisite verification.
 */
public class ParamPreReqDBInst extends ParamPreReq
{
  /**
   * Stored as given and returned as the same array; null until set.
   */
  private String[] m_asmDGList;
  private boolean m_usmCheck;
  private boolean m_orclHomeOnOCFS;

  public String[] getASMDGList()
  {
    return m_asmDGList;
  }

  public void setASMDGList(String[] value)
  {
    m_asmDGList = value;
  }

  public boolean getUSMCheck()
  {
    return m_usmCheck;
  }

  public void setUSMCheck(boolean value)
  {
    m_usmCheck = value;
  }

  public boolean orclHomeOnOCFS()
  {
    return m_orclHomeOnOCFS;
  }

  public void setOrclHomeOnOCFS(boolean value)
  {
    m_orclHomeOnOCFS = value;
  }
}
