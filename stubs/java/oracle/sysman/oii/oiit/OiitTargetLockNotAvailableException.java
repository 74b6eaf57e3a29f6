/*
 * Stand-in for the installer inventory API's OiitTargetLockNotAvailableException (inventory lock busy); unchecked here so that
 * callers may catch it wherever they do.
 */
package oracle.sysman.oii.oiit;

public class OiitTargetLockNotAvailableException extends RuntimeException
{
  public OiitTargetLockNotAvailableException(String message)
  {
    super(message);
  }

  public OiitTargetLockNotAvailableException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
