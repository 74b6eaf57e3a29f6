/*
 * Stand-in for the cluster software client API's NoVersionAvailableException (version not known); unchecked here so that
 * callers may catch it wherever they do.
 */
package oracle.cluster.crs;

public class NoVersionAvailableException extends RuntimeException
{
  public NoVersionAvailableException(String message)
  {
    super(message);
  }

  public NoVersionAvailableException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
