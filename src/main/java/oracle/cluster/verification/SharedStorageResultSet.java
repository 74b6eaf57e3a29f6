package oracle.cluster.verification;

/**
 * The outcome of the shared storage accessibility check
 * (ClusterVerification.checkSharedStorageAccessibility).
 */
public interface SharedStorageResultSet extends VerificationResultSet
{
}
