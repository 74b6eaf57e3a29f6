package oracle.ops.verification.framework.engine.task;

import java.util.EventObject;

/**
 * Tells the listeners of a task that it has completed; the id tells the kind of event.
 */
public class TaskCompletionEvent extends EventObject
{
  private final int m_id;

  public TaskCompletionEvent(Task task, int id)
  {
    super(task);
    m_id = id;
  }

  public Task getTask()
  {
    // The source is always the Task given to the constructor, so this cast holds.
    return (Task)getSource();
  }

  public int getID()
  {
    return m_id;
  }
}
