// Stand-in for the XQuery engine's utilities: only the XML escaping of character data.
package oracle.xquery.exec;

public class XQueryUtils {

    /** Escapes the characters XML text may not hold; with inAttribute also the double quote. */
    public static String convertString(char[] ch, int start, int length, boolean inAttribute) {
        StringBuilder result = new StringBuilder(length);
        for (int i = start; i < start + length; i++) {
            char c = ch[i];
            switch (c) {
            case '<': result.append("&lt;"); break;
            case '>': result.append("&gt;"); break;
            case '&': result.append("&amp;"); break;
            case '"': result.append(inAttribute ? "&quot;" : "\""); break;
            default: result.append(c);
            }
        }
        return result.toString();
    }
}
