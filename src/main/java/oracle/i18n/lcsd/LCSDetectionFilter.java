package oracle.i18n.lcsd;

import java.io.InputStream;

/**
 * This is the interface used in detection process to filter
 * on the input, an example could be to filter out the tags from
 * a flat text to detect the language.
 */
public interface LCSDetectionFilter
{
  /**
   * Returns a filter Input stream, which will be used further for detection.
   * @param in input stream to filter
   * @return InputStream that is used for detection
   */
  public InputStream doFilter(InputStream in);

  /**
   * @return character set found by the filter
   */
  public String getCharset();
}
