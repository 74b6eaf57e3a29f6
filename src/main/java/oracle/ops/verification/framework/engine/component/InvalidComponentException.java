package oracle.ops.verification.framework.engine.component;

/**
 * The component asked for is not known.
 */
public class InvalidComponentException extends Exception {

    private static final long serialVersionUID = 1L;

    public InvalidComponentException(String message) {
        // Only the message is kept; no cause is chained.
        super(message);
    }
}
