package oracle.ops.verification.framework.engine.task;

/**
 * A task defined by a pluggable task definition (XML) rather than by a class of its own; it is
 * known by the ID of its definition.
 */
public abstract class PluggableTask extends Task
{
  private String m_taskID;

  public PluggableTask(String taskID, String[] nodeList)
  {
    super(nodeList);
    m_taskID = taskID;
  }

  public String getTaskID()
  {
    return m_taskID;
  }
}
