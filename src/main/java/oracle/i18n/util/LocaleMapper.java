package oracle.i18n.util;

import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Maps between ISO locales and Oracle language names, and between Oracle, IANA and Java
 * character set names.
 */
public class LocaleMapper
{
  /**
   * Oracle character set name and its Java name; the Java names used here are also the names
   * registered with IANA.
   */
  private static final String[][] CHARSETS = {
    {"US7ASCII",     "US-ASCII"},
    {"WE8ISO8859P1", "ISO-8859-1"},
    {"WE8MSWIN1252", "windows-1252"},
    {"CL8MSWIN1251", "windows-1251"},
    {"CL8KOI8R",     "KOI8-R"},
    {"CL8ISO8859P5", "ISO-8859-5"},
    {"JA16SJIS",     "Shift_JIS"},
    {"JA16EUC",      "EUC-JP"},
    {"ZHS16GBK",     "GBK"},
    {"ZHT16BIG5",    "Big5"},
    {"KO16KSC5601",  "EUC-KR"},
    {"AL32UTF8",     "UTF-8"},
    {"UTF8",         "UTF-8"},
    {"AL16UTF16",    "UTF-16"},
    {"AL16UTF16LE",  "UTF-16LE"},
  };

  /**
   * Filled once in the static block below and never changed afterwards.
   */
  private static final Map<String, String> ORA_TO_JAVA = new HashMap<>();

  static
  {
    for (String[] cs : CHARSETS)
    {
      // Keys are upper case; lookups upper-case the name, so "al32utf8" matches too.
      ORA_TO_JAVA.put(cs[0], cs[1]);
    }
  }

  private LocaleMapper()
  {
  }

  /**
   * @param locale a locale string such as "fr" or "zh_TW"
   * @return the locale; an empty string gives a locale with an empty language
   */
  public static Locale getLocaleFromString(String locale)
  {
    // Splits at "_" or "-": "zh-TW" gives zh and TW; a third part, if any, is ignored, and ""
    // gives a single empty part.
    String[] parts = locale.split("[_-]", 3);
    return new Locale(parts[0], parts.length > 1 ? parts[1] : "");
  }

  /**
   * @param locale an ISO locale
   * @return the Oracle language name, e.g. FRENCH, or SIMPLIFIED CHINESE for zh and TRADITIONAL
   * CHINESE for zh_TW
   */
  public static String getOraLanguage(Locale locale)
  {
    if ("zh".equals(locale.getLanguage()))
    {
      String country = locale.getCountry();
      // Hong Kong is mapped to traditional Chinese as well.
      return ("TW".equals(country) || "HK".equals(country))
        ? "TRADITIONAL CHINESE" : "SIMPLIFIED CHINESE";
    }
    // An unknown code has no English name and comes back as the code, upper-cased.
    return locale.getDisplayLanguage(Locale.ENGLISH).toUpperCase(Locale.ENGLISH);
  }

  /**
   * @param type 1 when the name is an Oracle name, 2 when it is an IANA name
   * @param charset the character set name
   * @return the IANA name, or "" when there is none
   */
  public static String getIANACharacterSet(int type, String charset)
  {
    // The Java names in the table are also the IANA names, so the same lookup serves both.
    return getJavaCharacterSet(type, charset);
  }

  /**
   * @param type 1 when the name is an Oracle name, 2 when it is an IANA (MIME) name
   * @param charset the character set name
   * @return the Java name, or "" when there is none
   */
  public static String getJavaCharacterSet(int type, String charset)
  {
    if (charset == null || "".equals(charset))
    {
      return "";
    }
    if (type == 1)
    {
      // Oracle name lookup ignores case; an unknown name gives "".
      String java = ORA_TO_JAVA.get(charset.toUpperCase(Locale.ENGLISH));
      return (java == null) ? "" : java;
    }
    try
    {
      // Any type other than 1 is resolved through Java, giving the canonical name: "latin1" gives
      // "ISO-8859-1".
      return Charset.forName(charset.trim()).name();
    }
    catch (IllegalArgumentException e)
    {
      // Covers illegal and unsupported names alike, both subclasses of IllegalArgumentException.
      return "";
    }
  }
}
