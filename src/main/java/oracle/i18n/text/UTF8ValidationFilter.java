package oracle.i18n.text;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;

/**
 * Passes valid UTF-8 through unchanged; with REPLACE, each malformed byte sequence is replaced by
 * the UTF-8 form of U+FFFD.
 */
public class UTF8ValidationFilter extends FilterInputStream
{
  /**
   * What happens to malformed input.
   */
  public enum ValidationBehavior
  {
    /** replace malformed sequences with U+FFFD */
    REPLACE
  }

  private final CharsetDecoder m_decoder;
  /** bytes read but not yet decoded: at most an incomplete sequence, kept across reads */
  private final ByteBuffer m_src;
  /** validated bytes not yet returned */
  private ByteBuffer m_out = ByteBuffer.allocate(0);
  private boolean m_eof = false;

  /**
   * @param in UTF-8 input
   * @param bufSize number of bytes read from the input at a time
   * @param behavior what to do with malformed input
   */
  public UTF8ValidationFilter(InputStream in, int bufSize, ValidationBehavior behavior)
  {
    super(in);
    // Both error actions replace, so decoding never throws on bad input.
    m_decoder = StandardCharsets.UTF_8.newDecoder()
      .onMalformedInput(CodingErrorAction.REPLACE)
      .onUnmappableCharacter(CodingErrorAction.REPLACE);
    // Room beyond bufSize for up to three bytes of an incomplete sequence kept from the last read;
    // a size below 1 still reads one byte at a time.
    m_src = ByteBuffer.allocate(Math.max(1, bufSize) + 4);
    // Starts empty in read mode, as fill expects before compacting.
    m_src.flip();
  }

  /**
   * Reads and validates input until validated bytes are ready.
   * @return false at the end of the input
   */
  private boolean fill() throws IOException
  {
    while (!m_out.hasRemaining())
    {
      if (m_eof)
      {
        return false;
      }
      // Moves an incomplete trailing sequence to the front and switches to write mode.
      m_src.compact();
      // Reads into the backing array directly, so the position must be advanced by hand.
      int n = in.read(m_src.array(), m_src.position(), m_src.remaining());
      if (n > 0)
      {
        m_src.position(m_src.position() + n);
      }
      m_src.flip();
      // A read of zero bytes is not the end; the loop reads again.
      m_eof = (n < 0);
      // Every byte gives at most one char (four bytes give a surrogate pair), and the decoder
      // keeps an incomplete sequence at the end in m_src until more input arrives.
      CharBuffer chars = CharBuffer.allocate(m_src.remaining() + 1);
      // With end of input set, a trailing incomplete sequence is replaced as well.
      m_decoder.decode(m_src, chars, m_eof);
      if (m_eof)
      {
        m_decoder.flush(chars);
      }
      chars.flip();
      // Re-encoding gives valid input back byte for byte; each replaced sequence becomes EF BF BD.
      m_out = StandardCharsets.UTF_8.encode(chars);
    }
    return true;
  }

  public int read() throws IOException
  {
    // Masking keeps bytes from 0x80 up positive, since -1 means end of input.
    return fill() ? (m_out.get() & 0xff) : -1;
  }

  public int read(byte[] b, int off, int len) throws IOException
  {
    if (len == 0)
    {
      return 0;
    }
    if (!fill())
    {
      return -1;
    }
    // Returns at most what one decoded chunk holds, possibly fewer than len.
    int n = Math.min(len, m_out.remaining());
    m_out.get(b, off, n);
    return n;
  }

  public long skip(long n) throws IOException
  {
    long skipped = 0;
    while (skipped < n && fill())
    {
      int k = (int) Math.min(n - skipped, m_out.remaining());
      m_out.position(m_out.position() + k);
      skipped += k;
    }
    return skipped;
  }

  public int available() throws IOException
  {
    // Counts only bytes already validated; the underlying stream is not asked.
    return m_out.remaining();
  }

  public boolean markSupported()
  {
    return false;
  }
}
