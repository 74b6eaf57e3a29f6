package oracle.ops.mgmt.cluster;

/**
 * Whether a path is shared between nodes could not be found out.
 */
public class SharedDeviceException extends ClusterException {

    private static final long serialVersionUID = 1L;

    public SharedDeviceException(String message) {
        super(message);
    }

    public SharedDeviceException(String id, Object[] args) {
        super(id, args);
    }

    public SharedDeviceException(String id, Object[] args, String[] detail) {
        // Prkc message by id; detail lines follow the message, one per line.
        super(id, args, detail);
    }
}
