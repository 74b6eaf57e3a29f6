package oracle.cluster.verification.constraints;

/**
 * An XML file of the verification framework can't be read or does not follow its format.
 */
public class XmlParserException extends Exception {

    private static final long serialVersionUID = 1L;

    public XmlParserException(String message) {
        super(message);
    }

    /**
     * This keeps the underlying read or parse failure as the cause.
     */
    public XmlParserException(String message, Throwable cause) {
        super(message, cause);
    }
}
