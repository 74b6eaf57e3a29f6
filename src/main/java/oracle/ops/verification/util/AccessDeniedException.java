package oracle.ops.verification.util;

/**
 * An executable a check runs on a node is there but may not be run by the user.
 */
public class AccessDeniedException extends Exception
{
  /**
   * Checked exception that carries only a message, no cause.
   */
  public AccessDeniedException(String message)
  {
    super(message);
  }
}
