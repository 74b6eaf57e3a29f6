package oracle.ops.mgmt.nativesystem;

/**
 * Names the operating system the program runs on.
 */
public class DeterminePlatform {

    /** The OS name as the JVM reports it ("Linux", "AIX", "Windows Vista" ...). */
    public static String getOSName() {
        // Read on every call; null when the os.name property is unset.
        return System.getProperty("os.name");
    }
}
