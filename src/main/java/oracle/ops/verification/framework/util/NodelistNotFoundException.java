package oracle.ops.verification.framework.util;

/**
 * The list of nodes to work on (given or the cluster's) could not be found.
 */
public class NodelistNotFoundException extends Exception
{
  public NodelistNotFoundException(String message)
  {
    // Carries a message only.
    super(message);
  }
}
