/*
 * Unchecked exception for oplan failures, offering the usual four Throwable constructor forms.
 * Three package-private nested subclasses cover unsupported patches, unsupported configurations
 * and invalid configurations, and each passes its arguments straight to the matching parent
 * constructor.
 */
package oracle.opatch.oplan;

public class OPlanException extends RuntimeException
{
  private static final long serialVersionUID = 1L;

  public OPlanException(Throwable cause)
  {
    super(cause);
  }

  public OPlanException(String message, Throwable cause)
  {
    super(message, cause);
  }

  public OPlanException(String message)
  {
    super(message);
  }

  public OPlanException()
  {
    super();
  }

  /**
   * Offers only a message constructor, unlike the two other nested types, so no cause can be
   * attached.
   */
  static class UnSupportedPatchException extends OPlanException
  {
    private static final long serialVersionUID = 1L;

    public UnSupportedPatchException(String message)
    {
      super(message);
    }
  }

  static class UnSupportedConfigException extends OPlanException
  {
    private static final long serialVersionUID = 1L;

    public UnSupportedConfigException(Throwable cause)
    {
      super(cause);
    }

    public UnSupportedConfigException(String message, Throwable cause)
    {
      super(message, cause);
    }

    public UnSupportedConfigException(String message)
    {
      super(message);
    }
  }

  /**
   * Package-private like its siblings, so only code in this package can catch or throw it by its
   * own type.
   */
  static class InvalidConfigException extends OPlanException
  {
    private static final long serialVersionUID = 1L;

    public InvalidConfigException(Throwable cause)
    {
      super(cause);
    }

    public InvalidConfigException(String message, Throwable cause)
    {
      super(message, cause);
    }

    public InvalidConfigException(String message)
    {
      super(message);
    }
  }
}
