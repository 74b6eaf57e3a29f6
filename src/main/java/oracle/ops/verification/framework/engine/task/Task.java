package oracle.ops.verification.framework.engine.task;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import oracle.cluster.verification.NodeResultsUnavailableException;
import oracle.cluster.verification.SeverityType;
import oracle.cluster.verification.SubtasksNotCompleteException;
import oracle.cluster.verification.SubtasksUnavailableException;
import oracle.cluster.verification.VerificationError;
import oracle.cluster.verification.VerificationException;
import oracle.cluster.verification.VerificationResult;
import oracle.cluster.verification.VerificationResultSet;
import oracle.cluster.verification.VerificationTask;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.VerificationConstants;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.param.ParamManager;
import oracle.ops.verification.framework.param.UninitializedParamManagerException;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.FixupUtil;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * This is the main API class which represents a single task which is part of
 * Verification. To create an new Verification Task<BR>
 *
 * 1. Extend this class then <BR>
 * 2. Override the method - performTask()
 * 3. Provide a mechanism to set the element that the verification is targeting.
 * Example: For CRS verification, the element is CRS
 * 4. Provide a methodology to set the description of the Task. For Example:
 * "CRS daemon should be started".
 * 5. The above three steps to be done in the constructor of the deriving class
 * 6. Delegate the call of getElementName() and getDescription() to the two new
 * APIs defined above
 */
public abstract class Task implements VerificationConstants, TaskCompletionListener, VerificationTask
{
  protected static MessageBundle s_msgBundle = VerificationUtil.getMessageBundle("Prvf");
  protected static MessageBundle s_gMsgBundle = VerificationUtil.getMessageBundle("Prvg");
  // constants for multi task
  public static final int CONTINUE = 1;               // value to continue
  public static final int STOP_ON_ERROR = 2;          // value to stop task on error
  public static final int ACTION_ON_ERROR = 3;        // value to set action on error
  public static final int ACTION_ON_COMPLETION = 4;   // value to set action on completion

  protected String[] m_nodeList;                        // list of nodes

  private int m_actionOnCompletion;                     // what to do when another task finished

  protected ResultSet m_resultSet = new ResultSet();    // verification resultset

  private boolean m_fixupReqd =
    VerificationUtil.getDefaultFixupRequirement();      // fix need to be generated

  /*
   * Hashmap for storing Fixup Generation Errors
   */
  protected HashMap<String, String> m_fixupGenErrors = new HashMap<String, String>();   
                                     

  private MultiTaskHandler m_multiTaskHandler;          // marker to multi task hander

  // should an rca procedure be invoked in the ra task
  private boolean m_diagnosticMode = false;
  private Vector m_tasksWaitedFor = new Vector();
  private TaskCompletionListener m_taskCompletionListener;
  private boolean m_hasSubtasks;
  private Task[] m_subtasks;
  private boolean m_isTaskOver;
  private boolean m_runBefore = false;      // has the verify() been run before for this task

  protected String m_elementName, m_description;
  protected SeverityType m_taskSeverity = SeverityType.CRITICAL;  // Severity being set to SeverityType.CRITICAL by  default
  protected boolean       m_bestPractice = false;                 // Denotes whether the task is a best practice
  protected String m_moreDetails;                                 // More detailed description of nature of error
  protected java.util.List<String> m_referenceList;               // Error related references

  private final static ParamManager pm;
  static
  {
    // A failed lookup leaves pm null, and both mode flags below then stay false.
    ParamManager temp = null;
    try
    {
      temp = ParamManager.getInstance();
    }
    catch (final UninitializedParamManagerException e)
    {
      if (Trace.isLevelEnabled(1))
        Trace.out(e);
    }
    pm = temp;
    // These static fields are declared after this block, but no initializer overwrites them, so
    // the values assigned here are the ones that stay.
    m_isCLImode =
      pm != null && pm.getMode() == ParamManager.OperationMode.MODE_CLI;
    m_isAPImode =
      pm != null && pm.getMode() == ParamManager.OperationMode.MODE_API;
    m_localHost = VerificationUtil.getLocalHostName();
  }

  public static boolean m_isCLImode;
  public static boolean m_isAPImode;
  protected static String m_localHost;

  /**
   * Construct a task object.<BR>
   * Action on Complete : continue to the next task ignore all error
   */
  public Task()
  {
    this(null, CONTINUE);
  }


  /**
   * Construct a task object.<BR>
   * Action on Complete : continue to the next task ignore all error
   * 
   * @param multiTaskHandler the object to inform once task done
   */
  public Task(MultiTaskHandler multiTaskHandler)
  {
    this(multiTaskHandler, CONTINUE);
  }


