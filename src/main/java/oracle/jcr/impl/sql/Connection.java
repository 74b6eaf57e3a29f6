/*
 * Hands callers this package's statement wrappers in place of the driver's statements. Each
 * prepareStatement, prepareCall and createStatement overload asks the wrapped driver connection
 * for a statement and wraps the result at once. The rest of the interface returns driver objects
 * unchanged, including savepoints, metadata, LOBs from createBlob and createClob, and unwrap
 * results. The driver connection is fixed at construction and is the only state, so the wrapper
 * adds no locking or lifecycle of its own; closing, committing and rolling back act directly on
 * the driver connection.
 */
package oracle.jcr.impl.sql;

import java.sql.SQLException;

import oracle.sql.BLOB;
import oracle.sql.CLOB;

/**
 * Wraps a driver connection so that the statements it hands back are this package's wrappers, and
 * creates the temporary LOBs content is staged in before it is bound to a statement. Every other
 * call is forwarded to the driver connection.
 */
public class Connection
    implements java.sql.Connection
{
   /** Never null after construction. */
   private final java.sql.Connection m_Connection;

   /**
    * Delegated, so a logged wrapper shows the driver connection's own text and gives no sign that
    * it is wrapped.
    */
   @Override
   public String toString()
   {
      return m_Connection.toString();
   }

   /**
    * Taken from the driver connection so that it agrees with equals: two wrappers around equal
    * driver connections produce the same hash and can share a hash-based set or map key.
    */
   @Override
   public int hashCode()
   {
      return m_Connection.hashCode();
   }

   @Override
   public boolean equals(Object other)
   {
      // Equality follows the wrapped connections, so two separate wrappers of one driver
      // connection are equal. A bare driver connection never equals a wrapper, even the very
      // object it wraps, because the instanceof test requires this class.
      return other != null && other instanceof Connection && m_Connection.equals(((Connection)other).m_Connection);
   }

   public Connection(
      final java.sql.Connection connection )
   {
      // Failing here with the parameter name means every forwarding method below can dereference
      // m_Connection without its own check.
      if( connection == null )                                      { throw new NullPointerException( "connection" );  }
      m_Connection = connection;
   }

   /**
    * A new, empty temporary BLOB.
    */
   public BLOB createTemporaryBLOB()
      throws SQLException
   {
      // Uses the library's no-argument constructor, and the wrapped connection is not passed to it
      // or consulted.
      return new BLOB();
   }

   /**
    * A new, empty temporary CLOB.
    */
   public CLOB createTemporaryCLOB()
      throws SQLException
   {
      // Built the same way as the BLOB above, with the no-argument constructor and without the
      // wrapped connection.
      return new CLOB();
   }

   /*===================*
    * Interface Methods *
    *===================*================================================================================================*/

   public void abort(
      final java.util.concurrent.Executor executor )
      throws SQLException
   {
      // Forwarded unchanged; the only state the wrapper holds is m_Connection, so it has nothing
      // of its own to release or mark as aborted.
      m_Connection.abort( executor );
   }

   public void clearWarnings()
      throws SQLException
   {
      m_Connection.clearWarnings();
   }

   public void close()
      throws SQLException
   {
      // Closing only the driver connection is enough, because the wrapper keeps no other resource.
      m_Connection.close();
   }

   public void commit()
      throws SQLException
   {
      m_Connection.commit();
   }

   public java.sql.Array createArrayOf(
      final String value,
      final Object[] objects )
      throws SQLException
   {
      return m_Connection.createArrayOf( value, objects );
   }

   public java.sql.Blob createBlob()
      throws SQLException
   {
      // Unlike createTemporaryBLOB, this asks the driver connection, and the driver's object is
      // returned without a wrapper.
      return m_Connection.createBlob();
   }

   public java.sql.Clob createClob()
      throws SQLException
   {
      return m_Connection.createClob();
   }

   public java.sql.NClob createNClob()
      throws SQLException
   {
      return m_Connection.createNClob();
   }

   public java.sql.SQLXML createSQLXML()
      throws SQLException
   {
      return m_Connection.createSQLXML();
   }

   public java.sql.Statement createStatement()
      throws SQLException
   {
      // Each call wraps a fresh driver statement in a new Statement, so all three createStatement
      // overloads give callers this package's type and never the driver's.
      return new Statement( m_Connection.createStatement() );
   }

   public java.sql.Statement createStatement(
      final int resultSetType,
      final int resultSetConcurrency,
      final int resultSetHoldability )
      throws SQLException
   {
      // resultSetType, resultSetConcurrency and resultSetHoldability are java.sql.ResultSet
      // constants and reach the driver unchanged.
      return new Statement( m_Connection.createStatement( resultSetType, resultSetConcurrency, resultSetHoldability ) );
   }

   public java.sql.Statement createStatement(
      final int resultSetType,
      final int resultSetConcurrency )
      throws SQLException
   {
      return new Statement( m_Connection.createStatement( resultSetType, resultSetConcurrency ) );
   }

   public java.sql.Struct createStruct(
      final String value,
      final Object[] objects )
      throws SQLException
   {
      return m_Connection.createStruct( value, objects );
   }

   public boolean getAutoCommit()
      throws SQLException
   {
      return m_Connection.getAutoCommit();
   }

   public String getCatalog()
      throws SQLException
   {
      return m_Connection.getCatalog();
   }

   public java.util.Properties getClientInfo()
      throws SQLException
   {
      return m_Connection.getClientInfo();
   }

   public String getClientInfo(
      final String value )
      throws SQLException
   {
      return m_Connection.getClientInfo( value );
   }

   public int getHoldability()
      throws SQLException
   {
      return m_Connection.getHoldability();
   }

   public java.sql.DatabaseMetaData getMetaData()
      throws SQLException
   {
      // Returned unwrapped, so result sets produced by its methods are the driver's own and not
      // this package's ResultSet.
      return m_Connection.getMetaData();
   }

   public int getNetworkTimeout()
      throws SQLException
   {
      return m_Connection.getNetworkTimeout();
   }

   public String getSchema()
      throws SQLException
   {
      return m_Connection.getSchema();
   }

   public int getTransactionIsolation()
      throws SQLException
   {
      return m_Connection.getTransactionIsolation();
   }

   public java.util.Map<String, Class<?>> getTypeMap()
      throws SQLException
   {
      return m_Connection.getTypeMap();
   }

   public java.sql.SQLWarning getWarnings()
      throws SQLException
   {
      return m_Connection.getWarnings();
   }

   public boolean isClosed()
      throws SQLException
   {
      // True once close or abort has run on the driver connection, including calls made to it
      // directly and not through this wrapper.
      return m_Connection.isClosed();
   }

   public boolean isReadOnly()
      throws SQLException
   {
      return m_Connection.isReadOnly();
   }

   public boolean isValid(
      final int value )
      throws SQLException
   {
      return m_Connection.isValid( value );
   }

   public boolean isWrapperFor(
      final Class<?> type )
      throws SQLException
   {
      // Only the driver connection is asked, so this wrapper's own class is not counted as
      // something it wraps.
      return m_Connection.isWrapperFor( type );
   }

   public String nativeSQL(
      final String value )
      throws SQLException
   {
      return m_Connection.nativeSQL( value );
   }

   public java.sql.CallableStatement prepareCall(
      final String sql,
      final int resultSetType,
      final int resultSetConcurrency,
      final int resultSetHoldability )
      throws SQLException
   {
      // Each prepareCall overload passes its arguments through unchanged and wraps the driver's
      // callable statement in this package's CallableStatement.
      return new CallableStatement( m_Connection.prepareCall( sql, resultSetType, resultSetConcurrency, resultSetHoldability ) );
   }

   public java.sql.CallableStatement prepareCall(
      final String sql,
      final int resultSetType,
      final int resultSetConcurrency )
      throws SQLException
   {
      return new CallableStatement( m_Connection.prepareCall( sql, resultSetType, resultSetConcurrency ) );
   }

   public java.sql.CallableStatement prepareCall(
      final String sql )
      throws SQLException
   {
      return new CallableStatement( m_Connection.prepareCall( sql ) );
   }

   public java.sql.PreparedStatement prepareStatement(
      final String sql,
      final int[] columnIndexes )
      throws SQLException
   {
      // columnIndexes pick the columns whose generated keys the driver should return; the
      // statement is wrapped like every other prepareStatement overload.
      return new PreparedStatement( m_Connection.prepareStatement( sql, columnIndexes ) );
   }

   public java.sql.PreparedStatement prepareStatement(
      final String sql,
      final String[] columnNames )
      throws SQLException
   {
      // Same as the overload above, but the key columns are chosen by name.
      return new PreparedStatement( m_Connection.prepareStatement( sql, columnNames ) );
   }

   public java.sql.PreparedStatement prepareStatement(
      final String sql,
      final int resultSetType,
      final int resultSetConcurrency,
      final int resultSetHoldability )
      throws SQLException
   {
      return new PreparedStatement( m_Connection.prepareStatement( sql, resultSetType, resultSetConcurrency, resultSetHoldability ) );
   }

   public java.sql.PreparedStatement prepareStatement(
      final String sql,
      final int resultSetType,
      final int resultSetConcurrency )
      throws SQLException
   {
      return new PreparedStatement( m_Connection.prepareStatement( sql, resultSetType, resultSetConcurrency ) );
   }

   public java.sql.PreparedStatement prepareStatement(
      final String sql,
      final int autoGeneratedKeys )
      throws SQLException
   {
      return new PreparedStatement( m_Connection.prepareStatement( sql, autoGeneratedKeys ) );
   }

   public java.sql.PreparedStatement prepareStatement(
      final String sql )
      throws SQLException
   {
      return new PreparedStatement( m_Connection.prepareStatement( sql ) );
   }

   public void releaseSavepoint(
      final java.sql.Savepoint savepoint )
      throws SQLException
   {
      // The savepoint must come from setSavepoint below, which hands out the driver's object
      // unchanged, so the driver is given back a savepoint it created.
      m_Connection.releaseSavepoint( savepoint );
   }

   public void rollback()
      throws SQLException
   {
      m_Connection.rollback();
   }

   public void rollback(
      final java.sql.Savepoint savepoint )
      throws SQLException
   {
      // Rolls back only work done after the given savepoint; earlier work in the transaction stays
      // pending until commit or rollback.
      m_Connection.rollback( savepoint );
   }

   public void setAutoCommit(
      final boolean flag )
      throws SQLException
   {
      // With auto-commit on, JDBC commits each statement by itself, which leaves commit and
      // rollback above with nothing to act on.
      m_Connection.setAutoCommit( flag );
   }

   public void setCatalog(
      final String value )
      throws SQLException
   {
      m_Connection.setCatalog( value );
   }

   public void setClientInfo(
      final String value,
      final String value1 )
      throws java.sql.SQLClientInfoException
   {
      // Declares SQLClientInfoException, the narrower type java.sql.Connection uses for both
      // setClientInfo overloads.
      m_Connection.setClientInfo( value, value1 );
   }

   public void setClientInfo(
      final java.util.Properties properties )
      throws java.sql.SQLClientInfoException
   {
      m_Connection.setClientInfo( properties );
   }

   public void setHoldability(
      final int value )
      throws SQLException
   {
      m_Connection.setHoldability( value );
   }

   public void setNetworkTimeout(
      final java.util.concurrent.Executor executor,
      final int length )
      throws SQLException
   {
      // length is the timeout in milliseconds, with zero meaning no limit, and executor runs the
      // driver's timeout work.
      m_Connection.setNetworkTimeout( executor, length );
   }

   public void setReadOnly(
      final boolean flag )
      throws SQLException
   {
      m_Connection.setReadOnly( flag );
   }

   public java.sql.Savepoint setSavepoint()
      throws SQLException
   {
      return m_Connection.setSavepoint();
   }

   public java.sql.Savepoint setSavepoint(
      final String value )
      throws SQLException
   {
      // The returned savepoint is the driver's object, which is what releaseSavepoint and rollback
      // above pass back.
      return m_Connection.setSavepoint( value );
   }

   public void setSchema(
      final String value )
      throws SQLException
   {
      m_Connection.setSchema( value );
   }

   public void setTransactionIsolation(
      final int value )
      throws SQLException
   {
      // value is one of the java.sql.Connection TRANSACTION_ constants.
      m_Connection.setTransactionIsolation( value );
   }

   public void setTypeMap(
      final java.util.Map<String, Class<?>> map )
      throws SQLException
   {
      m_Connection.setTypeMap( map );
   }

   public <T> T unwrap(
      final Class<T> type )
      throws SQLException
   {
      // Resolved entirely by the driver connection; this wrapper is not offered as a candidate.
      return m_Connection.unwrap( type );
   }
}
