package oracle.ops.verification.framework.util;

/**
 * Owner, group and permissions of a file on a node, as the node agent reported them; status "0"
 * when the file could be examined, "1" (with the error) when not.
 */
public class FileInfo
{
  private final String m_fileName;
  private final String m_status;
  private final String m_fileOwner;
  private final String m_fileGroup;
  private final String m_filePermissions;
  private final String m_errorString;

  /**
   * All values are kept as the agent's strings. Status is compared as text ("0" or "1").
   */
  public FileInfo(String fileName, String status, String fileOwner, String fileGroup,
                  String filePermissions, String errorString)
  {
    m_fileName = fileName;
    m_status = status;
    m_fileOwner = fileOwner;
    m_fileGroup = fileGroup;
    m_filePermissions = filePermissions;
    m_errorString = errorString;
  }

  public String getFileName()
  {
    return m_fileName;
  }

  public String getStatus()
  {
    return m_status;
  }

  public String getFileOwner()
  {
    return m_fileOwner;
  }

  public String getFileGroup()
  {
    return m_fileGroup;
  }

  public String getFilePermissions()
  {
    return m_filePermissions;
  }

  public String getErrorString()
  {
    return m_errorString;
  }
}
