package oracle.jcr.impl;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.jcr.Node;
import javax.jcr.PropertyType;
import javax.jcr.RepositoryException;
import javax.jcr.Value;
import javax.jcr.ValueFactory;
import javax.jcr.ValueFormatException;

/**
 * Creates the values of a session. Without a session (node type parsing) NAME and PATH values,
 * which need the session's prefixes, cannot be made from strings.
 */
public class OracleValueFactory implements ValueFactory
{
  private final OracleSessionImpl m_Session;

  public OracleValueFactory(OracleSessionImpl session)
  {
    m_Session = session;
  }

  /** The session, or null. */
  public OracleSessionImpl getSession()
  {
    return m_Session;
  }

  //--------------------------------------------------------------------------
  //  javax.jcr.ValueFactory
  //--------------------------------------------------------------------------

  public Value createValue(String value)
  {
    return new StringValue(this, value);
  }

  /**
   * Converts the string to a value of the type; a string that is not a valid value of the type
   * throws a ValueFormatException.
   */
  public Value createValue(String value, int type) throws ValueFormatException
  {
    // Null is rejected before any branch runs, so every type fails the same way.
    if (value == null)
      throw new NullPointerException("value");

    try
    {
      switch (type)
      {
        case PropertyType.STRING:
          return new StringValue(this, value);
        case PropertyType.BINARY:
          // A BINARY value holds the string's UTF-8 bytes.
          return new BinaryValue(this, new ByteArrayInputStream(value.getBytes(StandardCharsets.UTF_8)));
        case PropertyType.LONG:
          return new LongValue(this, value);
        case PropertyType.DOUBLE:
          return new DoubleValue(this, value);
        case PropertyType.DATE:
          return new DateValue(this, value, true);
        case PropertyType.BOOLEAN:
          // Boolean.valueOf never fails. Only "true", in any case, gives true, and every other
          // string gives false.
          return new BooleanValue(this, Boolean.valueOf(value).booleanValue());
        case PropertyType.NAME:
          // NAME and PATH need the session's prefixes. Without a session, IllegalStateException is
          // thrown, not ValueFormatException.
          return new NameValue(this, QName.valueOf(value, requireSession("NAME")));
        case PropertyType.PATH:
          Path path = Path.createPath(value, requireSession("PATH"));
          // Validating here makes a malformed path fail now, and the catch below turns that into
          // ValueFormatException.
          path.validate();
          return new PathValue(this, path);
        case PropertyType.REFERENCE:
          return new ReferenceValue(this, value);
        default:
          // An unknown type is a caller error and is not turned into ValueFormatException.
          throw new IllegalArgumentException("Invalid type: " + type);
      }
    }
    catch (ValueFormatException e)
    {
      // ValueFormatException is a RepositoryException, so it is rethrown first to keep the catch
      // below from wrapping it again.
      throw e;
    }
    catch (RepositoryException e)
    {
      // Any other repository failure becomes a ValueFormatException naming value and type, e.g.
      // "abc as NAME".
      throw ExceptionFactory.valueFormat(value + " as " + PropertyType.nameFromValue(type), e);
    }
  }

  public Value createValue(long value)
  {
    return new LongValue(this, value);
  }

  public Value createValue(double value)
  {
    return new DoubleValue(this, value);
  }

  public Value createValue(boolean value)
  {
    return new BooleanValue(this, value);
  }

  public Value createValue(Calendar value)
  {
    return new DateValue(this, value);
  }

  public Value createValue(InputStream value)
  {
    return new BinaryValue(this, value);
  }

  /** A REFERENCE to the node, which must be referenceable. */
  public Value createValue(Node value) throws RepositoryException
  {
    // getUUID throws for a node that is not referenceable.
    return new ReferenceValue(this, value.getUUID());
  }

  public Value createValue(QName value)
  {
    return new NameValue(this, value);
  }

  public Value createValue(Path value)
  {
    return new PathValue(this, value);
  }

  private OracleSessionImpl requireSession(String type)
  {
    if (m_Session == null)
      throw new IllegalStateException("Require session context to create a " + type + " value");
    return m_Session;
  }

  //--------------------------------------------------------------------------
  //  XML Schema lexical forms
  //--------------------------------------------------------------------------

  /**
   * Converts the lexical form of an XML Schema built-in type (by its built-in id) to a value of the
   * JCR type the type maps to: xs:boolean also takes "1" and "0", xs:float and xs:double also
   * "INF" and "-INF", hexBinary and base64Binary are decoded. Id 0 gives a STRING.
   */
  public Value xmlSchemaStringToValue(String value, int builtInType) throws RepositoryException
  {
    // Ids 15 and 16 are decoded to bytes before the type mapping and always give BINARY values.
    if (builtInType == 15)
      return createValue(new ByteArrayInputStream(parseHexString(value)));
    if (builtInType == 16)
      return createValue(new ByteArrayInputStream(parseBase64String(value)));

    int type = builtInType == 0 ? PropertyType.STRING : DOMUtilities.getPropertyTypeForBuiltInType(builtInType);
    // Lexical forms are trimmed for the checks and parses below. The default branch passes the
    // untrimmed value, so strings keep their spaces.
    String lexical = value.trim();
    switch (type)
    {
      case PropertyType.BOOLEAN:
        // Only these four literals are accepted, so "TRUE" or "yes" throw, unlike createValue's
        // Boolean.valueOf.
        if (lexical.equals("true") || lexical.equals("1"))
          return createValue(true);
        if (lexical.equals("false") || lexical.equals("0"))
          return createValue(false);
        throw ExceptionFactory.valueFormat(value + " as BOOLEAN");
      case PropertyType.DOUBLE:
        if (lexical.equals("INF"))
          return createValue(Double.POSITIVE_INFINITY);
        if (lexical.equals("-INF"))
          return createValue(Double.NEGATIVE_INFINITY);
        // Any other double form goes to the normal DOUBLE parse.
        return createValue(lexical, type);
      case PropertyType.LONG:
      case PropertyType.DATE:
        return createValue(lexical, type);
      default:
        return createValue(value, type);
    }
  }

