package oracle.ops.mgmt.nativesystem;

/**
 * Platform-dependent pieces of Unix command lines.
 */
public interface sUnixCommands {

    UnixPlatform sPlatform = new UnixPlatform();

    /** Command-line arguments that differ between Unix platforms. */
    class UnixPlatform {

        /** Arguments of ping for one echo request to the node, waiting at most timeout seconds. */
        public String getPingCmdArgs(String node, int timeout) {
            // Example: node n1 with timeout 3 gives "-c 1 -w 3 n1"; the node always comes last.
            return "-c 1 -w " + timeout + " " + node;
        }
    }
}
