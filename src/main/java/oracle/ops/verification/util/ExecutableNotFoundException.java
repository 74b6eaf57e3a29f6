package oracle.ops.verification.util;

/**
 * An executable a check runs on a node is not there.
 */
public class ExecutableNotFoundException extends Exception
{
  /**
   * Checked exception that carries only a message; there is no cause.
   */
  public ExecutableNotFoundException(String message)
  {
    super(message);
  }
}
