/*
 * Traditional Chinese texts for the six message keys, chosen by getBundle for the zh_TW locale.
 */
package oracle.i18n.lcsd;

import java.util.ListResourceBundle;

public class Messages_zh_TW extends ListResourceBundle {
    @Override
    public Object[][] getContents() {
        return contents;
    }

    /**
     * ListResourceBundle reads these rows once, and their order does not affect lookup.
     */
    private Object[][] contents = {
    {"06001",  " 沒有 LCSDetector 設定檔"},
    {"06002",  "無效的 IANA 字元集名稱或找不到對應的 Oracle 名稱"},
    {"06003",  "無效的 ISO 語言名稱或找不到對應的 Oracle 名稱"},
    {"06004",  "不能同時設定字元集篩選和語言篩選."},
    {"06005",  "必須重設 LCSDetector 才能使用不同的資料來源."},
    {"06006",  "抽樣資料不足"}
    };
}
