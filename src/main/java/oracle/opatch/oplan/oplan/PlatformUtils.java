/*
 * Detects Windows by checking whether the file separator is a backslash.
 */
package oracle.opatch.oplan.oplan;

import java.io.File;

public class PlatformUtils {

    public static boolean isWindows() {

        return (File.separator.equals("\\"));
    }

}
