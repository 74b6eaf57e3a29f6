/*
 * Stand-in for the cluster software client API's NodeException (failure on a node); unchecked here so that
 * callers may catch it wherever they do.
 */
package oracle.ops.mgmt.nodeapps;

public class NodeException extends RuntimeException
{
  public NodeException(String message)
  {
    super(message);
  }

  public NodeException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
