/*
 * Unit tests of value creation, conversion and formatting through the session's value factory,
 * with TestSessions supplying the namespace mappings that NAME and PATH values need. Each test
 * creates values from text with a target type, reads them back through the getters, coerces them
 * between types, and checks the conversions that must fail with ValueFormatException. The last
 * test calls OracleValueFactory helpers directly for XML Schema lexical forms and for hex and
 * Base64 coding.
 */
package oracle.jcr.impl;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import javax.jcr.PropertyType;
import javax.jcr.Value;
import javax.jcr.ValueFactory;
import javax.jcr.ValueFormatException;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ValueTest
{
  private static OracleSessionImpl s_Session;
  private static ValueFactory s_Factory;

  @BeforeAll
  static void openSession() throws Exception
  {
    s_Session = TestSessions.open();
    s_Factory = s_Session.getValueFactory();
  }

  /**
   * Parses the text as the given type, so a bad lexical form already throws here, at creation.
   */
  private static OracleValue value(String text, int type) throws Exception
  {
    return (OracleValue) s_Factory.createValue(text, type);
  }

  @Test
  void longConvertsToStringDoubleAndDate() throws Exception
  {
    assertEquals(PropertyType.LONG, value("-42", PropertyType.LONG).getType());
    assertEquals(-42L, value("-42", PropertyType.LONG).getLong());
    assertEquals(-42.0, value("-42", PropertyType.LONG).getDouble());
    assertEquals("-42", value("-42", PropertyType.LONG).getString());
    // A LONG read as a date is taken as milliseconds since the epoch: 1500 gives 1500 ms.
    assertEquals(1500L, value("1500", PropertyType.LONG).getDate().getTimeInMillis());
    assertEquals(7L, value("7", PropertyType.STRING).coerceType(PropertyType.LONG).getLong());

    // 4.2 is not an integer, so creating a LONG fails instead of truncating.
    assertThrows(ValueFormatException.class, () -> value("4.2", PropertyType.LONG));
    assertThrows(ValueFormatException.class, () -> value("forty", PropertyType.LONG));
    assertThrows(ValueFormatException.class, () -> value("1", PropertyType.LONG).getBoolean());
  }

  @Test
  void booleanReadsOnlyAsBooleanOrString() throws Exception
  {
    assertTrue(value("true", PropertyType.BOOLEAN).getBoolean());
    // Text other than true reads as false, so yes gives false rather than an error.
    assertFalse(value("yes", PropertyType.BOOLEAN).getBoolean());
    assertEquals("true", s_Factory.createValue(true).getString());
    assertEquals(PropertyType.BOOLEAN, value("true", PropertyType.STRING).coerceType(PropertyType.BOOLEAN).getType());

    // A boolean has no long or date form.
    assertThrows(ValueFormatException.class, () -> s_Factory.createValue(true).getLong());
    assertThrows(ValueFormatException.class, () -> s_Factory.createValue(true).getDate());
  }

  @Test
  void nameUsesTheSessionPrefixes() throws Exception
  {
    OracleValue name = value("ex:item", PropertyType.NAME);

    assertEquals(PropertyType.NAME, name.getType());
    assertEquals("ex:item", name.getString());
    assertEquals(new QName(TestSessions.EX_URI, "item"), value("ex:item", PropertyType.NAME).getName());
    // A one-segment NAME coerces to a PATH that prints the same.
    assertEquals("ex:item", value("ex:item", PropertyType.NAME).coerceType(PropertyType.PATH).getString());
    assertEquals("nt:file", s_Session.getOracleValueFactory().createValue(QName.QNAME_NTFILE).getString());

    // zz has no mapping in the test session, so the name can't be built.
    assertThrows(ValueFormatException.class, () -> value("zz:item", PropertyType.NAME));
    assertThrows(ValueFormatException.class, () -> value("ex:item", PropertyType.NAME).getDouble());
  }

  @Test
  void pathRoundTripsAndReadsAsNameOnlyForOneSegment() throws Exception
  {
    OracleValue path = value("/docs/ex:item[2]", PropertyType.PATH);

    assertEquals(PropertyType.PATH, path.getType());
    assertEquals("/docs/ex:item[2]", path.getString());
    assertEquals("ex:b", value("ex:b", PropertyType.PATH).coerceType(PropertyType.NAME).getString());

    // Only a single segment without an explicit index converts to a NAME; a path of several
    // segments, or a[2], fails.
    assertThrows(ValueFormatException.class, () -> value("/docs/ex:item[2]", PropertyType.PATH).coerceType(PropertyType.NAME));
    assertThrows(ValueFormatException.class, () -> value("a[2]", PropertyType.PATH).coerceType(PropertyType.NAME));
    assertThrows(ValueFormatException.class, () -> value("a//b", PropertyType.PATH));
    // Coercing from STRING checks the path, so the unmapped prefix fails there.
    assertThrows(ValueFormatException.class, () -> value("/zz:b", PropertyType.STRING).coerceType(PropertyType.PATH));
  }

  @Test
  void binaryStreamsOrReadsAsText() throws Exception
  {
    // Once getLong or getString has read this binary, getStream throws IllegalStateException; the
    // value below shows the reverse, getString failing after the stream was taken.
    Value binary = s_Factory.createValue(new ByteArrayInputStream("12".getBytes(StandardCharsets.UTF_8)));

    assertEquals(PropertyType.BINARY, binary.getType());
    assertEquals(12L, binary.getLong());
    assertEquals("12", binary.getString());
    assertThrows(IllegalStateException.class, binary::getStream);

    // Non-ASCII text stored as BINARY comes out as its UTF-8 bytes, as the byte comparison shows.
    Value streamed = value("\u00e9t\u00e9", PropertyType.BINARY);
    assertArrayEquals("\u00e9t\u00e9".getBytes(StandardCharsets.UTF_8), streamed.getStream().readAllBytes());
    assertThrows(IllegalStateException.class, streamed::getString);
  }

  @Test
  void dateStringsRoundTripInTheirTimeZone() throws Exception
  {
    // The offset written in the text is kept when printed back, not moved to UTC.
    assertEquals("2006-05-04T03:02:01.123+02:00",
                 value("2006-05-04T03:02:01.123+02:00", PropertyType.DATE).getString());

    Calendar calendar = new GregorianCalendar(TimeZone.getTimeZone("GMT"));
    calendar.clear();
    calendar.set(2001, Calendar.FEBRUARY, 3, 4, 5, 6);
    Value date = s_Factory.createValue(calendar);
    // A GMT calendar prints with a Z suffix and three-digit milliseconds.
    assertEquals("2001-02-03T04:05:06.000Z", date.getString());
    assertEquals(calendar.getTimeInMillis(),
                 value(date.getString(), PropertyType.DATE).getDate().getTimeInMillis());
    // A DATE read as a long gives epoch milliseconds, matching the calendar.
    assertEquals(calendar.getTimeInMillis(),
                 value("2001-02-03T04:05:06.000Z", PropertyType.STRING).coerceType(PropertyType.DATE).getLong());

    OracleValueFactory factory = (OracleValueFactory) s_Factory;
    // With these arguments the helper prints only the date part, and with the next ones only the
    // time with its zone.
    assertEquals("2001-02-03", factory.toDateTimeString(calendar, 9, true));
    assertEquals("04:05:06.000Z", factory.toDateTimeString(calendar, 8, false));

    // February 30 doesn't exist and the text stops after T, so parsing fails.
    assertThrows(ValueFormatException.class, () -> value("2001-02-30T", PropertyType.DATE));
    assertThrows(ValueFormatException.class, () -> value("yesterday", PropertyType.DATE));
  }

  @Test
  void xmlSchemaLexicalFormsBecomeValuesOfTheMappedType() throws Exception
  {
    OracleValueFactory factory = (OracleValueFactory) s_Factory;

    // Each lexical form is read according to the numeric second argument as given; here 1 reads as
    // true and INF as positive infinity.
    assertTrue(factory.xmlSchemaStringToValue("1", 2).getBoolean());
    assertEquals(Double.POSITIVE_INFINITY, factory.xmlSchemaStringToValue("INF", 5).getDouble());
    // Surrounding spaces and a plus sign are accepted, while 12.5 below is refused.
    assertEquals(5L, factory.xmlSchemaStringToValue(" +5 ", 36).getLong());
    assertEquals(PropertyType.DATE, factory.xmlSchemaStringToValue("2001-02-03", 9).getType());
    // The same text hi arrives once as hex and once as Base64.
    assertEquals("hi", factory.xmlSchemaStringToValue("6869", 15).getString());
    assertEquals("hi", factory.xmlSchemaStringToValue("aGk=", 16).getString());
    assertEquals("6869", OracleValueFactory.toHexString(new ByteArrayInputStream("hi".getBytes(StandardCharsets.UTF_8))));
    assertEquals("AAEC/w==", OracleValueFactory.toBase64String(new ByteArrayInputStream(new byte[] {0, 1, 2, -1})));
    // The line break inside the Base64 text is skipped when parsing.
    assertArrayEquals(new byte[] {0, 1, 2, -1}, OracleValueFactory.parseBase64String("AAEC\n/w=="));
    // Hex digits parse in either case: 0a is 10 and FF is -1 as a signed byte.
    assertArrayEquals(new byte[] {10, -1}, OracleValueFactory.parseHexString("0aFF"));

    assertThrows(ValueFormatException.class, () -> factory.xmlSchemaStringToValue("maybe", 2));
    assertThrows(ValueFormatException.class, () -> factory.xmlSchemaStringToValue("12.5", 36));
    // An odd number of hex digits fails, as does a character outside the hex digits; in the Base64
    // text, $ is not part of the alphabet.
    assertThrows(ValueFormatException.class, () -> OracleValueFactory.parseHexString("abc"));
    assertThrows(ValueFormatException.class, () -> OracleValueFactory.parseHexString("zz"));
    assertThrows(ValueFormatException.class, () -> OracleValueFactory.parseBase64String("a$b="));
  }
}
