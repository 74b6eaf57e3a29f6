/*
 * A ClusterException raised when a list of directories could not be made on a node; every
 * constructor hands its arguments to the same parent form.
 */
package oracle.ops.mgmt.cluster;

/**
 * Making a list of directories on a node failed.
 */
public class CreateListedDirsException extends ClusterException {

    private static final long serialVersionUID = 1L;

    public CreateListedDirsException(String message) {
        super(message);
    }

    public CreateListedDirsException(String id, Object[] args) {
        super(id, args);
    }

    /**
     * A non-null detail array adds its lines after the Prkc text; null adds nothing.
     */
    public CreateListedDirsException(String id, Object[] args, String[] detail) {
        super(id, args, detail);
    }
}
