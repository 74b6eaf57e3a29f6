package oracle.cluster.verification;

/**
 * Thrown when a result set or result holds no expected and actual values.
 */
public class ResultValuesUnavailableException extends Exception
{
  /**
   * This is a checked exception outside the VerificationException hierarchy, so callers catch it
   * separately.
   */
  public ResultValuesUnavailableException(String message)
  {
    super(message);
  }
}
