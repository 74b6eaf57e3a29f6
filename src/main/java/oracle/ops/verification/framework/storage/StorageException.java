package oracle.ops.verification.framework.storage;

/**
 * A storage location cannot be resolved or examined.
 */
public class StorageException extends Exception
{
  public StorageException(String message)
  {
    super(message);
  }
}
