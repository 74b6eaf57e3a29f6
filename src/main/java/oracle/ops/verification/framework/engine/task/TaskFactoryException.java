package oracle.ops.verification.framework.engine.task;

import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.verification.framework.param.Argument;

/**
 * The task list for a verification could not be built. getCompleteMessage gives the message
 * followed by the messages of its causes.
 */
public class TaskFactoryException extends Exception
{
  public TaskFactoryException(String message)
  {
    super(message);
  }

  public TaskFactoryException(Throwable cause)
  {
    // A null cause gives a null message.
    super(cause == null ? null : cause.getMessage(), cause);
  }

  /** The message id of the bundle. */
  public TaskFactoryException(MessageBundle msgBundle, String id)
  {
    super(msgBundle.getMessage(id, true));
  }

  /** The message id of the bundle, with the value in its place. */
  public TaskFactoryException(MessageBundle msgBundle, String id, String value)
  {
    super(msgBundle.getMessage(id, true, new String[] { value }));
  }

  /** The message id of the bundle, with the argument's values (comma-separated) in its place. */
  public TaskFactoryException(MessageBundle msgBundle, String id, Argument arg)
  {
    // An argument with values "a" and "b" fills the placeholder with "a,b".
    this(msgBundle, id, String.join(",", arg.getArgList()));
  }

  /**
   * Returns the message, then the message of each cause on its own line. A cause's message already
   * contained in the text is skipped. The cause constructor copies the cause's message, so
   * wrapping once does not print it twice.
   */
  public String getCompleteMessage()
  {
    // String.valueOf turns a null message into "null" instead of throwing.
    StringBuilder sb = new StringBuilder(String.valueOf(getMessage()));
    // Stops at the end of the chain or at a throwable that is its own cause.
    for (Throwable t = getCause(); t != null && t != t.getCause(); t = t.getCause())
    {
      String m = t.getMessage();
      if (m != null && sb.indexOf(m) < 0)
        sb.append(System.getProperty("line.separator")).append(m);
    }
    return sb.toString();
  }
}
