package oracle.cluster.verification;

/**
 * What the last verification generated to fix the failed checks (ClusterVerification.getFixupGeneratorResult).
 */
public interface FixupGeneratorResult
{
}
