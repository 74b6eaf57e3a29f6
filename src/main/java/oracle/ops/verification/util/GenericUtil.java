package oracle.ops.verification.util;

import java.util.Vector;

/**
 * Reads the formatted text the node agent reports: blocks enclosed in &lt;TAG&gt;...&lt;/TAG&gt;,
 * and lines "KEY=VALUE" in them.
 */
public class GenericUtil
{
  /**
   * The value of the first line "key=value" (key exact, blanks around it ignored), or null when
   * there is no such line; no text at all is a parsing error.
   */
  public static String getValueByKey(String text, String key) throws ParsingException
  {
    if (text == null)
      throw new ParsingException("No text to find " + key + " in");
    // Splits on LF or CRLF, so no trailing CR ends up in a value.
    for (String line : text.split("\\r?\\n"))
    {
      int eq = line.indexOf('=');
      // eq > 0 skips lines that start with '='; the value runs from the first '=', so "a=b=c"
      // gives "b=c".
      if (eq > 0 && line.substring(0, eq).trim().equals(key))
        return line.substring(eq + 1).trim();
    }
    return null;
  }

  /** The contents of every &lt;tag&gt;...&lt;/tag&gt; block, in order; an unclosed block is a parsing error. */
  public static Vector getAllStrByTags(String text, String tag) throws ParsingException
  {
    Vector<String> blocks = new Vector<String>();
    // No text gives no blocks here, while getValueByKey throws.
    if (text == null)
      return blocks;
    String start = "<" + tag + ">", end = "</" + tag + ">";
    int from = 0;
    int s;
    while ((s = text.indexOf(start, from)) >= 0)
    {
      // The first end tag after a start closes the block; "<A>x</A><A>y</A>" gives "x" then "y".
      int e = text.indexOf(end, s + start.length());
      if (e < 0)
        throw new ParsingException("No " + end + " after " + start + " in: " + text);
      blocks.add(text.substring(s + start.length(), e));
      from = e + end.length();
    }
    return blocks;
  }
}
