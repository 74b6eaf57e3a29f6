/*
 * Slovak texts for the six message keys, chosen by ResourceBundle.getBundle through the _sk
 * class-name suffix.
 */
package oracle.i18n.lcsd;

import java.util.ListResourceBundle;

public class Messages_sk extends ListResourceBundle {
    @Override
    public Object[][] getContents() {
        return contents;
    }

    /**
     * This is an instance field, not a static one, so each bundle object that getBundle builds
     * holds its own array; getBundle normally caches that object.
     */
    private Object[][] contents = {
    {"06001",  " Profil LCSDetector nie je k dispozícii"},
    {"06002",  "názov znakovej množiny IANA je neplatný, alebo sa nenašiel zodpovedajúci Oracle názov"},
    {"06003",  "názov jazyka ISO je neplatný, alebo sa nenašiel zodpovedajúci Oracle názov"},
    {"06004",  "Filter znakovej množiny a filter jazyka nemožno nastaviť súčasne."},
    {"06005",  "Ak chcete používať detektor LCS s iným dátovým zdrojom, je potrebný reštart."},
    {"06006",  "veľkosť ukážkových dát nie je dostatočná"}
    };
}
