package oracle.cluster.verification;

/**
 * Parameters of the ASM cluster file system configuration verifications.
 */
public class ParamPreReqUSMConfig extends ParamPreReq
{
  /**
   * Null until set; the setter keeps the caller's array, not a copy.
   */
  private String[] m_asmDeviceArr;

  public String[] getASMDeviceArr()
  {
    return m_asmDeviceArr;
  }

  public void setASMDeviceArr(String[] value)
  {
    m_asmDeviceArr = value;
  }
}
