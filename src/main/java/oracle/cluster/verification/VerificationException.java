package oracle.cluster.verification;

/**
 * A verification could not be carried out; the message (or the cause's) tells why.
 */
public class VerificationException extends Exception
{
  public VerificationException(String message)
  {
    super(message);
  }

  public VerificationException(Throwable cause)
  {
    // The cause's message becomes this exception's message, and a null cause leaves the message
    // null.
    super(cause == null ? null : cause.getMessage(), cause);
  }

  public VerificationException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
