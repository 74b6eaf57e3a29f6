package oracle.jcr.impl;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.Calendar;

import javax.jcr.PropertyType;
import javax.jcr.RepositoryException;
import javax.jcr.ValueFormatException;

/**
 * String-typed value that converts on request to long, double, date, boolean, name, path or
 * reference.
 */
public class StringValue extends OracleValue
{
  private final String m_Value;
  private InputStream m_Stream;

  protected StringValue(final OracleValueFactory value_factory, final String value)
  {
    super(value_factory);

    assert value != null;

    m_Value = value;
    m_Stream = null;
  }

  /**
   * Returns this string value as a string.
   *
   * @return The string.
   * @throws javax.jcr.ValueFormatException
   * If the value cannot be converted to the type required.
   * @throws java.lang.IllegalStateException
   * If this object has already been disposed.
   * @throws javax.jcr.RepositoryException
   * If error occurs in getting the string.
   */
  public String getString()
    throws ValueFormatException, IllegalStateException, RepositoryException
  {
    verifyCanRead();

    return m_Value;
  }

  /**
   * Returns this string value as a stream of contiguous bytes.
   *
   * @return The UTF-8 stream.
   * @throws java.lang.IllegalStateException
   * If this object has already been disposed.
   * @throws javax.jcr.RepositoryException
   * If error occurs in getting the stream.
   */
  public InputStream getStream()
    throws IllegalStateException, RepositoryException
  {
    verifyCanStream();

    // The stream is cached after the first call and never reset, so later callers get the same,
    // possibly already read, stream.
    if (m_Stream == null)
    {
      try
      {
        m_Stream = new ByteArrayInputStream(m_Value.getBytes("UTF-8"));
      }
      catch (final UnsupportedEncodingException exception)
      {
        throw ExceptionFactory.repository(exception);
      }
    }

    return m_Stream;
  }

  /**
   * Returns this string value as a long.
   *
   * @return This converted to long.
   * @throws javax.jcr.ValueFormatException
   * If the value is not a valid long.
   * @throws java.lang.IllegalStateException
   * If this object has already been disposed.
   * @throws javax.jcr.RepositoryException
   * If error occurs in getting the long.
   */
  public long getLong()
    throws ValueFormatException, IllegalStateException, RepositoryException
  {
    verifyCanRead();

    try
    {
      // parseLong rejects surrounding whitespace, decimals and values outside the long range, and
      // each of these becomes a ValueFormatException.
      return Long.parseLong(m_Value);
    }
    catch (final NumberFormatException exception)
    {
      throw ExceptionFactory.valueFormat(m_Value + " as LONG");
    }
  }

  /**
   * Returns this string value as a double.
   *
   * @return This converted to double.
   * @throws javax.jcr.ValueFormatException
   * If the value is not a valid double.
   * @throws java.lang.IllegalStateException
   * If this object has already been disposed.
   * @throws javax.jcr.RepositoryException
   * If error occurs in getting the double.
   */
  public double getDouble()
    throws ValueFormatException, IllegalStateException, RepositoryException
  {
    verifyCanRead();

    try
    {
      return Double.parseDouble(m_Value);
    }
    catch (final NumberFormatException exception)
    {
      throw ExceptionFactory.valueFormat(m_Value + " as DOUBLE");
    }
  }

  /**
   * Returns this string value as a Calendar.
   *
   * @return This converted to Calendar.
   * @throws javax.jcr.ValueFormatException
   * If the value is not a valid Calendar.
   * @throws java.lang.IllegalStateException
   * If this object has already been disposed.
   * @throws javax.jcr.RepositoryException
   * If error occurs in getting the calendar.
   */
  public Calendar getDate()
    throws ValueFormatException, IllegalStateException, RepositoryException
  {
    verifyCanRead();

    // Date parsing is done through the factory, which builds a DATE value and reads it back;
    // errors come from that conversion.
    return getValueFactory().createValue(m_Value, PropertyType.DATE).getDate();
  }

  /**
   * Returns this string value as a boolean.
   *
   * @return This converted to boolean.
   * @throws javax.jcr.ValueFormatException
   * If the value is not a valid Boolean.
   * @throws java.lang.IllegalStateException
   * If this object has already been disposed.
   * @throws javax.jcr.RepositoryException
   * If error occurs in getting the boolean.
   */
  public boolean getBoolean()
    throws ValueFormatException, IllegalStateException, RepositoryException
  {
    verifyCanRead();

    // Never fails: anything other than "true", ignoring case, gives false, including "yes" and
    // "1".
    return Boolean.valueOf(m_Value).booleanValue();
  }

  public int getType()
  {
    return PropertyType.STRING;
  }

  protected QName getName()
    throws ValueFormatException, IllegalStateException, RepositoryException
  {
    verifyCanRead();

    final OracleSessionImpl session = getValueFactory().getSession();
    // NAME and PATH need prefix mappings, which only a session has. A factory without a session
    // throws an unchecked exception here instead of a ValueFormatException.
    if (session == null)
    {
      throw new IllegalStateException("Require session context to create a NAME value");
    }

    return QName.valueOf(m_Value, session);
  }

  protected Path getPath()
    throws ValueFormatException, IllegalStateException, RepositoryException
  {
    verifyCanRead();

    final OracleSessionImpl session = getValueFactory().getSession();
    if (session == null)
    {
      throw new IllegalStateException("Require session context to create a PATH value");
    }

    Path path = Path.createPath(m_Value, session);
    // Parsing alone is not enough; validate also has to succeed before the path is returned.
    path.validate();
    return path;
  }

  protected String getReference()
    throws ValueFormatException, IllegalStateException, RepositoryException
  {
    verifyCanRead();

    // The text is returned as the reference as it is, without checking its format.
    return m_Value;
  }

  @Override
  public int hashCode()
  {
    return m_Value.hashCode();
  }

  @Override
  public boolean equals(final Object object)
  {
    // Comparing with a ReferenceValue holding the same text gives false, since the class must
    // match.
    return object != null && object instanceof StringValue &&
           ((StringValue)object).m_Value.equals(m_Value);
  }
}
