/*
 * Holds one qualified name and gives it as a prefixed string through the session's prefixes, or as
 * the name's own string form when the factory has no session. The stream is built once from that
 * string and kept. As a PATH, the name becomes a relative path of one segment with index 1.
 */
package oracle.jcr.impl;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import javax.jcr.PropertyType;
import javax.jcr.RepositoryException;
import javax.jcr.ValueFormatException;

/**
 * Holds a NAME property value as a qualified name; its string form uses the session's prefixes.
 * It also reads as a PATH of one segment.
 */
public class NameValue extends OracleValue
{
  private final QName m_Value;
  /**
   * Built lazily on the first getStream call and returned again on later calls.
   */
  private InputStream m_Stream;

  protected NameValue(final OracleValueFactory factory, final QName value)
  {
    super(factory);
    // The assert only runs with assertions enabled; otherwise a null name is kept.
    assert value != null;
    m_Value = value;
  }

  public String getString()
    throws ValueFormatException, IllegalStateException, RepositoryException
  {
    verifyCanRead();
    return _getString();
  }

  public InputStream getStream()
    throws IllegalStateException, RepositoryException
  {
    verifyCanStream();
    if (m_Stream == null)
      m_Stream = new ByteArrayInputStream(_getString().getBytes(StandardCharsets.UTF_8));
    return m_Stream;
  }

  public int getType()
  {
    return PropertyType.NAME;
  }

  protected QName getName()
    throws ValueFormatException, IllegalStateException, RepositoryException
  {
    verifyCanRead();
    return m_Value;
  }

  protected Path getPath()
    throws ValueFormatException, IllegalStateException, RepositoryException
  {
    verifyCanRead();
    // For example, the name my:doc becomes the relative path my:doc, with index 1.
    return Path.createRelativePath(m_Value, 1, getValueFactory().getSession());
  }

  public int hashCode()
  {
    return m_Value.hashCode();
  }

  public boolean equals(final Object object)
  {
    // Equality compares qualified names, not prefixed strings, so it does not depend on the
    // session's prefix mappings.
    return object instanceof NameValue && ((NameValue) object).m_Value.equals(m_Value);
  }

  private String _getString() throws RepositoryException
  {
    final OracleSessionImpl session = getValueFactory().getSession();
    // A factory without a session falls back to the QName's toString form.
    return session == null ? m_Value.toString() : m_Value.getName(session);
  }
}
