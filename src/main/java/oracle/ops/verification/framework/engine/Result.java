package oracle.ops.verification.framework.engine;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import oracle.cluster.verification.NodeResultStatus;
import oracle.cluster.verification.ResultValuesUnavailableException;
import oracle.cluster.verification.VerificationError;
import oracle.cluster.verification.VerificationResult;
import oracle.ops.mgmt.trace.Trace;

/**
 * The result of a check on one node. Status: 1 successful, 2 the operation failed, 3 the
 * verification failed, 4 warning, 5 pending (submitted, no answer yet); 0 = not set. Besides
 * the status it holds the values a command found (result info), error and trace texts, error
 * descriptions, and the expected and actual values shown in reports.
 */
public class Result implements VerificationResult
{
  private String m_node;
  /**
   * 0 (not set) until a status is given.
   */
  private int m_status;
  private Vector m_resultInfoSet = new Vector();
  private Vector m_errorInfoSet = new Vector();
  private Vector m_traceInfoSet = new Vector();
  private List<VerificationError> m_errors = new ArrayList<VerificationError>();
  /**
   * Guards both value getters; they throw while it is false.
   */
  private boolean m_hasResultValues;
  private String m_expectedValue;
  private String m_actualValue;
  private boolean m_fixupAvailable;

  public Result(String node)
  {
    // 0 means no status yet, counted as a failure by ResultSet.
    this(node, 0);
  }

  public Result(String node, int status)
  {
    m_node = node;
    m_status = status;
  }

  public String getNode()
  {
    return m_node;
  }

  public int getStatus()
  {
    return m_status;
  }

  public void setStatus(int status)
  {
    m_status = status;
  }

  public NodeResultStatus getNodeResultStatus()
  {
    // 0 and 5 (pending) map to UNKNOWN; 2 and 3 both map to FAILED.
    return ResultSet.nodeResultStatus(m_status);
  }

  public void addResultInfo(Object info)
  {
    m_resultInfoSet.add(info);
  }

  public Vector getResultInfoSet()
  {
    // Returns the live Vector; RunGenericCommand and ResultSet change it in place.
    return m_resultInfoSet;
  }

  public void addErrorInfo(Object info)
  {
    m_errorInfoSet.add(info);
  }

  public Vector getErrorInfoSet()
  {
    return m_errorInfoSet;
  }

  public void addTraceInfo(String info)
  {
    m_traceInfoSet.add(info);
  }

  public Vector getTraceInfoSet()
  {
    return m_traceInfoSet;
  }

  /** Writes the trace texts gathered for this node to the trace. */
  public void dumpTraceInfo()
  {
    for (Object info : m_traceInfoSet)
    {
      // Each line is prefixed with the node, e.g. "[node1] ...".
      Trace.out("[" + m_node + "] " + info);
    }
  }

  public void addErrorDescription(ErrorDescription errDesc)
  {
    m_errors.add(errDesc);
  }

  /**
   * The entries are added, not the list; a null list throws.
   */
  public void addErrorDescription(List<? extends VerificationError> errors)
  {
    m_errors.addAll(errors);
  }

  public List<VerificationError> getErrors()
  {
    return m_errors;
  }

  public void setHasResultValues(boolean hasResultValues)
  {
    // Setting false after a value was set makes both getters throw again.
    m_hasResultValues = hasResultValues;
  }

  public boolean hasResultValues()
  {
    return m_hasResultValues;
  }

  /** Setting a value marks the result as holding values. */
  public void setExpectedValue(String value)
  {
    m_expectedValue = value;
    m_hasResultValues = true;
  }

  public void setActualValue(String value)
  {
    m_actualValue = value;
    // Setting only one value leaves the other null yet readable.
    m_hasResultValues = true;
  }

  public String getExpectedValue() throws ResultValuesUnavailableException
  {
    // Throws instead of returning null, so callers check hasResultValues() first.
    if (!m_hasResultValues)
      throw new ResultValuesUnavailableException("No expected value for node " + m_node);
    return m_expectedValue;
  }

  public String getActualValue() throws ResultValuesUnavailableException
  {
    if (!m_hasResultValues)
      throw new ResultValuesUnavailableException("No actual value for node " + m_node);
    return m_actualValue;
  }

  public void setFixupAvailable(boolean fixupAvailable)
  {
    m_fixupAvailable = fixupAvailable;
  }

  public boolean isFixupAvailable()
  {
    return m_fixupAvailable;
  }

  /** Records an exception met while examining the node as trace information. */
  public void addTraceInfo(Throwable t)
  {
    // String.valueOf keeps a null Throwable as the text "null".
    m_traceInfoSet.add(String.valueOf(t));
  }
}
