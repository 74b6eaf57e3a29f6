/*
 * Polish texts for the same six message keys, which ResourceBundle.getBundle picks for locales
 * whose language is pl.
 */
package oracle.i18n.lcsd;

import java.util.ListResourceBundle;

public class Messages_pl extends ListResourceBundle {
    @Override
    public Object[][] getContents() {
        // ListResourceBundle reads this array on the first key lookup and keeps the pairs in a
        // map, so it does not call this method for each lookup.
        return contents;
    }

    private Object[][] contents = {
    {"06001",  " Profil detektora LCS nie jest dostępny"},
    {"06002",  "niepoprawna nazwa zestawu znaków IANA lub brak korespondującej nazwy Oracle"},
    {"06003",  "niepoprawna nazwa języka ISO lub brak korespondującej nazwy Oracle"},
    {"06004",  "Nie można jednocześnie ustawić filtra zestawów znaków i filtra języków."},
    {"06005",  "Trzeba zresetować, aby detektor LCS mógł pracować z innym źródłem danych."},
    {"06006",  "niedostatecznie duże dane próbne"}
    };
}
