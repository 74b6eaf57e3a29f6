package oracle.ops.verification.framework.storage;

/**
 * The path is on no file system the storage framework knows.
 */
public class NotFileSystemException extends StorageException
{
  /**
   * Thrown by parseFSTypeResult when the answer's FSTYPE field is empty.
   */
  public NotFileSystemException(String message)
  {
    super(message);
  }
}
