package oracle.opatch.oplan.patch;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * A patch's patchmd.xml: the SQL*Plus scripts that apply and roll back the patch's SQL changes.
 * <pre>
 * &lt;patchmd&gt;
 *   &lt;apply-sqlplus-command&gt;@?/rdbms/admin/catbundle.sql psu apply&lt;/apply-sqlplus-command&gt;
 *   &lt;rollback-sqlplus-command&gt;@?/rdbms/admin/catbundle.sql psu rollback&lt;/rollback-sqlplus-command&gt;
 * &lt;/patchmd&gt;
 * </pre>
 */
public class Patchmd {

    /** The patchmd.xml text is not well-formed XML. */
    public static class PatchmdParsingException extends RuntimeException {
        private static final long serialVersionUID = 1L;

        public PatchmdParsingException(String message, Throwable cause) {
            super(message, cause);
        }
    }

    private final String applySQLPlusCommand;
    private final String rollbackSQLPlusCommand;

    /**
     * Malformed XML throws the unchecked PatchmdParsingException; a missing element only leaves
     * its command null.
     */
    public Patchmd(String content) {
        Document doc;
        try {
            doc = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new InputSource(new StringReader(content)));
        } catch (Exception e) {
            throw new PatchmdParsingException("patchmd.xml could not be parsed", e);
        }
        applySQLPlusCommand = text(doc, "apply-sqlplus-command");
        rollbackSQLPlusCommand = text(doc, "rollback-sqlplus-command");
    }

    private static String text(Document doc, String element) {
        NodeList l = doc.getElementsByTagName(element);
        // The first matching element anywhere in the document, with its text trimmed.
        return l.getLength() == 0 ? null : l.item(0).getTextContent().trim();
    }

    /** @return the apply script, or null when there is none */
    public String getApplySQLPlusCommand() {
        return applySQLPlusCommand;
    }

    /** @return the rollback script, or null when there is none */
    public String getRollbackSQLPlusCommand() {
        return rollbackSQLPlusCommand;
    }
}
