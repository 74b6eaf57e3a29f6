package oracle.ops.mgmt.nativesystem;

/**
 * Hands out the NativeSystem of the platform the program runs on: WindowsSystem on Windows,
 * UnixSystem everywhere else. One instance is shared.
 */
public class SystemFactory {

    private static NativeSystem s_system;

    public SystemFactory() {
    }

    public synchronized NativeSystem CreateSystem() {
        if (s_system == null) {
            String os = DeterminePlatform.getOSName();
            s_system = (os != null && os.startsWith("Windows")) ? new WindowsSystem() : new UnixSystem();
        }
        return s_system;
    }
}
