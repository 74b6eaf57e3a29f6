/*
 * Turkish texts for the six message keys, served by ResourceBundle.getBundle when the locale's
 * language is tr.
 */
package oracle.i18n.lcsd;

import java.util.ListResourceBundle;

/**
 * The class must stay public with a no-argument constructor, because getBundle creates it by
 * reflection from its class name.
 */
public class Messages_tr extends ListResourceBundle {
    @Override
    public Object[][] getContents() {
        return contents;
    }

    private Object[][] contents = {
    {"06001",  " LCSDetector profili yok"},
    {"06002",  "IANA karakter kümesi adı geçersiz veya buna karşılık gelen Oracle adı bulunamadı"},
    {"06003",  "ISO dil adı geçersiz veya buna karşılık gelen Oracle adı bulunamadı"},
    {"06004",  "Aynı anda hem karakter kümesi filtresi hem de dil filtresi ayarlanamaz."},
    {"06005",  "LCSDetector uygulamasının farklı bir veri kaynağıyla çalışabilmesi için öncelikle sıfırlanması gereklidir."},
    {"06006",  "örnekleme verileri yeterince büyük değil"}
    };
}
