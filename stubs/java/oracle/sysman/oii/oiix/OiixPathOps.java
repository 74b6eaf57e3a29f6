/*
 * Stand-in for the installer inventory API's OiixPathOps: path helpers.
 */
package oracle.sysman.oii.oiix;

import java.io.File;

public class OiixPathOps
{
  public static String concatPath(String dir, String name)
  {
    return new File(dir, name).getPath();
  }

  public static String getNativeForm(String path)
  {
    return new File(path).getPath();
  }
}
