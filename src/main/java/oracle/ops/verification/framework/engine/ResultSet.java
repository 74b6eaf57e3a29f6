package oracle.ops.verification.framework.engine;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import oracle.cluster.verification.NodeResultStatus;
import oracle.cluster.verification.NodeResultsUnavailableException;
import oracle.cluster.verification.OverallStatus;
import oracle.cluster.verification.VerificationError;
import oracle.cluster.verification.VerificationResult;
import oracle.cluster.verification.VerificationResultSet;
import oracle.ops.mgmt.trace.Trace;

/**
 * The results of a check: one Result per node (status codes as in Result), the errors not tied
 * to a node, a summary text and the overall status, which setStatus() derives from the nodes:
 * all successful = 1; successful or warning = 4; else 3 when a verification failed, else 2.
 * Nodes with status 1 or 4 count as successful.
 */
public class ResultSet implements VerificationResultSet
{
  /**
   * Hashtable rejects null node names with a NullPointerException.
   */
  private Hashtable<String, Result> m_resultTable = new Hashtable<String, Result>();
  private List<VerificationError> m_errors = new ArrayList<VerificationError>();
  /**
   * Stays 0 until a node result exists; clear() resets it to 0.
   */
  private int m_status = 0;
  private String m_resultSummary;

  public ResultSet()
  {
  }

  /**
   * Adds the status to the node's result, creating it when absent: a node's status only gets
   * worse (see severity); the overall status follows.
   */
  public void addResult(String node, int status)
  {
    Result result = m_resultTable.get(node);
    if (result == null)
    {
      // The first status for a node is taken even when it is 0.
      m_resultTable.put(node, new Result(node, status));
    }
    else if (severity(status) >= severity(result.getStatus()))
    {
      result.setStatus(status);
    }
    // The overall status is recomputed after every change.
    setStatus();
  }

  public void addResult(String[] nodes, int status)
  {
    if (nodes == null)
      return;
    for (String node : nodes)
      addResult(node, status);
  }

  public void addResult(Collection<String> nodes, int status)
  {
    if (nodes == null)
      return;
    for (String node : nodes)
      addResult(node, status);
  }

  /** Stores result as the node's result, replacing any earlier one. */
  public void addResult(String node, Result result)
  {
    // The whole Result is replaced, so the status may improve. The key is node even if
    // result.getNode() differs.
    m_resultTable.put(node, result);
    setStatus();
  }

  /** Adds an error not tied to a node. */
  public void addErrorDescription(ErrorDescription errDesc)
  {
    m_errors.add(errDesc);
  }

  /** Adds an error to the node's result; a node with no result yet gets one with no status (0). */
  public void addErrorDescription(String node, ErrorDescription errDesc)
  {
    Result result = m_resultTable.get(node);
    if (result == null)
    {
      // Status 0 counts as a failure in anyFailure() and setStatus().
      result = new Result(node, 0);
      m_resultTable.put(node, result);
    }
    // The overall status is not recomputed here; a node added only through an error affects it at
    // the next addResult.
    result.addErrorDescription(errDesc);
  }

  public void addErrorDescription(String[] nodes, ErrorDescription errDesc)
  {
    if (nodes == null)
      return;
    for (String node : nodes)
      addErrorDescription(node, errDesc);
  }

  public void addErrorDescription(Collection<String> nodes, ErrorDescription errDesc)
  {
    if (nodes == null)
      return;
    for (String node : nodes)
      addErrorDescription(node, errDesc);
  }

  public Result getResult(String node)
  {
    return m_resultTable.get(node);
  }

  public Hashtable<String, Result> getResultTable()
  {
    return m_resultTable;
  }

  public int getStatus()
  {
    return m_status;
  }

  public void setStatus(int status)
  {
    // Overwritten by the next addResult or uploadResultSet.
    m_status = status;
  }

  /** Derives the overall status from the node results; with none it is left as it is. */
  public void setStatus()
  {
    // An empty set keeps its status, so a set with no nodes stays 0 (UNKNOWN).
    if (m_resultTable.isEmpty())
      return;
    boolean allOK = true;
    boolean allOKOrWarning = true;
    boolean anyVerificationFailed = false;
    // Examples: {1,4} gives 4; {1,3,2} gives 3; {1,5} or {0} gives 2, so pending and unset count
    // as operation failures.
    for (Result result : m_resultTable.values())
    {
      int status = result.getStatus();
      if (status != 1)
        allOK = false;
      if (status != 1 && status != 4)
        allOKOrWarning = false;
      if (status == 3)
        anyVerificationFailed = true;
    }
    if (allOK)
      m_status = 1;
    else if (allOKOrWarning)
      m_status = 4;
    else if (anyVerificationFailed)
      m_status = 3;
    else
      m_status = 2;
  }

  private static boolean isSuccess(int status)
  {
    return status == 1 || status == 4;
  }

