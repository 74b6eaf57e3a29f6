package oracle.ops.mgmt.daemon;

import oracle.ops.mgmt.nativesystem.NativeResult;

/**
 * Result of an operation on the cluster daemon; the native layer reads the debug flag from it.
 */
public class OPSMDaemonResult extends NativeResult {

    /**
     * Native debugging is off until setNativeDebugFlag(true) is called.
     */
    private boolean m_nativeDebug = false;

    public OPSMDaemonResult() {
    }

    public boolean getNativeDebugFlag() {
        return m_nativeDebug;
    }

    public void setNativeDebugFlag(boolean debug) {
        m_nativeDebug = debug;
    }
}
