package oracle.ops.verification.framework.util;

/**
 * Paths of the OS commands the verification program builds into command lines for the nodes.
 */
public class CommandsUtil
{
  public String getGrep()
  {
    // A fixed absolute path, not looked up on PATH.
    return "/bin/grep";
  }
}
