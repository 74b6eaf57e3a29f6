package oracle.ops.verification.framework.param;

/**
 * The command line is not valid; the message says why (and may hold the usage text).
 */
public class InvalidCommandlineException extends Exception {

    private static final long serialVersionUID = 1L;

    /**
     * There is no cause constructor, so all detail must be in the message.
     */
    public InvalidCommandlineException(String message) {
        super(message);
    }
}
