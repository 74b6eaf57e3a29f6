/*
 * Wraps a BINARY value whose bytes come either from a caller's stream or, lazily, from a resource
 * found through the value factory's session. getStream and getString both read from the one stream
 * held in m_Stream, which _getStream opens at most once. getString decodes the bytes once and
 * caches the text. The long, double, date and boolean getters parse that cached text through a
 * temporary StringValue, so StringValue's conversion rules apply.
 */
package oracle.jcr.impl;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.Calendar;

import javax.jcr.PropertyType;
import javax.jcr.RepositoryException;
import javax.jcr.ValueFormatException;

/**
 * Holds a BINARY property value: either a stream handed in, or the content of a resource, read from
 * the session only when asked for. As a string the bytes are decoded with the resource's character
 * set (UTF-8 when there is none); the other getters convert that string.
 */
public class BinaryValue extends OracleValue
{
  /**
   * The open stream. It is null for a resource-backed value until _getStream first runs, and later
   * reads reuse it.
   */
  private InputStream m_Stream;
  /**
   * Non-null only in the resource-backed form; the stream form keeps it null and never needs a
   * session.
   */
  private final String m_ResourceUUID;
  private final String m_CharacterSet;
  /**
   * Cached decoding of the bytes, set by the first getString that succeeds.
   */
  private String m_StringValue;

  protected BinaryValue(final OracleValueFactory factory, final InputStream value)
  {
    super(factory);
    // A null stream is refused here, because _getStream reads a null m_Stream as "open from the
    // resource", and this form has no UUID.
    if (value == null)
      throw new NullPointerException("value");
    m_Stream = value;
    m_ResourceUUID = null;
    m_CharacterSet = null;
  }

  protected BinaryValue(final OracleValueFactory factory, final String resourceUUID,
                        final String characterSet)
  {
    super(factory);
    assert resourceUUID != null;
    m_Stream = null;
    m_ResourceUUID = resourceUUID;
    m_CharacterSet = characterSet;
  }

  public InputStream getStream()
    throws IllegalStateException, RepositoryException
  {
    verifyCanStream();
    return _getStream();
  }

  public String getString()
    throws ValueFormatException, IllegalStateException, RepositoryException
  {
    verifyCanRead();
    if (m_StringValue == null)
    {
      // Reads the stream to its end, so the first decoding uses up the stream; the cache keeps
      // later calls from reading it again.
      byte[] bytes = OracleValueFactory.readAll(_getStream());
      try
      {
        m_StringValue = new String(bytes, m_CharacterSet == null ? "UTF-8" : m_CharacterSet);
      }
      catch (final UnsupportedEncodingException e)
      {
        // An unknown character set name is reported as a value format error.
        throw ExceptionFactory.valueFormat("Unknown character set " + m_CharacterSet, e);
      }
    }
    return m_StringValue;
  }

  public long getLong()
    throws ValueFormatException, IllegalStateException, RepositoryException
  {
    return asString().getLong();
  }

  public double getDouble()
    throws ValueFormatException, IllegalStateException, RepositoryException
  {
    return asString().getDouble();
  }

  public Calendar getDate()
    throws ValueFormatException, IllegalStateException, RepositoryException
  {
    return asString().getDate();
  }

  public boolean getBoolean()
    throws ValueFormatException, IllegalStateException, RepositoryException
  {
    return asString().getBoolean();
  }

  public int getType()
  {
    return PropertyType.BINARY;
  }

  private StringValue asString() throws RepositoryException
  {
    // Wraps the decoded text so that conversions follow StringValue; e.g. stored bytes "42" give
    // getLong() 42.
    return new StringValue(getValueFactory(), getString());
  }

  /** The stream, opened from the resource content on first use. */
  private InputStream _getStream() throws RepositoryException
  {
    if (m_Stream == null)
    {
      OracleSessionImpl session = getValueFactory().getSession();
      // A resource-backed value whose factory has no session cannot read its content.
      if (session == null)
        throw new IllegalStateException("Require session context to read resource content");
      BufferedInputStream content =
        session.getTransientLayer().getResourceByUUID(m_ResourceUUID).getContent();
      // A resource with no content reads as a stream of zero bytes rather than null.
      m_Stream = content == null ? new ByteArrayInputStream(new byte[0]) : content;
    }
    return m_Stream;
  }
}
