package oracle.ops.verification.framework.engine.task;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.verification.ParamPreReq;
import oracle.cluster.verification.util.VerificationType;

/**
 * The operating-system-specific tasks TaskFactory adds to each task list. The Linux checks
 * (ASMLib, time zone, file system space ...) are already in TaskFactory's own lists and in the
 * pre-requisite XML, so this platform adds none.
 */
public class sTaskFactory
{
  public sTaskFactory(TaskFactory taskFactory)
  {
  }

  public List<Task> getTaskList(VerificationType vfyType, String[] nodeList, ParamPreReq param)
  {
    // A new empty list is returned on each call, so the caller may add to it.
    return new ArrayList<Task>();
  }
}
