package oracle.ops.verification.framework.engine.stage;

/**
 * A stage could not be set up for its verification.
 */
public class StageInitException extends Exception {

    private static final long serialVersionUID = 1L;

    public StageInitException(String message) {
        super(message);
    }

    /** The messages are joined line by line. */
    public StageInitException(String[] messages) {
        // {"a", "b"} gives "a", the line separator, then "b"; a null element shows as "null" and
        // an empty array gives an empty message.
        super(String.join(System.lineSeparator(), messages));
    }
}
