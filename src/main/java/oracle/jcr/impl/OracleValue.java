package oracle.jcr.impl;

import java.io.InputStream;
import java.util.Calendar;

import javax.jcr.PropertyType;
import javax.jcr.RepositoryException;
import javax.jcr.Value;
import javax.jcr.ValueFormatException;

/**
 * OracleValue
 * 
 */
public abstract class OracleValue implements Value {
  /******************************
   * Private Member Data
   ******************************/

  // We directly alias the value factory implementation so we can call internal methods
  private OracleValueFactory m_ValueFactory;

  /**
   * A value can be consumed either as a stream or through the reading getters, not both; the first
   * access shuts off the other.
   */
  private boolean m_CanStream;
  private boolean m_CanRead;

  /******************************
   * Constructor(s)
   ******************************/

  /**
   * @param valueFactory the value factory
   */
  protected OracleValue(OracleValueFactory valueFactory) {
    assert (valueFactory != null);

    m_ValueFactory = valueFactory;

    m_CanStream = true;
    m_CanRead = true;
  }

  /******************************
   * Public Abstract Method(s) - Interface Value
   ******************************/

  /*
   * @see javax.jcr.Value#getStream()
   */
  public abstract InputStream getStream() throws IllegalStateException, RepositoryException;

  /*
   * @see javax.jcr.Value#getString()
   */
  public abstract String getString() throws ValueFormatException, IllegalStateException, RepositoryException;

  /******************************
   * Public Method(s) - Interface Value
   ******************************/

  /*
   * @see javax.jcr.Value#getBoolean()
   */
  public boolean getBoolean() throws ValueFormatException, IllegalStateException, RepositoryException {
    // The base class accepts no conversion; subclasses override this for the types they can
    // convert. getString already marks the value as read.
    verifyCanRead();

    // Always invalid---except for boolean string
    throw ExceptionFactory.valueFormat(getString() + " as BOOLEAN");
  }

  /*
   * @see javax.jcr.Value#getDate()
   */
  public Calendar getDate() throws ValueFormatException, IllegalStateException, RepositoryException {
    verifyCanRead();

    // Always invalid---except for date string
    throw ExceptionFactory.valueFormat(getString() + " as DATE");
  }

  /*
   * @see javax.jcr.Value#getDouble()
   */
  public double getDouble() throws ValueFormatException, IllegalStateException, RepositoryException {
    verifyCanRead();

    // Always invalid---except for double and long string
    throw ExceptionFactory.valueFormat(getString() + " as DOUBLE");
  }

  /*
   * @see javax.jcr.Value#getLong()
   */
  public long getLong() throws ValueFormatException, IllegalStateException, RepositoryException {
    verifyCanRead();

    // Always invalid---except for long string
    throw ExceptionFactory.valueFormat(getString() + " as LONG");
  }

  /*
   * @see javax.jcr.Value#getType()
   */
  public abstract int getType();

  /******************************
   * Public Method(s)
   ******************************/

  /**
   * Convert the internal value into a target type
   * 
   * @param type the type
   * @return the converted value
   * 
   * @throws RepositoryException if some problem occurs
   */
  public OracleValue coerceType(int type) throws RepositoryException {
    Value value = this;
    int effectiveType = getType();

    // When the value already has the target type, this same instance is returned without copying.
    if (effectiveType != type)

      switch (type) {
        case PropertyType.STRING:
          value = m_ValueFactory.createValue(getString());
          break;
        case PropertyType.BINARY:
          value = m_ValueFactory.createValue(getStream());
          break;

        case PropertyType.LONG:
          // Explicit coercion from string required
          if (effectiveType == PropertyType.STRING || effectiveType == PropertyType.BINARY)
            value = m_ValueFactory.createValue(getString(), PropertyType.LONG);

          else
            value = m_ValueFactory.createValue(getLong());
          break;
        case PropertyType.DOUBLE:
          // Explicit coercion from string required
          if (effectiveType == PropertyType.STRING || effectiveType == PropertyType.BINARY)
            value = m_ValueFactory.createValue(getString(), PropertyType.DOUBLE);

          else
            value = m_ValueFactory.createValue(getDouble());
          break;
        case PropertyType.DATE:
          // Explicit coercion from string required
          if (effectiveType == PropertyType.STRING || effectiveType == PropertyType.BINARY)
            value = m_ValueFactory.createValue(getString(), PropertyType.DATE);

          else
            value = m_ValueFactory.createValue(getDate());
          break;
        case PropertyType.BOOLEAN:
          // No explicit coercion from string required
          value = m_ValueFactory.createValue(getBoolean());
          break;

        case PropertyType.NAME:
          // No explicit coercion from string required
          value = m_ValueFactory.createValue(getName());
          break;
        case PropertyType.PATH:
          // No explicit coercion from string required
          value = m_ValueFactory.createValue(getPath());
          break;

        case PropertyType.REFERENCE:
          // No explicit coercion from string required
          value = m_ValueFactory.createValue(getReference());
          break;

        default:
          throw new IllegalArgumentException("Invalid type: " + type);
      }

    return (OracleValue) value;
  }

