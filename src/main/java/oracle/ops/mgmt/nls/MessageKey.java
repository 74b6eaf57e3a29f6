package oracle.ops.mgmt.nls;

/**
 * A message id together with its facility, for messages asked for without a bundle at hand:
 * MessageBundle.getMessage(key, prefix, args).
 */
public class MessageKey {

    private final String m_facility;
    private final String m_id;

    /**
     * The facility is handed to MessageBundle.getMessageBundle as given, so it must match a bundle
     * name exactly.
     */
    public MessageKey(String facility, String id) {
        m_facility = facility;
        m_id = id;
    }

    public String getFacility() {
        return m_facility;
    }

    public String getID() {
        return m_id;
    }
}
