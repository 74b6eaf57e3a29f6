/*
 * Stand-in for the cluster software client API's UtilException (failure of the HA utility); unchecked here so that
 * callers may catch it wherever they do.
 */
package oracle.ops.mgmt.has;

public class UtilException extends RuntimeException
{
  public UtilException(String message)
  {
    super(message);
  }

  public UtilException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
