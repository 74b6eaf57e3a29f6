/*
 * Stand-in for the cluster software client API's CVUException (failure on the cluster
 * verification resource).
 */
package oracle.cluster.cvu;

public class CVUException extends Exception
{
  public CVUException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
