/*
 * Defines the common run of a verification stage: a subclass's init reads parameters and nodes,
 * and the final verify method drives the rest. verify calls checkSetup to reduce the requested
 * nodes to a valid list through reachability, user-equivalence and destination checks, then asks
 * the subclass for tasks through setTaskList. It runs the shared task set from its head, expanding
 * composite tasks in place and merging each task's results into m_resultSet. Each task's
 * action-on-completion code decides whether a failure stops the run or is passed to the
 * overridable handlers, and the accumulated status decides the final result.
 */
package oracle.ops.verification.framework.engine.stage;

import java.util.List;
import java.util.Vector;

import oracle.cluster.verification.PreReqNotSupportedException;
import oracle.cluster.verification.SubtasksUnavailableException;
import oracle.cluster.verification.VerificationTask;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nls.MessageBundleList;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.VerificationConstants;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.engine.task.MultiTaskHandler;
import oracle.ops.verification.framework.engine.task.Task;
import oracle.ops.verification.framework.engine.task.TaskAdminPrivileges;
import oracle.ops.verification.framework.engine.task.TaskFactoryException;
import oracle.ops.verification.framework.engine.task.TaskNodeConnectivity;
import oracle.ops.verification.framework.param.ParamManager;
import oracle.ops.verification.framework.param.UninitializedParamManagerException;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.NodelistNotFoundException;
import oracle.ops.verification.framework.util.VerificationUtil;

public abstract class Stage implements VerificationConstants, MultiTaskHandler
{
  /**
   * Message bundles for the two facilities, shared by every stage instance.
   */
  protected static MessageBundle s_msgBundle = VerificationUtil.getMessageBundle("Prvf");

  protected static MessageBundle s_gMsgBundle = VerificationUtil.getMessageBundle("Prvg");

  /**
   * When true, checkSetup skips the reachability and user equivalence tasks and checks
   * destinations on the full node list.
   */
  protected boolean m_excludeUserEquiv;

  protected String[] m_nodeList;

  /**
   * Nodes that passed checkSetup. verify stops when this is null or empty, and subclasses build
   * their tasks for it.
   */
  protected String[] m_validNodeList;

  protected int m_verificationMode;

  /**
   * Queue of pending tasks; verify always takes the first element, and subtasks are spliced in at
   * the front.
   */
  private Vector m_currentTaskSet = new Vector();

  protected ParamManager m_paramMgr;

  /**
   * Accumulates the results of every setup check and task; its final status is the stage verdict.
   */
  protected ResultSet m_resultSet = new ResultSet();

  /**
   * Only records the mode; the parameter and node lookups wait for init.
   */
  Stage(int verificationMode) throws StageInitException
  {
    Trace.out("Inside constructor of Stage(mode)...");

    m_verificationMode = verificationMode;
  }

  /**
   * Subclasses override init and call this first. It fails the stage when the ParamManager
   * singleton is uninitialised or no node list is available.
   */
  public void init() throws StageInitException
  {
    Trace.out("Inside init of Stage...");

    try {
      m_paramMgr = ParamManager.getInstance();
    } catch (UninitializedParamManagerException e) {
      throw new StageInitException(e.getMessage());
    }

    try {
      m_nodeList = VerificationUtil.getNodelist();
    } catch (NodelistNotFoundException e) {
      throw new StageInitException(e.getMessage());
    }
  }
  
  protected void setExcludeUserEquiv(boolean value)
  {
    m_excludeUserEquiv = value;
  }
  
  protected String[] getNodeList()
  {
    return m_nodeList;
  }

  protected String[] getValidNodeList()
  {
    return m_validNodeList;
  }

  protected void setValidNodeList(String[] validNodeList)
  {
    if (Trace.isLevelEnabled(1)) {
      Trace.out("\n" + " Setting Valid Node list to: " +
                VerificationUtil.strArr2List(validNodeList));
    }

    m_validNodeList = validNodeList;
  }

  public ResultSet getResultSet()
  {
    return m_resultSet;
  }

  public abstract void generateReport();

  protected abstract void setTaskList() throws TaskFactoryException, PreReqNotSupportedException;

  /**
   * verify ignores the returned boolean and relies on the valid node list instead.
   */
  protected boolean checkSetup()
  {
    return checkSetup(getNodeList());
  }

