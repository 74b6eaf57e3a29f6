/*
 * Stand-in for the cluster software client API's InstanceException (failure on a database instance); unchecked here so that
 * callers may catch it wherever they do.
 */
package oracle.cluster.database;

public class InstanceException extends RuntimeException
{
  public InstanceException(String message)
  {
    super(message);
  }

  public InstanceException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
