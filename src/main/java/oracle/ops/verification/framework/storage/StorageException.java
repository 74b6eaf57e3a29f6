package oracle.ops.verification.framework.storage;

import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * A storage location cannot be resolved or examined.
 */
public class StorageException extends Exception
{
  public StorageException(String message)
  {
    super(message);
  }

  public StorageException()
  {
    super();
  }

  /**
   * The message becomes cause.toString(). TypeFinder takes getMessage() and getCause() from these
   * when collecting node failures.
   */
  public StorageException(Throwable cause)
  {
    super(cause);
  }

  /** The message is the Prvf message id. */
  public StorageException(String id, Throwable cause)
  {
    // The id is resolved in the Prvf bundle with true as the second argument, so getMessage() is
    // the resolved text.
    super(VerificationUtil.getMessageBundle("Prvf").getMessage(id, true), cause);
  }

  /** The message is the Prvf message id with its arguments. */
  public StorageException(String id, boolean withId, String[] args)
  {
    // withId is handed to the bundle unchanged, along with the arguments.
    super(VerificationUtil.getMessageBundle("Prvf").getMessage(id, withId, args));
  }
}
