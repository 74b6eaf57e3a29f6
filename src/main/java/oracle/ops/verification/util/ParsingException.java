package oracle.ops.verification.util;

/**
 * Text could not be parsed as the format it was meant to have.
 */
public class ParsingException extends Exception
{
  /**
   * Thrown by GenericUtil for absent text and for unclosed blocks.
   */
  public ParsingException(String message)
  {
    super(message);
  }
}
