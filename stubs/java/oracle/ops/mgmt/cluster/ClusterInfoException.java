/*
 * Stand-in for the cluster software's ClusterInfoException (failure reading the cluster configuration); unchecked here so that
 * callers may catch it wherever they do.
 */
package oracle.ops.mgmt.cluster;

public class ClusterInfoException extends RuntimeException
{
  public ClusterInfoException(String message)
  {
    super(message);
  }

  public ClusterInfoException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
