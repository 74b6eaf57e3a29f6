/*
 * Romanian texts for the six message keys, loaded by ResourceBundle.getBundle when the requested
 * locale's language is ro.
 */
package oracle.i18n.lcsd;

import java.util.ListResourceBundle;

public class Messages_ro extends ListResourceBundle {
    /**
     * ListResourceBundle calls this itself; code that wants a message calls getString with a key
     * such as "06002".
     */
    @Override
    public Object[][] getContents() {
        return contents;
    }

    private Object[][] contents = {
    {"06001",  " profilul pentru LCSDetector nu este disponibil"},
    {"06002",  "numele setului de caractere IANA este nevalid sau nu a fost găsit nici un nume Oracle corespunzător"},
    {"06003",  "numele limbii ISO este nevalid sau nu a fost găsit nici un nume Oracle corespunzător"},
    {"06004",  "Nu pot fi setate simultan un filtru pentru set de caractere şi unul pentru limbă."},
    {"06005",  "Pentru ca LCSDetector să poată lucra cu o sursă de date diferită este necesar să resetaţi."},
    {"06006",  "date de eşantionare insuficiente"}
    };
}
