/*
 * Stand-in for the cluster software client API's GNSException (failure of the grid naming service); unchecked here so that
 * callers may catch it wherever they do.
 */
package oracle.cluster.gns;

public class GNSException extends RuntimeException
{
  public GNSException(String message)
  {
    super(message);
  }
}
