package oracle.cluster.verification;

/**
 * Units of a storage size, each with its number of bytes.
 */
public enum StorageUnit
{
  /**
   * These are binary multiples, each unit 1024 times the one before.
   */
  BYTE(1L),
  KBYTE(1024L),
  MBYTE(1024L * 1024L),
  GBYTE(1024L * 1024L * 1024L);

  private final long m_bytes;

  StorageUnit(long bytes)
  {
    m_bytes = bytes;
  }

  /** The number of bytes in one of this unit. */
  public long bytes()
  {
    return m_bytes;
  }
}
