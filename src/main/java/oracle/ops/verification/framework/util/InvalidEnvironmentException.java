package oracle.ops.verification.framework.util;

/**
 * The environment the verification runs in is not usable.
 */
public class InvalidEnvironmentException extends Exception {

    /**
     * A fixed serial version keeps serialized instances readable as the class changes.
     */
    private static final long serialVersionUID = 1L;

    public InvalidEnvironmentException(String message) {
        super(message);
    }
}
