package oracle.ops.mgmt.database;

/**
 * A configuration value (such as a release number) is missing or not in the expected form.
 */
public class ConfigurationException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    /**
     * Unchecked, so Version.getVersion throws it without declaring it.
     */
    public ConfigurationException(String message) {
        super(message);
    }
}
