package oracle.ops.verification.framework.engine.task;

/**
 * Chains task completion listeners, so that one field holds any number of them and each hears
 * every completion, in the order they were added.
 */
public class TaskCompletionEventMulticaster implements TaskCompletionListener
{
  private final TaskCompletionListener m_a, m_b;

  private TaskCompletionEventMulticaster(TaskCompletionListener a, TaskCompletionListener b)
  {
    m_a = a;
    m_b = b;
  }

  /**
   * When either side is null the other is returned, so a single listener is held without a
   * wrapper.
   */
  public static TaskCompletionListener add(TaskCompletionListener a, TaskCompletionListener b)
  {
    if (a == null)
      return b;
    if (b == null)
      return a;
    return new TaskCompletionEventMulticaster(a, b);
  }

  public void taskCompleted(TaskCompletionEvent e)
  {
    // a is called before b. If a throws, b is not called.
    m_a.taskCompleted(e);
    m_b.taskCompleted(e);
  }
}
