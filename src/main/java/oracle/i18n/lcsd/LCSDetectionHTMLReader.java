package oracle.i18n.lcsd;

import java.io.IOException;
import java.io.InputStream;
import java.io.UTFDataFormatException;

/**
 * This is a LCSDetector to detect the language of the HTML
 * Reader Stream.
 *
 */
public class LCSDetectionHTMLReader extends LCSDetectionReader
{

  /**
   * Constant to denote Charset within Meta value tag.
   */
  public static final int METAVAL     = 1;
  /**
   * Constant to denote detected Charset.
   */
  public static final int DETECTVAL   = 2;

  /**
   *  Constructs a  Language and Character Set Detection
   *  from an InputStream.
   *
   *  @param _in_strm HTMLInputStream that is used for detection.
   */
  public LCSDetectionHTMLReader(InputStream _in_strm)
    throws IOException, UTFDataFormatException
  {
    // Uses the HTML filter, so the filter's META charset is available to the reader.
    super(null, _in_strm, DEFAULT_SAMPLING_SIZE, new LCSDHTMLFilter());
  }

  /**
   *
   *  Constructs a Language and Character Set Detection
   *  from an InputStream.
   *  @param _inStrm HTMLInputStream that is used for detection.
   *  @param _len the length of the input for detection.
   */
  public LCSDetectionHTMLReader(InputStream _inStrm, int _len)
    throws IOException, UTFDataFormatException
  {

    super(null, _inStrm, _len, new LCSDHTMLFilter());
  }

  /**
   *
   *  Constructs a Language and Character Set Detection
   *  from an InputStream.
   *  @param _inStrm HTMLInputStream that is used for detection.
   *  @param _len the length of the input for detection.
   *  @param mode the charset to be used METAVAL, DETECTVAL.
   */
  public LCSDetectionHTMLReader(InputStream _inStrm, int _len, int mode)
    throws IOException, UTFDataFormatException
  {
    // With mode METAVAL a META charset takes precedence over the detected one; otherwise the
    // detected one is used.
    super(null, _inStrm, _len, new LCSDHTMLFilter(), mode);
  }
}
