package oracle.jcr.impl.exception;

/**
 * Wrapper class for <code>javax.jcr.RepositoryException</code>.
 * Repository exceptions thrown by methods of this wrapper API will nest 
 * inside an instance of this class.
 */
public class RepositoryException extends javax.jcr.RepositoryException
{
    /**
     * The separator is the platform's, so a message that uses a different line ending is not cut.
     */
    private static final String NL = System.getProperty("line.separator");

    /**
     * The cause is held here as well as passed to the superclass, and getCause returns this field.
     */
    private Throwable m_Cause = null;

    /**
     * Constructor
     */
    public RepositoryException()
    {
    }

    /**
     * Constructor
     * @param message the exception message
     */
    public RepositoryException(String message)
    {
        super(firstLine(message));
    }

    /**
     * Constructor
     * @param message the exception message
     * @param cause the nested cause
     */
    public RepositoryException(String message, Throwable cause)
    {
        super(firstLine(message));
        initCause(cause);
    }

    /**
     * Constructor
     * @param cause the nested cause
     */
    public RepositoryException(Throwable cause)
    {
        // The message is the first line of the cause's toString, so a null cause throws
        // NullPointerException here.
        super(firstLine(cause.toString()));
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

    /**
     * Returns the first line of the supplied string. If string has no
     * new lines then the string as supplied is returned. If there is 
     * one or more new lines the returned string is truncated at the 
     * point where the first appears.
     * @param message the message
     * @return the first line of the supplied string.
     */
    public static String firstLine(String message)
    {
        // A null message is returned unchanged.
        if (message != null)
        {
            // Look for first new line character as employed by this platform
            int i = message.indexOf(NL);
            // Return a substring from the start 
            // to the first new line character if found
            if (i != -1)
            {
                // With "\n" as the separator, "Bad path\nat x" becomes "Bad path"; a message that
                // begins with the separator becomes empty.
                message = message.substring(0, i);
            }
        }
        return message;
    }
}
