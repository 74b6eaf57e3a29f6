package oracle.cluster.verification;

/**
 * Thrown when a result set or result holds no result for the node(s) asked for.
 */
public class NodeResultsUnavailableException extends Exception
{
  public NodeResultsUnavailableException(String message)
  {
    // This is checked and separate from VerificationException.
    super(message);
  }
}
