/*
 * Read side of a multi-node command run: overall status, the nodes that succeeded or failed,
 * per-node results and set-wide errors. hasNodeResults lets a caller test first, since the two
 * node-result getters declare NodeResultsUnavailableException.
 */
package oracle.cluster.verification;

import java.util.List;

/**
 * The outcome of running a command on several nodes (ClusterVerification.executeCommand).
 */
public interface CommandExecResultSet
{
  CommandExecOverallStatus getOverallStatus();

  List<String> getSuccessfulNodes();

  List<String> getFailedNodes();

  List<CommandExecResult> getNodeResults() throws NodeResultsUnavailableException;

  CommandExecResult getNodeResult(String node) throws NodeResultsUnavailableException;

  List<VerificationError> getErrors();

  boolean hasNodeResults();
}
