package oracle.ops.mgmt.cluster;

import oracle.ops.mgmt.nls.MessageBundle;

/**
 * Failure of a cluster operation. The (id, args) forms take their text from the Prkc messages;
 * the form with a detail appends it (the failing command's error lines);
 * the form with a facility takes the text from that facility's messages.
 */
public class ClusterException extends Exception {

    private static final long serialVersionUID = 1L;

    public ClusterException(String message) {
        super(message);
    }

    public ClusterException(String message, Throwable cause) {
        super(message, cause);
    }

    public ClusterException(String id, Object[] args) {
        // Text comes from the Prkc messages by id; only the facility form uses another bundle.
        super(MessageBundle.getMessageBundle("Prkc").getMessage(id, true, args));
    }

    public ClusterException(String id, Object[] args, String[] detail) {
        // Each detail line follows the message on its own line; a null detail adds nothing.
        super(MessageBundle.getMessageBundle("Prkc").getMessage(id, true, args)
                + (detail == null ? "" : System.lineSeparator() + String.join(System.lineSeparator(), detail)));
    }

    public ClusterException(String facility, String id, Object[] args) {
        super(MessageBundle.getMessageBundle(facility).getMessage(id, true, args));
    }
}
