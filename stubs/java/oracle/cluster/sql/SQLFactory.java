/*
 * Stand-in for the cluster software's SQL connection factory (oracle.cluster.sql.SQLFactory): it
 * connects to the database the connect descriptor's SERVICE_NAME names (its first label, a database
 * of the stand-in cluster's description) at the address the description gives it
 * (DATABASE_<db>_URL, the database stand-in: PostgreSQL, stubs/bin/setup-database), through the
 * driver's data source stand-in, with the user and password given. The database's errors come back
 * as the vendor's ("ORA-01017: ..." for a wrong password).
 */
package oracle.cluster.sql;

import java.sql.SQLException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.jdbc.driver.OracleConnection;
import oracle.jdbc.pool.OracleDataSource;
import standin.ClusterDescription;

public class SQLFactory
{
  private static final Pattern SERVICE_NAME = Pattern.compile("SERVICE_NAME\\s*=\\s*([^).\\s]+)");

  public static OracleConnection getDBConnection(String connectDescriptor, String user, String password)
      throws DBConnectionException
  {
    Matcher m = SERVICE_NAME.matcher(connectDescriptor == null ? "" : connectDescriptor);
    String url = m.find() ? ClusterDescription.get("DATABASE_" + m.group(1) + "_URL") : null;
    if (url == null)
      throw new DBConnectionException("ORA-12514: TNS:listener does not currently know of service requested in connect descriptor "
                                      + connectDescriptor);
    OracleDataSource dataSource = new OracleDataSource();
    dataSource.setURL(url);
    try
    {
      return (OracleConnection)dataSource.getConnection(user, password);
    }
    catch (SQLException e)
    {
      throw new DBConnectionException(e.getMessage());
    }
  }

  /** args: connect descriptor, user, password. */
  public static void main(String[] args) throws DBConnectionException
  {
    getDBConnection(args.length > 0 ? args[0] : null, args.length > 1 ? args[1] : null, args.length > 2 ? args[2] : null);
  }
}
