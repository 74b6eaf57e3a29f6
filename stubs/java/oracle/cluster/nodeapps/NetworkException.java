/*
 * Stand-in for the cluster software client API's NetworkException (failure on a network resource); unchecked here so that
 * callers may catch it wherever they do.
 */
package oracle.cluster.nodeapps;

public class NetworkException extends RuntimeException
{
  public NetworkException(String message)
  {
    super(message);
  }
}
