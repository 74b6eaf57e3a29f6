package oracle.i18n.text;

import java.util.HashMap;
import java.util.Map;

/**
 * Registry of the Oracle character sets known to this library: name and numeric id.
 */
public class OraBoot
{
  /**
   * Oracle character set name and id. AL16UTF16 is 2000 and its little-endian form
   * AL16UTF16LE is 2002.
   */
  private static final String[][] CHARSETS = {
    {"US7ASCII",     "1"},
    {"WE8ISO8859P1", "2"},
    {"WE8MSWIN1252", "3"},
    {"CL8MSWIN1251", "4"},
    {"CL8KOI8R",     "5"},
    {"CL8ISO8859P5", "6"},
    {"JA16SJIS",     "7"},
    {"JA16EUC",      "8"},
    {"ZHS16GBK",     "9"},
    {"ZHT16BIG5",    "10"},
    {"KO16KSC5601",  "11"},
    {"AL32UTF8",     "12"},
    {"UTF8",         "13"},
    {"AL16UTF16",    "2000"},
    {"AL16UTF16LE",  "2002"},
  };

  /**
   * Built eagerly at class load; neither map is changed afterwards.
   */
  private static final OraBoot INSTANCE = new OraBoot();

  private final Map<String, String> m_ids   = new HashMap<>();
  private final Map<String, String> m_names = new HashMap<>();

  private OraBoot()
  {
    for (String[] cs : CHARSETS)
    {
      // Names and ids are unique in the table, so neither map loses an entry.
      m_ids.put(cs[0], cs[1]);
      m_names.put(cs[1], cs[0]);
    }
  }

  /**
   * @return the registry
   */
  public static OraBoot getInstance()
  {
    return INSTANCE;
  }

  /**
   * @param name Oracle character set name
   * @return its id as a decimal string, "-1" when the name is unknown
   */
  public String getCharSetId(String name)
  {
    String id = m_ids.get(name);
    // Unknown names give the string "-1", never null.
    return (id == null) ? "-1" : id;
  }

  /**
   * @param id character set id as a decimal string
   * @return the Oracle character set name, null when the id is unknown
   */
  public String getCharSetName(String id)
  {
    // Matches the exact decimal string only, so "02" finds nothing.
    return m_names.get(id);
  }
}
