package oracle.i18n.lcsd;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UTFDataFormatException;

import oracle.i18n.util.DualReaderBuilder;
import oracle.i18n.util.LocaleMapper;

/**
 * This class uses the LCSDetector Class to detect
 * the language from the first N characters of the input.
 */
public class LCSDetectionReader extends Reader
{

  /**
   * Default number of bytes the detection will have to consider if
   * the sampling length is not mentioned.
   */
  protected static final int DEFAULT_SAMPLING_SIZE = 8192;
  /**
   * Actual reader object
   */
  private final Reader m_reader;
  /**
   * LCSDetectionInputStream Object to get the Result Object
   */
  private final LCSDetectionInputStream m_lcsdis;
  /**
   * LCSDetector object when input is Reader
   */
  private final LCSDetector m_lcsd;

  /**
   *  Constructs a  Language and Character Set Detection
   *  from an InputStream  in a default profile.
   *  @param _in_strm InputStream that is used for detection.
   */
  public LCSDetectionReader(InputStream _in_strm) throws IOException, UTFDataFormatException
  {
    this( null, _in_strm, DEFAULT_SAMPLING_SIZE, null);
  }

  /**
   *
   *  Constructs a Language and Character Set Detection
   *  from an InputStream  in a default profile.
   *  @param _in_strm InputStream that is used for detection.
   *  @param _samplingLen the length of the input for detection.
   */
  public LCSDetectionReader(InputStream _in_strm, int _samplingLen) throws IOException, UTFDataFormatException
  {
    this( null, _in_strm, _samplingLen, null);
  }

  /**
   *  Constructs a  Language and Character Set Detection
   *  from an InputStream  in a user specified profile.
   *  @param _profile a File with the Profile name.
   *  @param _in_strm InputStream that is used for detection.
   */
  public LCSDetectionReader(String _profile, InputStream _in_strm) throws IOException, UTFDataFormatException
  {
    this( _profile, _in_strm, DEFAULT_SAMPLING_SIZE, null);
  }

  /**
   *
   *  Constructs a Language and Character Set Detection
   *  from an InputStream in specified profile.
   *
   *  @param _profile a File with the Profile name.
   *  @param _in_strm     InputStream that is used for detection.
   *  @param _samplingLen the length of the input for detection.
   */
  public LCSDetectionReader(String _profile, InputStream _in_strm, int _samplingLen) throws IOException, UTFDataFormatException
  {
    this( _profile, _in_strm, _samplingLen, null);
  }

  /**
   *
   *  Constructs a Language and Character Set Detection
   *  from an InputStream in specified profile.
   *
   *  @param _profile a File with the Profile name.
   *  @param _in_strm     InputStream that is used for detection.
   *  @param _samplingLen the length of the input for detection.
   *  @param _lcsdFilter     LCSDetectionFilter that is used to
   *		 		  filter out the non-required stuff for
   * 		 		  detection.
   */
  public LCSDetectionReader(String _profile, InputStream _in_strm, int _samplingLen, LCSDetectionFilter _lcsdFilter) throws IOException, EOFException, UTFDataFormatException
  {
    m_lcsdis  = new LCSDetectionInputStream(_profile, _in_strm, _samplingLen, _lcsdFilter);
    String lang_cs      = null;
    // getResult throws EOFException first if the language is empty; this check also covers a
    // character set with no Java name.
    String iso_cs       = m_lcsdis.getResult().getJavaCharacterSet();
    if ("".equals(iso_cs))
    {
      throw new EOFException(GDKMessage.getMessage(GDKMessage.NOT_ENOUGH_SAMPLING));
    }
    m_reader  = new InputStreamReader(m_lcsdis, iso_cs);
    m_lcsd    = null;
  }

  /**
   *
   *  Constructs a Language and Character Set Detection
   *  from an InputStream in specified profile.
   *
   *  @param _profile a File with the Profile name.
   *  @param _in_strm     InputStream that is used for detection.
   *  @param _samplingLen the length of the input for detection.
   *  @param _lcsdFilter     LCSDetectionFilter that is used to
   *		 		  filter out the non-required stuff for
   * 		 		  detection.
   *  @param _filter_type Filter type of the input.The type should be defined in
   *                      <code>LCSDetectionHTMLReader</code>.
   */
  public LCSDetectionReader(String _profile, InputStream _in_strm, int _samplingLen, LCSDetectionFilter _lcsdFilter, int _filter_type)
    throws IOException, EOFException, UTFDataFormatException
  {
    m_lcsdis            = new LCSDetectionInputStream(_profile, _in_strm, _samplingLen, _lcsdFilter);
    String lang_cs      = null;
    String iso_cs       = new String();
    if (_filter_type == LCSDetectionHTMLReader.METAVAL)
    {
      // Mode 2 maps the META charset name to a Java name; a null or empty result falls back to
      // detection.
      iso_cs    = LocaleMapper.getJavaCharacterSet( 2, _lcsdFilter.getCharset());
    }
    if (( iso_cs == null ) || ("".equals(iso_cs)))
    {
      iso_cs    = m_lcsdis.getResult().getJavaCharacterSet();
    }
    if ("".equals(iso_cs))
    {
      throw new EOFException(GDKMessage.getMessage(GDKMessage.NOT_ENOUGH_SAMPLING));
    }
    m_reader  = new InputStreamReader(m_lcsdis, iso_cs);
    m_lcsd    = null;
  }

