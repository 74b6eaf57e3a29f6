/*
 * Holds the storage ID list and the file system name for the cluster file system setup checks,
 * beside the inherited parameters; each setter stores the reference it is given.
 */
package oracle.cluster.verification;

/**
 * Parameters of the cluster file system setup verifications.
 */
public class ParamPreReqCFSSetup extends ParamPreReq
{
  private String[] m_storageIDlist;
  private String m_fileSystem;

  public String[] getStorageIDlist()
  {
    return m_storageIDlist;
  }

  public void setStorageIDlist(String[] value)
  {
    m_storageIDlist = value;
  }

  public String getFileSystem()
  {
    return m_fileSystem;
  }

  public void setFileSystem(String value)
  {
    m_fileSystem = value;
  }
}
