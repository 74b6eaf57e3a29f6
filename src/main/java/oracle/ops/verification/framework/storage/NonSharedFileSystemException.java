package oracle.ops.verification.framework.storage;

/**
 * The path is on a file system that cannot be shared between nodes.
 */
public class NonSharedFileSystemException extends StorageException
{
  /**
   * A StorageException subclass, so generic storage handlers also catch it.
   */
  public NonSharedFileSystemException(String message)
  {
    super(message);
  }
}
