/*
 * Stand-in for the cluster software client API's ServerException (failure on a server); unchecked here so that
 * callers may catch it wherever they do.
 */
package oracle.cluster.server;

public class ServerException extends RuntimeException
{
  public ServerException(String message)
  {
    super(message);
  }
}
