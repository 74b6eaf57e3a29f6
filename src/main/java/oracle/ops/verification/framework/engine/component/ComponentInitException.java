package oracle.ops.verification.framework.engine.component;

/**
 * A component could not be set up for its verification.
 */
public class ComponentInitException extends Exception {

    private static final long serialVersionUID = 1L;

    /**
     * Only the message is kept; no cause is chained.
     */
    public ComponentInitException(String message) {
        super(message);
    }
}
