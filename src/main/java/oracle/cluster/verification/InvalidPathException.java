package oracle.cluster.verification;

/**
 * A path given to a verification is not usable (not writable, not creatable ...).
 */
public class InvalidPathException extends Exception {

    /**
     * This is checked and not a VerificationException, so callers must handle it separately.
     */
    private static final long serialVersionUID = 1L;

    public InvalidPathException(String message) {
        super(message);
    }

    public InvalidPathException(String message, Throwable cause) {
        super(message, cause);
    }
}
