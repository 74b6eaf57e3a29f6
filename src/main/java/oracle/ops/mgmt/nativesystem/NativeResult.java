/*
 * Holds the outcome of a native or OS call: a status, typed results, output lines, OS error text
 * and codes, an exception and a node name, set through setters or parsed from one native reply
 * string. getErrorString gives callers one error text, preferring the OS text.
 */
package oracle.ops.mgmt.nativesystem;

/**
 * Result of a native or OS operation: status, typed results, the command output and the OS error
 * text and code. A result built from a string reads the "1|text" (success) / "0|text" (failure)
 * form the native layer returns.
 */
public class NativeResult {

    private boolean m_status = false;
    private boolean m_booleanResult = false;
    private String m_stringResult;
    private String[] m_resultString;
    private String[] m_outputString;
    private String m_osString;
    private int m_osErrCode = 0;
    /**
     * Boxed, unlike the OS code, so null means no code was set.
     */
    private Integer m_opsmErrCode;
    private Exception m_exception;
    private String m_nodeName;

    public NativeResult() {
    }

    /**
     * A null reply leaves every field at its default, so the status stays false.
     */
    public NativeResult(String result) {
        if (result == null) {
            return;
        }
        // Only the first '|' splits the reply, so "1|ok|x" gives the text "ok|x"; a reply with no
        // '|' gives empty text.
        int sep = result.indexOf('|');
        String text = sep >= 0 ? result.substring(sep + 1) : "";
        // Any reply starting with '1' counts as success and anything else as failure; the boolean
        // result copies the status.
        m_status = result.startsWith("1");
        m_booleanResult = m_status;
        m_stringResult = text;
        m_resultString = new String[] { text };
        // For a failed reply the text also becomes the OS error text, so "0|no space" makes
        // getErrorString return "no space".
        if (!m_status) {
            m_osString = text;
        }
    }

    public boolean getStatus() {
        return m_status;
    }

    public void setStatus(boolean status) {
        m_status = status;
    }

    public boolean getBooleanResult() {
        return m_booleanResult;
    }

    public void setBooleanResult(boolean result) {
        m_booleanResult = result;
    }

    public String getStringResult() {
        return m_stringResult;
    }

    public void setStringResult(String result) {
        m_stringResult = result;
    }

    public String[] getResultString() {
        return m_resultString;
    }

    public void setResultString(String[] result) {
        m_resultString = result;
    }

    public String[] getOutputString() {
        return m_outputString;
    }

    public void setOutputString(String[] output) {
        m_outputString = output;
    }

    public String getOSString() {
        return m_osString;
    }

    public void setOSString(String osString) {
        m_osString = osString;
    }

    /** The lines are joined with line separators. */
    public void setOSString(String[] osString) {
        m_osString = osString == null ? null : String.join(System.lineSeparator(), osString);
    }

    public int getOSErrCode() {
        return m_osErrCode;
    }

    public void setOSErrCode(int code) {
        m_osErrCode = code;
    }

    public Integer getOPSMErrCode() {
        return m_opsmErrCode;
    }

    public void setOPSMErrCode(Integer code) {
        m_opsmErrCode = code;
    }

    public Exception getException() {
        return m_exception;
    }

    public void setException(Exception exception) {
        m_exception = exception;
    }

    public String getNodeName() {
        return m_nodeName;
    }

    public void setNodeName(String nodeName) {
        m_nodeName = nodeName;
    }

    /** The OS error text, else the message of the exception, else null. */
    public String getErrorString() {
        // The OS text wins even when an exception is also set.
        if (m_osString != null) {
            return m_osString;
        }
        return m_exception == null ? null : m_exception.getMessage();
    }
}
