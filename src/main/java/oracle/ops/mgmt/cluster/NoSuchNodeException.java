package oracle.ops.mgmt.cluster;

/**
 * A node was asked for that the operation did not run on.
 */
public class NoSuchNodeException extends Exception {

    private static final long serialVersionUID = 1L;

    public NoSuchNodeException(String message) {
        // getStatus in the cluster exceptions passes the unknown node name alone as the message.
        super(message);
    }
}
