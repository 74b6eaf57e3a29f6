package oracle.cluster.verification;

/**
 * Thrown when the subtasks of a task that has none are asked for.
 */
public class SubtasksUnavailableException extends VerificationException
{
  /**
   * Callers can check hasSubtasks first and avoid this exception.
   */
  public SubtasksUnavailableException(String message)
  {
    super(message);
  }
}
