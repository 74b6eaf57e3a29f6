/*
 * Unchecked exception for failures setting up or producing automation objects.
 */
package oracle.opatch.system.automation;

public class AutomationXMLException extends RuntimeException
{
  public AutomationXMLException(String msg, Throwable t)
  {
    super(msg,t);
  }
}
