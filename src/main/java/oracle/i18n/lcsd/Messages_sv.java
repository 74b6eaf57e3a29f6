/*
 * Swedish texts for the six message keys, loaded for sv locales by the ResourceBundle class-naming
 * convention.
 */
package oracle.i18n.lcsd;

import java.util.ListResourceBundle;

public class Messages_sv extends ListResourceBundle {
    @Override
    public Object[][] getContents() {
        // Returns the array itself. ListResourceBundle turns its rows into key-to-text lookups, so
        // getString("06005") yields the text in the fifth row.
        return contents;
    }

    private Object[][] contents = {
    {"06001",  " Profilen LCSDetector är inte tillgänglig"},
    {"06002",  "ogiltigt namn på IANA-teckenuppsättning eller så finns inget motsvarande Oracle-namn"},
    {"06003",  "ogiltigt namn på ISO-språk eller så finns inget motsvarande Oracle-namn"},
    {"06004",  "Kan inte ange ett teckenuppsättningsfilter och ett språkfilter samtidigt."},
    {"06005",  "Du måste återställa LCSDetector innan du kan arbeta med en annan datakälla."},
    {"06006",  "datamängden otillräcklig för sampling"}
    };
}
