package oracle.i18n.lcsd;

import java.io.InputStream;

/**
 * This class is an abstraction for the HTMLFilterStream
 */
class LCSDHTMLFilter implements LCSDetectionFilter
{

  private HTMLFilterStream flt_in;
  LCSDHTMLFilter()
  {
  }
  /**
   * Returns a filter Input stream, which will be used further for detection.
   * @param _in input of HTMLInputStream
   * @return InputStream that is used for detection
   */
  public InputStream doFilter(InputStream _in)
  {
    // Each call replaces the stored stream, so getCharset reports on the stream from the latest
    // doFilter.
    flt_in = new HTMLFilterStream(_in);
    return flt_in;

  }
  /**
   * Returns a meta charset Information if any.
   * @return String character set
   */
  public String getCharset()
  {
    // Returns "" before doFilter, but the stream itself can return null.
    if (flt_in != null)
      return (flt_in.getCharset());
    else
      return "";
  }

}
