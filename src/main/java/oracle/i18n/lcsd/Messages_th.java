/*
 * Thai texts for the six message keys, found by ResourceBundle.getBundle for th locales.
 */
package oracle.i18n.lcsd;

import java.util.ListResourceBundle;

public class Messages_th extends ListResourceBundle {
    @Override
    public Object[][] getContents() {
        return contents;
    }

    /**
     * The texts are non-ASCII literals in the source, so the file must be compiled with a source
     * encoding that reads them correctly.
     */
    private Object[][] contents = {
    {"06001",  " ใช้โปรไฟล์ LCSDetector ไม่ได้"},
    {"06002",  "ชื่อชุดอักขระของ IANA ไม่ถูกต้อง หรือไม่พบชื่อของ Oracle ที่ตรงกัน"},
    {"06003",  "ชื่อภาษา ISO ไม่ถูกต้อง หรือไม่พบชื่อของ Oracle ที่ตรงกัน"},
    {"06004",  "กำหนดฟิลเตอร์ชุดอักขระและฟิลเตอร์ภาษาพร้อมกันไม่ได้"},
    {"06005",  "ต้องมีการรีเซ็ตก่อน  LCSDetector จึงสามารถทำงานกับที่มาข้อมูลอื่น"},
    {"06006",  "ข้อมูลที่สุ่มไม่มากพอ"}
    };
}