  /**
   * Constructs a LCSDetection Reader from a reader
   * using the default profile.
   * @param _reader actual reader Object
   * @exception IOException if it errors out on the underlying stream.
   */
  public LCSDetectionReader(Reader _reader) throws IOException
  {
    this(null, _reader);
  }

  /**
   * Constructs a LCSDetection Reader from a reader
   * using the profile passed. This is constructor
   * is required if the user want to use one of its
   * own profile
   * @param _profile a File with the Profile name.
   * @param _reader actual reader Object
   * @exception IOException if it errors out on the underlying stream.
   */
  public LCSDetectionReader(String _profile, Reader _reader) throws IOException
  {
    // Detection sees at most DEFAULT_SAMPLING_SIZE characters, or fewer if the input ends first.
    // The first reader still returns the whole input.
    DualReaderBuilder drb   = new DualReaderBuilder(_reader, DEFAULT_SAMPLING_SIZE);
    m_reader                = drb.getFirstReader();
    m_lcsdis                = null;
    if (_profile != null)
      m_lcsd  = new LCSDetector(_profile);
    else
      m_lcsd  = new LCSDetector();
    Reader rd               = drb.getSecondReader();
    char[] cbuf             = new char[DEFAULT_SAMPLING_SIZE];
    int n                   = 0;
    int r;
    while (n < cbuf.length && (r = rd.read(cbuf, n, cbuf.length - n)) != -1)
      n += r;
    char[] sample           = new char[n];
    System.arraycopy(cbuf, 0, sample, 0, n);
    m_lcsd.detect(sample);
    // Only the sampling branch is closed; the caller's reader stays open through m_reader.
    rd.close();
  }

  /**
   *
   *  returns a LCSDResultSet object (i.e. the detection
   *  results) after reading the necessary sampling length
   *  characters from the input stream.
   */
  public synchronized LCSDResultSet getResult() throws IOException, UTFDataFormatException
  {
    // Exactly one of these is non-null, depending on whether the input was a stream or a reader.
    return (m_lcsdis != null) ? m_lcsdis.getResult() : m_lcsd.getResult();
  }

  /**
   * Reads a single character.  This method will block until a
   * character is available, an I/O error occurs, or the end of the
   * stream is reached.
   *
   * @return     The character read, as an integer in the range 0 to 65535
   * (<tt>0x00-0xffff</tt>), or -1 if the end of the stream has been
   * reached
   *
   * @exception  IOException  If an I/O error occurs
   */
  public int read() throws IOException, UTFDataFormatException
  {
    return m_reader.read();
  }

  /**
   * Reads characters into a portion of an array.  This method will block
   * until some input is available, an I/O error occurs, or the end of the
   * stream is reached.
   *
   * @param      cbuf  Destination buffer
   * @param      off   Offset at which to start storing characters
   * @param      len   Maximum number of characters to read
   *
   * @return     The number of characters read, or -1 if the end of the
   * stream has been reached
   *
   * @exception  IOException  If an I/O error occurs
   */
  public int read(char cbuf[], int off, int len) throws IOException, UTFDataFormatException
  {
    return m_reader.read(cbuf, off, len);
  }

  /**
   * Closes the stream and releases any system resources associated with
   * it.  Once the stream has been closed, further read(),
   * ready(), mark(), reset(), or skip() invocations will throw an IOException.
   * Closing a previously-closed stream, however, has no effect.
   *
   * @exception  IOException  If an I/O error occurs
   */
  public void close() throws IOException
  {
    m_reader.close();
  }

  /**
   * Tells whether this stream is ready to be read.
   *
   * @return True if the next read() is guaranteed not to block for input,
   * false otherwise.  Note that returning false does not guarantee that the
   * next read will block.
   *
   * @exception  IOException  If an I/O error occurs
   */
  public boolean ready() throws IOException
  {
    return m_reader.ready();
  }

  /**
   * Tells whether the underlying reader supports the mark() operation.
   *
   * @return true if and only if this stream supports the mark operation.
   */
  public boolean markSupported()
  {
    return m_reader.markSupported();
  }

  /**
   * Marks the present position in the stream. Subsequent calls to reset()
   * will attempt to reposition the stream to this point.  Not all
   * character-input streams support the mark() operation.
   *
   * @param      readAheadLimit  Limit on the number of characters that may be
   * read while still preserving the mark.  After
   * reading this many characters, attempting to
   * reset the stream may fail.
   *
   * @exception  IOException  If the stream does not support mark(),
   * or if some other I/O error occurs
   */
  public void mark(int readAheadLimit) throws IOException
  {
    m_reader.mark(readAheadLimit);
  }

  /**
   * Resets the stream.  If the stream has been marked, then attempt to
   * reposition it at the mark.  If the stream has not been marked, then
   * attempt to reset it in some way appropriate to the particular stream,
   * for example by repositioning it to its starting point.  Not all
   * character-input streams support the reset() operation, and some support
   * reset() without supporting mark().
   *
   * @exception  IOException  If the stream has not been marked,
   * or if the mark has been invalidated,
   * or if the stream does not support reset(),
   * or if some other I/O error occurs
   */
  public void reset() throws IOException
  {
    m_reader.reset();
  }

  /**
   * Reads characters into an array.  This method will block
   * until some input is available, an I/O error occurs, or the end of the
   * stream is reached.
   *
   * @param      cbuf  Destination buffer
   * @return     The number of characters read, or -1 if the end of the
   * stream has been reached
   * @exception  IOException  If an I/O error occurs
   */
  public int read(char[] cbuf) throws IOException, UTFDataFormatException
  {
    return m_reader.read(cbuf);
  }
}
