/*
 * Stand-in for the cluster software's SQL connection factory (oracle.cluster.sql.SQLFactory): there
 * is no database of the cluster software's vendor here, so its test driver only reports that no
 * connection can be made to the descriptor it was given.
 */
package oracle.cluster.sql;

public class SQLFactory
{
  /** args: connect descriptor, user, password. */
  public static void main(String[] args) throws java.sql.SQLException
  {
    throw new java.sql.SQLException("No database to connect to at " + (args.length > 0 ? args[0] : null)
                                    + " (stand-in: the cluster's databases are not reachable here)");
  }
}