  /**
   * Filters nodeList in three steps, each working on the survivors of the one before: node
   * reachability, user equivalence, then destination checks through checkDestLoc. The results of
   * each step are merged into m_resultSet, and the valid list is updated only when checkDestLoc
   * reports some passing node. The return value compares the length of the latest surviving array
   * with nodeList: if one of three nodes is unreachable, two go on and the result is false.
   */
  protected boolean checkSetup(String[] nodeList)
  {
    String succNodeArr[] = nodeList;
    Vector succNodes = new Vector();
    Vector failNodes = new Vector();

    Trace.out(" Performing checkSetup for " + "stage...");
    
    // A patch-only run also skips user equivalence; the OR keeps a true value that a subclass set
    // earlier.
    m_excludeUserEquiv |= m_paramMgr.checkArgPatchonly();

    if (m_excludeUserEquiv)
      Trace.out("Skipping the user equivalence check as it is not required in this context");
    
    if (!m_excludeUserEquiv) 
    {
      TaskNodeConnectivity taskNodeReach = new TaskNodeConnectivity(nodeList);
      taskNodeReach.setTaskType(1);
      boolean nodeReachSucc = taskNodeReach.perform();
      m_resultSet.uploadResultSet(taskNodeReach.getResultSet());

      // On partial reachability, only the reachable nodes are listed and carried on. If none is
      // reachable the check ends at once with false, leaving the valid list unchanged.
      if (!nodeReachSucc) {
        taskNodeReach.getResultSet().getSuccNodes(succNodes, failNodes);

        if (succNodes.size() == 0)
          return false;

        ReportUtil.sureprintln(s_msgBundle.getMessage("0008", false));

        ReportUtil.sureprintNodelist(succNodes);

        succNodeArr = (String[]) succNodes.toArray(new String[succNodes.size()]);
      }

      TaskAdminPrivileges taskUserEquiv =
          new TaskAdminPrivileges(succNodeArr, "user_equiv");

      // Reachability was already tested above, so the user equivalence task is told not to repeat
      // it.
      taskUserEquiv.setCheckNodeReach(false);
      boolean userEquivSucc = taskUserEquiv.perform();

      Trace.out("Upload after performing User Equivalence check");
      m_resultSet.uploadResultSet(taskUserEquiv.getResultSet());

      // Nodes failing user equivalence are reported in a warning and dropped; if none passes, the
      // error is printed and setup ends.
      if (!userEquivSucc) {
        succNodes.clear();
        failNodes.clear();
        taskUserEquiv.getResultSet().getSuccNodes(succNodes, failNodes);

        if (succNodes.size() == 0) {
          ReportUtil.printError(s_msgBundle.getMessage("4008", false) +
                                LSEP + s_msgBundle.getMessage("0007", false) +
                                LSEP);
          return false;
        }

        ReportUtil.printWarning(s_msgBundle.getMessage("4009", false));

        ReportUtil.sureprintNodelist(failNodes);

        ReportUtil.sureprintln(s_msgBundle.getMessage("0008", false));
        ReportUtil.sureprintNodelist(succNodes);

        succNodeArr =
            (String[]) succNodes.toArray(new String[succNodes.size()]);
      }
      
      // Cleared so that checkDestLoc fills the vectors afresh with its own passing and failing
      // nodes.
      succNodes.clear();
      failNodes.clear();
    }

    // With user equivalence excluded, succNodeArr is still the full nodeList here.
    VerificationUtil.checkDestLoc(succNodeArr, m_resultSet, 
                                                    succNodes, failNodes, true);

    // When no node passes checkDestLoc, neither succNodeArr nor the valid list changes.
    if (succNodes.size() > 0) {
      succNodeArr =
          (String[]) succNodes.toArray(new String[succNodes.size()]);
      setValidNodeList(succNodeArr);
    }

    boolean succ;

    if (null == succNodeArr)
      succ = false;
    else
      succ = (succNodeArr.length == nodeList.length);

    return succ;
  }

