/*
 * Mutable per-node result of a command run. It is built with the node name, filled through setters
 * with status, exit value, output and errors, and read through CommandExecResult. Errors
 * accumulate in one list, and both add methods append, so errors added twice appear twice.
 */
package oracle.cluster.impl.verification;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.verification.CommandExecResult;
import oracle.cluster.verification.CommandExecResultStatus;
import oracle.cluster.verification.VerificationError;
import oracle.ops.verification.framework.engine.ErrorDescription;

/**
 * The outcome of running a command on one node.
 */
public class CommandExecResultImpl implements CommandExecResult
{
  private String m_node;
  /**
   * Stays null until set; per CommandExecResultStatus, no status means the command was not run.
   */
  private CommandExecResultStatus m_status;
  /**
   * Stays 0 until set, so a result with no status also reports exit value 0; check the status
   * first.
   */
  private int m_exitValue;
  private String m_output;
  private List<VerificationError> m_errors = new ArrayList<VerificationError>();

  public CommandExecResultImpl(String node)
  {
    m_node = node;
  }

  public String getNode()
  {
    return m_node;
  }

  public CommandExecResultStatus getCommandExecResultStatus()
  {
    return m_status;
  }

  public void setCommandExecResultStatus(CommandExecResultStatus status)
  {
    m_status = status;
  }

  public int getCommandExitValue()
  {
    return m_exitValue;
  }

  public void setCommandExitValue(int exitValue)
  {
    m_exitValue = exitValue;
  }

  public String getCommandOutput()
  {
    return m_output;
  }

  public void setCommandOutput(String output)
  {
    m_output = output;
  }

  /**
   * Returns the field's own list, so a caller's changes show in later reads.
   */
  public List<VerificationError> getErrors()
  {
    return m_errors;
  }

  /**
   * Compiles only because ErrorDescription is a VerificationError.
   */
  public void addErrorDescription(ErrorDescription errDesc)
  {
    m_errors.add(errDesc);
  }

  /**
   * Appends in the given order; ArrayList.addAll throws NullPointerException for a null list.
   */
  public void addErrorDescription(List<? extends VerificationError> errors)
  {
    m_errors.addAll(errors);
  }
}
