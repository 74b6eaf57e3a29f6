/*
 * Wraps javax.jcr.ValueFormatException and passes each message through
 * RepositoryException.firstLine. The cause is recorded both in m_Cause and in the Throwable cause
 * slot. toString prints the javax.jcr superclass name rather than this class's name.
 */
package oracle.jcr.impl.exception;

/**
 * <code>ValueFormatException</code> extends
 * <code>javax.jcr.ValueFormatException</code>, keeps its own cause and
 * reports the superclass name in <code>toString()</code>.
 */
public class ValueFormatException extends javax.jcr.ValueFormatException {

    /**
     * Assigned only by initCause; it is the value getCause returns, null when no cause was
     * supplied.
     */
    private Throwable m_Cause;

    public ValueFormatException() {
	super();
	m_Cause = null;
    }
    public ValueFormatException(String message) {
	super(RepositoryException.firstLine(message));
	m_Cause = null;
    }
    public ValueFormatException(String message, 
					           Throwable cause) {
	super(RepositoryException.firstLine(message));
	initCause(cause);
    }
    public ValueFormatException(Throwable cause) {
	// cause must not be null, since its toString supplies the message.
	super(RepositoryException.firstLine(cause.toString()));
	initCause(cause);
    }

    /**
     * Throwable.initCause rejects a second cause, so calling this after a cause constructor throws
     * IllegalStateException.
     */
    public Throwable initCause(Throwable cause) {
	m_Cause = cause;
	return super.initCause(cause);
    }

    public String toString() {
        String s = getClass().getSuperclass().getName();
        String message = getLocalizedMessage();
        return (message != null) ? (s + ": " + message) : s;
    }
    public Throwable getCause() {
	return m_Cause;
    }
}
