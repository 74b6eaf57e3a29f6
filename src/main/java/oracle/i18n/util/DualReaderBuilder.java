package oracle.i18n.util;

import java.io.CharArrayReader;
import java.io.IOException;
import java.io.PushbackReader;
import java.io.Reader;

/**
 * Splits one reader into two views: the first returns the whole input from its first character,
 * the second returns only the first characters (the sample).
 */
public class DualReaderBuilder
{
  private final PushbackReader m_first;
  private final Reader m_second;

  /**
   * Reads the first characters of the input, up to the given number or the end of the input.
   * @param in the reader
   * @param size the number of characters the second reader holds at most
   */
  public DualReaderBuilder(Reader in, int size) throws IOException
  {
    char[] head = new char[size];
    int len = 0;
    int n;
    // Loops because a read may return fewer characters than asked; stops at the end or on a
    // zero-length read.
    while (len < size && (n = in.read(head, len, size - len)) > 0)
    {
      len += n;
    }
    // PushbackReader rejects a size of 0, so an empty sample still uses a buffer of 1.
    m_first = new PushbackReader(in, Math.max(1, len));
    // Puts the sample back, so the first reader starts at the first character.
    m_first.unread(head, 0, len);
    m_second = new CharArrayReader(head, 0, len);
  }

  /**
   * @return the sampled characters followed by the rest of the input
   */
  public Reader getFirstReader()
  {
    return m_first;
  }

  /**
   * @return the sampled characters only
   */
  public Reader getSecondReader()
  {
    return m_second;
  }
}
