/*
 * Wraps a driver's java.sql.Statement and forwards each call to it, so SQL runs in the driver
 * while objects that lead elsewhere leave through this package's wrappers: query results, the
 * current result and generated keys come back in the package's ResultSet, and the owning
 * connection in its Connection. Update counts, warnings, batch counts and settings pass through as
 * they come. Identity methods delegate, so wrappers around one driver statement are equal. The two
 * protected accessors cast the delegate for code that works with the prepared and callable forms.
 */
package oracle.jcr.impl.sql;

import java.sql.SQLException;
import java.sql.SQLWarning;

public class Statement
    implements java.sql.Statement
{
   /**
    * Set once in the constructor and never null. The protected accessors at the end cast this same
    * reference.
    */
   private final java.sql.Statement m_Statement;
   
   @Override
   public String toString()
   {
      return m_Statement.toString();
   }

   @Override
   public int hashCode()
   {
      return m_Statement.hashCode();
   }

   @Override
   public boolean equals(Object other)
   {
      // Matches any instance of this class or a subclass, so a prepared-statement wrapper and a
      // plain wrapper around the same driver object compare equal.
      return other != null && other instanceof Statement && m_Statement.equals(((Statement)other).m_Statement);
   }

   public Statement( 
      final java.sql.Statement statement )
   {
      // Fails fast with a NullPointerException naming the parameter, so no forwarded call below
      // has to check the delegate.
      if( statement == null )                                       { throw new NullPointerException( "statement" );   }
      m_Statement = statement;
   }

   /*===================*
    * Interface Methods *
    *===================*================================================================================================*/

   public java.sql.ResultSet executeQuery(
      final String sql )
      throws SQLException
   {
      // The result is wrapped, so its getStatement leads back to a wrapper rather than to the
      // driver statement. A new wrapper is made on each call.
      return new ResultSet( m_Statement.executeQuery( sql ) );
   }

   public int executeUpdate(
      final String sql )
      throws SQLException
   {
      // Returns the affected row count, or 0 for statements that return nothing.
      return m_Statement.executeUpdate( sql );
   }

   public void close()
      throws SQLException
   {
      // Closes the driver statement and, per JDBC, any open result set it produced, including
      // those handed out wrapped by this class.
      m_Statement.close();
   }

   public int getMaxFieldSize()
      throws SQLException
   {
      return m_Statement.getMaxFieldSize();
   }

   public void setMaxFieldSize(
      final int max )
      throws SQLException
   {
      m_Statement.setMaxFieldSize( max );
   }

   public int getMaxRows()
      throws SQLException
   {
      return m_Statement.getMaxRows();
   }

   public void setMaxRows(
      final int max )
      throws SQLException
   {
      m_Statement.setMaxRows( max );
   }

   public void setEscapeProcessing(
      final boolean enable )
      throws SQLException
   {
      m_Statement.setEscapeProcessing( enable );
   }

   public int getQueryTimeout()
      throws SQLException
   {
      return m_Statement.getQueryTimeout();
   }

   public void setQueryTimeout(
      final int seconds )
      throws SQLException
   {
      m_Statement.setQueryTimeout( seconds );
   }

   public void cancel()
      throws SQLException
   {
      m_Statement.cancel();
   }

   public SQLWarning getWarnings()
      throws SQLException
   {
      return m_Statement.getWarnings();
   }

   public void clearWarnings()
      throws SQLException
   {
      m_Statement.clearWarnings();
   }

   public void setCursorName(
      final String name )
      throws SQLException
   {
      m_Statement.setCursorName( name );
   }

   public boolean execute(
      final String sql )
      throws SQLException
   {
      // True means the first result is a result set, read through getResultSet. False means an
      // update count or no result, read through getUpdateCount.
      return m_Statement.execute( sql );
   }

   public java.sql.ResultSet getResultSet()
      throws SQLException
   {
      // null when the current result is an update count or there are no more results
      final java.sql.ResultSet resultSet = m_Statement.getResultSet();
      return resultSet == null ? null : new ResultSet( resultSet );
   }

   public int getUpdateCount()
      throws SQLException
   {
      return m_Statement.getUpdateCount();
   }

   public boolean getMoreResults()
      throws SQLException
   {
      // Moves to the next result and, per JDBC, closes the current result set, so a wrapper
      // obtained earlier from getResultSet is closed as well.
      return m_Statement.getMoreResults();
   }

   public void setFetchDirection(
      final int direction )
      throws SQLException
   {
      m_Statement.setFetchDirection( direction );
   }

   public int getFetchDirection()
      throws SQLException
   {
      return m_Statement.getFetchDirection();
   }

   public void setFetchSize(
      final int rows )
      throws SQLException
   {
      m_Statement.setFetchSize( rows );
   }

   public int getFetchSize()
      throws SQLException
   {
      return m_Statement.getFetchSize();
   }

   public int getResultSetConcurrency()
      throws SQLException
   {
      return m_Statement.getResultSetConcurrency();
   }

   public int getResultSetType()
      throws SQLException
   {
      return m_Statement.getResultSetType();
   }

   public void addBatch(
      final String sql )
      throws SQLException
   {
      m_Statement.addBatch( sql );
   }

   public void clearBatch()
      throws SQLException
   {
      m_Statement.clearBatch();
   }

   public int[] executeBatch()
      throws SQLException
   {
      // Returns one count per batched command, in the order the commands were added. Entries may
      // be Statement.SUCCESS_NO_INFO or EXECUTE_FAILED.
      return m_Statement.executeBatch();
   }

   public java.sql.Connection getConnection()
      throws SQLException
   {
      // Each call wraps the driver connection in a new instance of this package's Connection, so
      // callers stay within the wrapper layer.
      return new Connection( m_Statement.getConnection() );
   }

   public boolean getMoreResults(
      final int current )
      throws SQLException
   {
      return m_Statement.getMoreResults( current );
   }

   public java.sql.ResultSet getGeneratedKeys()
      throws SQLException
   {
      return new ResultSet( m_Statement.getGeneratedKeys() );
   }

   public int executeUpdate(
      final String sql,
      final int autoGeneratedKeys )
      throws SQLException
   {
      return m_Statement.executeUpdate( sql, autoGeneratedKeys );
   }

   public int executeUpdate(
      final String sql,
      final int[] columnIndexes )
      throws SQLException
   {
      return m_Statement.executeUpdate( sql, columnIndexes );
   }

   public int executeUpdate(
      final String sql,
      final String[] columnNames )
      throws SQLException
   {
      return m_Statement.executeUpdate( sql, columnNames );
   }

   public boolean execute(
      final String sql,
      final int autoGeneratedKeys )
      throws SQLException
   {
      return m_Statement.execute( sql, autoGeneratedKeys );
   }

   public boolean execute(
      final String sql,
      final int[] columnIndexes )
      throws SQLException
   {
      return m_Statement.execute( sql, columnIndexes );
   }

   public boolean execute(
      final String sql,
      final String[] columnNames )
      throws SQLException
   {
      return m_Statement.execute( sql, columnNames );
   }

   public int getResultSetHoldability()
      throws SQLException
   {
      return m_Statement.getResultSetHoldability();
   }

   /*=============================*
    * JDBC 4 Interface Methods *
    *=============================*/

   public void closeOnCompletion()
      throws SQLException
   {
      m_Statement.closeOnCompletion();
   }

   public boolean isCloseOnCompletion()
      throws SQLException
   {
      return m_Statement.isCloseOnCompletion();
   }

   public boolean isClosed()
      throws SQLException
   {
      return m_Statement.isClosed();
   }

   public boolean isPoolable()
      throws SQLException
   {
      return m_Statement.isPoolable();
   }

   public boolean isWrapperFor(
      final Class<?> type )
      throws SQLException
   {
      return m_Statement.isWrapperFor( type );
   }

   public void setPoolable(
      final boolean flag )
      throws SQLException
   {
      m_Statement.setPoolable( flag );
   }

   public <T> T unwrap(
      final Class<T> type )
      throws SQLException
   {
      // Returns the driver's object, which lets the caller step outside this wrapper; its methods
      // act on the same statement.
      return m_Statement.unwrap( type );
   }

   /*===========================*
    * Protected Support Methods *
    *===========================*========================================================================================*/

   protected java.sql.PreparedStatement getPreparedStatement()             { return (java.sql.PreparedStatement)m_Statement;   }

   /**
    * Both protected accessors cast the delegate without a check, so calling one on a wrapper whose
    * driver statement is not of that form throws ClassCastException.
    */
   protected java.sql.CallableStatement getCallableStatement()             { return (java.sql.CallableStatement)m_Statement; }
}
