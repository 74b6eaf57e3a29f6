package oracle.ops.mgmt.command.service;

/**
 * State of a Windows service as the native layer reports it; the number given is the state asked
 * about.
 */
public class ServiceData {

    private int m_state;

    public ServiceData(int state) {
        // Stored as given, with no check of its range.
        m_state = state;
    }
}
