package oracle.ops.verification.framework.util;

/**
 * A range of values was given an operator or value its type cannot compare.
 */
public class InvalidRangeManipulationException extends Exception
{
  public InvalidRangeManipulationException(String message)
  {
    // Thrown by RangeOfValue for a null operator or value, or for a value that cannot be compared.
    super(message);
  }
}
