package oracle.ops.verification.framework.storage;

import oracle.cluster.verification.StorageSize;

/**
 * An ASM disk group as a node sees it: its name (without the leading "+") and total size.
 */
public class ASMDiskGroup
{
  private final String m_name;
  private final StorageSize m_size;

  public ASMDiskGroup(String name, StorageSize size)
  {
    m_name = name;
    m_size = size;
  }

  public String getName()
  {
    return m_name;
  }

  public StorageSize getSize()
  {
    return m_size;
  }

  public String toString()
  {
    // Prints the name followed by the size in parentheses, as StorageSize prints itself.
    return m_name + "(" + m_size + ")";
  }
}
