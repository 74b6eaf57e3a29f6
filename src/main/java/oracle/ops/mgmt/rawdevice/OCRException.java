package oracle.ops.mgmt.rawdevice;

/**
 * Failure reading the Oracle Cluster Registry.
 */
public class OCRException extends Exception {

    private static final long serialVersionUID = 1L;

    /**
     * The message is the only detail carried; no cause is attached.
     */
    public OCRException(String message) {
        super(message);
    }
}
