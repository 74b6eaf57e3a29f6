/*
 * Unchecked exception raised by product drivers that carries a Type category alongside the message
 * and cause, so callers can tell kinds of failure apart.
 */
package oracle.opatch.oplan.productdriver;

public class ProductDriverException extends RuntimeException {

  public enum Type {
    Unknown, IncompatibleProductVersion, ConfigurationNotSupported, ProductApiException, InvalidConfiguration, UnableToCollectKnownInformation
  }

  /**
   * Constructors without a Type argument leave this as Unknown, so getType returns null only if
   * null was passed in explicitly.
   */
  private Type type = Type.Unknown;

  public ProductDriverException(Throwable throwable) {
    super(throwable);
  }

  public ProductDriverException(Throwable throwable, Type type) {
    super(throwable);
    this.type = type;
  }

  public ProductDriverException(String string, Throwable throwable) {
    super(string, throwable);
  }

  public ProductDriverException(String string, Throwable throwable,
      Type type) {
    super(string, throwable);
    this.type = type;
  }

  public ProductDriverException(String string) {
    super(string);
  }

  public ProductDriverException(String string, Type type) {
    super(string);
    this.type = type;
  }

  public ProductDriverException() {
    super();
  }

  public Type getType() {
    return type;
  }

}
