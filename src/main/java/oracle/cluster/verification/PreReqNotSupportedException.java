package oracle.cluster.verification;

/**
 * The pre-requisite checks asked for are not supported for this verification type or release.
 */
public class PreReqNotSupportedException extends VerificationException
{
  /**
   * Only a message is taken, so no cause is ever chained here.
   */
  public PreReqNotSupportedException(String message)
  {
    super(message);
  }
}
