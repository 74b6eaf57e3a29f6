package oracle.sysman.oip.oipc.oipcf;

import oracle.sysman.oii.oiix.OiixException;

/**
 * Stand-in for the installer's fixup result: PASSED or FAILED, with the exception of a failure.
 */
public class OipcfFixUpResult
{
  public static final int PASSED = 0;
  public static final int FAILED = 1;

  private final int m_result;
  private final OiixException m_exception;

  public OipcfFixUpResult(int result, OiixException exception)
  {
    m_result = result;
    m_exception = exception;
  }

  public int getFixUpResult()
  {
    return m_result;
  }

  public OiixException getFixUpException()
  {
    return m_exception;
  }
}
