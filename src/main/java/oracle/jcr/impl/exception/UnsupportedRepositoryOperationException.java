/*
 * Wraps javax.jcr.UnsupportedRepositoryOperationException so that each message goes through
 * RepositoryException.firstLine before reaching the superclass. The cause is kept both in m_Cause
 * and in the standard Throwable slot. toString reports the javax.jcr superclass name instead of
 * this class's own name.
 */
package oracle.jcr.impl.exception;

/**
 * <code>UnsupportedRepositoryOperationException</code> extends
 * <code>javax.jcr.UnsupportedRepositoryOperationException</code>, keeps its
 * own cause and reports the superclass name in <code>toString()</code>.
 */
public class UnsupportedRepositoryOperationException extends javax.jcr.UnsupportedRepositoryOperationException {

    /**
     * Set only through initCause and returned by getCause; stays null when no cause is given.
     */
    private Throwable m_Cause;

    public UnsupportedRepositoryOperationException() {
	super();
	m_Cause = null;
    }
    public UnsupportedRepositoryOperationException(String message) {
	super(RepositoryException.firstLine(message));
	m_Cause = null;
    }
    public UnsupportedRepositoryOperationException(String message, 
					           Throwable cause) {
	super(RepositoryException.firstLine(message));
	initCause(cause);
    }
    public UnsupportedRepositoryOperationException(Throwable cause) {
	// A null cause fails here with a NullPointerException, because toString is called on it.
	super(RepositoryException.firstLine(cause.toString()));
	initCause(cause);
    }

    /**
     * Throwable.initCause accepts a cause only once, so a second call after a cause constructor
     * throws IllegalStateException.
     */
    public Throwable initCause(Throwable cause) {
	m_Cause = cause;
	return super.initCause(cause);
    }

    /**
     * For the message "x" this gives "javax.jcr.UnsupportedRepositoryOperationException: x"; with
     * no message, only the superclass name.
     */
    public String toString() {
        String s = getClass().getSuperclass().getName();
        String message = getLocalizedMessage();
        return (message != null) ? (s + ": " + message) : s;
    }
    public Throwable getCause() {
	return m_Cause;
    }
}
