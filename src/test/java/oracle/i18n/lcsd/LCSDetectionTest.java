/*
 * Runs language and character-set detection through three wrappers: the byte stream, the reader
 * and the HTML reader. Each wrapper takes a source, getResult gives the detected ISO and ORA
 * language and the ORA, IANA or Java character-set names, and reading the wrapper afterwards still
 * yields the whole content, decoded with the detected set where it decodes. The three sample
 * sentences are encoded differently per test. The default locale is English for the whole class
 * and is put back afterwards, because the assertions compare literal English message texts.
 */
package oracle.i18n.lcsd;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Reader;
import java.io.StringReader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Locale;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The detection jobs through the library's public classes, on text not in the training texts.
 */
class LCSDetectionTest
{
  private static final String RU =
    "Мы получили ваше письмо вчера вечером и очень рады узнать, что летом вы приедете к нам.";
  private static final String DE =
    "Wir haben Ihren Brief gestern Abend erhalten und freuen uns sehr über Ihren Besuch im Sommer.";
  private static final String JA =
    "昨日の夜にお手紙を受け取りました。夏にいなかへ遊びに来てくださると聞いて、とてもうれしいです。";

  /**
   * Default locale from before the class ran, kept so restore can reset it.
   */
  private static Locale saved;

  @BeforeAll
  static void english()
  {
    saved = Locale.getDefault();
    Locale.setDefault(Locale.ENGLISH);
  }

  @AfterAll
  static void restore()
  {
    Locale.setDefault(saved);
  }

  /**
   * Appends chunks until read returns a count of zero or less, which covers the -1 a Reader gives
   * at end of input; with the 100-char buffer, 250 characters take three reads and then the final
   * one.
   */
  private static String readAll(Reader r) throws IOException
  {
    StringBuilder sb = new StringBuilder();
    char[] buf = new char[100];
    for (int n; (n = r.read(buf)) > 0; )
    {
      sb.append(buf, 0, n);
    }
    return sb.toString();
  }

  @Test
  void j1StreamDetectsUtf8AndReadsTheBytesBackValidated() throws IOException
  {
    ByteArrayOutputStream in = new ByteArrayOutputStream();
    in.write(RU.getBytes(StandardCharsets.UTF_8));
    // 0xFF never occurs in valid UTF-8, so the input ends with a malformed byte; the stream hands
    // it back as U+FFFD encoded in UTF-8 (EF BF BD), which is what the expected bytes contain.
    in.write(0xFF);
    LCSDetectionInputStream s = new LCSDetectionInputStream(new ByteArrayInputStream(in.toByteArray()));
    LCSDResultSet res = s.getResult();
    assertEquals("ru", res.getISOLanguage());
    assertEquals("RUSSIAN", res.getORALanguage());
    assertEquals("AL32UTF8", res.getORACharacterSet());
    assertEquals("UTF-8", res.getIANACharacterSet());
    assertArrayEquals((RU + "\uFFFD").getBytes(StandardCharsets.UTF_8), s.readAllBytes());
  }

  @Test
  void j1StreamSkipsWithinTheValidatedBytes() throws IOException
  {
    byte[] bytes = RU.getBytes(StandardCharsets.UTF_8);
    LCSDetectionInputStream s = new LCSDetectionInputStream(new ByteArrayInputStream(bytes));
    // Ten bytes are read and ten skipped, so the remaining bytes start at offset 20; skip must
    // count the same bytes that read hands out.
    assertEquals(10, s.read(new byte[10]));
    assertEquals(10, s.skip(10));
    assertArrayEquals(Arrays.copyOfRange(bytes, 20, bytes.length), s.readAllBytes());
  }

  @Test
  void j2ReaderDecodesWithTheDetectedCharset() throws IOException
  {
    // getBytes with UTF_16LE writes no byte order mark, so byte order and encoding both have to
    // come from the content itself.
    byte[] bytes = DE.getBytes(StandardCharsets.UTF_16LE);
    LCSDetectionReader r = new LCSDetectionReader(new ByteArrayInputStream(bytes));
    assertEquals("de", r.getResult().getISOLanguage());
    assertEquals("AL16UTF16LE", r.getResult().getORACharacterSet());
    assertEquals("UTF-16LE", r.getResult().getJavaCharacterSet());
    assertEquals(DE, readAll(r));
  }

  @Test
  void j3ReaderOfCharactersDetectsTheLanguage() throws IOException
  {
    // A Reader supplies characters that are already decoded; the expected character set is
    // AL16UTF16, and the language still comes from the Japanese text.
    LCSDetectionReader r = new LCSDetectionReader(new StringReader(JA));
    assertEquals("ja", r.getResult().getISOLanguage());
    assertEquals("JAPANESE", r.getResult().getORALanguage());
    assertEquals("AL16UTF16", r.getResult().getORACharacterSet());
    assertEquals(JA, readAll(r));
  }