  /**
   * Construct a task object with the action to do once another task has
   * finished.
   * 
   * @param multiTaskHandler the object to inform once task done
   * @param actionOnCompletion action to do once another task completes
   */
  public Task(MultiTaskHandler multiTaskHandler,
              int actionOnCompletion)
  {
    m_multiTaskHandler = multiTaskHandler;
    m_actionOnCompletion = actionOnCompletion;
  }


  /**
   * Construct a task object with the list of nodes to perform on.
   * 
   * @param nodeList List of nodes to verify on
   */
  public Task(String[] nodeList)
  {
    this(nodeList, null, CONTINUE);
  }


  /**
   * Construct a task object with the list of nodes to perform on.
   * 
   * @param nodeList List of nodes to verify on
   * @param multiTaskHandler the object to inform once task done
   */
  public Task(String[] nodeList, MultiTaskHandler multiTaskHandler)
  {
    this(nodeList, multiTaskHandler, CONTINUE);
  }


  /**
   * Construct a task object with the list of nodes to perform on and the action
   * to do once another task has finished.
   * 
   * @param nodeList List of nodes to verify on
   * @param multiTaskHandler the object to inform once task done
   * @param actionOnCompletion action to do once another task completes
   */
  public Task(String[] nodeList,
              MultiTaskHandler multiTaskHandler,
              int actionOnCompletion)
  {
    m_nodeList = nodeList;
    m_multiTaskHandler = multiTaskHandler;
    m_actionOnCompletion = actionOnCompletion;
  }


  /**
   * Retrieves the list of nodes on which task is performed.
   * 
   * @return String[] nodeList
   */
  public String[] getNodeList()
  {
    return m_nodeList;
  }


  /**
   * Change the list of node to perform the task on.
   * 
   * @param nodeList list of nodes to perform on
   */
  public void setNodeList(String[] nodeList)
  {
    m_nodeList = nodeList;
  }


  /**
   * The method for each deriving class to implement.
   * 
   * @return <code>true</code> if task is successful, <code>false</code>
   *         otherwise
   */
  public boolean performTask()
  {
    m_resultSet.addResult(m_nodeList, 1);
    return true;
  }



  /**
   * Perform diagnosis for the task. Classes that inherit the Task class 
   * can override this method. This method could have sophisticated logic to 
   * determine what caused the error and be able to recover from it, BUT ONLY
   * for a certain set of errors. A plain result set cannot be good enough to
   * determine these failures since a result set will be a rolled up version of
   * the errors. Each of the tasks might have to parse the data structure and 
   * based on the type of error, try to recover from it.
   * If it is possible, then the task can populate the result set and return true
   * Else, return false 
   *  
   */
  
  public boolean performDiagnostics()
  {
    return true;
  }

  
  /**
   * The main method to perform the verification.<BR>
   * DO NOT CALL - to minimize API functions used.
   * Any program using this class should use the verify() API.
   * 
   * @see #verify
   * @return <code>true</code> if task is successful, <code>false</code>
   *         otherwise
   */
  public final boolean perform()
  {
    
    // Trace information for the task header
    String taskName = this.getClass().getName();

    // Keeps only the simple class name, so a class named "a.b.Foo" is traced as "Foo".
    if (taskName.contains("."))
      taskName = taskName.substring(taskName.lastIndexOf(".") + 1);
    
    // This is an exact name match, so a subclass of PluggableTask does not get its task ID
    // appended.
    if (taskName.equals("PluggableTask"))
    {
      taskName += "(" + ((PluggableTask)this).getTaskID() + ")";
    }
    //Add the current element name to the task name.
    taskName += ":" + this.getElementName();

    Trace.out(LSEP + taskName + ":TASK_START");
    
    boolean resultVal = true;

    // call performTask and see if all worked
    if (!performTask())
    {
      // Task Failed
      // Call the error diagnosis handler
      if (m_diagnosticMode)
      {
        resultVal = performDiagnostics();
      }
      else
      {
        resultVal = false;
      }
    }

    // Listeners are notified only when a handler is set, and the task is then removed from the
    // handler's current set whether or not anyone is listening.
    if (m_multiTaskHandler != null)
    {
      if (m_taskCompletionListener != null)
      {
        if (Trace.isLevelEnabled(1))
          Trace.out("Inside Task:perform() - sending events...");

        TaskCompletionEvent completionEvent = new TaskCompletionEvent(this,
          2000);

        // A dependent task's taskCompleted() can queue it on the handler before this task is
        // removed from the current set and before m_isTaskOver is set.
        m_taskCompletionListener.taskCompleted(completionEvent);
      }
      m_multiTaskHandler.removeFromCurrentTaskSet(this);
    }

    // verify() on a parent checks this flag on every subtask, so it must be set before the parent
    // aggregates results.
    m_isTaskOver = true;
    
    //Trace the task summary at the end of a Task.
    int taskStatus = m_resultSet.getStatus();

    // Status 1 is the successful result-set status, the same value the default performTask()
    // records. Any other status produces the detailed failure summary.
    if (taskStatus == 1)
      Trace.out(LSEP + taskName + ":TASK_SUMMARY:SUCCESSFUL");
    else
    {
      StringBuilder summary = new StringBuilder(taskName + ":TASK_SUMMARY:FAILED");

      {
        summary.append(":" + this.getSeverity().name());
        summary.append(":" + ResultSet.resultsetStatusString(taskStatus));
        List<VerificationError> errorList = m_resultSet.getErrors();

        for (VerificationError err : errorList)
          summary.append(LSEP + "          ERRORMSG(GLOBAL): " + 
              err.getErrorMessage());

        if (m_resultSet.hasNodeResults())
        {
          List<VerificationResult> nrList = null;

          try
          {
            nrList = m_resultSet.getNodeResults();
          }
          catch (NodeResultsUnavailableException nre)
          {
            // hasNodeResults() and getNodeResults() disagreed. The inconsistency is written into
            // the summary and the node sections are skipped instead of aborting the trace.
            summary.append(LSEP + 
                "          APPLICATION_ERROR: NodeResultsUnavailableException thrown when hasNodeResults() returns true");
          }

          if (nrList != null)
          {
            for (VerificationResult nres : nrList)
            {
              errorList = nres.getErrors();

              for (VerificationError err : errorList)
                summary.append(LSEP + "          ERRORMSG(" + nres.getNode() +
                    "): " + err.getErrorMessage());
            }
          }
        }
      }
      
      Trace.out(LSEP + summary.toString());
    }
    return resultVal;
  }


