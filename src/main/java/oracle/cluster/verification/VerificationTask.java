package oracle.cluster.verification;

import java.util.List;

/**
 * A single verification task: it runs on its nodes and reports a result set; a task may be made of
 * subtasks.
 */
public interface VerificationTask
{
  String getElementName();

  String getDescription();

  /**
   * SubtasksNotCompleteException means results were asked for before every subtask ran.
   */
  VerificationResultSet verify() throws SubtasksNotCompleteException, VerificationException;

  VerificationResultSet verify(boolean fixup) throws SubtasksNotCompleteException, VerificationException;

  boolean hasSubtasks();

  /**
   * Check hasSubtasks first, because a task without subtasks throws SubtasksUnavailableException.
   */
  List<VerificationTask> getSubtasks() throws SubtasksUnavailableException;
}
