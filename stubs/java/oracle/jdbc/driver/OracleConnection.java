/*
 * Stand-in for the database vendor's JDBC connection type; no database is reachable here, so
 * nothing hands one out (the SQLFactory stand-in reports the connection failure).
 */
package oracle.jdbc.driver;

public interface OracleConnection extends java.sql.Connection
{
}