  /**
   * Checks that the clusterware stack is usable. HA installed without CRS configured, or CRS not
   * configured at all, is reported as an error against the first node and returns false. An
   * exception from either query returns false without recording a result, and only the success
   * path turns report exceptions back on.
   */
  protected boolean validateEnvironment() {
    
    VerificationUtil.setNoReportException(true);
    
    MessageBundle theMB = MessageBundle.getMessageBundle(MessageBundleList.FacilityList.Prvg);
    
    ErrorDescription errDesc = null;
    String msg;
    
    boolean check1 = false;
    boolean check2 = false;
    
    try {
     check1 = (VerificationUtil.isHAInstalled() && (!VerificationUtil.isCRSConfigured()));
     check2 = VerificationUtil.isCRSConfigured();
    }
    catch (Exception e) {
      Trace.out("Caught Exception" + e.getMessage());
      return false;
    }
    
    if (check1) {
      msg = theMB.getMessage("5740", true);
      Trace.out(msg);
      errDesc = new ErrorDescription(msg);
      m_resultSet.addErrorDescription(errDesc);
      //Cannot continue - the below call will record the result
      m_resultSet.addResult(m_nodeList[0], 2);
      Trace.out(msg);
      ReportUtil.printError(errDesc.getErrorMessage() + LSEP + s_msgBundle
                    .getMessage("0007", false) + LSEP);
      return false;
    }
    else if (!check2) {
      msg = theMB.getMessage("5745", true);
      Trace.out(msg);
      errDesc = new ErrorDescription(msg);
      m_resultSet.addErrorDescription(errDesc);
      //Cannot continue - the below call will record the result
      m_resultSet.addResult(m_nodeList[0], 2);
      Trace.out(msg);
      ReportUtil.printError(errDesc.getErrorMessage() + LSEP + s_msgBundle
                    .getMessage("0007", false) + LSEP);
      return false;
    }
    
    VerificationUtil.setNoReportException(false);
    
    //No environment problems
    return true;
  }

