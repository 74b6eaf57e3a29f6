/*
 * Stand-in for the cluster software client API's SoftwareModuleException (failure on a software module); unchecked here so that
 * callers may catch it wherever they do.
 */
package oracle.cluster.common;

public class SoftwareModuleException extends RuntimeException
{
  public SoftwareModuleException(String message)
  {
    super(message);
  }

  public SoftwareModuleException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
