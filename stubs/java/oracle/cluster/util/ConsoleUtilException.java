/*
 * Stand-in for the cluster software client API's ConsoleUtilException: nothing could be read from
 * the user.
 */
package oracle.cluster.util;

public class ConsoleUtilException extends Exception
{
  public ConsoleUtilException(String message)
  {
    super(message);
  }
}
