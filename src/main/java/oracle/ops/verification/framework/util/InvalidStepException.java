package oracle.ops.verification.framework.util;

/**
 * A step of a stepped requirement is not valid.
 */
public class InvalidStepException extends Exception
{
  public InvalidStepException(String message)
  {
    // Carries a message only.
    super(message);
  }
}
