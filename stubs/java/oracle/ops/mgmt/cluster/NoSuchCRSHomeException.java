/*
 * Stand-in for the cluster software's NoSuchCRSHomeException (the cluster software home given does not exist); a ClusterInfoException, as ClusterInfo throws it.
 */
package oracle.ops.mgmt.cluster;

public class NoSuchCRSHomeException extends ClusterInfoException
{
  public NoSuchCRSHomeException(String message)
  {
    super(message);
  }
}
