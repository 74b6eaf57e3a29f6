package oracle.cluster.verification.util;

/**
 * The location of an XML file (or its schema) the verification reads cannot be determined.
 */
public class XmlFilePathException extends Exception {

    private static final long serialVersionUID = 1L;

    public XmlFilePathException(String message) {
        super(message);
    }
}
