/*
 * A ClusterException raised when a node list is rejected; the constructors pass their arguments
 * straight to the matching parent forms.
 */
package oracle.ops.mgmt.cluster;

/**
 * A node list is not valid.
 */
public class InvalidNodeListException extends ClusterException {

    private static final long serialVersionUID = 1L;

    public InvalidNodeListException(String message) {
        super(message);
    }

    public InvalidNodeListException(String id, Object[] args) {
        super(id, args);
    }

    /**
     * Unlike the two-argument form, the text here comes from the named facility's messages instead
     * of Prkc.
     */
    public InvalidNodeListException(String facility, String id, Object[] args) {
        super(facility, id, args);
    }
}
