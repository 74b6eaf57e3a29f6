/*
 * Simplified Chinese texts for the six message keys, chosen by getBundle for the zh_CN locale.
 */
package oracle.i18n.lcsd;

import java.util.ListResourceBundle;

public class Messages_zh_CN extends ListResourceBundle {
    @Override
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Uses the same six keys as each of the other locale bundles.
     */
    private Object[][] contents = {
    {"06001",  " LCSDetector 概要文件不可用"},
    {"06002",  "IANA 字符集名称无效或者未找到对应的 Oracle 名称"},
    {"06003",  "ISO 语言名称无效或者未找到对应的 Oracle 名称"},
    {"06004",  "不能同时设置字符集过滤器和语言过滤器。"},
    {"06005",  "必须先重新设置, 然后才能将 LCSDetector 与不同的数据源一起使用。"},
    {"06006",  "抽样数据不够大"}
    };
}
