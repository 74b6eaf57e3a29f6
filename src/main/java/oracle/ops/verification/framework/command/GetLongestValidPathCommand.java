package oracle.ops.verification.framework.command;

/**
 * Finds the longest existing (and, if asked, writable) part of a path on the node (agent switch -getlongestvalidpath).
 */
public class GetLongestValidPathCommand extends VerificationCommand
{
  public GetLongestValidPathCommand(String node, String location, boolean isWritable)
  {
    // isWritable reaches the agent as the text "true" or "false".
    super(node, new String[] { "-getlongestvalidpath", location, String.valueOf(isWritable) }, null);
  }

  public boolean execute()
  {
    // The found path is recorded only when the agent call succeeded.
    return super.execute() && recordOutput(false);
  }
}
