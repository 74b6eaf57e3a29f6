package oracle.cluster.verification;

/**
 * Thrown when a task's results are asked for before all its subtasks have run.
 */
public class SubtasksNotCompleteException extends VerificationException
{
  /**
   * Only a message is taken, so no cause is chained.
   */
  public SubtasksNotCompleteException(String message)
  {
    super(message);
  }
}
