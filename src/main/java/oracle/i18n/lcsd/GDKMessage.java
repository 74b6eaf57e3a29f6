package oracle.i18n.lcsd;

import java.util.ResourceBundle;

/**
 * Access the GDK error messages
 */
public class GDKMessage
{
  // // Class / Instance Variables // //

  //
  // message file for US language dependent text
  //
  private static final String M_C_MESSAGEFILE =
    "oracle.i18n.lcsd.Messages";

  /**
   * Loaded once in the static initializer; a missing bundle fails class initialization, not each
   * lookup.
   */
  private static final ResourceBundle bundle;

  //
  // GDK error prefix
  //
  private static final String GDK_PREFIX = "GDK";

  //
  // zero padding for message keys
  //
  private static final String KEY_BASE = "00000";
  /**
   * Message keys are padded to this many digits, five for "00000".
   */
  private static final int KEY_LENGTH = KEY_BASE.length();

  public static final int INVALID_PROFILE = 6001;
  public static final int INVALID_ISO_CHARSET = 6002;
  public static final int INVALID_ISO_LANG = 6003;
  public static final int IGNORE_FILTER = 6004;
  public static final int RESET_NEEDED = 6005;
  public static final int NOT_ENOUGH_SAMPLING = 6006;

  // // Contructor/Setup - static // //

  static
  {
    bundle = ResourceBundle.getBundle( M_C_MESSAGEFILE );
  }

  private GDKMessage()
  {
  }

  // // Instance Methods //

  /**
   * Looks up the message text for a key, appending the parameter if any.
   */
  private static String msg(String p_msgno, Object p_param)
  {
    // A missing key or bundle problem yields a placeholder text instead of an exception, so
    // callers always get a string.
    try
    {
      if (p_param != null)
      {
        return bundle.getString(p_msgno) + ": " + p_param;
      }
      else
      {
        return bundle.getString(p_msgno);
      }
    }
    catch (Exception e)
    {
      return new StringBuilder().
        append("Message [").append(p_msgno).append("] not found in '").
        append(M_C_MESSAGEFILE).append("'.").toString();
    }
  }

  /**
   * @param p_nbr error number
   * @param p_param a parameter having additional text info
   * @return a constructed message
   */
  public static String getMessage(String p_nbr, Object p_param)
  {
  // For example key "06001" with no parameter gives "GDK-06001: " followed by the bundle text.
  return GDK_PREFIX + "-" + p_nbr + ": " + msg(p_nbr, p_param);
  }

  /**
   * @param pNbr
   * @return oracle produced message
   */
  public static String getMessage(int pNbr)
  {
    return (getMessage( pNbr, null ));
  }

  /**
   * @param p_nbr integer number
   * @param p_param any parameter to append to the message
   * @return full message
   */
  public static String getMessage(int p_nbr, Object p_param)
  {
    // Left-pads with zeros to KEY_LENGTH: 6001 has four digits, so one '0' from KEY_BASE is
    // prepended to give "06001". Longer numbers are used unpadded.
    String number = new Integer(p_nbr).toString();
    if (number.length() < KEY_LENGTH)
    {
      int indx = number.length();

      number = KEY_BASE.substring( indx ) + number;
    }

    return ( getMessage(number, p_param) );
  }
}
