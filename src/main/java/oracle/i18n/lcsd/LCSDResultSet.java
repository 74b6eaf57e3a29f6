package oracle.i18n.lcsd;

import java.util.Locale;

import oracle.i18n.text.OraBoot;
import oracle.i18n.util.LocaleMapper;

/**
 *  This is the class to hold the result of the LCS detection in
 *  Oracle notation.  The way these results are generated, the
 *  most frequent results are always other than <I>?</I> although
 *  for some particular profiles, it may be <I>?</I>.
 */
public class LCSDResultSet
{
  private static final String EMPTY_LANG_CS   = "_";
  /**
   * Flag value that means the input was a Java string, already decoded to UTF-16.
   */
  private static int PROCESS_STRING           = 2;
  private static String ISO_UTF16             = "UTF-16";
  private static String ORA_UTF16             = "AL16UTF16";
  private static String JAVA_UTF16            = "UTF-16";

  Object [][] resultArray  = null;
  OraBoot ob               = null;
  Profile profile          = null;
  int process_flag         = 0;

  LCSDResultSet( Profile _profile, String lang, String cset, int flag )
  {
    profile = _profile;

    // Without a profile the result is a single "_" entry with score 0, so getSize returns 0 and
    // the language and character set come out empty.
    if (_profile != null)
    {
      resultArray = profile.getResult( lang, cset );
    } else
    { // when we have a Blank profile, set the result to Empty
      resultArray    = new Object [1][2];
      resultArray[0][0]  = EMPTY_LANG_CS;
      resultArray[0][1]  = new Float(0);
    }
    ob = OraBoot.getInstance();

    process_flag = flag;
  }

  /**
   * to return a ISO recommended language for the best detected
   * character set,
   * @return String containing the best ISO/IANA language
   * for the first most frequent detected character set.
   */
  public String getISOLanguage()
  {
    return getISOLanguage(1);
  }

  /**
   * to return a ISO recommended language for the detected
   * character set, for the specified index of the array.
   * @param i an integer (Starting from 1) to index into the
   * detection result array.
   *
   * @return String containing the detected ISO/IANA language
   * for the index of the detected character set for the specified
   * index of the array. Returns empty String if there is no profile
   * available or if the number of characters to be detected is not
   * sufficient.
   * @exception e index out of bounds of the array
   */
  public String getISOLanguage(int i)
  {
    String lang_cs  = (String)resultArray[i - 1][0];
    // Entries have the form "<language>_<charset>"; the language is the part before the first
    // underscore and can be empty.
    String language = lang_cs.substring(0, lang_cs.indexOf('_'));

    // "zt" is mapped to the ISO locale "zh_TW".
    if (language.equalsIgnoreCase("zt"))
    {
      return "zh_TW";
    } else
      return language;
  }

  /**
   * to return a ORA recommended language for the best detected
   * character set,
   *
   * @return String containing the best Oracle recommended language
   * for the first most frequent detected character set.
   */
  public String getORALanguage()
  {
    return getORALanguage(1);
  }

  /**
   * to return a LCSD recommended language for the detected
   * character set, for the specified index of the array.
   *
   * @param i an integer (Starting from 1) to index into the
   * detection result array.
   *
   * @return String containing a LCSD detected language
   * for the index of the detected character set or
   * a <I>EMPTY_STRING</I> if no profile is available or
   * if the number of characters to be detected is not
   * sufficient.
   * @exception e index out of bounds of the array
   */
  public String getORALanguage(int i)
  {
    String iso_lang  = getISOLanguage(i);
    Locale lang      = LocaleMapper.getLocaleFromString(iso_lang);
    String oralang   = lang.getLanguage();
    // English is returned as "ENGLISH" directly; an empty language comes back as an empty string.
    if ("en".equals(oralang))
    {
      return ( "ENGLISH" );
    } else if ("".equals(oralang))
    {
      return "";
    } else
    {
      return LocaleMapper.getOraLanguage(lang);
    }
  }

  /**
   * to return the most probable IANA character set,
   *
   * @return String containing the IANA enumerated
   * character set.
   */
  public String getIANACharacterSet()
  {
    return getIANACharacterSet(1);
  }

  /**
   * to return the IANA character set.  The count starts from 1.
   *
   * @param i an integer indexing into the detection result
   *
   * @return String containing the IANA enumerated
   * character set.  Returns LCSD.EMPTY_STRING if it is not
   * available for a specified index.
   * @exception e index out of bounds of the array
   */
  public String getIANACharacterSet(int i)
  {
    String ora_cset = getORACharacterSet(i);
    if ("".equals(ora_cset))
    {
      return "";
    } else
    {
      return LocaleMapper.getIANACharacterSet(1, ora_cset);
    }
  }

  /**
   * to return the most probable / best detected character set,
   * in Oracle notation.
   *
   * @return String containing the detected character set.
   */
  public String getORACharacterSet()
  {
    return getORACharacterSet(1);
  }

