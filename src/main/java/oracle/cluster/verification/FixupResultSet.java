package oracle.cluster.verification;

import java.util.List;

/**
 * The outcome of running the fixups on several nodes (ClusterVerification.executeFixups).
 */
public interface FixupResultSet
{
  FixupOverallStatus getFixupOverallStatus();

  List<String> getSuccessfulNodes();

  List<String> getFailedNodes();

  List<FixupNodeResult> getNodeResults();

  /**
   * Unlike getNodeResults, this throws when there is no result for the node.
   */
  FixupNodeResult getNodeResult(String node) throws InvalidFixupNodeException;

  List<VerificationError> getErrors();
}
