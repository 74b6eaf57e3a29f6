/*
 * Stand-in for the cluster software's SQL connection factory (oracle.cluster.sql.SQLFactory): there
 * is no database of the cluster software's vendor here, so no connection can be made to the
 * descriptor given.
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
}
