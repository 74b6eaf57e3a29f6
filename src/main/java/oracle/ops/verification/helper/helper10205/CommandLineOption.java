/*
 * Plain holder pairing a command-line key with its expected argument count, the name of the method
 * that handles it, and its usage text, all set by the constructor.
 */
package oracle.ops.verification.helper.helper10205;

class CommandLineOption {
    String m_key;
    String m_usageInfo;
    String m_methodName;
    int    m_numberOfArgs;
    
    public CommandLineOption(String key, int numberOfArgs, String methodName, String usageInfo) {
        m_key = key;
        m_numberOfArgs = numberOfArgs;
        m_methodName = methodName;
        m_usageInfo = usageInfo;
    }
    public String getKey() {
        return m_key;
    }
    public String getUsageInfo() {
        return m_usageInfo;
    }
    public int getNumberOfArgs(){
        return m_numberOfArgs;
    }   
    public String getMethodName(){
        return m_methodName;
    }
}
