package oracle.ops.verification.framework.param;

/**
 * The install configuration file given with -file can't be read or resolved.
 */
public class InstallConfigResolverException extends Exception {

    private static final long serialVersionUID = 1L;

    public InstallConfigResolverException(String message) {
        super(message);
    }

    /**
     * Keeps the underlying failure as the cause.
     */
    public InstallConfigResolverException(String message, Throwable cause) {
        super(message, cause);
    }
}
