/*
 * Stand-in for the cluster software client API's NotExistsException (resource not configured); unchecked here so that
 * callers may catch it wherever they do.
 */
package oracle.cluster.util;

public class NotExistsException extends RuntimeException
{
  public NotExistsException(String message)
  {
    super(message);
  }

  public NotExistsException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
