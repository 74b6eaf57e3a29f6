package oracle.ops.verification.framework.engine.task;

import java.util.EventListener;

/**
 * Hears that a task it waits for has completed.
 */
public interface TaskCompletionListener extends EventListener
{
  /**
   * The event's getTask() is the task that completed.
   */
  void taskCompleted(TaskCompletionEvent e);
}
