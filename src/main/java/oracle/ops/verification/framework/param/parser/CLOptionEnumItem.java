package oracle.ops.verification.framework.param.parser;

/**
 * One allowed value of an option whose value type is ENUM; a hidden value is accepted but not
 * shown in the help.
 */
public class CLOptionEnumItem {

    private final String m_text;
    /**
     * Hidden affects only the help; checkValue accepts hidden values too.
     */
    private final boolean m_hidden;

    public CLOptionEnumItem(String text, boolean hidden) {
        m_text = text;
        m_hidden = hidden;
    }

    public String getText() {
        return m_text;
    }

    public boolean isHidden() {
        return m_hidden;
    }
}
