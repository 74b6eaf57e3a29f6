package oracle.ops.verification.framework.report.htmlreport;

/**
 * Colours and alignments of the HTML report (their names are the HTML names).
 */
public final class HtmlConstants
{
  private HtmlConstants()
  {
  }

  /**
   * Constant names are written as they stand into colour attributes, so each must stay an HTML
   * colour name.
   */
  public static enum Colors
  {
    BlueViolet, Cornsilk, DarkBlue, DarkGoldenRod, DarkGreen, DarkSlateBlue, Gainsboro, Green,
    LightGrey, LightSteelBlue, MediumBlue, MistyRose, Navy, Orange, Red, WhiteSmoke
  }

  /**
   * Lower case because the names are written as they stand as align attribute values.
   */
  public static enum HorizontalAlignment
  {
    left, center, right, justify
  }
}
