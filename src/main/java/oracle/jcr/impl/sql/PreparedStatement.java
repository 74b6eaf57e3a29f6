/*
 * Carries a driver prepared statement behind this package's Statement type and forwards parameter
 * binding and execution to it. Every method reaches the driver through the inherited
 * getPreparedStatement accessor rather than through a field of its own. Only executeQuery changes
 * a result: it wraps a non-null driver result set in this package's ResultSet. Metadata objects,
 * parameter metadata and update counts are returned as the driver produced them. As in JDBC,
 * parameters are numbered from 1 and must be bound before execute, executeQuery or addBatch.
 */
package oracle.jcr.impl.sql;

import java.sql.SQLException;

/**
 * Wraps a driver prepared statement so that the result sets it hands back are this package's
 * wrappers. Every call is forwarded to the driver statement.
 */
public class PreparedStatement
    extends Statement
    implements java.sql.PreparedStatement
{
   public PreparedStatement(
      final java.sql.PreparedStatement statement )
   {
      // Taking a java.sql.PreparedStatement, not a plain statement, means the object handed to the
      // superclass supports every prepared method forwarded below; Connection's prepareStatement
      // overloads create these wrappers.
      super( statement );
   }

   /*===================*
    * Interface Methods *
    *===================*================================================================================================*/

   public void addBatch()
      throws SQLException
   {
      // Adds the parameter values bound so far to the driver statement's batch as one entry; the
      // bound values stay set for the next entry unless clearParameters is called.
      getPreparedStatement().addBatch();
   }

   public void clearParameters()
      throws SQLException
   {
      // Drops all bound values at once, so each parameter must be set again before the next
      // execution.
      getPreparedStatement().clearParameters();
   }

   public boolean execute()
      throws SQLException
   {
      // Only the flag comes back; a result set produced by this call is not wrapped here.
      return getPreparedStatement().execute();
   }

   public java.sql.ResultSet executeQuery()
      throws SQLException
   {
      // Each call builds a new ResultSet wrapper around the driver's result set.
      final java.sql.ResultSet result = getPreparedStatement().executeQuery();
      // A null from the driver stays null instead of being wrapped, so callers can still test for
      // no result.
      return result == null ? null : new ResultSet( result );
   }

   public int executeUpdate()
      throws SQLException
   {
      return getPreparedStatement().executeUpdate();
   }

   public java.sql.ResultSetMetaData getMetaData()
      throws SQLException
   {
      // JDBC lets this be null when the driver cannot describe the columns before execution; any
      // value is returned unwrapped.
      return getPreparedStatement().getMetaData();
   }

   public java.sql.ParameterMetaData getParameterMetaData()
      throws SQLException
   {
      // Describes the parameter types and counts the driver reports for the prepared SQL.
      return getPreparedStatement().getParameterMetaData();
   }

   public void setArray(
      final int parameterIndex,
      final java.sql.Array array )
      throws SQLException
   {
      getPreparedStatement().setArray( parameterIndex, array );
   }

   public void setAsciiStream(
      final int parameterIndex,
      final java.io.InputStream stream,
      final int length )
      throws SQLException
   {
      // length counts bytes of ASCII data; this int form and the long form below differ only in
      // the range of length.
      getPreparedStatement().setAsciiStream( parameterIndex, stream, length );
   }

   public void setAsciiStream(
      final int parameterIndex,
      final java.io.InputStream stream,
      final long length )
      throws SQLException
   {
      getPreparedStatement().setAsciiStream( parameterIndex, stream, length );
   }

   public void setAsciiStream(
      final int parameterIndex,
      final java.io.InputStream stream )
      throws SQLException
   {
      // Without a length, the driver reads the stream until its end.
      getPreparedStatement().setAsciiStream( parameterIndex, stream );
   }

   public void setBigDecimal(
      final int parameterIndex,
      final java.math.BigDecimal bigDecimal )
      throws SQLException
   {
      getPreparedStatement().setBigDecimal( parameterIndex, bigDecimal );
   }

   public void setBinaryStream(
      final int parameterIndex,
      final java.io.InputStream stream,
      final int length )
      throws SQLException
   {
      // length is the number of bytes the driver takes from the stream for this parameter.
      getPreparedStatement().setBinaryStream( parameterIndex, stream, length );
   }

   public void setBinaryStream(
      final int parameterIndex,
      final java.io.InputStream stream,
      final long length )
      throws SQLException
   {
      getPreparedStatement().setBinaryStream( parameterIndex, stream, length );
   }

   public void setBinaryStream(
      final int parameterIndex,
      final java.io.InputStream stream )
      throws SQLException
   {
      // Read until the end of the stream, as with the ASCII form above.
      getPreparedStatement().setBinaryStream( parameterIndex, stream );
   }

   public void setBlob(
      final int parameterIndex,
      final java.io.InputStream stream,
      final long length )
      throws SQLException
   {
      // length is the number of bytes the stream supplies; the driver can reject a stream whose
      // content does not match it.
      getPreparedStatement().setBlob( parameterIndex, stream, length );
   }

   public void setBlob(
      final int parameterIndex,
      final java.io.InputStream stream )
      throws SQLException
   {
      getPreparedStatement().setBlob( parameterIndex, stream );
   }

   public void setBlob(
      final int parameterIndex,
      final java.sql.Blob blob )
      throws SQLException
   {
      // An oracle.sql.BLOB, such as one from Connection.createTemporaryBLOB, can be bound here
      // because it implements java.sql.Blob.
      getPreparedStatement().setBlob( parameterIndex, blob );
   }

   public void setBoolean(
      final int parameterIndex,
      final boolean flag )
      throws SQLException
   {
      getPreparedStatement().setBoolean( parameterIndex, flag );
   }

   public void setByte(
      final int parameterIndex,
      final byte x )
      throws SQLException
   {
      getPreparedStatement().setByte( parameterIndex, x );
   }

   public void setBytes(
      final int parameterIndex,
      final byte[] bytes )
      throws SQLException
   {
      getPreparedStatement().setBytes( parameterIndex, bytes );
   }

   public void setCharacterStream(
      final int parameterIndex,
      final java.io.Reader reader,
      final int length )
      throws SQLException
   {
      // length counts characters read from the reader, not bytes.
      getPreparedStatement().setCharacterStream( parameterIndex, reader, length );
   }

   public void setCharacterStream(
      final int parameterIndex,
      final java.io.Reader reader,
      final long length )
      throws SQLException
   {
      getPreparedStatement().setCharacterStream( parameterIndex, reader, length );
   }

   public void setCharacterStream(
      final int parameterIndex,
      final java.io.Reader reader )
      throws SQLException
   {
      getPreparedStatement().setCharacterStream( parameterIndex, reader );
   }

   public void setClob(
      final int parameterIndex,
      final java.io.Reader reader,
      final long length )
      throws SQLException
   {
      getPreparedStatement().setClob( parameterIndex, reader, length );
   }

   public void setClob(
      final int parameterIndex,
      final java.io.Reader reader )
      throws SQLException
   {
      getPreparedStatement().setClob( parameterIndex, reader );
   }

   public void setClob(
      final int parameterIndex,
      final java.sql.Clob clob )
      throws SQLException
   {
      // An oracle.sql.CLOB from Connection.createTemporaryCLOB can be bound here because it
      // implements java.sql.Clob.
      getPreparedStatement().setClob( parameterIndex, clob );
   }

   public void setDate(
      final int parameterIndex,
      final java.sql.Date date,
      final java.util.Calendar calendar )
      throws SQLException
   {
      // The calendar supplies the time zone the driver uses to build the stored date; the overload
      // below uses the JVM's default zone.
      getPreparedStatement().setDate( parameterIndex, date, calendar );
   }

   public void setDate(
      final int parameterIndex,
      final java.sql.Date date )
      throws SQLException
   {
      getPreparedStatement().setDate( parameterIndex, date );
   }

   public void setDouble(
      final int parameterIndex,
      final double x )
      throws SQLException
   {
      getPreparedStatement().setDouble( parameterIndex, x );
   }

   public void setFloat(
      final int parameterIndex,
      final float x )
      throws SQLException
   {
      getPreparedStatement().setFloat( parameterIndex, x );
   }

   public void setInt(
      final int parameterIndex,
      final int length )
      throws SQLException
   {
      // The second argument is bound as the parameter's int value.
      getPreparedStatement().setInt( parameterIndex, length );
   }

   public void setLong(
      final int parameterIndex,
      final long length )
      throws SQLException
   {
      // The second argument is bound as the parameter's long value.
      getPreparedStatement().setLong( parameterIndex, length );
   }

   public void setNCharacterStream(
      final int parameterIndex,
      final java.io.Reader reader,
      final long length )
      throws SQLException
   {
      // Like setCharacterStream but for national character set columns; length counts characters.
      getPreparedStatement().setNCharacterStream( parameterIndex, reader, length );
   }

   public void setNCharacterStream(
      final int parameterIndex,
      final java.io.Reader reader )
      throws SQLException
   {
      getPreparedStatement().setNCharacterStream( parameterIndex, reader );
   }

   public void setNClob(
      final int parameterIndex,
      final java.io.Reader reader,
      final long length )
      throws SQLException
   {
      // Binds reader content as an NCLOB; length counts characters.
      getPreparedStatement().setNClob( parameterIndex, reader, length );
   }

   public void setNClob(
      final int parameterIndex,
      final java.io.Reader reader )
      throws SQLException
   {
      getPreparedStatement().setNClob( parameterIndex, reader );
   }

   public void setNClob(
      final int parameterIndex,
      final java.sql.NClob nClob )
      throws SQLException
   {
      getPreparedStatement().setNClob( parameterIndex, nClob );
   }

   public void setNString(
      final int parameterIndex,
      final String value )
      throws SQLException
   {
      getPreparedStatement().setNString( parameterIndex, value );
   }

   public void setNull(
      final int parameterIndex,
      final int value,
      final String value2 )
      throws SQLException
   {
      // value is the java.sql.Types code and value2 the fully qualified type name, used for
      // user-defined, REF and array types.
      getPreparedStatement().setNull( parameterIndex, value, value2 );
   }

   public void setNull(
      final int parameterIndex,
      final int length )
      throws SQLException
   {
      // Here length is the java.sql.Types code of the null value, not a size.
      getPreparedStatement().setNull( parameterIndex, length );
   }

   public void setObject(
      final int parameterIndex,
      final Object x,
      final int value,
      final int length )
      throws SQLException
   {
      // value is the target java.sql.Types code; length is the scale for DECIMAL and NUMERIC
      // targets, or the data length for stream and reader values.
      getPreparedStatement().setObject( parameterIndex, x, value, length );
   }

   public void setObject(
      final int parameterIndex,
      final Object x,
      final int length )
      throws SQLException
   {
      // Converts x to the SQL type given by the java.sql.Types code in length, with no scale.
      getPreparedStatement().setObject( parameterIndex, x, length );
   }

   public void setObject(
      final int parameterIndex,
      final Object x )
      throws SQLException
   {
      // The driver chooses the SQL type from the Java class of x.
      getPreparedStatement().setObject( parameterIndex, x );
   }

   public void setRef(
      final int parameterIndex,
      final java.sql.Ref ref )
      throws SQLException
   {
      getPreparedStatement().setRef( parameterIndex, ref );
   }

   public void setRowId(
      final int parameterIndex,
      final java.sql.RowId rowId )
      throws SQLException
   {
      getPreparedStatement().setRowId( parameterIndex, rowId );
   }

   public void setSQLXML(
      final int parameterIndex,
      final java.sql.SQLXML sQLXML )
      throws SQLException
   {
      getPreparedStatement().setSQLXML( parameterIndex, sQLXML );
   }

   public void setShort(
      final int parameterIndex,
      final short x )
      throws SQLException
   {
      getPreparedStatement().setShort( parameterIndex, x );
   }

   public void setString(
      final int parameterIndex,
      final String value )
      throws SQLException
   {
      // The string is forwarded as is; the driver decides how to send it, for example as VARCHAR
      // or LONGVARCHAR, based on its length.
      getPreparedStatement().setString( parameterIndex, value );
   }

   public void setTime(
      final int parameterIndex,
      final java.sql.Time time,
      final java.util.Calendar calendar )
      throws SQLException
   {
      // As with setDate, the calendar sets the time zone; without it the JVM's default zone
      // applies.
      getPreparedStatement().setTime( parameterIndex, time, calendar );
   }

   public void setTime(
      final int parameterIndex,
      final java.sql.Time time )
      throws SQLException
   {
      getPreparedStatement().setTime( parameterIndex, time );
   }

   public void setTimestamp(
      final int parameterIndex,
      final java.sql.Timestamp timestamp,
      final java.util.Calendar calendar )
      throws SQLException
   {
      // The calendar gives the zone used to interpret the timestamp; the overload below falls back
      // to the JVM default.
      getPreparedStatement().setTimestamp( parameterIndex, timestamp, calendar );
   }

   public void setTimestamp(
      final int parameterIndex,
      final java.sql.Timestamp timestamp )
      throws SQLException
   {
      getPreparedStatement().setTimestamp( parameterIndex, timestamp );
   }

   public void setURL(
      final int parameterIndex,
      final java.net.URL uRL )
      throws SQLException
   {
      getPreparedStatement().setURL( parameterIndex, uRL );
   }

   public void setUnicodeStream(
      final int parameterIndex,
      final java.io.InputStream stream,
      final int length )
      throws SQLException
   {
      // Deprecated in java.sql.PreparedStatement; length counts bytes in the stream.
      getPreparedStatement().setUnicodeStream( parameterIndex, stream, length );
   }
}
