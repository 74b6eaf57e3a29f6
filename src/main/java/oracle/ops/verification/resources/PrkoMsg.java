package oracle.ops.verification.resources;

import java.util.ListResourceBundle;

/**
 * The English messages of facility Prko: the helper programs, which load it but ask it for no message.
 * Each row is {id, {text, cause, action}}; the text may carry {n} placeholders that the
 * caller fills in. Callers must use getObject or getStringArray, since values are String[].
 */
public class PrkoMsg extends ListResourceBundle {

    @Override
    public Object[][] getContents() {
        return contents;
    }

    /**
     * The table is empty, so every lookup on this bundle goes to a parent bundle if one is set and
     * otherwise throws MissingResourceException.
     */
    private static final Object[][] contents = new Object[][]{

    };
}
