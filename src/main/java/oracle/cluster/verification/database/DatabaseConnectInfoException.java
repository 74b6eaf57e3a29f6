package oracle.cluster.verification.database;

/**
 * A database connect list (DB_CONNECT_LIST) is not in the expected form.
 */
public class DatabaseConnectInfoException extends Exception
{
  /**
   * Messages quote the part of the list that failed, or the database it belongs to.
   */
  private static final long serialVersionUID = 1L;

  public DatabaseConnectInfoException(String message)
  {
    super(message);
  }
}
