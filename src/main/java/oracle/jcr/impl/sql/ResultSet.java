/*
 * Wraps a driver's java.sql.ResultSet and forwards each interface call to it, passing results back
 * as they come, except in getStatement. That method wraps the statement that produced the rows in
 * this package's Statement, PreparedStatement or CallableStatement wrapper, so moving from a
 * result set back to its statement stays inside the wrapper layer. Identity methods delegate too,
 * so two wrappers around the same driver object compare equal and hash alike. The wrapper holds no
 * state beyond the delegate, so cursor position, pending updates, warnings and closed state all
 * live in the driver object.
 */
package oracle.jcr.impl.sql;

import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.URL;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Date;
import java.sql.Ref;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Map;

public class ResultSet
    implements            java.sql.ResultSet
{
   /**
    * The driver result set that every call goes to. It is set once in the constructor and is never
    * null, which the guard there ensures, so no method below checks it again.
    */
   private final          java.sql.ResultSet m_ResultSet;
   
   /**
    * Shows the driver's own text, so logs read as if no wrapper were present.
    */
   @Override
   public String toString()
   {
      return m_ResultSet.toString();
   }

   /**
    * Hashes the delegate so the result agrees with equals: two wrappers around one driver result
    * set give the same hash code.
    */
   @Override
   public int hashCode()
   {
      return m_ResultSet.hashCode();
   }

   /**
    * Equal only to another instance of this class whose delegate equals ours. A bare driver result
    * set passed in returns false, even the delegate itself, because it is not an instance of this
    * class.
    */
   @Override
   public boolean equals(Object other)
   {
      return other != null && other instanceof ResultSet && m_ResultSet.equals(((ResultSet)other).m_ResultSet );
   }

   /**
    * Rejects null at once with a NullPointerException naming the parameter, so a missing result
    * set fails here rather than at the first forwarded call. The wrapper and any other holder of
    * the driver object share one cursor.
    */
   public ResultSet( 
       java.sql.ResultSet resultSet )
   {
      if ( resultSet == null )                                    { throw new NullPointerException( "resultSet" );   }
      m_ResultSet    = resultSet;
   }

   /*===================*
    * Interface Methods *
    *===================*================================================================================================*/

   public boolean next()
      throws SQLException
   {
      // The cursor starts before the first row, so this must be called once before any getter. It
      // returns false once the cursor moves past the last row, and for an empty result the first
      // call already returns false.
      return m_ResultSet.next();
   }

   public void close()
      throws SQLException
   {
      // Closing the wrapper closes the driver result set itself. No flag is kept here, so isClosed
      // further down reports the driver's state.
      m_ResultSet.close();
   }

   public boolean wasNull()
      throws SQLException
   {
      // Refers to the last column read through any getter on this wrapper or the delegate, since
      // both share one cursor. Primitive getters return 0 or false for SQL NULL, and this call is
      // the only way to tell those cases apart.
      return m_ResultSet.wasNull();
   }

   public String getString(
      int columnIndex )
      throws SQLException
   {
      // Column indexes are 1-based per JDBC, so index 0, or one past the column count, makes the
      // driver raise SQLException. SQL NULL comes back as null.
      return m_ResultSet.getString( columnIndex );
   }

   public boolean getBoolean(
      int columnIndex )
      throws SQLException
   {
      // SQL NULL reads as false, so a stored false and a NULL look alike unless wasNull is checked
      // afterwards.
      return m_ResultSet.getBoolean( columnIndex );
   }

   public byte getByte(
      int columnIndex )
      throws SQLException
   {
      // The driver narrows or converts the column value to a byte. SQL NULL reads as 0.
      return m_ResultSet.getByte( columnIndex );
   }

   public short getShort(
      int columnIndex )
      throws SQLException
   {
      return m_ResultSet.getShort( columnIndex );
   }

   public int getInt(
      int columnIndex )
      throws SQLException
   {
      // SQL NULL reads as 0, as with the other primitive getters in this group.
      return m_ResultSet.getInt( columnIndex );
   }

   public long getLong(
      int columnIndex )
      throws SQLException
   {
      return m_ResultSet.getLong( columnIndex );
   }

   public float getFloat(
      int columnIndex )
      throws SQLException
   {
      return m_ResultSet.getFloat( columnIndex );
   }

   public double getDouble(
      int columnIndex )
      throws SQLException
   {
      // SQL NULL reads as 0.0, so a NULL and a stored zero look alike without wasNull.
      return m_ResultSet.getDouble( columnIndex );
   }

   public BigDecimal getBigDecimal(
      int columnIndex,
      int scale )
      throws SQLException
   {
      // Deprecated JDBC form with the scale passed through unchanged. It is implemented because
      // the interface still declares it; the overloads without a scale appear further down.
      return m_ResultSet.getBigDecimal( columnIndex, scale );
   }

   public byte[] getBytes(
      int columnIndex )
      throws SQLException
   {
      // SQL NULL gives null rather than an empty array.
      return m_ResultSet.getBytes( columnIndex );
   }

   public Date getDate(
      int columnIndex )
      throws SQLException
   {
      // Without a Calendar the driver uses the JVM's default time zone. The Calendar overloads
      // further down let the caller choose the zone instead.
      return m_ResultSet.getDate( columnIndex );
   }

   public Time getTime(
      int columnIndex )
      throws SQLException
   {
      return m_ResultSet.getTime( columnIndex );
   }

   public Timestamp getTimestamp(
      int columnIndex )
      throws SQLException
   {
      return m_ResultSet.getTimestamp( columnIndex );
   }

   public InputStream getAsciiStream(
      int columnIndex )
      throws SQLException
   {
      // The stream reads from the current row only. Per JDBC it must be read fully before another
      // column is read or the cursor moves, because those calls may close it.
      return m_ResultSet.getAsciiStream( columnIndex );
   }

   @SuppressWarnings( "deprecation" )
   public InputStream getUnicodeStream(
      int columnIndex )
      throws SQLException
   {
      // Deprecated in JDBC. The annotation silences the warning raised by forwarding to the
      // deprecated driver method.
      return m_ResultSet.getUnicodeStream( columnIndex );
   }

   public InputStream getBinaryStream(
      int columnIndex )
      throws SQLException
   {
      return m_ResultSet.getBinaryStream( columnIndex );
   }

   public String getString(
      String columnLabel )
      throws SQLException
   {
      // Label overloads resolve the name in the driver, normally without regard to case. When two
      // columns share a label, JDBC has the first matching column returned.
      return m_ResultSet.getString( columnLabel );
   }

   public boolean getBoolean(
      String columnLabel )
      throws SQLException
   {
      return m_ResultSet.getBoolean( columnLabel );
   }

   public byte getByte(
      String columnLabel )
      throws SQLException
   {
      return m_ResultSet.getByte( columnLabel );
   }

   public short getShort(
      String columnLabel )
      throws SQLException
   {
      return m_ResultSet.getShort( columnLabel );
   }

   public int getInt(
      String columnLabel )
      throws SQLException
   {
      return m_ResultSet.getInt( columnLabel );
   }

   public long getLong(
      String columnLabel )
      throws SQLException
   {
      return m_ResultSet.getLong( columnLabel );
   }

   public float getFloat(
      String columnLabel )
      throws SQLException
   {
      return m_ResultSet.getFloat( columnLabel );
   }

   public double getDouble(
      String columnLabel )
      throws SQLException
   {
      return m_ResultSet.getDouble( columnLabel );
   }

   public BigDecimal getBigDecimal(
      String columnLabel,
      int scale )
      throws SQLException
   {
      return m_ResultSet.getBigDecimal( columnLabel, scale );
   }

   public byte[] getBytes(
      String columnLabel )
      throws SQLException
   {
      return m_ResultSet.getBytes( columnLabel );
   }

   public Date getDate(
      String columnLabel )
      throws SQLException
   {
      return m_ResultSet.getDate( columnLabel );
   }

   public Time getTime(
      String columnLabel )
      throws SQLException
   {
      return m_ResultSet.getTime( columnLabel );
   }

   public Timestamp getTimestamp(
      String columnLabel )
      throws SQLException
   {
      return m_ResultSet.getTimestamp( columnLabel );
   }

   public InputStream getAsciiStream(
      String columnLabel )
      throws SQLException
   {
      return m_ResultSet.getAsciiStream( columnLabel );
   }

   @SuppressWarnings( "deprecation" )
   public InputStream getUnicodeStream(
      String columnLabel )
      throws SQLException
   {
      return m_ResultSet.getUnicodeStream( columnLabel );
   }

   public InputStream getBinaryStream(
      String columnLabel )
      throws SQLException
   {
      return m_ResultSet.getBinaryStream( columnLabel );
   }

   public SQLWarning getWarnings()
      throws SQLException
   {
      // Warnings are chained on the driver result set. clearWarnings below empties that chain, and
      // JDBC clears it each time a new row is read.
      return m_ResultSet.getWarnings();
   }

   public void clearWarnings()
      throws SQLException
   {
      m_ResultSet.clearWarnings();
   }

   public String getCursorName()
      throws SQLException
   {
      return m_ResultSet.getCursorName();
   }

   public ResultSetMetaData getMetaData()
      throws SQLException
   {
      // Returned without wrapping, so the caller holds the driver's own metadata object.
      return m_ResultSet.getMetaData();
   }

   public Object getObject(
      int columnIndex )
      throws SQLException
   {
      // The Java type returned follows the driver's mapping of the column's SQL type. SQL NULL
      // gives null.
      return m_ResultSet.getObject( columnIndex );
   }

   public Object getObject(
      String columnLabel )
      throws SQLException
   {
      return m_ResultSet.getObject( columnLabel );
   }

   public int findColumn(
      String columnLabel )
      throws SQLException
   {
      // Maps a label to the 1-based index used by the int overloads, so a loop can look the label
      // up once rather than on every row.
      return m_ResultSet.findColumn( columnLabel );
   }

   public Reader getCharacterStream(
      int columnIndex )
      throws SQLException
   {
      return m_ResultSet.getCharacterStream( columnIndex );
   }

   public Reader getCharacterStream(
      String columnLabel )
      throws SQLException
   {
      return m_ResultSet.getCharacterStream( columnLabel );
   }

   public BigDecimal getBigDecimal(
      int columnIndex )
      throws SQLException
   {
      return m_ResultSet.getBigDecimal( columnIndex );
   }

   public BigDecimal getBigDecimal(
      String columnLabel )
      throws SQLException
   {
      return m_ResultSet.getBigDecimal( columnLabel );
   }

   public boolean isBeforeFirst()
      throws SQLException
   {
      // Per JDBC this is false for a result set with no rows, so it cannot distinguish an empty
      // set from one whose cursor has already moved.
      return m_ResultSet.isBeforeFirst();
   }

   public boolean isAfterLast()
      throws SQLException
   {
      return m_ResultSet.isAfterLast();
   }

   public boolean isFirst()
      throws SQLException
   {
      return m_ResultSet.isFirst();
   }

   public boolean isLast()
      throws SQLException
   {
      return m_ResultSet.isLast();
   }

   /**
    * The positioning calls from here to previous need a scrollable result set. On
    * TYPE_FORWARD_ONLY the driver throws SQLException; the wrapper adds no check of its own.
    */
   public void beforeFirst()
      throws SQLException
   {
      m_ResultSet.beforeFirst();
   }

   public void afterLast()
      throws SQLException
   {
      m_ResultSet.afterLast();
   }

   public boolean first()
      throws SQLException
   {
      return m_ResultSet.first();
   }

   public boolean last()
      throws SQLException
   {
      return m_ResultSet.last();
   }

   /**
    * Returns 0 when there is no current row, for example before the first row or after the last.
    */
   public int getRow()
      throws SQLException
   {
      return m_ResultSet.getRow();
   }

   public boolean absolute(
      int row )
      throws SQLException
   {
      // Negative values count from the end: absolute(-1) is the last row, absolute(1) is the
      // first, and absolute(0) moves before the first row.
      return m_ResultSet.absolute( row );
   }

   public boolean relative(
      int rows )
      throws SQLException
   {
      // relative(0) leaves the cursor where it is. Moving past either end leaves the cursor before
      // the first row or after the last and returns false.
      return m_ResultSet.relative( rows );
   }

   public boolean previous()
      throws SQLException
   {
      return m_ResultSet.previous();
   }

   public void setFetchDirection(
      int direction )
      throws SQLException
   {
      // Only a hint to the driver; the value is one of ResultSet.FETCH_FORWARD, FETCH_REVERSE or
      // FETCH_UNKNOWN.
      m_ResultSet.setFetchDirection( direction );
   }

   public int getFetchDirection()
      throws SQLException
   {
      return m_ResultSet.getFetchDirection();
   }

   public void setFetchSize(
      int rows )
      throws SQLException
   {
      // Also a hint; 0 lets the driver choose how many rows to fetch per round trip.
      m_ResultSet.setFetchSize( rows );
   }

   public int getFetchSize()
      throws SQLException
   {
      return m_ResultSet.getFetchSize();
   }

   public int getType()
      throws SQLException
   {
      return m_ResultSet.getType();
   }

   public int getConcurrency()
      throws SQLException
   {
      return m_ResultSet.getConcurrency();
   }

   public boolean rowUpdated()
      throws SQLException
   {
      // Whether a driver detects updates depends on DatabaseMetaData.updatesAreDetected; where it
      // does not, this returns false.
      return m_ResultSet.rowUpdated();
   }

   public boolean rowInserted()
      throws SQLException
   {
      return m_ResultSet.rowInserted();
   }

   public boolean rowDeleted()
      throws SQLException
   {
      return m_ResultSet.rowDeleted();
   }

   /**
    * The update methods from here on change only the current row or the insert row held by the
    * driver. Nothing reaches the database until updateRow or insertRow, and they need a result set
    * opened as CONCUR_UPDATABLE.
    */
   public void updateNull(
      int columnIndex )
      throws SQLException
   {
      m_ResultSet.updateNull( columnIndex );
   }

   public void updateBoolean(
      int columnIndex,
      boolean x )
      throws SQLException
   {
      m_ResultSet.updateBoolean( columnIndex, x );
   }

   public void updateByte(
      int columnIndex,
      byte x )
      throws SQLException
   {
      m_ResultSet.updateByte( columnIndex, x );
   }

   public void updateShort(
      int columnIndex,
      short x )
      throws SQLException
   {
      m_ResultSet.updateShort( columnIndex, x );
   }

   public void updateInt(
      int columnIndex,
      int x )
      throws SQLException
   {
      m_ResultSet.updateInt( columnIndex, x );
   }

   public void updateLong(
      int columnIndex,
      long x )
      throws SQLException
   {
      m_ResultSet.updateLong( columnIndex, x );
   }

   public void updateFloat(
      int columnIndex,
      float x )
      throws SQLException
   {
      m_ResultSet.updateFloat( columnIndex, x );
   }

   public void updateDouble(
      int columnIndex,
      double x )
      throws SQLException
   {
      m_ResultSet.updateDouble( columnIndex, x );
   }

   public void updateBigDecimal(
      int columnIndex,
      BigDecimal x )
      throws SQLException
   {
      m_ResultSet.updateBigDecimal( columnIndex, x );
   }

   public void updateString(
      int columnIndex,
      String x )
      throws SQLException
   {
      // Passing null for the string stores SQL NULL in the column, the same as updateNull.
      m_ResultSet.updateString( columnIndex, x );
   }

   public void updateBytes(
      int columnIndex,
      byte[] x )
      throws SQLException
   {
      m_ResultSet.updateBytes( columnIndex, x );
   }

   public void updateDate(
      int columnIndex,
      Date x )
      throws SQLException
   {
      m_ResultSet.updateDate( columnIndex, x );
   }

   public void updateTime(
      int columnIndex,
      Time x )
      throws SQLException
   {
      m_ResultSet.updateTime( columnIndex, x );
   }

   public void updateTimestamp(
      int columnIndex,
      Timestamp x )
      throws SQLException
   {
      m_ResultSet.updateTimestamp( columnIndex, x );
   }

   public void updateAsciiStream(
      int columnIndex,
      InputStream x,
      int length )
      throws SQLException
   {
      m_ResultSet.updateAsciiStream( columnIndex, x, length );
   }

   public void updateBinaryStream(
      int columnIndex,
      InputStream x,
      int length )
      throws SQLException
   {
      m_ResultSet.updateBinaryStream( columnIndex, x, length );
   }

   public void updateCharacterStream(
      int columnIndex,
      Reader x,
      int length )
      throws SQLException
   {
      m_ResultSet.updateCharacterStream( columnIndex, x, length );
   }

   public void updateObject(
      int columnIndex,
      Object x,
      int scaleOrLength )
      throws SQLException
   {
      // For a BigDecimal the third argument is the number of digits after the decimal point. For a
      // stream or Reader it is the length. Other types ignore it.
      m_ResultSet.updateObject( columnIndex, x, scaleOrLength );
   }

   public void updateObject(
      int columnIndex,
      Object x )
      throws SQLException
   {
      m_ResultSet.updateObject( columnIndex, x );
   }

   public void updateNull(
      String columnLabel )
      throws SQLException
   {
      m_ResultSet.updateNull( columnLabel );
   }

   public void updateBoolean(
      String columnLabel,
      boolean x )
      throws SQLException
   {
      m_ResultSet.updateBoolean( columnLabel, x );
   }

   public void updateByte(
      String columnLabel,
      byte x )
      throws SQLException
   {
      m_ResultSet.updateByte( columnLabel, x );
   }

   public void updateShort(
      String columnLabel,
      short x )
      throws SQLException
   {
      m_ResultSet.updateShort( columnLabel, x );
   }

   public void updateInt(
      String columnLabel,
      int x )
      throws SQLException
   {
      m_ResultSet.updateInt( columnLabel, x );
   }

   public void updateLong(
      String columnLabel,
      long x )
      throws SQLException
   {
      m_ResultSet.updateLong( columnLabel, x );
   }

   public void updateFloat(
      String columnLabel,
      float x )
      throws SQLException
   {
      m_ResultSet.updateFloat( columnLabel, x );
   }

   public void updateDouble(
      String columnLabel,
      double x )
      throws SQLException
   {
      m_ResultSet.updateDouble( columnLabel, x );
   }

   public void updateBigDecimal(
      String columnLabel,
      BigDecimal x )
      throws SQLException
   {
      m_ResultSet.updateBigDecimal( columnLabel, x );
   }

   public void updateString(
      String columnLabel,
      String x )
      throws SQLException
   {
      m_ResultSet.updateString( columnLabel, x );
   }

   public void updateBytes(
      String columnLabel,
      byte[] x )
      throws SQLException
   {
      m_ResultSet.updateBytes( columnLabel, x );
   }

   public void updateDate(
      String columnLabel,
      Date x )
      throws SQLException
   {
      m_ResultSet.updateDate( columnLabel, x );
   }

   public void updateTime(
      String columnLabel,
      Time x )
      throws SQLException
   {
      m_ResultSet.updateTime( columnLabel, x );
   }

   public void updateTimestamp(
      String columnLabel,
      Timestamp x )
      throws SQLException
   {
      m_ResultSet.updateTimestamp( columnLabel, x );
   }

   public void updateAsciiStream(
      String columnLabel,
      InputStream x,
      int length )
      throws SQLException
   {
      m_ResultSet.updateAsciiStream( columnLabel, x, length );
   }

   public void updateBinaryStream(
      String columnLabel,
      InputStream x,
      int length )
      throws SQLException
   {
      m_ResultSet.updateBinaryStream( columnLabel, x, length );
   }

   public void updateCharacterStream(
      String columnLabel,
      Reader reader,
      int length )
      throws SQLException
   {
      m_ResultSet.updateCharacterStream( columnLabel, reader, length );
   }

   public void updateObject(
      String columnLabel,
      Object x,
      int scaleOrLength )
      throws SQLException
   {
      m_ResultSet.updateObject( columnLabel, x, scaleOrLength );
   }

   public void updateObject(
      String columnLabel,
      Object x )
      throws SQLException
   {
      m_ResultSet.updateObject( columnLabel, x );
   }

   public void insertRow()
      throws SQLException
   {
      // The cursor must be on the insert row, reached through moveToInsertRow below. Each
      // non-nullable column without a default must be set before this call, or the driver rejects
      // the insert.
      m_ResultSet.insertRow();
   }

   public void updateRow()
      throws SQLException
   {
      // Writes the pending updates of the current row to the database. It fails while the cursor
      // is on the insert row.
      m_ResultSet.updateRow();
   }

   public void deleteRow()
      throws SQLException
   {
      m_ResultSet.deleteRow();
   }

   public void refreshRow()
      throws SQLException
   {
      // Reloads the current row from the database and discards updates made since the last
      // updateRow. It fails while the cursor is on the insert row.
      m_ResultSet.refreshRow();
   }

   public void cancelRowUpdates()
      throws SQLException
   {
      // Only has effect before updateRow; once the updates are written there is nothing left to
      // cancel.
      m_ResultSet.cancelRowUpdates();
   }

   public void moveToInsertRow()
      throws SQLException
   {
      // The driver remembers the cursor position so that moveToCurrentRow can return to it. While
      // on the insert row, only the update methods, getters and insertRow apply.
      m_ResultSet.moveToInsertRow();
   }

   public void moveToCurrentRow()
      throws SQLException
   {
      m_ResultSet.moveToCurrentRow();
   }

   public java.sql.Statement getStatement()
      throws SQLException
   {
      // Each call builds a new wrapper around the driver's statement, so two calls give distinct
      // objects that are equal through Statement.equals. Compare them with equals, not ==.
      final java.sql.Statement source = m_ResultSet.getStatement();
      // result sets not produced by a statement (e.g. metadata) have none
      if     ( source == null ) return null;
      // Typed as this package's Statement because the prepared and callable wrappers are assigned
      // to it, so each of those classes is a subtype of it.
      final Statement target;
      // The callable check must come first. In JDBC, CallableStatement extends PreparedStatement,
      // so testing PreparedStatement first would wrap a callable statement as a plain prepared one
      // and hide its output-parameter methods. A driver statement of neither kind gets the base
      // wrapper.
      if     ( source instanceof java.sql.CallableStatement  ) target = new CallableStatement( (java.sql.CallableStatement)source );
      else if( source instanceof java.sql.PreparedStatement )  target = new PreparedStatement( (java.sql.PreparedStatement)source );
      else                                                     target = new Statement( source );
      return target;
   }

   public Object getObject(
      int columnIndex,
      Map<String,Class<?>> map )
      throws SQLException
   {
      // The map names the Java class for each SQL user-defined type the caller wants
      // custom-mapped; it is handed to the driver as is.
      return m_ResultSet.getObject( columnIndex, map );
   }

   public Ref getRef(
      int columnIndex )
      throws SQLException
   {
      return m_ResultSet.getRef( columnIndex );
   }

   public Blob getBlob(
      int columnIndex )
      throws SQLException
   {
      // The Blob is the driver's object and, under JDBC's default rules, stays valid only for the
      // transaction in which it was read, so read it before committing.
      return m_ResultSet.getBlob( columnIndex );
   }

   public Clob getClob(
      int columnIndex )
      throws SQLException
   {
      return m_ResultSet.getClob( columnIndex );
   }

   public Array getArray(
      int columnIndex )
      throws SQLException
   {
      return m_ResultSet.getArray( columnIndex );
   }

   public Object getObject(
      String columnLabel,
      Map<String,Class<?>> map )
      throws SQLException
   {
      return m_ResultSet.getObject( columnLabel, map );
   }

   public Ref getRef(
      String columnLabel )
      throws SQLException
   {
      return m_ResultSet.getRef( columnLabel );
   }

   public Blob getBlob(
      String columnLabel )
      throws SQLException
   {
      return m_ResultSet.getBlob( columnLabel );
   }

   public Clob getClob(
      String columnLabel )
      throws SQLException
   {
      return m_ResultSet.getClob( columnLabel );
   }

   public Array getArray(
      String columnLabel )
      throws SQLException
   {
      return m_ResultSet.getArray( columnLabel );
   }

   public Date getDate(
      int columnIndex,
      Calendar cal )
      throws SQLException
   {
      // The Calendar supplies the time zone used to build the Date when the database stores none.
      // For example, a UTC Calendar reads a stored day as midnight UTC rather than midnight in the
      // JVM's zone.
      return m_ResultSet.getDate( columnIndex, cal );
   }

   public Date getDate(
      String columnLabel,
      Calendar cal )
      throws SQLException
   {
      return m_ResultSet.getDate( columnLabel, cal );
   }

   public Time getTime(
      int columnIndex,
      Calendar cal )
      throws SQLException
   {
      return m_ResultSet.getTime( columnIndex, cal );
   }

   public Time getTime(
      String columnLabel,
      Calendar cal )
      throws SQLException
   {
      return m_ResultSet.getTime( columnLabel, cal );
   }

   public Timestamp getTimestamp(
      int columnIndex,
      Calendar cal )
      throws SQLException
   {
      return m_ResultSet.getTimestamp( columnIndex, cal );
   }

   public Timestamp getTimestamp(
      String columnLabel,
      Calendar cal )
      throws SQLException
   {
      return m_ResultSet.getTimestamp( columnLabel, cal );
   }

   public URL getURL(
      int columnIndex )
      throws SQLException
   {
      // JDBC has the driver raise SQLException when the stored value is not a well-formed URL.
      return m_ResultSet.getURL( columnIndex );
   }

   public URL getURL(
      String columnLabel )
      throws SQLException
   {
      return m_ResultSet.getURL( columnLabel );
   }

   public void updateRef(
      int columnIndex,
      Ref x )
      throws SQLException
   {
      m_ResultSet.updateRef( columnIndex, x );
   }

   public void updateRef(
      String columnLabel,
      Ref x )
      throws SQLException
   {
      m_ResultSet.updateRef( columnLabel, x );
   }

   public void updateBlob(
      int columnIndex,
      Blob x )
      throws SQLException
   {
      m_ResultSet.updateBlob( columnIndex, x );
   }

   public void updateBlob(
      String columnLabel,
      Blob x )
      throws SQLException
   {
      m_ResultSet.updateBlob( columnLabel, x );
   }

   public void updateClob(
      int columnIndex,
      Clob x )
      throws SQLException
   {
      m_ResultSet.updateClob( columnIndex, x );
   }

   public void updateClob(
      String columnLabel,
      Clob x )
      throws SQLException
   {
      m_ResultSet.updateClob( columnLabel, x );
   }

   public void updateArray(
      int columnIndex,
      Array x )
      throws SQLException
   {
      m_ResultSet.updateArray( columnIndex, x );
   }

   public void updateArray(
      String columnLabel,
      Array x )
      throws SQLException
   {
      m_ResultSet.updateArray( columnLabel, x );
   }

   /*=============================*
    * JDBC 4 Interface Methods *
    *=============================*/

   public int getHoldability()
      throws SQLException
   {
      // Reports whether the rows stay open across a commit: HOLD_CURSORS_OVER_COMMIT or
      // CLOSE_CURSORS_AT_COMMIT.
      return m_ResultSet.getHoldability();
   }

   public java.io.Reader getNCharacterStream(
      final String columnLabel )
      throws SQLException
   {
      // Meant for NCHAR, NVARCHAR and LONGNVARCHAR columns; the driver decodes the national
      // character data.
      return m_ResultSet.getNCharacterStream( columnLabel );
   }

   public java.io.Reader getNCharacterStream(
      final int columnIndex )
      throws SQLException
   {
      return m_ResultSet.getNCharacterStream( columnIndex );
   }

   public java.sql.NClob getNClob(
      final String columnLabel )
      throws SQLException
   {
      return m_ResultSet.getNClob( columnLabel );
   }

   public java.sql.NClob getNClob(
      final int columnIndex )
      throws SQLException
   {
      return m_ResultSet.getNClob( columnIndex );
   }

   public String getNString(
      final String columnLabel )
      throws SQLException
   {
      return m_ResultSet.getNString( columnLabel );
   }

   public String getNString(
      final int columnIndex )
      throws SQLException
   {
      return m_ResultSet.getNString( columnIndex );
   }

   public <T> T getObject(
      final String columnLabel,
      final Class<T> type )
      throws SQLException
   {
      // The driver converts the column to the requested class. A conversion it does not support
      // raises SQLException rather than returning null.
      return m_ResultSet.getObject( columnLabel, type );
   }

   public <T> T getObject(
      final int columnIndex,
      final Class<T> type )
      throws SQLException
   {
      return m_ResultSet.getObject( columnIndex, type );
   }

   public java.sql.RowId getRowId(
      final String columnLabel )
      throws SQLException
   {
      return m_ResultSet.getRowId( columnLabel );
   }

   public java.sql.RowId getRowId(
      final int columnIndex )
      throws SQLException
   {
      return m_ResultSet.getRowId( columnIndex );
   }

   public java.sql.SQLXML getSQLXML(
      final String columnLabel )
      throws SQLException
   {
      return m_ResultSet.getSQLXML( columnLabel );
   }

   public java.sql.SQLXML getSQLXML(
      final int columnIndex )
      throws SQLException
   {
      return m_ResultSet.getSQLXML( columnIndex );
   }

   public boolean isClosed()
      throws SQLException
   {
      // Reflects the driver's state, so it becomes true after close here, after the producing
      // statement is closed, or when the driver closes the set itself.
      return m_ResultSet.isClosed();
   }

   public boolean isWrapperFor(
      final Class<?> type )
      throws SQLException
   {
      // Delegated as is, so it reports what the driver object wraps or implements; this wrapper's
      // own class does not enter the answer.
      return m_ResultSet.isWrapperFor( type );
   }

   public <T> T unwrap(
      final Class<T> type )
      throws SQLException
   {
      // Returns the driver's object, giving the caller direct access to vendor methods outside
      // this wrapper. Calls made through it act on the same cursor.
      return m_ResultSet.unwrap( type );
   }

   public void updateAsciiStream(
      final String columnLabel,
      final java.io.InputStream stream,
      final long length )
      throws SQLException
   {
      // The long-length overloads allow values longer than Integer.MAX_VALUE bytes. The overloads
      // without a length let the driver read until the stream ends.
      m_ResultSet.updateAsciiStream( columnLabel, stream, length );
   }

   public void updateAsciiStream(
      final String columnLabel,
      final java.io.InputStream stream )
      throws SQLException
   {
      m_ResultSet.updateAsciiStream( columnLabel, stream );
   }

   public void updateAsciiStream(
      final int columnIndex,
      final java.io.InputStream stream,
      final long length )
      throws SQLException
   {
      m_ResultSet.updateAsciiStream( columnIndex, stream, length );
   }

   public void updateAsciiStream(
      final int columnIndex,
      final java.io.InputStream stream )
      throws SQLException
   {
      m_ResultSet.updateAsciiStream( columnIndex, stream );
   }

   public void updateBinaryStream(
      final String columnLabel,
      final java.io.InputStream stream,
      final long length )
      throws SQLException
   {
      m_ResultSet.updateBinaryStream( columnLabel, stream, length );
   }

   public void updateBinaryStream(
      final String columnLabel,
      final java.io.InputStream stream )
      throws SQLException
   {
      m_ResultSet.updateBinaryStream( columnLabel, stream );
   }

   public void updateBinaryStream(
      final int columnIndex,
      final java.io.InputStream stream,
      final long length )
      throws SQLException
   {
      m_ResultSet.updateBinaryStream( columnIndex, stream, length );
   }

   public void updateBinaryStream(
      final int columnIndex,
      final java.io.InputStream stream )
      throws SQLException
   {
      m_ResultSet.updateBinaryStream( columnIndex, stream );
   }

   public void updateBlob(
      final String columnLabel,
      final java.io.InputStream stream,
      final long length )
      throws SQLException
   {
      // Builds the Blob from the stream. The stream must stay open and unread by others until
      // updateRow or insertRow runs, since the driver may read it as late as then.
      m_ResultSet.updateBlob( columnLabel, stream, length );
   }

   public void updateBlob(
      final String columnLabel,
      final java.io.InputStream stream )
      throws SQLException
   {
      m_ResultSet.updateBlob( columnLabel, stream );
   }

   public void updateBlob(
      final int columnIndex,
      final java.io.InputStream stream,
      final long length )
      throws SQLException
   {
      m_ResultSet.updateBlob( columnIndex, stream, length );
   }

   public void updateBlob(
      final int columnIndex,
      final java.io.InputStream stream )
      throws SQLException
   {
      m_ResultSet.updateBlob( columnIndex, stream );
   }

   public void updateCharacterStream(
      final String columnLabel,
      final java.io.Reader reader,
      final long length )
      throws SQLException
   {
      m_ResultSet.updateCharacterStream( columnLabel, reader, length );
   }

   public void updateCharacterStream(
      final String columnLabel,
      final java.io.Reader reader )
      throws SQLException
   {
      m_ResultSet.updateCharacterStream( columnLabel, reader );
   }

   public void updateCharacterStream(
      final int columnIndex,
      final java.io.Reader reader,
      final long length )
      throws SQLException
   {
      m_ResultSet.updateCharacterStream( columnIndex, reader, length );
   }

   public void updateCharacterStream(
      final int columnIndex,
      final java.io.Reader reader )
      throws SQLException
   {
      m_ResultSet.updateCharacterStream( columnIndex, reader );
   }

   public void updateClob(
      final String columnLabel,
      final java.io.Reader reader,
      final long length )
      throws SQLException
   {
      m_ResultSet.updateClob( columnLabel, reader, length );
   }

   public void updateClob(
      final String columnLabel,
      final java.io.Reader reader )
      throws SQLException
   {
      // Without a length the driver reads the Reader to its end; the Reader has to stay open until
      // the row is written.
      m_ResultSet.updateClob( columnLabel, reader );
   }

   public void updateClob(
      final int columnIndex,
      final java.io.Reader reader,
      final long length )
      throws SQLException
   {
      m_ResultSet.updateClob( columnIndex, reader, length );
   }

   public void updateClob(
      final int columnIndex,
      final java.io.Reader reader )
      throws SQLException
   {
      m_ResultSet.updateClob( columnIndex, reader );
   }

   public void updateNCharacterStream(
      final String columnLabel,
      final java.io.Reader reader,
      final long length )
      throws SQLException
   {
      m_ResultSet.updateNCharacterStream( columnLabel, reader, length );
   }

   public void updateNCharacterStream(
      final String columnLabel,
      final java.io.Reader reader )
      throws SQLException
   {
      m_ResultSet.updateNCharacterStream( columnLabel, reader );
   }

   public void updateNCharacterStream(
      final int columnIndex,
      final java.io.Reader reader,
      final long length )
      throws SQLException
   {
      m_ResultSet.updateNCharacterStream( columnIndex, reader, length );
   }

   public void updateNCharacterStream(
      final int columnIndex,
      final java.io.Reader reader )
      throws SQLException
   {
      m_ResultSet.updateNCharacterStream( columnIndex, reader );
   }

   public void updateNClob(
      final String columnLabel,
      final java.io.Reader reader,
      final long length )
      throws SQLException
   {
      m_ResultSet.updateNClob( columnLabel, reader, length );
   }

   public void updateNClob(
      final String columnLabel,
      final java.io.Reader reader )
      throws SQLException
   {
      m_ResultSet.updateNClob( columnLabel, reader );
   }

   public void updateNClob(
      final String columnLabel,
      final java.sql.NClob nClob )
      throws SQLException
   {
      // Stores an NClob the caller already holds, as opposed to the Reader overloads, which have
      // the driver build the value from characters.
      m_ResultSet.updateNClob( columnLabel, nClob );
   }

   public void updateNClob(
      final int columnIndex,
      final java.io.Reader reader,
      final long length )
      throws SQLException
   {
      m_ResultSet.updateNClob( columnIndex, reader, length );
   }

   public void updateNClob(
      final int columnIndex,
      final java.io.Reader reader )
      throws SQLException
   {
      m_ResultSet.updateNClob( columnIndex, reader );
   }

   public void updateNClob(
      final int columnIndex,
      final java.sql.NClob nClob )
      throws SQLException
   {
      m_ResultSet.updateNClob( columnIndex, nClob );
   }

   public void updateNString(
      final String columnLabel,
      final String value )
      throws SQLException
   {
      // For NCHAR, NVARCHAR and LONGNVARCHAR columns; the driver converts the Java string to the
      // national character set.
      m_ResultSet.updateNString( columnLabel, value );
   }

   public void updateNString(
      final int columnIndex,
      final String value )
      throws SQLException
   {
      m_ResultSet.updateNString( columnIndex, value );
   }

   public void updateRowId(
      final String columnLabel,
      final java.sql.RowId rowId )
      throws SQLException
   {
      m_ResultSet.updateRowId( columnLabel, rowId );
   }

   public void updateRowId(
      final int columnIndex,
      final java.sql.RowId rowId )
      throws SQLException
   {
      // Writes a driver row identifier into the column; the value is passed to the driver as is.
      m_ResultSet.updateRowId( columnIndex, rowId );
   }

   public void updateSQLXML(
      final String columnLabel,
      final java.sql.SQLXML sQLXML )
      throws SQLException
   {
      m_ResultSet.updateSQLXML( columnLabel, sQLXML );
   }

   public void updateSQLXML(
      final int columnIndex,
      final java.sql.SQLXML sQLXML )
      throws SQLException
   {
      // Per JDBC, any Writer, OutputStream or Result obtained from the SQLXML object must be
      // closed before this call, or the driver rejects the value.
      m_ResultSet.updateSQLXML( columnIndex, sQLXML );
   }
}
