package oracle.ops.verification.framework.storage;

import oracle.cluster.verification.StorageSize;

/**
 * A storage location as seen from a node: its name (the path examined), its type (the file
 * system type's code) and, once measured, its size.
 */
public class StorageInfo
{
  private String m_name;
  private int m_type;
  private String m_typeStr;
  private StorageSize m_size;

  public StorageInfo(String name, int type, String typeStr)
  {
    m_name = name;
    m_type = type;
    m_typeStr = typeStr;
  }

  public String getName()
  {
    return m_name;
  }

  public int getType()
  {
    return m_type;
  }

  public String getTypeStr()
  {
    return m_typeStr;
  }

  public StorageSize getSize()
  {
    return m_size;
  }

  public void setSize(StorageSize size)
  {
    m_size = size;
  }
}
