/*
 * Stand-in for the cluster software client API's CRSException (failure of the cluster ready services); unchecked here so that
 * callers may catch it wherever they do.
 */
package oracle.cluster.crs;

public class CRSException extends RuntimeException
{
  public CRSException(String message)
  {
    super(message);
  }

  public CRSException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
