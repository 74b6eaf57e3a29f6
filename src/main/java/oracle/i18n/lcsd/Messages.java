package oracle.i18n.lcsd;

import java.util.ListResourceBundle;

/**
 * Base (English) bundle of the detection messages; used when no bundle for the default locale's
 * language exists.
 */
public class Messages extends ListResourceBundle {
    /**
     * ListResourceBundle reads this array to build its key lookup.
     */
    @Override
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Keys are the bare message numbers; each value is the English text for that number.
     */
    private Object[][] contents = {
    {"06001",  "LCSDetector profile not available"},
    {"06002",  "invalid IANA character set name or no corresponding Oracle name"},
    {"06003",  "invalid ISO language name or no corresponding Oracle name"},
    {"06004",  "A character set filter and a language filter cannot be set at the same time."},
    {"06005",  "LCSDetector must be reset before working with another data source."},
    {"06006",  "not enough data for sampling"}
    };
}
