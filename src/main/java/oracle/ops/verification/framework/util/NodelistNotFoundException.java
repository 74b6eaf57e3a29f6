package oracle.ops.verification.framework.util;

/**
 * The list of the cluster's nodes cannot be had (the cluster software is not configured).
 */
public class NodelistNotFoundException extends Exception {

    private static final long serialVersionUID = 1L;

    public NodelistNotFoundException(String message) {
        super(message);
    }
}
