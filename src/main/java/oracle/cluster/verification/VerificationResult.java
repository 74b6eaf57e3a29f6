/*
 * Reports one node's outcome. When hasResultValues is false, the expected and actual value getters
 * may throw ResultValuesUnavailableException, so check it first.
 */
package oracle.cluster.verification;

import java.util.List;

/**
 * The result of a verification on one node.
 */
public interface VerificationResult
{
  String getNode();

  NodeResultStatus getNodeResultStatus();

  List<VerificationError> getErrors();

  boolean hasResultValues();

  String getExpectedValue() throws ResultValuesUnavailableException;

  String getActualValue() throws ResultValuesUnavailableException;

  boolean isFixupAvailable();
}
