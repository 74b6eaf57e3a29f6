/*
 * Wraps a JCR DOUBLE value held as a primitive, built either from a double or from text that must
 * parse as one. The text form is cached by _getString and reused by getString, getStream, hashCode
 * and equals, while getLong, getDouble and getDate convert the stored double directly, each after
 * the read check.
 */
package oracle.jcr.impl;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.Calendar;

import javax.jcr.PropertyType;
import javax.jcr.RepositoryException;
import javax.jcr.ValueFormatException;

public class DoubleValue extends OracleValue
{
  // Implementation Attributes --------------------------------------------------

  private final double m_Value;
  /**
   * Null until first needed when built from a double; when built from text it holds that exact
   * text, so getString returns the caller's spelling.
   */
  private String m_StringValue;
  /**
   * Created on the first getStream call, and the same instance is returned by every later call.
   */
  private InputStream m_Stream;

  // Constructors ---------------------------------------------------------------

  protected DoubleValue( final OracleValueFactory factory, final double value )
  {
    super( factory );
    m_Value = value;
    m_StringValue = null;
    m_Stream = null;
  }

  protected DoubleValue(
    final OracleValueFactory factory, final String value )
      throws ValueFormatException
  {
    super( factory );
    assert value != null;

    double doubleValue = 0;
    try {
      // parseDouble trims surrounding whitespace and accepts forms such as "1e3", "NaN" and
      // "Infinity"; the untrimmed text is what gets kept below.
      doubleValue = Double.parseDouble( value );
    } catch( final NumberFormatException e ) {
      // A parse failure becomes a value-format exception whose message names the rejected text,
      // e.g. "abc as DOUBLE".
      throw ExceptionFactory.valueFormat( value + " as DOUBLE" );
    }

    m_Value = doubleValue;
    m_StringValue = value;
    m_Stream = null;
  }

  // Javadoc From OracleValue ---------------------------------------------------

  @Override
  public String getString()
    throws ValueFormatException, IllegalStateException, RepositoryException
  {
    verifyCanRead();
    return _getString();
  }

  @Override
  public InputStream getStream()
    throws IllegalStateException, RepositoryException
  {
    verifyCanStream();
    if( m_Stream == null ) {
      try {
        m_Stream = new ByteArrayInputStream( _getString().getBytes( "UTF-8" ) );
      } catch( final UnsupportedEncodingException e ) {
        throw ExceptionFactory.repository( e );
      }
    }
    return m_Stream;
  }

  // ----------------------------------------------------------------------------
  // Javadoc From javax.jcr.Value

  @Override
  public long getLong()
    throws ValueFormatException, IllegalStateException, RepositoryException
  {
    verifyCanRead();
    // The cast truncates toward zero: 2.9 gives 2 and -2.9 gives -2; NaN gives 0 and out-of-range
    // values clamp to Long.MAX_VALUE or Long.MIN_VALUE.
    return (long)m_Value;
  }

  @Override
  public double getDouble()
    throws ValueFormatException, IllegalStateException, RepositoryException
  {
    verifyCanRead();
    return m_Value;
  }

  @Override
  public Calendar getDate()
    throws ValueFormatException, IllegalStateException, RepositoryException
  {
    verifyCanRead();

    final Calendar c = Calendar.getInstance();
    // The double is read as milliseconds since the epoch, truncated like getLong, in the default
    // time zone that Calendar.getInstance uses.
    c.setTimeInMillis( (long)m_Value );
    return c;
  }

  @Override
  public int getType()
  {
    return PropertyType.DOUBLE;
  }

  // Javadoc From java.lang.Object ----------------------------------------------

  @Override
  public int hashCode()
  {
    return _getString().hashCode();
  }

  @Override
  public boolean equals( final Object object )
  {
    // Equality compares text forms, not numbers: a value built from the text "1" differs from one
    // built from the double 1.0, whose text is "1.0".
    return (object != null) &&
      (object instanceof DoubleValue) &&
      (((DoubleValue)object)._getString().equals( _getString() ));
  }

  // Private --------------------------------------------------------------------

  private String _getString()
  {
    if( m_StringValue == null ) {
      // Concatenation uses Double.toString, so 100.0 gives "100.0" and 1.0E7 stays in exponent
      // form.
      m_StringValue ="" + m_Value;
    }
    return m_StringValue;
  }
}
