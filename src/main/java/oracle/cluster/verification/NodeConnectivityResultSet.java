package oracle.cluster.verification;

/**
 * The outcome of the node connectivity check (ClusterVerification.checkNodeConnectivity).
 */
public interface NodeConnectivityResultSet extends VerificationResultSet
{
}
