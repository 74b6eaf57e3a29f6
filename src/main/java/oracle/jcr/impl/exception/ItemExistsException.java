package oracle.jcr.impl.exception;

/**
 * Wrapper class for <code>javax.jcr.ItemExistsException</code>.
 * Repository exceptions thrown by methods of this wrapper API will nest 
 * inside an instance of this class.
 */
public class ItemExistsException extends javax.jcr.ItemExistsException
{
    /**
     * The cause is held here as well as passed to the superclass, and getCause returns this field.
     */
    private Throwable m_Cause = null;

    /**
     * Constructor
     */
    public ItemExistsException()
    {
    }

    /**
     * Constructor
     * @param message the exception message
     */
    public ItemExistsException(String message)
    {
        // Only the first line of the message is kept; see RepositoryException.firstLine.
        super(RepositoryException.firstLine(message));
    }

    /**
     * Constructor
     * @param message the exception message
     * @param cause the nested cause
     */
    public ItemExistsException(String message, Throwable cause)
    {
        super(RepositoryException.firstLine(message));
        initCause(cause);
    }

    /**
     * Constructor
     * @param cause the nested cause
     */
    public ItemExistsException(Throwable cause)
    {
        // The message is the first line of the cause's toString, so a null cause throws
        // NullPointerException here.
        super(RepositoryException.firstLine(cause.toString()));
        initCause(cause);
    }

    /**
     * {@inheritDoc}
     */
    public Throwable initCause(Throwable cause) 
    {
        // Constructors route through this override so the field and the superclass cause always
        // agree.
        m_Cause = cause;
        return super.initCause(cause);
    }

    /**
     * Returns the name of the wrapped JCR exception class and the message
     * @return the exception name and message
     */
    public String toString()
    {
        // The superclass name is shown, so output names the standard JCR exception rather than
        // this wrapper.
        String s = getClass().getSuperclass().getName();
        String message = getLocalizedMessage();
        return (message != null) ? (s + ": " + message) : s;
    }

    /**
     * Returns the nested cause exception
     * @return the nested cause exception
     */
    public Throwable getCause()
    {
        return m_Cause;
    }
}
