// Stand-in for the XQuery engine's message catalogue, which XQueryContext is built with; the
// translation's syntax errors are plain text.
package oracle.xquery;

import java.util.Locale;

public class XQMesg {

    private final Locale m_Locale;

    private XQMesg(Locale locale) {
        m_Locale = locale;
    }

    public static XQMesg newInstance(Locale locale) {
        return new XQMesg(locale == null ? Locale.getDefault() : locale);
    }
}