  /**
   * Setup failures do not stop the run by themselves; only an empty valid node list does.
   */
  public final boolean verify() {

    if (Trace.isLevelEnabled(2)) {
      Trace.out("Inside Stage.verify()...");
    }

    // The return value is unused; the valid node list checked next decides whether to continue.
    checkSetup();

    m_resultSet.traceResultSet("After return from  checkSetup");

    if ((null == getValidNodeList()) || (0 == getValidNodeList().length)) {
      if (Trace.isLevelEnabled(1))
        Trace.out("\n" + " ==== NO VALID NODES ====");

      return false;
    }

    try {
      setTaskList();
    } catch (TaskFactoryException e) {

      m_resultSet.addResult(getValidNodeList(),
                            2);

      m_resultSet.addErrorDescription(getValidNodeList(),
                                      new ErrorDescription(e.getMessage()));

      ReportUtil.printError(e.getCompleteMessage() + LSEP + s_msgBundle
                    .getMessage("0007", false) + LSEP);

      return false;
    } catch (PreReqNotSupportedException e) {

      m_resultSet.addResult(getValidNodeList(),
                            2);

      m_resultSet.addErrorDescription(getValidNodeList(),
                                      new ErrorDescription(e.getMessage()));

      ReportUtil.printError(e.getMessage() + LSEP + s_msgBundle
                    .getMessage("0007", false) + LSEP);

      return false;
    }

    
    // At trace level 1 the task tree is printed, and a composite whose subtasks cannot be listed
    // fails the stage here before anything runs.
    if (Trace.isLevelEnabled(1)) {
      Trace.out("\n" + " Tasks in Task Set List: ");
      Task trcTask = null;

      for (int dbgi = 0; dbgi < m_currentTaskSet.size(); dbgi++) {
        trcTask = (Task) m_currentTaskSet.get(dbgi);
        Trace.out("TaskSet task: \n" + trcTask.getClass().getName());

        if (trcTask.hasSubtasks()) {
          try {
            List<VerificationTask> subTaskList = trcTask.getSubtasks();

            for (VerificationTask subTask : subTaskList) {
              Trace.out("         sub-task: \n" +
                        subTask.getClass().getName());
            }
          }
          catch (SubtasksUnavailableException e) {
            Trace.out(e);

            m_resultSet.addResult(getValidNodeList(),
                                  2);

            m_resultSet.addErrorDescription(getValidNodeList(),
                                            new ErrorDescription(e.getMessage()));

            ReportUtil.printError(e.getMessage() + LSEP + s_msgBundle
                          .getMessage("0007", false) + LSEP);

            return false;
          }

        }
      }
    }

    // Leaf tasks are not removed by this loop unless perform throws, so the loop ends only once
    // removeFromCurrentTaskSet has taken every task out during the run.
    while (m_currentTaskSet.size() != 0) {
      boolean taskResult;

      if (Trace.isLevelEnabled(5)) {
        Trace.out("m_currentTaskSet.size=" + m_currentTaskSet.size());
      }

      Task task = (Task) m_currentTaskSet.firstElement();

      if (task.hasSubtasks()) {
        // replace the composite task by its subtasks at the head of the set
        m_currentTaskSet.remove(0);

        try {
          // Subtasks go in front of any remaining tasks, so the tree runs depth-first; continue
          // skips the completion switch, so a composite's own action code is never applied.
          m_currentTaskSet.addAll(0, task.getSubtasks());
          continue;
        }
        catch (SubtasksUnavailableException e) {
          Trace.out(e);

          m_resultSet.addResult(getValidNodeList(),
                                2);

          m_resultSet.addErrorDescription(getValidNodeList(),
                                          new ErrorDescription(e.getMessage()));

          ReportUtil.printError(e.getMessage() + LSEP + s_msgBundle
                        .getMessage("0007", false) + LSEP);

          return false;
        }

      } else {
        m_resultSet.traceResultSet("Before performing task:" + 
                                   task.getClass().getName());
        
        try {
          // An exception counts as a failed task and removes the task from the set; its results
          // are still uploaded below.
          taskResult = task.perform();
        }
        catch(Exception ex) {
          Trace.out("Fatal error occured while executing the task " + task.getClass());
          Trace.out("Task Element" + task.getDefaultElementName() );
          Trace.out("Exception :" + ex.getMessage());
          Trace.out(ex);
          removeFromCurrentTaskSet(task);
          taskResult = false;
        }
        
        Trace.out("Upload after performing task:" + task.getClass().getName());
        m_resultSet.uploadResultSet(task.getResultSet());
      }

      // Action code 2 stops the stage on failure, 3 hands a failure to actionOnTaskError, 4 always
      // calls actionOnTaskCompletion, and any other value moves on.
      switch (task.getActionOnCompletion()) {
      case 2:

        // if the task failed
        if (!taskResult) {
          return false;
        }

        break;

      case 3:
        if (!taskResult) {
          if (!actionOnTaskError(task)) {
            return false;
          }
        }

        break;

      case 4:

        if (!actionOnTaskCompletion(task)) {
          return false;
        }

        else
          continue;

      default:
        break;
      }
    }

    // Reached only when the task set has emptied without an early return.
    generateReport();

    if (Trace.isLevelEnabled(2)) {
      Trace.out("Stage.verify(): setting status and exiting...");
    }

    // Statuses 1 and 4 count as success; any other accumulated status, such as the 2 recorded on
    // the error paths above, makes verify return false.
    return (m_resultSet.getStatus() == 1) ||
            (m_resultSet.getStatus() == 4);
  }

  /**
   * Returns the live vector rather than a copy, so callers see and change the queue verify is
   * running.
   */
  public synchronized Vector getCurrentTaskSet()
  {
    return m_currentTaskSet;
  }

  public synchronized void addToCurrentTaskSet(Task task)
  {
    m_currentTaskSet.addElement(task);
  }

  public synchronized void addToCurrentTaskSet(Task[] taskArr)
  {
    for (int i = 0; i < taskArr.length; i++) {
      m_currentTaskSet.addElement(taskArr[i]);
    }
  }

  /**
   * Removes the first element equal to task, which is how a leaf task leaves the queue.
   */
  public synchronized void removeFromCurrentTaskSet(Task task)
  {
    m_currentTaskSet.removeElement(task);
  }

  /**
   * Default reply for action code 3: returning true lets verify continue after the failed task,
   * and an override returning false ends the run.
   */
  public boolean actionOnTaskError(Task task)
  {
    Trace.out("Inside stage:actionOnTaskError()...");

    return true;
  }

  /**
   * Called after every task with action code 4; true continues with the next task, and false ends
   * verify with false.
   */
  public boolean actionOnTaskCompletion(Task task)
  {
    Trace.out("Inside stage:actionOnTaskCompletion()...");

    return true;
  }

}
