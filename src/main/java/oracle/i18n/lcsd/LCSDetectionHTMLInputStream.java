package oracle.i18n.lcsd;

import java.io.IOException;
import java.io.InputStream;
import java.io.UTFDataFormatException;

/**
 * This is a LCSDetector to detect the language of the HTML
 * Input Stream.
 */
public class LCSDetectionHTMLInputStream extends LCSDetectionInputStream
{

  /**
   * Default number of bytes the detection will have to consider if
   * the sampling length is not mentioned.
   */
  private static final int LCSD_DEFAULT_SAMPLING_LEN = 1024;
  /**
   * Number of bytes after which we do the first Detection check point
   */
  private static final int LCSD_DEFAULT_BUFSIZE = 8192;

  /**
   *  Constructs a  Language and Character Set Detection
   *  from an InputStream.
   */
  public LCSDetectionHTMLInputStream(InputStream in) throws IOException, UTFDataFormatException
  {
    // All constructors here attach a new LCSDHTMLFilter, so tags are removed before detection.
    // They sample 1024 bytes by default, not the 8192 used by the base class.
    super(null, in, LCSD_DEFAULT_SAMPLING_LEN, new LCSDHTMLFilter());
  }

  /**
   *  Constructs a Language and Character Set Detection
   *  in a user specified profile from an InputStream.
   */
  public LCSDetectionHTMLInputStream(String profileName, InputStream in)
    throws IOException, UTFDataFormatException
  {
    super(profileName, in, LCSD_DEFAULT_SAMPLING_LEN,  new LCSDHTMLFilter());
  }

  /**
   *  Constructs a Language and Character Set Detection
   *  from an InputStream.
   */
  public LCSDetectionHTMLInputStream(InputStream in, int len)
    throws IOException, UTFDataFormatException
  {
    super(null, in, len, new LCSDHTMLFilter());
  }

  /**
   *  Constructs a Language and Character Set Detection
   *  in a user specified profile from an InputStream.
   */
  public LCSDetectionHTMLInputStream(String profileName, InputStream in, int len)
    throws IOException, UTFDataFormatException
  {
    super(profileName, in, len, new LCSDHTMLFilter());
  }

}
