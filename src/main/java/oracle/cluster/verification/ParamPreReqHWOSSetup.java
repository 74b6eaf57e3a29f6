package oracle.cluster.verification;

/**
 * Parameters of the hardware and operating system setup verification.
 */
public class ParamPreReqHWOSSetup extends ParamPreReq
{
  /**
   * The array is kept by reference, and the getter returns that same array.
   */
  private String[] m_storageIDlist;

  public String[] getStorageIDlist()
  {
    return m_storageIDlist;
  }

  public void setStorageIDlist(String[] value)
  {
    m_storageIDlist = value;
  }
}
