/*
 * Stand-in for the database vendor's JDBC connection type: the connections the driver's data
 * source stand-in hands out (standin.jdbc.PgConnections over the database stand-in).
 */
package oracle.jdbc.driver;

public interface OracleConnection extends java.sql.Connection
{
}
