/*
 * Immutable record of the free space at one path on one node, set in the constructor and read
 * through getters; the StorageSize reference is stored as given.
 */
package oracle.cluster.verification;

/**
 * The space available at a path on a node.
 */
public class AvailableSpaceInfo
{
  private final String m_node;
  private final String m_path;
  private final StorageSize m_available;

  public AvailableSpaceInfo(String node, String path, StorageSize available)
  {
    m_node = node;
    m_path = path;
    m_available = available;
  }

  public String getNode()
  {
    return m_node;
  }

  public String getPath()
  {
    return m_path;
  }

  public StorageSize getAvailableSpace()
  {
    return m_available;
  }
}
