/*
 * A ClusterException raised when listed files could not be removed from a node; each constructor
 * forwards its arguments to the matching parent form.
 */
package oracle.ops.mgmt.cluster;

/**
 * Removing a list of files from a node failed.
 */
public class RemoveListedFilesException extends ClusterException {

    private static final long serialVersionUID = 1L;

    public RemoveListedFilesException(String message) {
        super(message);
    }

    public RemoveListedFilesException(String id, Object[] args) {
        super(id, args);
    }

    /**
     * A null detail array leaves only the Prkc text as the message.
     */
    public RemoveListedFilesException(String id, Object[] args, String[] detail) {
        super(id, args, detail);
    }
}
