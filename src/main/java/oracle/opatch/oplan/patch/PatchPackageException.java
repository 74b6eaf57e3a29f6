package oracle.opatch.oplan.patch;

/**
 * A patch package could not be read or is not valid.
 */
public class PatchPackageException extends Exception {

    /**
     * A checked exception; parse failures carry the parser's exception as the cause.
     */
    private static final long serialVersionUID = 1L;

    public PatchPackageException(String message) {
        super(message);
    }

    public PatchPackageException(String message, Throwable cause) {
        super(message, cause);
    }
}
