/*
 * Stand-in for the installer inventory API's OiixPlatform: the platform directory name of this
 * machine, from the Java runtime's OS and architecture.
 */
package oracle.sysman.oii.oiix;

public class OiixPlatform
{
  public static String getCurrentPlatformDirectoryName()
  {
    return System.getProperty("os.name").replace(' ', '_') + "_" + System.getProperty("os.arch");
  }
}
