package oracle.ops.mgmt.cluster;

/**
 * A directory on a node could not be checked or made.
 */
public class RemoteDirException extends ClusterException {

    private static final long serialVersionUID = 1L;

    public RemoteDirException(String message) {
        super(message);
    }

    public RemoteDirException(String id, Object[] args) {
        super(id, args);
    }

    public RemoteDirException(String id, Object[] args, String[] detail) {
        // ClusterCmd.fileExists wraps it; pathExists counts it as the path missing.
        super(id, args, detail);
    }
}
