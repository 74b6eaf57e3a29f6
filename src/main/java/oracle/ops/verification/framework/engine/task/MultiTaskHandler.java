package oracle.ops.verification.framework.engine.task;

/**
 * Runs several tasks together: a task leaves the handler's current set when it has performed,
 * and a task waiting for others joins it once they have all completed.
 */
public interface MultiTaskHandler
{
  void addToCurrentTaskSet(Task task);

  /**
   * A task is taken out of the current set once it has performed.
   */
  void removeFromCurrentTaskSet(Task task);
}
