package oracle.cluster.verification.util;

import oracle.ops.mgmt.nls.MessageBundle;

/**
 * A database could not be looked up through the cluster software: the message of the given id
 * (with its parameters), preceded by the cause's text when one is given.
 */
public class DBUtilsException extends Exception {

    private static final long serialVersionUID = 1L;

    public DBUtilsException(Throwable cause) {
        // The cause's own message becomes this message, so a null cause throws
        // NullPointerException here.
        super(cause.getMessage(), cause);
    }

    public DBUtilsException(MessageBundle bundle, String id, String... params) {
        super(bundle.getMessage(id, true, params));
    }

    public DBUtilsException(Throwable cause, MessageBundle bundle, String id) {
        super(bundle.getMessage(id, true), cause);
    }

    public DBUtilsException(String cause, MessageBundle bundle, String id, String... params) {
        // The cause text is appended directly after the formatted message, with nothing between
        // them.
        super(bundle.getMessage(id, true, params) + cause);
    }
}
