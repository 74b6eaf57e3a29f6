/*
 * Presents a driver callable statement through this package's statement wrappers, so callers can
 * register and read out parameters and bind parameters by name without touching the driver object.
 * Each method hands its arguments unchanged to the statement returned by getCallableStatement()
 * and returns the driver's answer. The untyped getObject overloads are the only ones that change a
 * result: when the driver returns a java.sql.ResultSet, as for a cursor out parameter, it comes
 * back inside a new wrapper ResultSet. JDBC's order applies: register out parameters, execute,
 * then read them, and call wasNull right after a read.
 */
package oracle.jcr.impl.sql;

import java.sql.SQLException;

/**
 * Wraps a driver callable statement so that the result sets it hands back, including cursors read
 * from out parameters, are this package's wrappers. Every call is forwarded to the driver
 * statement.
 */
public class CallableStatement
    extends PreparedStatement
    implements java.sql.CallableStatement
{
   /**
    * Passes the driver statement on to PreparedStatement; the methods below do not store it
    * themselves but fetch it through getCallableStatement() on each call.
    */
   public CallableStatement(
      final java.sql.CallableStatement statement )
   {
      super( statement );
   }

   /*===================*
    * Interface Methods *
    *===================*================================================================================================*/

   public java.sql.Array getArray(
      final String parameterName )
      throws SQLException
   {
      // Named overloads like this one address a parameter by its declared name; the int overloads
      // use JDBC's one-based position, so the first parameter is 1.
      return getCallableStatement().getArray( parameterName );
   }

   public java.sql.Array getArray(
      final int parameterIndex )
      throws SQLException
   {
      // The returned Array is the driver's own object, handed back without a wrapper.
      return getCallableStatement().getArray( parameterIndex );
   }

   public java.math.BigDecimal getBigDecimal(
      final String parameterName )
      throws SQLException
   {
      // Reads a NUMERIC or DECIMAL out parameter at full precision; JDBC gives null when the
      // parameter was SQL NULL.
      return getCallableStatement().getBigDecimal( parameterName );
   }

   public java.math.BigDecimal getBigDecimal(
      final int parameterIndex,
      final int length )
      throws SQLException
   {
      // Both ints reach the driver's two-argument getBigDecimal unchanged; this class does no
      // rounding or scaling of its own.
      return getCallableStatement().getBigDecimal( parameterIndex, length );
   }

   public java.math.BigDecimal getBigDecimal(
      final int parameterIndex )
      throws SQLException
   {
      return getCallableStatement().getBigDecimal( parameterIndex );
   }

   public java.sql.Blob getBlob(
      final String parameterName )
      throws SQLException
   {
      // Blob and Clob results come back as the driver's own objects; in this class only result
      // sets from getObject get wrapped.
      return getCallableStatement().getBlob( parameterName );
   }

   public java.sql.Blob getBlob(
      final int parameterIndex )
      throws SQLException
   {
      return getCallableStatement().getBlob( parameterIndex );
   }

   public boolean getBoolean(
      final String parameterName )
      throws SQLException
   {
      // JDBC primitive getters give false or zero for SQL NULL, so a caller that must tell the two
      // apart calls wasNull straight after.
      return getCallableStatement().getBoolean( parameterName );
   }

   public boolean getBoolean(
      final int parameterIndex )
      throws SQLException
   {
      return getCallableStatement().getBoolean( parameterIndex );
   }

   public byte getByte(
      final String parameterName )
      throws SQLException
   {
      // For SQL NULL the driver returns 0; the same wasNull check applies to every numeric getter
      // in this class.
      return getCallableStatement().getByte( parameterName );
   }

   public byte getByte(
      final int parameterIndex )
      throws SQLException
   {
      return getCallableStatement().getByte( parameterIndex );
   }

   public byte[] getBytes(
      final String parameterName )
      throws SQLException
   {
      // Unlike the primitive getters, byte arrays and other object results are null for SQL NULL,
      // so no wasNull call is needed to spot it.
      return getCallableStatement().getBytes( parameterName );
   }

   public byte[] getBytes(
      final int parameterIndex )
      throws SQLException
   {
      return getCallableStatement().getBytes( parameterIndex );
   }

   public java.io.Reader getCharacterStream(
      final String parameterName )
      throws SQLException
   {
      // The Reader comes from the driver; this class neither buffers nor closes it.
      return getCallableStatement().getCharacterStream( parameterName );
   }

   public java.io.Reader getCharacterStream(
      final int parameterIndex )
      throws SQLException
   {
      return getCallableStatement().getCharacterStream( parameterIndex );
   }

   public java.sql.Clob getClob(
      final String parameterName )
      throws SQLException
   {
      return getCallableStatement().getClob( parameterName );
   }

   public java.sql.Clob getClob(
      final int parameterIndex )
      throws SQLException
   {
      return getCallableStatement().getClob( parameterIndex );
   }

   public java.sql.Date getDate(
      final String parameterName,
      final java.util.Calendar calendar )
      throws SQLException
   {
      // The calendar supplies the time zone the driver uses to build the Date when the database
      // value carries none; the overload without it uses the JVM default.
      return getCallableStatement().getDate( parameterName, calendar );
   }

   public java.sql.Date getDate(
      final String parameterName )
      throws SQLException
   {
      return getCallableStatement().getDate( parameterName );
   }

   public java.sql.Date getDate(
      final int parameterIndex,
      final java.util.Calendar calendar )
      throws SQLException
   {
      return getCallableStatement().getDate( parameterIndex, calendar );
   }

   public java.sql.Date getDate(
      final int parameterIndex )
      throws SQLException
   {
      return getCallableStatement().getDate( parameterIndex );
   }

   public double getDouble(
      final String parameterName )
      throws SQLException
   {
      return getCallableStatement().getDouble( parameterName );
   }

   public double getDouble(
      final int parameterIndex )
      throws SQLException
   {
      return getCallableStatement().getDouble( parameterIndex );
   }

   public float getFloat(
      final String parameterName )
      throws SQLException
   {
      return getCallableStatement().getFloat( parameterName );
   }

   public float getFloat(
      final int parameterIndex )
      throws SQLException
   {
      return getCallableStatement().getFloat( parameterIndex );
   }

   public int getInt(
      final String parameterName )
      throws SQLException
   {
      return getCallableStatement().getInt( parameterName );
   }

   public int getInt(
      final int parameterIndex )
      throws SQLException
   {
      return getCallableStatement().getInt( parameterIndex );
   }

   public long getLong(
      final String parameterName )
      throws SQLException
   {
      return getCallableStatement().getLong( parameterName );
   }

   public long getLong(
      final int parameterIndex )
      throws SQLException
   {
      return getCallableStatement().getLong( parameterIndex );
   }

   /**
    * The N-prefixed getters read national-character out parameters and are forwarded in the same
    * way as the plain character forms.
    */
   public java.io.Reader getNCharacterStream(
      final String parameterName )
      throws SQLException
   {
      return getCallableStatement().getNCharacterStream( parameterName );
   }

   public java.io.Reader getNCharacterStream(
      final int parameterIndex )
      throws SQLException
   {
      return getCallableStatement().getNCharacterStream( parameterIndex );
   }

   public java.sql.NClob getNClob(
      final String parameterName )
      throws SQLException
   {
      return getCallableStatement().getNClob( parameterName );
   }

   public java.sql.NClob getNClob(
      final int parameterIndex )
      throws SQLException
   {
      return getCallableStatement().getNClob( parameterIndex );
   }

   public String getNString(
      final String parameterName )
      throws SQLException
   {
      return getCallableStatement().getNString( parameterName );
   }

   public String getNString(
      final int parameterIndex )
      throws SQLException
   {
      return getCallableStatement().getNString( parameterIndex );
   }

   public <T> T getObject(
      final String parameterName,
      final Class<T> type )
      throws SQLException
   {
      // Returns whatever the driver builds for the requested class, even a ResultSet, without the
      // wrapping that the untyped getObject overloads apply.
      return getCallableStatement().getObject( parameterName, type );
   }

   public Object getObject(
      final String parameterName,
      final java.util.Map<String, Class<?>> map )
      throws SQLException
   {
      // The map lists the Java classes for user-defined SQL types; the driver applies it, and this
      // class inspects only the result.
      final Object result = getCallableStatement().getObject( parameterName, map );
      // A cursor result is wrapped so callers keep using this package's ResultSet; each call
      // builds a new wrapper around the object the driver returns.
      return result instanceof java.sql.ResultSet ? new ResultSet( (java.sql.ResultSet)result ) : result;
   }

   public Object getObject(
      final String parameterName )
      throws SQLException
   {
      // Without a map the driver uses the connection's type map; any other result, including null,
      // is returned unchanged.
      final Object result = getCallableStatement().getObject( parameterName );
      return result instanceof java.sql.ResultSet ? new ResultSet( (java.sql.ResultSet)result ) : result;
   }

   public <T> T getObject(
      final int parameterIndex,
      final Class<T> type )
      throws SQLException
   {
      // This is the same pass-through as the named typed overload: no ResultSet check happens
      // here.
      return getCallableStatement().getObject( parameterIndex, type );
   }

   public Object getObject(
      final int parameterIndex,
      final java.util.Map<String, Class<?>> map )
      throws SQLException
   {
      final Object result = getCallableStatement().getObject( parameterIndex, map );
      return result instanceof java.sql.ResultSet ? new ResultSet( (java.sql.ResultSet)result ) : result;
   }

   public Object getObject(
      final int parameterIndex )
      throws SQLException
   {
      // For example, when parameter 1 was registered as a cursor and then executed, the driver's
      // result set comes back as this package's ResultSet, while a String out parameter comes back
      // as that same String.
      final Object result = getCallableStatement().getObject( parameterIndex );
      return result instanceof java.sql.ResultSet ? new ResultSet( (java.sql.ResultSet)result ) : result;
   }

   public java.sql.Ref getRef(
      final String parameterName )
      throws SQLException
   {
      // Ref, RowId and SQLXML results are driver objects returned without wrapping.
      return getCallableStatement().getRef( parameterName );
   }

   public java.sql.Ref getRef(
      final int parameterIndex )
      throws SQLException
   {
      return getCallableStatement().getRef( parameterIndex );
   }

   public java.sql.RowId getRowId(
      final String parameterName )
      throws SQLException
   {
      return getCallableStatement().getRowId( parameterName );
   }

   public java.sql.RowId getRowId(
      final int parameterIndex )
      throws SQLException
   {
      return getCallableStatement().getRowId( parameterIndex );
   }

   public java.sql.SQLXML getSQLXML(
      final String parameterName )
      throws SQLException
   {
      return getCallableStatement().getSQLXML( parameterName );
   }

   public java.sql.SQLXML getSQLXML(
      final int parameterIndex )
      throws SQLException
   {
      return getCallableStatement().getSQLXML( parameterIndex );
   }

   public short getShort(
      final String parameterName )
      throws SQLException
   {
      return getCallableStatement().getShort( parameterName );
   }

   public short getShort(
      final int parameterIndex )
      throws SQLException
   {
      return getCallableStatement().getShort( parameterIndex );
   }

   public String getString(
      final String parameterName )
      throws SQLException
   {
      // Reads CHAR, VARCHAR and similar out parameters, giving null for SQL NULL.
      return getCallableStatement().getString( parameterName );
   }

   public String getString(
      final int parameterIndex )
      throws SQLException
   {
      return getCallableStatement().getString( parameterIndex );
   }

   public java.sql.Time getTime(
      final String parameterName,
      final java.util.Calendar calendar )
      throws SQLException
   {
      // As with getDate, the calendar matters only when the stored value has no time zone of its
      // own.
      return getCallableStatement().getTime( parameterName, calendar );
   }

   public java.sql.Time getTime(
      final String parameterName )
      throws SQLException
   {
      return getCallableStatement().getTime( parameterName );
   }

   public java.sql.Time getTime(
      final int parameterIndex,
      final java.util.Calendar calendar )
      throws SQLException
   {
      return getCallableStatement().getTime( parameterIndex, calendar );
   }

   public java.sql.Time getTime(
      final int parameterIndex )
      throws SQLException
   {
      return getCallableStatement().getTime( parameterIndex );
   }

   public java.sql.Timestamp getTimestamp(
      final String parameterName,
      final java.util.Calendar calendar )
      throws SQLException
   {
      // Timestamp readers follow the same calendar rule as getDate and getTime.
      return getCallableStatement().getTimestamp( parameterName, calendar );
   }

   public java.sql.Timestamp getTimestamp(
      final String parameterName )
      throws SQLException
   {
      return getCallableStatement().getTimestamp( parameterName );
   }

   public java.sql.Timestamp getTimestamp(
      final int parameterIndex,
      final java.util.Calendar calendar )
      throws SQLException
   {
      return getCallableStatement().getTimestamp( parameterIndex, calendar );
   }

   public java.sql.Timestamp getTimestamp(
      final int parameterIndex )
      throws SQLException
   {
      return getCallableStatement().getTimestamp( parameterIndex );
   }

   public java.net.URL getURL(
      final String parameterName )
      throws SQLException
   {
      // The driver builds the java.net.URL; a value it cannot turn into a URL ends in an
      // SQLException from the driver.
      return getCallableStatement().getURL( parameterName );
   }

   public java.net.URL getURL(
      final int parameterIndex )
      throws SQLException
   {
      return getCallableStatement().getURL( parameterIndex );
   }

   public void registerOutParameter(
      final String parameterName,
      final int value,
      final String value2 )
      throws SQLException
   {
      // Registration must happen before the statement executes; the trailing String is the type
      // name that JDBC uses for user-defined and REF out parameters.
      getCallableStatement().registerOutParameter( parameterName, value, value2 );
   }

   public void registerOutParameter(
      final String parameterName,
      final int value,
      final int length )
      throws SQLException
   {
      // The last int goes to the driver's three-argument form, which JDBC uses for the scale of
      // NUMERIC and DECIMAL out parameters.
      getCallableStatement().registerOutParameter( parameterName, value, length );
   }

   public void registerOutParameter(
      final String parameterName,
      final int length )
      throws SQLException
   {
      // Plain registration with only a SQL type code; it must come before execution, and reading
      // an out parameter that was never registered is left to the driver to reject.
      getCallableStatement().registerOutParameter( parameterName, length );
   }

   public void registerOutParameter(
      final int parameterIndex,
      final int value,
      final String value2 )
      throws SQLException
   {
      // Index-based counterpart of the named registration with a type name; positions start at 1.
      getCallableStatement().registerOutParameter( parameterIndex, value, value2 );
   }

   public void registerOutParameter(
      final int parameterIndex,
      final int value,
      final int length )
      throws SQLException
   {
      getCallableStatement().registerOutParameter( parameterIndex, value, length );
   }

   public void registerOutParameter(
      final int parameterIndex,
      final int length )
      throws SQLException
   {
      // Index-based counterpart of plain registration; every out parameter read by position needs
      // one of these calls before execution.
      getCallableStatement().registerOutParameter( parameterIndex, length );
   }

   public void setAsciiStream(
      final String parameterName,
      final java.io.InputStream stream,
      final int length )
      throws SQLException
   {
      // Stream setters keep no data here; JDBC has the driver read the stream when the statement
      // runs, so the stream must stay open until execution.
      getCallableStatement().setAsciiStream( parameterName, stream, length );
   }

   public void setAsciiStream(
      final String parameterName,
      final java.io.InputStream stream,
      final long length )
      throws SQLException
   {
      // The long-length variant covers streams longer than an int can count; both variants are
      // forwarded unchanged.
      getCallableStatement().setAsciiStream( parameterName, stream, length );
   }

   public void setAsciiStream(
      final String parameterName,
      final java.io.InputStream stream )
      throws SQLException
   {
      // Without a length the driver reads until the stream ends.
      getCallableStatement().setAsciiStream( parameterName, stream );
   }

   public void setBigDecimal(
      final String parameterName,
      final java.math.BigDecimal bigDecimal )
      throws SQLException
   {
      getCallableStatement().setBigDecimal( parameterName, bigDecimal );
   }

   public void setBinaryStream(
      final String parameterName,
      final java.io.InputStream stream,
      final int length )
      throws SQLException
   {
      getCallableStatement().setBinaryStream( parameterName, stream, length );
   }

   public void setBinaryStream(
      final String parameterName,
      final java.io.InputStream stream,
      final long length )
      throws SQLException
   {
      getCallableStatement().setBinaryStream( parameterName, stream, length );
   }

   public void setBinaryStream(
      final String parameterName,
      final java.io.InputStream stream )
      throws SQLException
   {
      getCallableStatement().setBinaryStream( parameterName, stream );
   }

   public void setBlob(
      final String parameterName,
      final java.io.InputStream stream,
      final long length )
      throws SQLException
   {
      // The Blob setters take a stream with or without a length, or an existing Blob; each goes
      // straight to the matching driver overload.
      getCallableStatement().setBlob( parameterName, stream, length );
   }

   public void setBlob(
      final String parameterName,
      final java.io.InputStream stream )
      throws SQLException
   {
      getCallableStatement().setBlob( parameterName, stream );
   }

   public void setBlob(
      final String parameterName,
      final java.sql.Blob blob )
      throws SQLException
   {
      getCallableStatement().setBlob( parameterName, blob );
   }

   public void setBoolean(
      final String parameterName,
      final boolean flag )
      throws SQLException
   {
      getCallableStatement().setBoolean( parameterName, flag );
   }

   public void setByte(
      final String parameterName,
      final byte x )
      throws SQLException
   {
      getCallableStatement().setByte( parameterName, x );
   }

   public void setBytes(
      final String parameterName,
      final byte[] bytes )
      throws SQLException
   {
      getCallableStatement().setBytes( parameterName, bytes );
   }

   public void setCharacterStream(
      final String parameterName,
      final java.io.Reader reader,
      final int length )
      throws SQLException
   {
      // Character stream setters mirror the ASCII and binary ones, with int and long lengths and a
      // form without a length.
      getCallableStatement().setCharacterStream( parameterName, reader, length );
   }

   public void setCharacterStream(
      final String parameterName,
      final java.io.Reader reader,
      final long length )
      throws SQLException
   {
      getCallableStatement().setCharacterStream( parameterName, reader, length );
   }

   public void setCharacterStream(
      final String parameterName,
      final java.io.Reader reader )
      throws SQLException
   {
      getCallableStatement().setCharacterStream( parameterName, reader );
   }

   public void setClob(
      final String parameterName,
      final java.io.Reader reader,
      final long length )
      throws SQLException
   {
      getCallableStatement().setClob( parameterName, reader, length );
   }

   public void setClob(
      final String parameterName,
      final java.io.Reader reader )
      throws SQLException
   {
      getCallableStatement().setClob( parameterName, reader );
   }

   public void setClob(
      final String parameterName,
      final java.sql.Clob clob )
      throws SQLException
   {
      getCallableStatement().setClob( parameterName, clob );
   }

   public void setDate(
      final String parameterName,
      final java.sql.Date date,
      final java.util.Calendar calendar )
      throws SQLException
   {
      // The calendar gives the time zone the driver uses to build the stored DATE; without it the
      // JVM default applies.
      getCallableStatement().setDate( parameterName, date, calendar );
   }

   public void setDate(
      final String parameterName,
      final java.sql.Date date )
      throws SQLException
   {
      getCallableStatement().setDate( parameterName, date );
   }

   public void setDouble(
      final String parameterName,
      final double x )
      throws SQLException
   {
      getCallableStatement().setDouble( parameterName, x );
   }

   public void setFloat(
      final String parameterName,
      final float x )
      throws SQLException
   {
      getCallableStatement().setFloat( parameterName, x );
   }

   public void setInt(
      final String parameterName,
      final int length )
      throws SQLException
   {
      getCallableStatement().setInt( parameterName, length );
   }

   public void setLong(
      final String parameterName,
      final long length )
      throws SQLException
   {
      getCallableStatement().setLong( parameterName, length );
   }

   public void setNCharacterStream(
      final String parameterName,
      final java.io.Reader reader,
      final long length )
      throws SQLException
   {
      // National-character setters forward to the driver exactly like the plain character setters.
      getCallableStatement().setNCharacterStream( parameterName, reader, length );
   }

   public void setNCharacterStream(
      final String parameterName,
      final java.io.Reader reader )
      throws SQLException
   {
      getCallableStatement().setNCharacterStream( parameterName, reader );
   }

   public void setNClob(
      final String parameterName,
      final java.io.Reader reader,
      final long length )
      throws SQLException
   {
      getCallableStatement().setNClob( parameterName, reader, length );
   }

   public void setNClob(
      final String parameterName,
      final java.io.Reader reader )
      throws SQLException
   {
      getCallableStatement().setNClob( parameterName, reader );
   }

   public void setNClob(
      final String parameterName,
      final java.sql.NClob nClob )
      throws SQLException
   {
      getCallableStatement().setNClob( parameterName, nClob );
   }

   public void setNString(
      final String parameterName,
      final String value )
      throws SQLException
   {
      getCallableStatement().setNString( parameterName, value );
   }

   public void setNull(
      final String parameterName,
      final int value,
      final String value2 )
      throws SQLException
   {
      // Binds SQL NULL; the String is the type name that JDBC asks for with user-defined and REF
      // parameters, as in registerOutParameter.
      getCallableStatement().setNull( parameterName, value, value2 );
   }

   public void setNull(
      final String parameterName,
      final int length )
      throws SQLException
   {
      // Plain null binding with only a SQL type code.
      getCallableStatement().setNull( parameterName, length );
   }

   public void setObject(
      final String parameterName,
      final Object x,
      final int value,
      final int length )
      throws SQLException
   {
      // All four arguments reach the driver's setObject unchanged; any conversion to the target
      // type happens in the driver.
      getCallableStatement().setObject( parameterName, x, value, length );
   }

   public void setObject(
      final String parameterName,
      final Object x,
      final int length )
      throws SQLException
   {
      // The driver converts x to the given SQL type code; this class does not inspect the object.
      getCallableStatement().setObject( parameterName, x, length );
   }

   public void setObject(
      final String parameterName,
      final Object x )
      throws SQLException
   {
      // The driver picks the SQL type from the Java class of x.
      getCallableStatement().setObject( parameterName, x );
   }

   public void setRowId(
      final String parameterName,
      final java.sql.RowId rowId )
      throws SQLException
   {
      getCallableStatement().setRowId( parameterName, rowId );
   }

   public void setSQLXML(
      final String parameterName,
      final java.sql.SQLXML sQLXML )
      throws SQLException
   {
      getCallableStatement().setSQLXML( parameterName, sQLXML );
   }

   public void setShort(
      final String parameterName,
      final short x )
      throws SQLException
   {
      getCallableStatement().setShort( parameterName, x );
   }

   public void setString(
      final String parameterName,
      final String value )
      throws SQLException
   {
      // Binds a String input by name; under JDBC, registering the same name as an out parameter as
      // well makes it an INOUT parameter.
      getCallableStatement().setString( parameterName, value );
   }

   public void setTime(
      final String parameterName,
      final java.sql.Time time,
      final java.util.Calendar calendar )
      throws SQLException
   {
      getCallableStatement().setTime( parameterName, time, calendar );
   }

   public void setTime(
      final String parameterName,
      final java.sql.Time time )
      throws SQLException
   {
      getCallableStatement().setTime( parameterName, time );
   }

   public void setTimestamp(
      final String parameterName,
      final java.sql.Timestamp timestamp,
      final java.util.Calendar calendar )
      throws SQLException
   {
      // Calendar-based setters for time and timestamp follow the same rule as setDate.
      getCallableStatement().setTimestamp( parameterName, timestamp, calendar );
   }

   public void setTimestamp(
      final String parameterName,
      final java.sql.Timestamp timestamp )
      throws SQLException
   {
      getCallableStatement().setTimestamp( parameterName, timestamp );
   }

   public void setURL(
      final String parameterName,
      final java.net.URL uRL )
      throws SQLException
   {
      // Binds a URL value by name, which JDBC maps to SQL DATALINK; whether it is accepted depends
      // on the driver.
      getCallableStatement().setURL( parameterName, uRL );
   }

   public boolean wasNull()
      throws SQLException
   {
      // True when the last out parameter read through any getter above was SQL NULL; JDBC needs a
      // get call first, so calling it earlier is left to the driver to reject.
      return getCallableStatement().wasNull();
   }
}
