package oracle.ops.mgmt.nativesystem;

/**
 * Creates the NativeSystem of the platform the program runs on: WindowsSystem on Windows,
 * UnixSystem everywhere else. Each caller gets its own instance, as a NativeSystem keeps the
 * command it runs in an instance field.
 */
public class SystemFactory {

    public SystemFactory() {
    }

    public NativeSystem CreateSystem() {
        String os = DeterminePlatform.getOSName();
        // A null OS name falls through to UnixSystem, so any platform not reporting Windows is
        // treated as Unix.
        return (os != null && os.startsWith("Windows")) ? new WindowsSystem() : new UnixSystem();
    }
}
