package oracle.ops.verification.framework.util;

/**
 * The installer inventory cannot be read or is not in the expected form.
 */
public class InvalidOUIInventoryDataException extends Exception {

    private static final long serialVersionUID = 1L;

    /**
     * Messages name the file read and the underlying error.
     */
    public InvalidOUIInventoryDataException(String message) {
        super(message);
    }
}
