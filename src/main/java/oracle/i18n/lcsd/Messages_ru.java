/*
 * Russian texts for the six message keys, returned by getString on a Messages bundle for a ru
 * locale.
 */
package oracle.i18n.lcsd;

import java.util.ListResourceBundle;

public class Messages_ru extends ListResourceBundle {
    @Override
    public Object[][] getContents() {
        return contents;
    }

    /**
     * A key absent here is looked up in the parent bundle instead. If a key were repeated, the
     * later row would replace the earlier one.
     */
    private Object[][] contents = {
    {"06001", " профиль LCSDetector не доступен"},
    {"06002", "неверное имя набора символов IANA или не найдено соответствующее имя Oracle"},
    {"06003", "неверное имя языка ISO или не найдено соответствующее имя Oracle"},
    {"06004", "Невозможно одновременно задать фильтр кодовых таблиц и фильтр языков."},
    {"06005", "Требуется выполнить сброс, прежде чем будет возможна работа LCSDetector с другим набором данных источника."},
    {"06006", "объем данных выборки недостаточен"}
    };
}
