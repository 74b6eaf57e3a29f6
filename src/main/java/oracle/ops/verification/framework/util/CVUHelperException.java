package oracle.ops.verification.framework.util;

/**
 * A helper program could not be started: no cluster software home, no release version, or no
 * option to pass (CVUHelperUtil.runCVUHelper).
 */
public class CVUHelperException extends Exception
{
  /**
   * Carries a message only. The reason is in its text.
   */
  public CVUHelperException(String message)
  {
    super(message);
  }
}