  /**
   * Writes the calendar as an XML Schema dateTime (7), time (8) or date (9), in the calendar's own
   * time zone: [-]yyyy-mm-ddThh:mm:ss.sss followed by "Z" or +hh:mm, which is left out when
   * suppressTimeZone is set.
   */
  public String toDateTimeString(Calendar calendar, int builtInType, boolean suppressTimeZone)
  {
    StringBuilder result = new StringBuilder(32);
    // 7 writes date and time, 8 only the time, and 9 only the date.
    if (builtInType != 8)
    {
      // YEAR counts from 1 in both eras, so a BC year is written as its era year with a leading
      // minus.
      if (calendar.get(Calendar.ERA) == GregorianCalendar.BC)
        result.append('-');
      pad(result, calendar.get(Calendar.YEAR), 4).append('-');
      pad(result, calendar.get(Calendar.MONTH) + 1, 2).append('-');
      pad(result, calendar.get(Calendar.DAY_OF_MONTH), 2);
    }
    if (builtInType == 7)
      result.append('T');
    if (builtInType != 9)
    {
      pad(result, calendar.get(Calendar.HOUR_OF_DAY), 2).append(':');
      pad(result, calendar.get(Calendar.MINUTE), 2).append(':');
      pad(result, calendar.get(Calendar.SECOND), 2).append('.');
      pad(result, calendar.get(Calendar.MILLISECOND), 3);
    }
    if (!suppressTimeZone)
    {
      // The offset is in minutes with DST included, e.g. a zone offset of -19800000 ms and no DST
      // gives -330, written -05:30.
      int offsetMinutes = (calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET)) / 60000;
      if (offsetMinutes == 0)
        result.append('Z');
      else
      {
        result.append(offsetMinutes < 0 ? '-' : '+');
        // The sign is already written, so the digits use the magnitude.
        offsetMinutes = Math.abs(offsetMinutes);
        pad(result, offsetMinutes / 60, 2).append(':');
        pad(result, offsetMinutes % 60, 2);
      }
    }
    return result.toString();
  }

  private static StringBuilder pad(StringBuilder builder, int value, int width)
  {
    String digits = Integer.toString(value);
    // Left-pads with zeros to the width and never truncates, e.g. year 12345 keeps all five
    // digits.
    for (int i = digits.length(); i < width; i++)
      builder.append('0');
    return builder.append(digits);
  }

  //--------------------------------------------------------------------------
  //  Binary encodings
  //--------------------------------------------------------------------------

  /** Decodes Base64 text; whitespace in it is ignored. */
  public static byte[] parseBase64String(String value) throws ValueFormatException
  {
    try
    {
      // The basic decoder rejects whitespace, so it is stripped first, which lets line-wrapped
      // Base64 decode.
      return Base64.getDecoder().decode(value.replaceAll("\\s", ""));
    }
    catch (IllegalArgumentException e)
    {
      throw ExceptionFactory.valueFormat(value + " as base64Binary");
    }
  }

  /** Decodes hexadecimal text (either case, two digits a byte). */
  public static byte[] parseHexString(String value) throws ValueFormatException
  {
    String digits = value.trim();
    // An odd digit count cannot form whole bytes, e.g. "ABC" is rejected.
    if (digits.length() % 2 != 0)
      throw ExceptionFactory.valueFormat(value + " as hexBinary");
    byte[] result = new byte[digits.length() / 2];
    for (int i = 0; i < result.length; i++)
    {
      int high = Character.digit(digits.charAt(2 * i), 16);
      int low = Character.digit(digits.charAt(2 * i + 1), 16);
      if (high < 0 || low < 0)
        throw ExceptionFactory.valueFormat(value + " as hexBinary");
      // Two digits make one byte, high nibble first, e.g. "4f" gives 0x4F.
      result[i] = (byte) ((high << 4) | low);
    }
    return result;
  }

  /** Reads the stream to its end and encodes it as Base64. */
  public static String toBase64String(InputStream in) throws RepositoryException
  {
    return Base64.getEncoder().encodeToString(readAll(in));
  }

  /** Reads the stream to its end and encodes it as upper-case hexadecimal. */
  public static String toHexString(InputStream in) throws RepositoryException
  {
    byte[] bytes = readAll(in);
    StringBuilder result = new StringBuilder(bytes.length * 2);
    for (int i = 0; i < bytes.length; i++)
    {
      // Masking after the shift keeps a negative byte's high nibble in 0..15, e.g. (byte) 0xAB
      // gives "AB".
      result.append(Character.toUpperCase(Character.forDigit((bytes[i] >> 4) & 0xF, 16)));
      result.append(Character.toUpperCase(Character.forDigit(bytes[i] & 0xF, 16)));
    }
    return result.toString();
  }

  static byte[] readAll(InputStream in) throws RepositoryException
  {
    try
    {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      // Reads to end of stream; the stream is not closed here.
      in.transferTo(out);
      return out.toByteArray();
    }
    catch (IOException e)
    {
      throw ExceptionFactory.repository(e);
    }
  }
}
