package oracle.ops.mgmt.command.registry;

/**
 * A Windows registry value: its key and name, its data type and its data, read or written by the
 * registry operations of the native layer.
 */
public class RegistryKeyData {

    private String m_key;
    private String m_name;
    private int m_dataType;
    private Object m_data;

    /** A value of the given key. */
    public RegistryKeyData(String key, String name) {
        m_key = key;
        m_name = name;
    }

    /** A value with the given name and data type. */
    public RegistryKeyData(String name, int dataType) {
        // This form leaves the key null; the other leaves the data type 0.
        m_name = name;
        m_dataType = dataType;
    }

    public void setDataType(int dataType) {
        m_dataType = dataType;
    }

    public void setData(int data) {
        m_data = Integer.valueOf(data);
    }

    public String getStringData() {
        return m_data == null ? null : m_data.toString();
    }

    public int getIntegerData() {
        // 0 when no data is set or the data is not an Integer; getStringData gives "5" for 5.
        return (m_data instanceof Integer) ? ((Integer) m_data).intValue() : 0;
    }
}
