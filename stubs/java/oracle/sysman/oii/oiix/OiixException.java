package oracle.sysman.oii.oiix;

/**
 * Stand-in for the installer's exception type: an error with a message.
 */
public class OiixException extends Exception
{
  public OiixException(String message)
  {
    super(message);
  }

  public String getErrorMessage()
  {
    return getMessage();
  }
}
