package oracle.ops.mgmt.security;

import java.security.Permission;

/**
 * A security manager that permits everything. Installing it keeps any other security manager
 * from being installed later.
 */
public class NullSecurityManager extends SecurityManager {

    /**
     * Both checks return normally, which grants every permission asked for.
     */
    @Override
    public void checkPermission(Permission perm) {
    }

    @Override
    public void checkPermission(Permission perm, Object context) {
    }
}
