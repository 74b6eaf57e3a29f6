package oracle.i18n.util;

/**
 * Version data of the globalization library. The detection model classes take their serial
 * version from it, so a profile is only readable by the release that wrote it.
 */
public class GDKOracleMetaData
{
  /**
   * Release of this library, written as major, minor, patch in decimal digits.
   */
  private static final long ORACLE_VERSION_ID = 10_01_00L;

  /**
   * @return the version id of this library release
   */
  public static long getOracleVersionID()
  {
    // Underscores only group digits: the value is 100100; changing it makes profiles serialized
    // earlier unreadable.
    return ORACLE_VERSION_ID;
  }
}
