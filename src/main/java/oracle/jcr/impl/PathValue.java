/*
 * Wraps a parsed Path as a JCR PATH value. getString and getStream write it in the JCR form with
 * its session's prefixes, and getPath returns the Path itself. getName accepts the value only when
 * it is a single relative named segment. Each read first passes verifyCanRead or verifyCanStream.
 */
package oracle.jcr.impl;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import javax.jcr.PropertyType;
import javax.jcr.RepositoryException;
import javax.jcr.ValueFormatException;

/**
 * Holds a PATH property value. A relative path of one name without an index also reads as a NAME.
 */
public class PathValue extends OracleValue
{
  private final Path m_Value;
  private InputStream m_Stream;

  protected PathValue(final OracleValueFactory factory, final Path value)
  {
    super(factory);
    assert value != null;
    m_Value = value;
  }

  public String getString()
    throws ValueFormatException, IllegalStateException, RepositoryException
  {
    verifyCanRead();
    return m_Value.toString();
  }

  public InputStream getStream()
    throws IllegalStateException, RepositoryException
  {
    verifyCanStream();
    // The stream is built on the first call and reused after that, so later calls get the same
    // stream, already read as far as earlier callers took it.
    if (m_Stream == null)
      m_Stream = new ByteArrayInputStream(m_Value.toString().getBytes(StandardCharsets.UTF_8));
    return m_Stream;
  }

  public int getType()
  {
    return PropertyType.PATH;
  }

  protected QName getName()
    throws ValueFormatException, IllegalStateException, RepositoryException
  {
    verifyCanRead();
    // For example, "a" reads as a NAME, while "/a", "a/b", ".." and "a[1]" throw; "a[1]" fails
    // because its index was written out.
    if (m_Value.isAbsolute() || m_Value.size() != 1 ||
        !(m_Value.firstSegment() instanceof Path.QNameSegment) ||
        ((Path.QNameSegment) m_Value.firstSegment()).isExplicitIndex())
      throw ExceptionFactory.valueFormat(m_Value + " as NAME");
    return m_Value.lastSegmentQName();
  }

  protected Path getPath()
    throws ValueFormatException, IllegalStateException, RepositoryException
  {
    verifyCanRead();
    return m_Value;
  }

  public int hashCode()
  {
    return m_Value.hashCode();
  }

  public boolean equals(final Object object)
  {
    return object instanceof PathValue && ((PathValue) object).m_Value.equals(m_Value);
  }
}