  @Test
  void j4HtmlSkipsScriptAndStyleAndHonoursMetaOnlyInMetaMode() throws IOException
  {
    // The 64-character sentence repeated 20 times is 1280 characters, and it appears once in style
    // and once in script, against about 170 Cyrillic characters in the body; if those elements
    // were sampled, the result would not be Russian.
    String english = "Please read the following notice carefully before you continue. ".repeat(20);
    String page = "<html><head>"
      + "<meta http-equiv=\"Content-Type\" content=\"text/html; charset=ISO-8859-1\">"
      + "<style>p { font-family: serif; } /* " + english + " */</style>"
      + "<script>var notice = \"" + english + "\";</script>"
      + "</head><body><p>" + RU + "</p><p>" + RU + "</p></body></html>";
    // The bytes are windows-1251 while the meta tag declares ISO-8859-1, so the two modes below
    // give different results on the same input.
    byte[] bytes = page.getBytes(Charset.forName("windows-1251"));

    // In DETECTVAL mode the meta declaration is not followed: windows-1251 (CL8MSWIN1251) is
    // detected from the Cyrillic text, and the page decodes back exactly.
    LCSDetectionHTMLReader detected = new LCSDetectionHTMLReader(
      new ByteArrayInputStream(bytes), 1024, LCSDetectionHTMLReader.DETECTVAL);
    assertEquals("ru", detected.getResult().getISOLanguage());
    assertEquals("CL8MSWIN1251", detected.getResult().getORACharacterSet());
    assertEquals(page, readAll(detected));

    // In METAVAL mode the declared ISO-8859-1 is used, which maps each byte to one character, so
    // the result equals new String(bytes, ISO_8859_1) rather than the Cyrillic page.
    LCSDetectionHTMLReader meta = new LCSDetectionHTMLReader(
      new ByteArrayInputStream(bytes), 1024, LCSDetectionHTMLReader.METAVAL);
    assertEquals(new String(bytes, StandardCharsets.ISO_8859_1), readAll(meta));
  }

  @Test
  void j4HtmlKeepsTheTextAfterAScriptComparisonAndAnUnquotedAttribute() throws IOException
  {
    String body = "<p>" + RU + "</p><p>" + RU + "</p></body></html>";
    // Text after a '<' inside script, and text after an unquoted attribute value, must still reach
    // the detector; otherwise the result would not be Russian in windows-1251.
    for (String page : new String[] {
           "<html><head><script>if (a < b) { a = b; }</script></head><body>" + body,
           "<html><body><img src=flag.png>" + body })
    {
      LCSDetectionHTMLReader r = new LCSDetectionHTMLReader(
        new ByteArrayInputStream(page.getBytes(Charset.forName("windows-1251"))), 1024,
        LCSDetectionHTMLReader.DETECTVAL);
      // Each page is passed as the failure message, so a failed assertion shows which of the two
      // pages broke.
      assertEquals("ru", r.getResult().getISOLanguage(), page);
      assertEquals("CL8MSWIN1251", r.getResult().getORACharacterSet(), page);
    }
  }

  @Test
  void j5TooLittleSampleEndsInGdk06006() throws IOException
  {
    // The eight ASCII bytes are too few to sample, so getResult throws EOFException with
    // GDK-06006, yet readAllBytes afterwards still returns all eight bytes.
    byte[] bytes = "Hi there".getBytes(StandardCharsets.US_ASCII);
    LCSDetectionInputStream s = new LCSDetectionInputStream(new ByteArrayInputStream(bytes));
    EOFException e = assertThrows(EOFException.class, s::getResult);
    assertEquals("GDK-06006: not enough data for sampling", e.getMessage());
    assertArrayEquals(bytes, s.readAllBytes());

    // For the reader, detection happens in the constructor, so an empty stream already fails there
    // and no reader object is created.
    e = assertThrows(EOFException.class,
                     () -> new LCSDetectionReader(new ByteArrayInputStream(new byte[0])));
    assertEquals("GDK-06006: not enough data for sampling", e.getMessage());
  }

  @Test
  void profileFileIsReadAndAMissingOneGivesGdk06001(@TempDir Path dir) throws IOException
  {
    Path file = dir.resolve("lcsd.profile");
    // The profile file holds Profile.getDefault() written with plain Java serialization; the
    // constructors that take a path read the profile from that file.
    try (ObjectOutputStream out = new ObjectOutputStream(Files.newOutputStream(file)))
    {
      out.writeObject(Profile.getDefault());
    }
    // KOI8-R is a second Cyrillic encoding, so detection has to tell it apart from windows-1251
    // and report CL8KOI8R.
    byte[] bytes = RU.getBytes("KOI8-R");
    LCSDetectionReader r = new LCSDetectionReader(file.toString(), new ByteArrayInputStream(bytes));
    assertEquals("ru", r.getResult().getISOLanguage());
    assertEquals("CL8KOI8R", r.getResult().getORACharacterSet());
    assertEquals(RU, readAll(r));

    // A path to a file that does not exist fails in the constructor with an IOException;
    // startsWith accepts any text after the GDK-06001 prefix.
    IOException e = assertThrows(IOException.class, () -> new LCSDetectionInputStream(
      dir.resolve("none.profile").toString(), new ByteArrayInputStream(bytes)));
    assertTrue(e.getMessage().startsWith("GDK-06001: LCSDetector profile not available"), e.getMessage());
  }
}
