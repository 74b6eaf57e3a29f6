package oracle.ops.mgmt.operation.ha;

/**
 * Names shared by the high-availability (nodeapps) operations.
 */
public interface HALiterals
{
}
