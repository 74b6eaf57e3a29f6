/*
 * Holds a BOOLEAN value fixed at construction. getString and getStream render it as the text
 * Boolean.toString gives. Equality and hash depend only on the flag, so two instances holding the
 * same flag are equal.
 */
package oracle.jcr.impl;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import javax.jcr.PropertyType;
import javax.jcr.RepositoryException;
import javax.jcr.ValueFormatException;

/**
 * Holds a BOOLEAN property value; it reads only as a boolean or the string "true" / "false".
 */
public class BooleanValue extends OracleValue
{
  private final boolean m_Value;
  /**
   * Built on the first getStream from the UTF-8 bytes of "true" or "false", and returned again on
   * later calls.
   */
  private InputStream m_Stream;

  protected BooleanValue(final OracleValueFactory factory, final boolean value)
  {
    super(factory);
    m_Value = value;
  }

  public String getString()
    throws ValueFormatException, IllegalStateException, RepositoryException
  {
    verifyCanRead();
    return Boolean.toString(m_Value);
  }

  public InputStream getStream()
    throws IllegalStateException, RepositoryException
  {
    verifyCanStream();
    if (m_Stream == null)
      m_Stream = new ByteArrayInputStream(Boolean.toString(m_Value).getBytes(StandardCharsets.UTF_8));
    return m_Stream;
  }

  public boolean getBoolean()
    throws ValueFormatException, IllegalStateException, RepositoryException
  {
    verifyCanRead();
    return m_Value;
  }

  public int getType()
  {
    return PropertyType.BOOLEAN;
  }

  public int hashCode()
  {
    return Boolean.hashCode(m_Value);
  }

  public boolean equals(final Object object)
  {
    // Matches only other BooleanValue instances, so this side returns false for a value of another
    // class holding the text "true".
    return object instanceof BooleanValue && ((BooleanValue) object).m_Value == m_Value;
  }
}
