/*
 * Stand-in for the cluster software's DBConnectionException: a database connection could not be
 * made.
 */
package oracle.cluster.sql;

public class DBConnectionException extends Exception
{
  public DBConnectionException(String message)
  {
    super(message);
  }
}
