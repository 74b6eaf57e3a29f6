/*
 * Builds the message of a failed native or OS operation: a message of exactly four digits is
 * looked up as a Prkn message id, and any other text is kept as given.
 */
package oracle.ops.mgmt.nativesystem;

import oracle.ops.mgmt.nls.MessageBundle;

/**
 * Failure of a native or OS operation. A four-digit message is a Prkn message id.
 */
public class NativeException extends Exception {

    private static final long serialVersionUID = 1L;

    public NativeException(String message) {
        super(text(message, null));
    }

    public NativeException(String id, Object[] args) {
        super(text(id, args));
    }

    public NativeException(String[] messages) {
        super(messages == null ? null : String.join(System.lineSeparator(), messages));
    }

    public NativeException(String message, Throwable cause) {
        super(text(message, null), cause);
    }

    /**
     * The whole string must be four digits, so text such as a digit run followed by a letter, or
     * free text, passes through unchanged.
     */
    private static String text(String message, Object[] args) {
        if (message != null && message.matches("\\d{4}")) {
            return MessageBundle.getMessageBundle("Prkn").getMessage(message, true, args);
        }
        return message;
    }
}
