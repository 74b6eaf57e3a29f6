/*
 * A ClusterException raised when the remote copy command is missing or fails; each constructor
 * forwards its arguments to the parent.
 */
package oracle.ops.mgmt.cluster;

/**
 * The remote copy command is missing or failed.
 */
public class RemoteCopyException extends ClusterException {

    private static final long serialVersionUID = 1L;

    public RemoteCopyException(String message) {
        super(message);
    }

    public RemoteCopyException(String id, Object[] args) {
        super(id, args);
    }

    /**
     * The failing command's error lines go after the Prkc text, one per line.
     */
    public RemoteCopyException(String id, Object[] args, String[] detail) {
        super(id, args, detail);
    }
}
