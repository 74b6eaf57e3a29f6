package oracle.i18n.lcsd;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Detects the language and character set of a sample of bytes, or the language of a sample of
 * characters, with a detection profile.
 */
public class LCSDetector
{
  /** Result flag for byte input. */
  private static final int PROCESS_BYTES  = 1;
  /** Result flag for character input, already decoded to UTF-16. */
  private static final int PROCESS_STRING = 2;

  private final Profile m_profile;
  private int m_flag = PROCESS_BYTES;

  /**
   * Uses the default profile.
   */
  public LCSDetector() throws IOException
  {
    m_profile = Profile.getDefault();
  }

  /**
   * @param profile a file holding a serialized profile
   * @throws IOException GDK-06001 when the file holds no readable profile
   */
  public LCSDetector(String profile) throws IOException
  {
    m_profile = Profile.load(profile);
  }

  /**
   * Detects from the first bytes of a stream.
   * @param in the input
   * @param len the number of bytes to sample at most
   */
  public void detect(InputStream in, int len) throws IOException
  {
    // Reads until len bytes or the end of the stream, so a short stream gives a shorter sample; a
    // negative len throws IllegalArgumentException.
    byte[] sample = in.readNBytes(len);
    m_profile.detect(sample, sample.length);
    m_flag = PROCESS_BYTES;
  }

  /**
   * Detects the language of characters; trailing NUL characters are not part of the sample.
   * @param chars the characters
   */
  public void detect(char[] chars)
  {
    int len = chars.length;
    // An array holding only NULs gives an empty sample.
    while (len > 0 && chars[len - 1] == '\0')
    {
      len--;
    }
    // Big-endian UTF-16 without a byte order mark, the same form the AL16UTF16 models are trained
    // on.
    byte[] sample = new String(chars, 0, len).getBytes(StandardCharsets.UTF_16BE);
    m_profile.detect(sample, sample.length);
    m_flag = PROCESS_STRING;
  }

  /**
   * @return the result of the last detection
   */
  public LCSDResultSet getResult()
  {
    // The flag tells the result whether the last sample was bytes or characters; before any
    // detection it reports byte input.
    return new LCSDResultSet(m_profile, null, null, m_flag);
  }
}
