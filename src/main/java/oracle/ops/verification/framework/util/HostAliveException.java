package oracle.ops.verification.framework.util;

/**
 * Whether a host is alive could not be found out (e.g. its name does not resolve).
 */
public class HostAliveException extends Exception
{
  public HostAliveException(String message)
  {
    // Carries a message only.
    super(message);
  }
}
