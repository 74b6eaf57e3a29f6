/*
 * Stand-in for the cluster software client API's VIPNotFoundException (VIP address not found); unchecked here so that
 * callers may catch it wherever they do.
 */
package oracle.ops.mgmt.has;

public class VIPNotFoundException extends RuntimeException
{
  public VIPNotFoundException(String message)
  {
    super(message);
  }

  public VIPNotFoundException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
