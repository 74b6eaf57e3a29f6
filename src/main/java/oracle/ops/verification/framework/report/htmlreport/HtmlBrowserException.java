/*
 * Checked exception carrying a message, thrown when a page cannot be written out or the browser
 * program started.
 */
package oracle.ops.verification.framework.report.htmlreport;

public class HtmlBrowserException extends Exception
{
  public HtmlBrowserException(String message)
  {
    super(message);
  }
}
