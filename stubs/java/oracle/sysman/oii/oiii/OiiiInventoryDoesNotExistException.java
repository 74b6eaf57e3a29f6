/*
 * Stand-in for the installer inventory API's OiiiInventoryDoesNotExistException (no central inventory); unchecked here so that
 * callers may catch it wherever they do.
 */
package oracle.sysman.oii.oiii;

public class OiiiInventoryDoesNotExistException extends RuntimeException
{
  public OiiiInventoryDoesNotExistException(String message)
  {
    super(message);
  }

  public OiiiInventoryDoesNotExistException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
