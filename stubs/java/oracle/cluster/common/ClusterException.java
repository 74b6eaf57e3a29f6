/*
 * Stand-in for the cluster software client API's ClusterException (failure to reach the cluster); unchecked here so that
 * callers may catch it wherever they do.
 */
package oracle.cluster.common;

public class ClusterException extends RuntimeException
{
  public ClusterException(String message)
  {
    super(message);
  }

  public ClusterException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
