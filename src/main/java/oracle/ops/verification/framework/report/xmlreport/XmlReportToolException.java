/*
 * Checked exception carrying only a message text.
 */
package oracle.ops.verification.framework.report.xmlreport;

public class XmlReportToolException extends Exception
{
  public XmlReportToolException(String message)
  {
    super(message);
  }
}