  /**
   * to return the detected character set from its index, in
   * Oracle notation.
   *
   * @param i an integer indexing into the detection result
   *
   * @return String containing the detected character set.
   * This value is the character set associated with the
   * language detection for the specified index. Returns LCSD.EMPTY_STRING
   * if it is not available for a specified index.
   */
  public String getORACharacterSet(int i)
  {
//****  if this is Unicode String processing, then return AL16UTF16 *
//****  as this function is used to get the appropriate character set
//****  all processing functions afterwards can behave as in the
//****  oracle.i18n.text package.
//****
    if (process_flag == PROCESS_STRING
        && i == 1)
    {
      return ORA_UTF16;
    }

    String lang_cs  = (String)resultArray[i - 1][0];

    int biid;
    String oraCharset = lang_cs.substring(lang_cs.indexOf('_') + 1);

    if (!"".equals(oraCharset))
    {
      /*
       * check if the profile requires a filter
       *
       * biid isn't really the biid, but rather, the demoted or
       * promoted biid, hence it can be negative
       */
      biid = profile.promote_demote(Integer.parseInt(ob.getCharSetId(oraCharset)));
    } else
    {
      biid = -1;
    }

    /*
     * when the character/byte disposition is Endian
     * sensitive, we need to try and discriminate about which
     * Endian ordering to use in Oracle coding
     */
    if ((biid == 2000) && profile.isAL16UTF16LE() && !profile.isBOMAL16UTF16())
    {
      /* Little-Endian Byte Ordering */
      if (!(lang_cs.substring(0, lang_cs.indexOf('_')).equals("ja") ||
            lang_cs.substring(0, lang_cs.indexOf('_')).equals("ko") ||
            lang_cs.substring(0, lang_cs.indexOf('_')).equals("zh") ||
            lang_cs.substring(0, lang_cs.indexOf('_')).equals("zt")))
      {
        biid  = 2002;
      }
    }
    String charSetName = ob.getCharSetName(Integer.toString(biid));

    // Ids with no known name, such as -1 for an empty charset, give "".
    return (charSetName == null) ? "" : charSetName;
  }

  /**
   * to return the most probable / best detected character set,
   * in Java notation.
   *
   * @return String containing the detected character set.
   * This value is character set associated with the
   * language detection. Returns LCSD.EMPTY_STRING
   * if it is not available for a specified index.
   */
  public String getJavaCharacterSet()
  {
    return getJavaCharacterSet(1);
  }

  /**
   * to return detected character set from its index,
   * in Java notation.
   *
   * @param i an integer indexing into the detection result
   *
   * @return String containing the detected character set.
   * This value is the character set associated with the
   * language detection for the specified index. Returns LCSD.EMPTY_STRING
   * if it is not available for a specified index.
   */
  public String getJavaCharacterSet(int i)
  {
    String oraCharset = getORACharacterSet(i);

    return LocaleMapper.getJavaCharacterSet(1, oraCharset);
  }

  /**
   * Returns how many of the top results have a score within
   * 5% of the most probable one.
   *
   * @return 0 if there is no result, 1 if the first result
   * stands out, 2 if the second is within 5% of the first,
   * 3 if the third is within 5% of the first as well.
   */
  public int getHiHitPairs()
  {
    Object lang_cs  = resultArray[0][0];

    if (EMPTY_LANG_CS.equals(lang_cs))
    {
      return 0;
    }
    float first  = ((Float)resultArray[0][1]).floatValue();
    float second = ((Float)resultArray[1][1]).floatValue();

    // The relative gap is (first - second) / first: with scores 1.00 and 0.96 the gap is 0.04,
    // under 0.05, so they count as a pair. This reads entries 1 and 2, so the result array needs
    // at least three rows.
    if (((first - second) / first) < 0.05)
    {
      /* first and second are within 5% */
      float third  = ((Float)resultArray[2][1]).floatValue();
      if (((first - third) / first) < 0.05)
      {
        /* third close to first as well  */
        return 3;
      }
      return 2;
    } else
    {
      return 1;
    }
  }

  /**
   * returns the total number of character sets detected and the
   * number of best results for each character set.
   *
   * @return int indicating the number of different character sets
   * detected and also the number of detection results.  Note: It
   * may be possible to get atleast one result, especially for languages
   * like English, French.  If the result size is 0, it indicates that
   * the profile is from the initial release which does not contain
   * any detection information and the LCS detection for the given
   * input are not satisfactory. The result size is 0 when there
   * are not sufficient characters to be detected.
   */
  public int getSize()
  {
    int size = 0;

    for (int i = 0, arrLen = resultArray.length; i < arrLen; i++)
    {
      // Scores are in descending order and end at the first zero, which marks the unused tail.
      if (((Float) resultArray[i][1]).floatValue() == 0.0)
      {
        break;
      }
      size++;
    }
    return size;
  }

  /**
   * @return return most probable detection score
   */
  public float getRatio()
  {
    return ((Float) resultArray[0][1]).floatValue();
  }
  /**
   * @return return i_th most probable detection score
   */
  public float getRatio(int i)
  {
    return ((Float) resultArray[i - 1][1]).floatValue();
  }
}