  /**
   * Method to change the action on completion.
   * 
   * @param actionOnCompletion action to perform when other task completes
   */
  public void setActionOnCompletion(int actionOnCompletion)
  {
    m_actionOnCompletion = actionOnCompletion;
  }


  /**
   * Return the action on completion.
   * 
   * @return action on completion.
   */
  public int getActionOnCompletion()
  {
    return m_actionOnCompletion;
  }

  /**
   * Return the result set for this task.
   * 
   * @return result set
   */
  public ResultSet getResultSet()
  {
    return m_resultSet;
  }


  public synchronized Vector getTasksWaitedFor()
  {
    return m_tasksWaitedFor;
  }


  public synchronized boolean isEmptyTasksWaitedFor()
  {
    return this.m_tasksWaitedFor.isEmpty();
  }


  /**
   * Both registrations are required: the entry keeps this task out of the handler's current set,
   * and the listener lets the awaited task report back so the entry is removed.
   */
  public synchronized void waitFor(Task task)
  {
    m_tasksWaitedFor.addElement(task);
    task.addTaskCompletionListener(this);
  }


  public synchronized void waitFor(Task[] taskArr)
  {
    for (int i = 0; i < taskArr.length; i++)
    {
      m_tasksWaitedFor.addElement(taskArr[i]);
      taskArr[i].addTaskCompletionListener(this);
    }
  }


  public synchronized void removeFromTasksWaitedFor(Task task)
  {
    m_tasksWaitedFor.removeElement(task);
  }


  /**
   * Not synchronized: removing the entry and testing for emptiness are two separate locked calls,
   * so two completions arriving at once can both see the list empty.
   */
  public void taskCompleted(TaskCompletionEvent e)
  {
    if (Trace.isLevelEnabled(1))
      Trace.out("Inside Task:taskCompleted()...");

    removeFromTasksWaitedFor(e.getTask());

    // The task is handed back for scheduling only after every task it waited for has completed,
    // and only when a handler exists.
    if (isEmptyTasksWaitedFor() &&
        (m_multiTaskHandler != null))
    {
      m_multiTaskHandler.addToCurrentTaskSet(this);
    }
  }


  public synchronized void addTaskCompletionListener(TaskCompletionListener l)
  {
    if (Trace.isLevelEnabled(1))
      Trace.out("Inside Task:addTaskCompletionListener()...");

    // Listeners are chained through the multicaster, so several waiting tasks can hear the
    // completion of the same task.
    m_taskCompletionListener =
        TaskCompletionEventMulticaster.add(m_taskCompletionListener,
      l);
  }


  protected void setFixup(boolean fixupReqd)
  {
    m_fixupReqd = fixupReqd;
  }


  protected boolean isFixupReqd()
  {
    return m_fixupReqd;
  }


  public String getElementName()
  {
    if (m_elementName != null)
      return m_elementName;

    return getDefaultElementName();
  }


  public abstract String getDefaultElementName();


  public String getDescription()
  {
    if (m_description != null)
      return m_description;

    return getDefaultDescription();
  }


  public abstract String getDefaultDescription();


