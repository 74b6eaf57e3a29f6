/*
 * Stand-in for the cluster software client API's DatabaseException (failure on a database); unchecked here so that
 * callers may catch it wherever they do.
 */
package oracle.cluster.database;

public class DatabaseException extends RuntimeException
{
  public DatabaseException(String message)
  {
    super(message);
  }

  public DatabaseException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
