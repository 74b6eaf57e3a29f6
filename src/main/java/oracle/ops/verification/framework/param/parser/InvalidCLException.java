package oracle.ops.verification.framework.param.parser;

/**
 * The command line does not match the command line syntax; the message says where.
 */
public class InvalidCLException extends Exception {

    private static final long serialVersionUID = 1L;

    /**
     * CLOption builds the message from its message bundle, naming the offending token or option.
     */
    public InvalidCLException(String message) {
        super(message);
    }
}
