package oracle.ops.verification.framework.config;

/**
 * A data segment asked of the VerificationDataManager is unknown or cannot be built.
 */
public class InvalidDataSegmentException extends Exception
{
  public InvalidDataSegmentException(String message)
  {
    super(message);
  }
}
