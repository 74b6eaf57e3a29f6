package oracle.cluster.verification;

/**
 * The check does not apply: the single-instance high availability stack is installed instead of
 * the cluster software (or is not installed, for the HA checks).
 */
public class HAInstalledException extends VerificationException
{
  /**
   * This is a VerificationException, so general verification handlers catch it too.
   */
  public HAInstalledException(String message)
  {
    super(message);
  }
}
