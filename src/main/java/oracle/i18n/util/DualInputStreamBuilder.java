package oracle.i18n.util;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.SequenceInputStream;

/**
 * Splits one input stream into two views: the first returns the whole input from its first byte,
 * the second returns only the first bytes (the sample), for example to detect the charset before
 * reading.
 */
public class DualInputStreamBuilder
{
  private final InputStream m_in;
  private final byte[] m_head;

  /**
   * Reads the first bytes of the input, up to the given number or the end of the input.
   * @param in the input stream
   * @param size the number of bytes the second stream holds at most
   */
  public DualInputStreamBuilder(InputStream in, int size) throws IOException
  {
    m_in   = in;
    // Blocks until size bytes or the end of the input; a short input gives a shorter sample.
    m_head = in.readNBytes(size);
  }

  /**
   * @return the sampled bytes followed by the rest of the input
   */
  public InputStream getFirstInputStream()
  {
    // Every call wraps the same underlying stream, so bytes read past the sample through one
    // returned stream are gone for any other.
    return new SequenceInputStream(new ByteArrayInputStream(m_head), m_in);
  }

  /**
   * @return the sampled bytes only
   */
  public InputStream getSecondInputStream()
  {
    return new ByteArrayInputStream(m_head);
  }
}
