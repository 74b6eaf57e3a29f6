/*
 * Holds a single immutable long, built directly or parsed from a decimal string. The getters
 * convert it to text, a double, a calendar, or a UTF-8 stream of its decimal text. Equality and
 * hashing use the number only.
 */
package oracle.jcr.impl;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;

import javax.jcr.PropertyType;
import javax.jcr.RepositoryException;
import javax.jcr.ValueFormatException;

/**
 * Holds a LONG property value. It reads as a string, a double, or a date of that many milliseconds
 * since the epoch.
 */
public class LongValue extends OracleValue
{
  private final long m_Value;
  /**
   * Created on the first getStream call; later calls return the same stream object, positioned
   * wherever earlier reads left it.
   */
  private InputStream m_Stream;

  protected LongValue(final OracleValueFactory factory, final long value)
  {
    super(factory);
    m_Value = value;
  }

  protected LongValue(final OracleValueFactory factory, final String value)
    throws ValueFormatException
  {
    super(factory);
    try
    {
      // Long.parseLong takes an optional sign and decimal digits only; "42" gives 42, while "4.2",
      // " 42" or a value beyond the long range fail.
      m_Value = Long.parseLong(value);
    }
    catch (final NumberFormatException e)
    {
      // The parse failure is reported as a ValueFormatException naming the text and the LONG type.
      throw ExceptionFactory.valueFormat(value + " as LONG");
    }
  }

  public String getString()
    throws ValueFormatException, IllegalStateException, RepositoryException
  {
    verifyCanRead();
    return Long.toString(m_Value);
  }

  public InputStream getStream()
    throws IllegalStateException, RepositoryException
  {
    verifyCanStream();
    if (m_Stream == null)
      m_Stream = new ByteArrayInputStream(Long.toString(m_Value).getBytes(StandardCharsets.UTF_8));
    return m_Stream;
  }

  public long getLong()
    throws ValueFormatException, IllegalStateException, RepositoryException
  {
    verifyCanRead();
    return m_Value;
  }

  public double getDouble()
    throws ValueFormatException, IllegalStateException, RepositoryException
  {
    verifyCanRead();
    // Widening to double is exact only up to 2^53 in magnitude; larger values can lose low digits.
    return m_Value;
  }

  public Calendar getDate()
    throws ValueFormatException, IllegalStateException, RepositoryException
  {
    verifyCanRead();
    // The calendar uses the default time zone and locale; the value counts milliseconds from the
    // epoch, so 0 gives 1970-01-01T00:00Z shown in that zone.
    final Calendar c = Calendar.getInstance();
    c.setTimeInMillis(m_Value);
    return c;
  }

  public int getType()
  {
    return PropertyType.LONG;
  }

  public int hashCode()
  {
    return Long.hashCode(m_Value);
  }

  public boolean equals(final Object object)
  {
    // Only another LongValue with the same number is equal, which matches the hash of that number.
    return object instanceof LongValue && ((LongValue) object).m_Value == m_Value;
  }
}
