/*
 * Stand-in for the cluster software's SQL connection factory (oracle.cluster.sql.SQLFactory): there
 * is no database of the cluster software's vendor here, so no connection can be made to the
 * descriptor given, neither through getDBConnection nor through its test driver (main).
 */
package oracle.cluster.sql;

import oracle.jdbc.driver.OracleConnection;

public class SQLFactory
{
  public static OracleConnection getDBConnection(String connectDescriptor, String user, String password)
      throws DBConnectionException
  {
    throw new DBConnectionException("No database to connect to at " + connectDescriptor + " as " + user
                                    + " (stand-in: the cluster's databases are not reachable here)");
  }

  /** args: connect descriptor, user, password. */
  public static void main(String[] args) throws java.sql.SQLException
  {
    throw new java.sql.SQLException("No database to connect to at " + (args.length > 0 ? args[0] : null)
                                    + " (stand-in: the cluster's databases are not reachable here)");
  }
}
