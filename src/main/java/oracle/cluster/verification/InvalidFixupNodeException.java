package oracle.cluster.verification;

/**
 * There is no fixup result for the node asked for.
 */
public class InvalidFixupNodeException extends VerificationException
{
  public InvalidFixupNodeException(String message)
  {
    // The message should name the node asked for.
    super(message);
  }
}
