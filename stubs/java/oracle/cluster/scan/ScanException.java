/*
 * Stand-in for the cluster software client API's ScanException (failure on the SCAN); unchecked here so that
 * callers may catch it wherever they do.
 */
package oracle.cluster.scan;

public class ScanException extends RuntimeException
{
  public ScanException(String message)
  {
    super(message);
  }
}
