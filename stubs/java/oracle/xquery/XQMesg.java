// Stand-in for the XQuery engine's message catalogue, for compiling only: the query pipeline that
// needs it is filled by a later issue.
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
