/*
 * A ClusterException raised when a list of files could not be copied to a node; each constructor
 * passes its arguments unchanged to the matching parent form.
 */
package oracle.ops.mgmt.cluster;

/**
 * Copying a list of files to a node failed.
 */
public class CopyListedFilesException extends ClusterException {

    private static final long serialVersionUID = 1L;

    public CopyListedFilesException(String message) {
        super(message);
    }

    public CopyListedFilesException(String id, Object[] args) {
        super(id, args);
    }

    /**
     * The detail lines are appended below the Prkc message text, one per line.
     */
    public CopyListedFilesException(String id, Object[] args, String[] detail) {
        super(id, args, detail);
    }
}
