package oracle.ops.verification.framework.engine.component;

import oracle.cluster.cvu.CVU;
import oracle.cluster.cvu.CVUException;
import oracle.ops.mgmt.trace.Trace;

/**
 * Sets the check results of the cluster verification resource on a thread of its own, so the
 * health check can wait for it a bounded time; the failure, if any, is kept for the caller.
 */
class SetCheckResult extends Thread
{
  private final CVU m_cvu;
  private final String m_results;
  /**
   * Volatile, so the thread that waits for this one sees the failure that run() stored.
   */
  private volatile CVUException m_exception = null;

  SetCheckResult(CVU cvu, String results)
  {
    m_cvu = cvu;
    m_results = results;
  }

  public void run()
  {
    try
    {
      m_cvu.setCheckResults(m_results);
    }
    catch (CVUException e)
    {
      Trace.out("setting the check results: " + e.getMessage());
      m_exception = e;
    }
  }

  /**
   * Null when the results were set, or when run() has not ended yet.
   */
  CVUException getCVUException()
  {
    return m_exception;
  }
}