  public VerificationResultSet verify() throws SubtasksNotCompleteException,
                                               VerificationException
  {
    return verify(VerificationUtil.getDefaultFixupRequirement());
  }


  public VerificationResultSet verify(boolean fixup) throws SubtasksNotCompleteException,
                                                            VerificationException
  {
    // A second run gets a fresh result set, so results from an earlier run do not build up.
    // Callers holding the old set keep its contents.
    if (m_runBefore)
      m_resultSet = new ResultSet();

    // A task with subtasks never runs itself. It only combines the subtasks' result sets, so
    // m_subtasks must be non-null whenever m_hasSubtasks is true.
    if (m_hasSubtasks)
    {
      // All subtasks are checked before any is uploaded, so an incomplete subtask causes no
      // partial merge.
      for (int i = 0; i < m_subtasks.length; i++)
        if (!m_subtasks[i].isTaskOver())
          throw new SubtasksNotCompleteException(s_msgBundle.getMessage("7500", false));

      for (int i = 0; i < m_subtasks.length; i++)
      {
        m_resultSet.uploadResultSet(m_subtasks[i].getResultSet(), true);
      }
    }
    else
    {
      // The fixup flag is applied only to tasks that run themselves. For a parent it stays
      // unchanged.
      m_fixupReqd = fixup;
      perform();
    }

    m_runBefore = true;

    m_resultSet.traceResultSet("=== m_resultSet before return from verify() ===");
    
    return m_resultSet;
  }


  public boolean hasSubtasks()
  {
    return m_hasSubtasks;
  }


  public List<VerificationTask> getSubtasks() throws SubtasksUnavailableException
  {
    if (this.m_hasSubtasks)
      return Arrays.asList((VerificationTask[])m_subtasks);

    throw new SubtasksUnavailableException(s_msgBundle.getMessage("7504", false));
  }


  public boolean isTaskOver()
  {
    return m_isTaskOver;
  }


  public void setSubtasks(Task[] subtasks)
  {
    m_subtasks = subtasks;
  }


  public void setHasSubtasks(boolean hasSubtasks)
  {
    m_hasSubtasks = hasSubtasks;
  }


  public void setElementName(String elementName)
  {
    m_elementName = elementName;
  }


  public void setDescription(String description)
  {
    m_description = description;
  }


  public void setMultiTaskHandler(MultiTaskHandler multiTaskHandler)
  {
    m_multiTaskHandler = multiTaskHandler;
  }

  public ArrayList<String> getFixupFiles(String node,
                                         ResultSet resultSet)
  {
    return FixupUtil.getFixupFiles(node, resultSet,
                                   m_fixupGenErrors);
  }

  /**
   * Add a fixup generation error to fixupGenError hashmap
   * 
   * @param node The node on which the fixup generation error occurred
   * @param errMsg The fixup generation error message
   */
  public void addFixupGenError(String node, String errMsg)
  {
      //First check to see if we have already encountered this message before
      //for the given node 
      
      String existingMsg = m_fixupGenErrors.get(node);
      
      //Avoid adding duplicate error messages
      if (existingMsg == null || !existingMsg.equals(errMsg))
          m_fixupGenErrors.put(node, errMsg);
  }


  /**
   * report the unique fixup generation errors during a verification to the user
   */
  public void reportFixupGenErrors()
  {
    // HashMap iteration order is unspecified, so errors from different nodes may print in any
    // order.
    for (String msg: m_fixupGenErrors.values())
        ReportUtil.printError(msg);
  }
  
  /**
   * Get the severity of the task
   * 
   *@return severity level of the task
   */
  public SeverityType getSeverity()
  {
    return m_taskSeverity;                                 
  }
  
  /**
   * Set the severity of the task
   * 
   * @param taskSeverity the severity of the task
   */
  public void setSeverity(SeverityType taskSeverity)
  {
    m_taskSeverity = taskSeverity;
  }
  
  /**
   * Internal API to check if the task has already run verify before.
   * This API is not available VerificationTask interface
   */
  protected boolean hasRunBefore()
  {
    return m_runBefore;
  }
  
  public boolean isBestPractice()
  {
    return m_bestPractice;
  }
  
  public void setMoreDetails(String moreDetails)
  {
    m_moreDetails = moreDetails;
  }
  
  public String getMoreDetails()
  {
    return m_moreDetails;
  }
  
  public void setReferences(java.util.List<String> referenceList)
  {
    m_referenceList = referenceList;
  }
  
  public java.util.List<String> getReferences()
  {
    return m_referenceList;
  }

  /** Whether the task prints nothing of its own (it is run inside another task). */
  protected boolean m_outputMuted = false;

  public void setOutputMuted(boolean outputMuted)
  {
    m_outputMuted = outputMuted;
  }
}