  /**
   * Get the XML string representation of the value
   * 
   * @param targetType the type of the value
   * @return the string
   * @throws RepositoryException if an error occurs
   */
  public String getXMLSchemaString(int targetType) throws RepositoryException {
    String result;

    switch (targetType) {
      // Date and time types
      case 7:
      case 8:
      case 9:
        // Cases 7 to 9 are written from the date value, keeping its time-zone suppression setting.
        DateValue dateValue = (DateValue) coerceType(PropertyType.DATE);
        result = m_ValueFactory.toDateTimeString(dateValue.getDate(), targetType, dateValue.isTimeZoneSuppressed());
        break;

      // Hex binary
      case 15:
        // Both binary encodings read the stream, so this value is then closed to the reading
        // getters.
        result = OracleValueFactory.toHexString(getStream());
        break;

      // Base64 binary
      case 16:
        result = OracleValueFactory.toBase64String(getStream());
        break;

      default:
        result = getString();
        break;
    }

    return result;
  }

  /********************************
   * Protected Method(s)
   ********************************/

  /**
   * Return a qualified name
   * 
   * @return qualified name
   * @throws ValueFormatException if the string is not properly formatted
   * @throws IllegalStateException if no longer valid
   * @throws RepositoryException if some other error occurs
   */
  protected QName getName() throws ValueFormatException, IllegalStateException, RepositoryException {
    verifyCanRead();

    // Always invalid---except for name strings
    throw ExceptionFactory.valueFormat(getString() + " as NAME");
  }

  /**
   * Return a path
   * 
   * @return the path
   * @throws ValueFormatException if the string is not properly formatted
   * @throws IllegalStateException if no longer valid
   * @throws RepositoryException if some other error occurs
   */
  protected Path getPath() throws ValueFormatException, IllegalStateException, RepositoryException {
    verifyCanRead();

    // Always invalid---except for path strings
    throw ExceptionFactory.valueFormat(getString() + " as PATH");
  }

  /**
   * Return a string reference
   * 
   * @return the reference
   * @throws ValueFormatException if the string is not properly formatted
   * @throws IllegalStateException if no longer valid
   * @throws RepositoryException if some other error occurs
   */
  protected String getReference() throws ValueFormatException, IllegalStateException, RepositoryException {
    verifyCanRead();

    // Always invalid---except for reference strings
    throw ExceptionFactory.valueFormat(getString() + " as REFERENCE");
  }

  /**
   * Return the value factory
   * 
   * @return the factory
   */
  protected OracleValueFactory getValueFactory() {
    return m_ValueFactory;
  }

  /**
   * Make sure we can stream
   */
  protected void verifyCanStream() {
    // Streaming is refused once any reading getter has been used on this value.
    if (!m_CanStream) {
      throw new IllegalStateException("Value must be reacquired");
    }

    // When we stream, we don't read it
    m_CanRead = false;
  }

  /**
   * Make sure we can read
   */
  protected void verifyCanRead() {
    // Reading is refused once the value has been streamed; a new Value must be obtained to read
    // it.
    if (!m_CanRead) {
      throw new IllegalStateException("Value must be reacquired");
    }

    // When we read, we don't stream it
    m_CanStream = false;
  }
}
