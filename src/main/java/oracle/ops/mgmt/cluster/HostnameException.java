package oracle.ops.mgmt.cluster;

/**
 * The host name of a node could not be found.
 */
public class HostnameException extends ClusterException {

    private static final long serialVersionUID = 1L;

    public HostnameException(String message) {
        super(message);
    }

    public HostnameException(String id, Object[] args) {
        super(id, args);
    }

    public HostnameException(String id, Object[] args, String[] detail) {
        // Prkc message by id, then each detail line on its own line.
        super(id, args, detail);
    }
}
