package oracle.ops.mgmt.nativesystem;

/**
 * The node is not part of a cluster, so a cluster library can't be used (a kind of native failure).
 */
public class NotAClusterException extends NativeException {

    private static final long serialVersionUID = 1L;

    public NotAClusterException(String message) {
        super(message);
    }
}
