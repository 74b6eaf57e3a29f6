package oracle.cluster.verification.util;

/**
 * An XML file the verification needs (a schema, a report) could not be found or written at its path.
 */
public class XmlFilePathException extends Exception
{
  /**
   * The message is passed on unchanged as the exception's message.
   */
  public XmlFilePathException(String message)
  {
    super(message);
  }
}
