/*
 * Stand-in for the cluster software's NoSuchExecutableException (a cluster software tool the configuration is read with is missing from the home); a ClusterInfoException, as ClusterInfo throws it.
 */
package oracle.ops.mgmt.cluster;

public class NoSuchExecutableException extends ClusterInfoException
{
  public NoSuchExecutableException(String message)
  {
    super(message);
  }
}
