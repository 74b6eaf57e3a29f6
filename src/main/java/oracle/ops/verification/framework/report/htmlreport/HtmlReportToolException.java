/*
 * Checked exception carrying a message, thrown by the page builders on invalid arguments.
 */
package oracle.ops.verification.framework.report.htmlreport;

public class HtmlReportToolException extends Exception
{
  public HtmlReportToolException(String message)
  {
    super(message);
  }
}
