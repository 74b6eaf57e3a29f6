package oracle.ops.verification.framework.engine;

import oracle.cluster.verification.VerificationError;
import oracle.ops.mgmt.nls.MessageBundle;

/**
 * An error of a verification: its message, and the cause and action of its message id when it
 * comes from a message bundle.
 */
public class ErrorDescription implements VerificationError
{
  private String m_errorMessage;
  private String m_cause;
  private String m_action;

  public ErrorDescription()
  {
    // Empty strings, not null, so the getters return "" for an unset field.
    this("", "", "");
  }

  public ErrorDescription(String errorMessage)
  {
    this(errorMessage, "", "");
  }

  /** The message of id in the bundle, with its code prefixed, and its cause and action. */
  public ErrorDescription(String id, MessageBundle msgBundle)
  {
    // Null args means the message takes no arguments.
    this(id, null, msgBundle);
  }

  public ErrorDescription(String id, String[] args, MessageBundle msgBundle)
  {
    // Note the argument order: this delegates to (message, bundle, id), not back to (id, args,
    // bundle).
    this(msgBundle.getMessage(id, true, args), msgBundle, id);
  }

  /** A message already formatted, with the cause and action of id in the bundle. */
  public ErrorDescription(String errorMessage, MessageBundle msgBundle, String id)
  {
    // A String first here is the finished message; only cause and action come from the bundle.
    this(errorMessage, msgBundle.getCause(id, false), msgBundle.getAction(id, false));
  }

  public ErrorDescription(String errorMessage, String cause, String action)
  {
    m_errorMessage = errorMessage;
    m_cause = cause;
    m_action = action;
  }

  public String getErrorMessage()
  {
    return m_errorMessage;
  }

  public void setErrorMessage(String errorMessage)
  {
    m_errorMessage = errorMessage;
  }

  public String getCause()
  {
    return m_cause;
  }

  public String getAction()
  {
    return m_action;
  }

  public String toString()
  {
    // Returns the message, so concatenating an ErrorDescription shows only its message.
    return m_errorMessage;
  }

  public void setCause(String cause)
  {
    m_cause = cause;
  }
}
