/*
 * Stand-in for the cluster software client API's ManageableEntityException (failure on a managed entity); unchecked here so that
 * callers may catch it wherever they do.
 */
package oracle.cluster.common;

public class ManageableEntityException extends RuntimeException
{
  public ManageableEntityException(String message)
  {
    super(message);
  }

  public ManageableEntityException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
