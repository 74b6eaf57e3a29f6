package oracle.cluster.install;

/**
 * Stand-in for the cluster software's installation exception.
 */
public class InstallException extends Exception {

    private static final long serialVersionUID = 1L;

    public InstallException(String message) {
        super(message);
    }
}
