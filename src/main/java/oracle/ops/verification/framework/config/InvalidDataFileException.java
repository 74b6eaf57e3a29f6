package oracle.ops.verification.framework.config;

/**
 * A verification data file is missing or cannot be read. Unchecked, because the admin data is
 * loaded in a static initialiser.
 */
public class InvalidDataFileException extends RuntimeException
{
  public InvalidDataFileException(String message)
  {
    super(message);
  }
}
