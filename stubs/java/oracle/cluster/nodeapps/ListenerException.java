/*
 * Stand-in for the cluster software client API's ListenerException (failure on a listener); unchecked here so that
 * callers may catch it wherever they do.
 */
package oracle.cluster.nodeapps;

public class ListenerException extends RuntimeException
{
  public ListenerException(String message)
  {
    super(message);
  }

  public ListenerException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
