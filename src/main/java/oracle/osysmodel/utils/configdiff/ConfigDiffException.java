package oracle.osysmodel.utils.configdiff;

/**
 * Two configurations could not be compared.
 */
public class ConfigDiffException extends Exception {

    private static final long serialVersionUID = 1L;

    /**
     * Unlike the verification exceptions, this keeps the failure it wraps as its cause.
     */
    public ConfigDiffException(String message, Throwable cause) {
        super(message, cause);
    }
}
