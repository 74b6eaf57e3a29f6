package oracle.cluster.verification;

/**
 * A storage size: an amount in a unit, comparable and addable across units.
 */
public class StorageSize implements Comparable<StorageSize>
{
  private double m_size;
  private StorageUnit m_unit;

  public StorageSize(double size, StorageUnit unit)
  {
    m_size = size;
    m_unit = unit;
  }

  /** The size expressed in unit. */
  public double sizeIn(StorageUnit unit)
  {
    // The conversion goes through bytes in double. For example, 2 GBYTE in MBYTE is 2 * 1073741824
    // / 1048576 = 2048.
    return m_size * m_unit.bytes() / unit.bytes();
  }

  /** Adds other to this size (kept in this size's unit) and returns this size. */
  public StorageSize add(StorageSize other)
  {
    // This changes this size and returns it, while other is left as it was.
    m_size += other.sizeIn(m_unit);
    return this;
  }

  public int compareTo(StorageSize other)
  {
    return Double.compare(sizeIn(StorageUnit.BYTE), other.sizeIn(StorageUnit.BYTE));
  }

  public boolean equals(Object o)
  {
    // Sizes compare by bytes, not by unit, so 1 KBYTE equals 1024 BYTE.
    return (o instanceof StorageSize) && compareTo((StorageSize) o) == 0;
  }

  public int hashCode()
  {
    // Hashing on bytes keeps this consistent with equals across units.
    return Double.valueOf(sizeIn(StorageUnit.BYTE)).hashCode();
  }

  public String toString()
  {
    return m_size + " " + m_unit;
  }
}