  /** True when there are node results and all are successful (or warnings). */
  public boolean allSuccess()
  {
    // An empty set is not a success, though anyFailure() is false for it.
    if (m_resultTable.isEmpty())
      return false;
    return !anyFailure();
  }

  public boolean anySuccess()
  {
    for (Result result : m_resultTable.values())
      if (isSuccess(result.getStatus()))
        return true;
    return false;
  }

  public boolean anyFailure()
  {
    for (Result result : m_resultTable.values())
      if (!isSuccess(result.getStatus()))
        return true;
    return false;
  }

  public boolean anyWarning()
  {
    for (Result result : m_resultTable.values())
      if (result.getStatus() == 4)
        return true;
    return false;
  }

  public String[] getSuccNodes()
  {
    // Hashtable order, not the order nodes were added.
    return getSuccessfulNodes().toArray(new String[0]);
  }

  /** Adds the successful nodes to succNodes and all others to failNodes. */
  public void getSuccNodes(Vector succNodes, Vector failNodes)
  {
    // Uses result.getNode(); getSuccessfulNodes() uses the table keys.
    for (Result result : m_resultTable.values())
    {
      if (isSuccess(result.getStatus()))
        succNodes.add(result.getNode());
      else
        failNodes.add(result.getNode());
    }
  }

  public List<String> getSuccessfulNodes()
  {
    List<String> nodes = new ArrayList<String>();
    for (Enumeration<String> e = m_resultTable.keys(); e.hasMoreElements();)
    {
      String node = e.nextElement();
      if (isSuccess(m_resultTable.get(node).getStatus()))
        nodes.add(node);
    }
    return nodes;
  }

  public List<String> getFailedNodes()
  {
    List<String> nodes = new ArrayList<String>();
    for (Enumeration<String> e = m_resultTable.keys(); e.hasMoreElements();)
    {
      String node = e.nextElement();
      if (!isSuccess(m_resultTable.get(node).getStatus()))
        nodes.add(node);
    }
    return nodes;
  }

  public String[] getFailureNodes()
  {
    return getFailedNodes().toArray(new String[0]);
  }

  /**
   * Sorts the nodes by status: successful (1, 4) into succNodes, verification failed (3) into
   * failNodes, all others (operation failed, pending) into unknownNodes. Adds to the vectors.
   */
  public void filterResult(Vector succNodes, Vector failNodes, Vector unknownNodes)
  {
    // Statuses 0, 2 and 5 all go to unknownNodes.
    for (Result result : m_resultTable.values())
    {
      int status = result.getStatus();
      if (isSuccess(status))
        succNodes.add(result.getNode());
      else if (status == 3)
        failNodes.add(result.getNode());
      else
        unknownNodes.add(result.getNode());
    }
  }

  /**
   * Merges another set into this one: its errors and node results are added, and its summary
   * replaces an unset one. Where both hold a node, the errors, values and texts are joined and
   * the status becomes the worse of the two.
   */
  public void uploadResultSet(ResultSet resultSet)
  {
    uploadResultSet(resultSet, true);
  }

  /**
   * As uploadResultSet(resultSet); with keepWorse false the uploaded status of a node held by
   * both replaces this set's.
   */
  public void uploadResultSet(ResultSet resultSet, boolean keepWorse)
  {
    // Merging a set into itself is skipped, as it would double every list.
    if (resultSet == null || resultSet == this)
      return;
    // Errors are appended without removing duplicates.
    m_errors.addAll(resultSet.m_errors);
    if (m_resultSummary == null)
      m_resultSummary = resultSet.m_resultSummary;
    for (Result other : resultSet.m_resultTable.values())
    {
      String node = other.getNode();
      Result mine = m_resultTable.get(node);
      if (mine == null)
      {
        // The other set's Result object is stored itself, so later changes show in both sets.
        m_resultTable.put(node, other);
        continue;
      }
      // An already shared Result is skipped, so its lists are not doubled.
      if (mine == other)
        continue;
      // Uses rank, not severity: here 2 is worse than 3, so mine 3 plus other 2 gives 2, while
      // mine 2 plus other 3 stays 2.
      if (!keepWorse || rank(other.getStatus()) > rank(mine.getStatus()))
        mine.setStatus(other.getStatus());
      mine.addErrorDescription(other.getErrors());
      mine.getResultInfoSet().addAll(other.getResultInfoSet());
      mine.getErrorInfoSet().addAll(other.getErrorInfoSet());
      mine.getTraceInfoSet().addAll(other.getTraceInfoSet());
      try
      {
        if (other.hasResultValues())
        {
          // Both values are taken from the other result together, nulls included.
          mine.setExpectedValue(other.getExpectedValue());
          mine.setActualValue(other.getActualValue());
        }
      }
      catch (oracle.cluster.verification.ResultValuesUnavailableException e)
      {
        // hasResultValues() was checked
      }
      if (other.isFixupAvailable())
        mine.setFixupAvailable(true);
    }
    setStatus();
  }

