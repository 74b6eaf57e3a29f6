package oracle.cluster.verification;

/**
 * Parameters of the cluster file system setup verifications.
 */
public class ParamPreReqCFSSetup extends ParamPreReq
{
  /**
   * This class defines no setters for these fields.
   */
  private String[] m_storageIDlist;
  private String m_fileSystem;

  public String[] getStorageIDlist()
  {
    return m_storageIDlist;
  }

  public String getFileSystem()
  {
    return m_fileSystem;
  }
}
