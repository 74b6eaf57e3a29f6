/*
 * Checked exception for automation XML that cannot be read, validated or unmarshalled.
 */
package oracle.opatch.system.automation;

public class AutomationXMLValidationException extends Exception
{
  public AutomationXMLValidationException(String msg, Exception t)
  {
    super(msg,t);
  }
}
