package oracle.cluster.verification;

/**
 * The privileged user fixups run as (ClusterVerification.executeFixups).
 */
public class PrivilegedUserInfo
{
}
