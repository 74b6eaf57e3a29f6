package oracle.ops.verification.framework.storage;

/**
 * The cluster file system on a node is older than the release supports.
 */
public class LowCFSVersionException extends StorageException
{
  /**
   * Carries only a message; it is caught with other storage failures as StorageException.
   */
  public LowCFSVersionException(String message)
  {
    super(message);
  }
}
