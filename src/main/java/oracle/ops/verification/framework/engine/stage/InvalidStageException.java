package oracle.ops.verification.framework.engine.stage;

/**
 * The stage asked for is not known.
 */
public class InvalidStageException extends Exception {

    private static final long serialVersionUID = 1L;

    public InvalidStageException(String message) {
        // Only the message is kept; no cause is chained.
        super(message);
    }
}
