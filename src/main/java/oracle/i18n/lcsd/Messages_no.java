/*
 * Norwegian texts for six numbered messages, found by ResourceBundle.getBundle through the _no
 * suffix on the Messages base name and then looked up by key.
 */
package oracle.i18n.lcsd;

import java.util.ListResourceBundle;

public class Messages_no extends ListResourceBundle {
    @Override
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Each row pairs a key with its text; the order of rows plays no part in lookup.
     */
    private Object[][] contents = {
    {"06001",  "Profilen LCSDetector er ikke tilgjengelig"},
    {"06002",  "fant ugyldig IANA-tegnsettnavn eller ingen tilsvarende Oracle-navn"},
    {"06003",  "fant ugyldig navn på ISO-språk eller ingen tilsvarende Oracle-navn"},
    {"06004",  "Du kan ikke angi et tegnsettfilter og et språkfilter samtidig."},
    {"06005",  "Du må tilbakestille før LCSDetector kan arbeide med en annen datakilde."},
    {"06006",  "ikke stort nok eksempeldatagrunnlag"}
    };
}
