package oracle.jcr.impl;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;

import javax.jcr.PropertyType;
import javax.jcr.RepositoryException;
import javax.jcr.ValueFormatException;

/**
 * Wraps a node reference string. Equality is by that string alone.
 */
public class ReferenceValue extends OracleValue
{
  private final String m_Value;
  private InputStream m_Stream;

  protected ReferenceValue(final OracleValueFactory value_factory, final String value)
  {
    super(value_factory);

    // The value must not be null. This is checked only with assertions enabled, and hashCode and
    // equals depend on it.
    assert value != null;

    m_Value = value;
    m_Stream = null;
  }

  /**
   * Returns this reference value as a string.
   *
   * @return The reference string.
   * @throws java.lang.IllegalStateException
   *          If this object has already been disposed.
   * @throws javax.jcr.RepositoryException
   *          If error occurs in getting the string.
   */
  public String getString()
    throws ValueFormatException, IllegalStateException, RepositoryException
  {
    verifyCanRead();

    return m_Value;
  }

  /**
   * Returns this reference value as a stream of contiguous bytes.
   *
   * @return The UTF-8 encoded reference stream.
   * @throws java.lang.IllegalStateException
   *          If this object has already been disposed.
   * @throws javax.jcr.RepositoryException
   *          If error occurs in getting the stream.
   */
  public InputStream getStream()
    throws IllegalStateException, RepositoryException
  {
    verifyCanStream();

    // The stream is created once and then cached, so later calls return the same instance, already
    // partly read if it was consumed.
    if (m_Stream == null)
    {
      try
      {
        // "UTF-8" is always supported by the JVM, so the catch is not expected to run.
        m_Stream = new ByteArrayInputStream(m_Value.getBytes("UTF-8"));
      }
      catch (final UnsupportedEncodingException exception)
      {
        throw ExceptionFactory.repository(exception);
      }
    }

    return m_Stream;
  }

  public int getType()
  {
    return PropertyType.REFERENCE;
  }

  protected String getReference()
    throws ValueFormatException, IllegalStateException, RepositoryException
  {
    verifyCanRead();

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
    // A StringValue holding the same text is not equal to this, so the value type matters for
    // equality.
    return object != null && object instanceof ReferenceValue &&
           ((ReferenceValue)object).m_Value.equals(m_Value);
  }
}
