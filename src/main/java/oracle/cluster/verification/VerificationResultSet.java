package oracle.cluster.verification;

import java.util.List;

/**
 * The results of a verification: the overall status, the errors not tied to a node and the
 * result of each node.
 */
public interface VerificationResultSet
{
  OverallStatus getOverallStatus();

  List<VerificationError> getErrors();

  boolean hasNodeResults();

  /**
   * Guard both calls with hasNodeResults, since a result set without node results throws
   * NodeResultsUnavailableException.
   */
  List<VerificationResult> getNodeResults() throws NodeResultsUnavailableException;

  VerificationResult getNodeResult(String node) throws NodeResultsUnavailableException;
}
