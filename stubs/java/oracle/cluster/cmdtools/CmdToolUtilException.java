package oracle.cluster.cmdtools;

/**
 * Stand-in for the cluster software's command tools API: a tool could not be run.
 */
public class CmdToolUtilException extends Exception
{
  public CmdToolUtilException(String message)
  {
    super(message);
  }
}
