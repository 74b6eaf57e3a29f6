/*
 * A ClusterException raised when the remote shell command is missing or fails; all three
 * constructors forward their arguments to the parent.
 */
package oracle.ops.mgmt.cluster;

/**
 * The remote shell command is missing or failed.
 */
public class RemoteShellException extends ClusterException {

    private static final long serialVersionUID = 1L;

    public RemoteShellException(String message) {
        super(message);
    }

    public RemoteShellException(String id, Object[] args) {
        super(id, args);
    }

    /**
     * The detail lines follow the Prkc text, separated by line separators.
     */
    public RemoteShellException(String id, Object[] args, String[] detail) {
        super(id, args, detail);
    }
}
