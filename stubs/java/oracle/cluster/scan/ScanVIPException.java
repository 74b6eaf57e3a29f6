/*
 * Stand-in for the cluster software client API's ScanVIPException (failure on a SCAN VIP); unchecked here so that
 * callers may catch it wherever they do.
 */
package oracle.cluster.scan;

public class ScanVIPException extends RuntimeException
{
  public ScanVIPException(String message)
  {
    super(message);
  }

  public ScanVIPException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
