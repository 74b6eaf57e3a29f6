package oracle.cluster.verification;

/**
 * An error reported by a verification: its message and, when it comes from a message bundle,
 * the cause and the action to take.
 */
public interface VerificationError
{
  String getErrorMessage();

  /**
   * Cause and action come only with message bundle errors, so other errors may not have them.
   */
  String getCause();

  String getAction();
}