  /** Order for addResult: not set, success, warning, pending, failure (2 and 3 alike). */
  private static int severity(int status)
  {
    // Examples: 0 gives -1, 1 gives 0, 4 gives 1, 5 gives 3, and 2 and 3 both give 4.
    return status == 0 ? -1 : rank(status == 2 ? 3 : status);
  }

  /** Order of badness: success, warning, not set, pending, verification failed, operation failed. */
  private static int rank(int status)
  {
    switch (status)
    {
      case 1: return 0;
      case 4: return 1;
      case 0: return 2;
      case 5: return 3;
      case 3: return 4;
      // Codes outside 0 to 5 rank as the worst.
      default: return 5;
    }
  }

  public List<VerificationError> getErrors()
  {
    return m_errors;
  }

  public boolean hasNodeResults()
  {
    return !m_resultTable.isEmpty();
  }

  public List<VerificationResult> getNodeResults() throws NodeResultsUnavailableException
  {
    if (m_resultTable.isEmpty())
      throw new NodeResultsUnavailableException("No node results");
    // A new list, but the Result objects in it are the stored ones.
    return new ArrayList<VerificationResult>(m_resultTable.values());
  }

  public VerificationResult getNodeResult(String node) throws NodeResultsUnavailableException
  {
    return getNodeResult(node, false);
  }

  /**
   * The node's result; with withGlobalErrors the errors not tied to a node are returned with it
   * (in a copy, the stored result is not changed).
   */
  public VerificationResult getNodeResult(String node, boolean withGlobalErrors)
      throws NodeResultsUnavailableException
  {
    // Checked first because Hashtable.get(null) throws.
    Result result = (node == null) ? null : m_resultTable.get(node);
    if (result == null)
      throw new NodeResultsUnavailableException("No result for node " + node);
    if (!withGlobalErrors || m_errors.isEmpty())
      return result;
    Result copy = new Result(node, result.getStatus());
    // Global errors come first, then the node's own.
    copy.addErrorDescription(m_errors);
    copy.addErrorDescription(result.getErrors());
    // The copy carries errors, result info, values and the fixup flag, but no error or trace info.
    copy.getResultInfoSet().addAll(result.getResultInfoSet());
    try
    {
      if (result.hasResultValues())
      {
        copy.setExpectedValue(result.getExpectedValue());
        copy.setActualValue(result.getActualValue());
      }
    }
    catch (oracle.cluster.verification.ResultValuesUnavailableException e)
    {
      // hasResultValues() was checked
    }
    copy.setFixupAvailable(result.isFixupAvailable());
    return copy;
  }

  public OverallStatus getOverallStatus()
  {
    switch (m_status)
    {
      case 1: return OverallStatus.SUCCESSFUL;
      case 4: return OverallStatus.WARNING;
      case 2:
      // 0, 5 and unknown codes all give UNKNOWN.
      case 3: return OverallStatus.FAILED;
      default: return OverallStatus.UNKNOWN;
    }
  }

  static NodeResultStatus nodeResultStatus(int status)
  {
    switch (status)
    {
      case 1: return NodeResultStatus.SUCCESSFUL;
      case 4: return NodeResultStatus.WARNING;
      case 2:
      case 3: return NodeResultStatus.FAILED;
      default: return NodeResultStatus.UNKNOWN;
    }
  }

  public static String resultsetStatusString(int status)
  {
    switch (status)
    {
      case 1: return "SUCCESSFUL";
      case 2: return "OPERATION_FAILED";
      case 3: return "VERIFICATION_FAILED";
      case 4: return "WARNING";
      case 5: return "PENDING";
      default: return "UNKNOWN";
    }
  }

  public void setResultSummary(String summary)
  {
    m_resultSummary = summary;
  }

  public String getResultSummary()
  {
    return m_resultSummary;
  }

  public void clear()
  {
    m_resultTable.clear();
    m_errors.clear();
    // Back to 0 (not set), as for a new set.
    m_status = 0;
    m_resultSummary = null;
  }

  /** Writes the status and the errors of each node to the trace, after the title. */
  public void traceResultSet(String title)
  {
    // Skips building the lines when tracing is off.
    if (!Trace.isTraceEnabled())
      return;
    Trace.out(title + " status=" + resultsetStatusString(m_status));
    for (VerificationError err : m_errors)
      Trace.out("  ERROR: " + err.getErrorMessage());
    for (Result result : m_resultTable.values())
    {
      Trace.out("  " + result.getNode() + ": " + resultsetStatusString(result.getStatus()));
      for (VerificationError err : result.getErrors())
        Trace.out("    ERROR: " + err.getErrorMessage());
    }
  }
}
