package oracle.i18n.lcsd;

import java.io.EOFException;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UTFDataFormatException;

import oracle.i18n.text.UTF8ValidationFilter;
import oracle.i18n.util.DualInputStreamBuilder;

/**
 * This class uses the LCSDetector Class to detect
 * the language from the first N characters of the input.
 */
public class LCSDetectionInputStream extends FilterInputStream
{

  /**
   * Default number of bytes the detection will have to consider if
   * the sampling length is not mentioned.
   */
  private static final int DEFAULT_SAMPLING_SIZE = 8192;
  /**
   * holding the LCSDetector Object
   */
  private final LCSDetector m_lcsd;
  /**
   * Double buffer for the character reads
   */
  private final DualInputStreamBuilder m_disb;

  /**
   *  Constructs a  Language and Character Set Detection
   *  from an InputStream  in a default profile.
   *  @param _in_strm InputStream that is used for detection.
   */
  public LCSDetectionInputStream(InputStream _in_strm) throws IOException, UTFDataFormatException
  {
    this( _in_strm, DEFAULT_SAMPLING_SIZE );
  }

  /**
   *
   *  Constructs a Language and Character Set Detection
   *  from an InputStream  in a default profile.
   *  @param _in_strm InputStream that is used for detection.
   *  @param _samplingLen the length of the input for detection.
   */
  public LCSDetectionInputStream(InputStream _in_strm, int _samplingLen) throws IOException, UTFDataFormatException
  {
    this(null, _in_strm, _samplingLen, null);
  }

  /**
   *  Constructs a  Language and Character Set Detection
   *  from an InputStream  in a user specified profile.
   *  @param _profile a File with the Profile name.
   *  @param _in_strm InputStream that is used for detection.
   */
  public LCSDetectionInputStream(String _profile, InputStream _in_strm) throws IOException, UTFDataFormatException
  {
    this(_profile, _in_strm, DEFAULT_SAMPLING_SIZE);
  }

  /**
   *
   *  Constructs a Language and Character Set Detection
   *  from an InputStream in specified profile.
   *
   *  @param _profile     a File with the Profile name.
   *  @param _in_strm     InputStream that is used for detection.
   *  @param _samplingLen the length of the input for detection.
   */
  public LCSDetectionInputStream(String _profile, InputStream _in_strm, int _samplingLen) throws IOException, UTFDataFormatException
  {
    this(_profile, _in_strm, _samplingLen, null);
  }

  /**
   *
   *  Constructs a Language and Character Set Detection
   *  from an InputStream in specified profile.
   *
   *  @param _profile     a File with the Profile name.
   *  @param _in_strm     InputStream that is used for detection.
   *  @param _samplingLen the length of the input for detection.
   *  @param _filter      LCSDetectionFilter that is used to
   *		 		              filter out the non-required stuff for
   *	     		              detection.
   */
  public LCSDetectionInputStream(String _profile,
                                 InputStream _in_strm,
                                 int _samplingLen,
                                 LCSDetectionFilter _filter)
    throws IOException, UTFDataFormatException
  {
    super(_in_strm);
    // One branch is consumed for detection while the other stays intact for reading, so callers
    // still see the input from its first byte. The lookahead buffer is always
    // DEFAULT_SAMPLING_SIZE, even if _samplingLen is larger.
    m_disb    = new DualInputStreamBuilder(_in_strm, DEFAULT_SAMPLING_SIZE);
    in        = m_disb.getFirstInputStream();
    if (_profile == null)
      m_lcsd  = new LCSDetector();
    else
      m_lcsd  = new LCSDetector(_profile);

    InputStream readStrm  = m_disb.getSecondInputStream();
    if (_filter != null)
      readStrm  = _filter.doFilter(readStrm);

    // Detection runs eagerly in the constructor, so construction blocks until the sample has been
    // read.
    m_lcsd.detect(readStrm, _samplingLen);
    String charset      = m_lcsd.getResult().getIANACharacterSet();
    // Only UTF-8 results wrap the read side in a filter that replaces malformed sequences.
    if ("UTF-8".equals(charset))
    {
      in   = new UTF8ValidationFilter(in, 1024, UTF8ValidationFilter.ValidationBehavior.REPLACE);
    }

  }

  /**
   *  returns a LCSDResultSet object (i.e. the detection
   *  results) after reading the necessary sampling length
   *  characters from the input stream.
   */
  public LCSDResultSet getResult() throws IOException, EOFException, UTFDataFormatException
  {
    LCSDResultSet res = m_lcsd.getResult();
    // An empty language means too little usable input was sampled.
    if ("".equals(res.getORALanguage()))
      throw new EOFException(GDKMessage.getMessage(GDKMessage.NOT_ENOUGH_SAMPLING));
    return res;
  }

  /**
   * Reads a single character. This method will
   * block until a character is available, an I/O error
   * occurs, or the end of the stream is reached.
   *
   * If UTF-8 encoding was detected, invalid byte sequences in the
   * stream are replaced.
   *
   * @return The byte of character read, as an integer in the
   * range 0 to 255 (0x00-0xff), or -1 if the end of the
   * stream has been reached
   * @exception IOException If an I/O error occurs
   */
  public int read() throws IOException, UTFDataFormatException
  {
    return super.read();
  }

  /**
   * Reads up to b.length bytes of data from
   * this input stream into an array of bytes.
   * If b is null, a NullPointerException is thrown.
   * If the length of b is zero, then no bytes are read.
   * Otherwise, the first byte read is stored into element b[0],
   * the next one into b[1], and so on. The number of bytes
   * read is, at most, equal to the length of b. Let
   * k be the number of bytes actually read; these bytes
   * will be stored in elements b[0] through b[k-1],
   * leaving elements b[k] through
   * b[b.length-1] unaffected.
   * This method blocks until some input is available.
   *
   * If UTF-8 encoding was detected, invalid byte sequences in the
   * stream are replaced.
   *
   * @param   b   the buffer into which the data is read.
   * @return  the total number of bytes actually read into the buffer,
   * or -1 if there is no more data because the end of
   * the stream has been reached.
   * @exception  IOException If the first byte cannot
   * be read for any reason other than the end of the file,
   * if the input stream has been closed, or if some other
   * I/O error occurs.
   * @exception  NullPointerException if b is null.
   * @see        java.io.FilterInputStream#in
   * @see        oracle.i18n.text.UTF8ValidationFilter
   */
  public int read(byte b[]) throws IOException, UTFDataFormatException
  {
    return super.read(b);
  }

  /**
   * Reads up to len bytes of data from this input
   * stream into an array of bytes. If len is not zero,
   * the method blocks until some input is available.
   *
   * If UTF-8 encoding was detected, invalid byte sequences in the
   * stream are replaced.
   *
   * @param   b       buffer into which the data is read.
   * @param   off the start offset of the data.
   * @param   len the maximum number of bytes read.
   * @return  the total number of bytes read into the buffer, or
   * -1 if there is no more data because the end of
   * the stream has been reached.
   * @exception  IOException If the first byte cannot
   * be read for any reason other than end of
   * file, or if the stream has been closed, or if
   * some other I/O error occurs.
   * @exception  NullPointerException If b is null.
   * @see        java.io.FilterInputStream#in
   * @see        oracle.i18n.text.UTF8ValidationFilter
   */
  public int read(byte b[], int off, int len) throws IOException, UTFDataFormatException
  {
    return super.read(b, off, len);
  }
}
