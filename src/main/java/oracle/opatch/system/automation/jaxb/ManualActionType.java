package oracle.opatch.system.automation.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * &lt;p&gt;Java class for manual-action-type.
 * 
 * &lt;p&gt;The following schema fragment specifies the expected content contained within this class.
 * &lt;p&gt;
 * &lt;pre&gt;
 * &amp;lt;simpleType name="manual-action-type"&amp;gt;
 *   &amp;lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&amp;gt;
 *     &amp;lt;enumeration value="edit-oratab"/&amp;gt;
 *     &amp;lt;enumeration value="fix-dependent-scripts"/&amp;gt;
 *     &amp;lt;enumeration value="check-space-availaility"/&amp;gt;
 *     &amp;lt;enumeration value="update-RMAN-catalog"/&amp;gt;
 *   &amp;lt;/restriction&amp;gt;
 * &amp;lt;/simpleType&amp;gt;
 * &lt;/pre&gt;
 * 
 */
@XmlType(name = "manual-action-type")
@XmlEnum
public enum ManualActionType {

    @XmlEnumValue("edit-oratab")
    EDIT_ORATAB("edit-oratab"),
    @XmlEnumValue("fix-dependent-scripts")
    FIX_DEPENDENT_SCRIPTS("fix-dependent-scripts"),
    @XmlEnumValue("check-space-availaility")
    CHECK_SPACE_AVAILAILITY("check-space-availaility"),
    @XmlEnumValue("update-RMAN-catalog")
    UPDATE_RMAN_CATALOG("update-RMAN-catalog");
    /**
     * These constants mirror the schema text exactly, including its spelling. Changing a value
     * would stop existing XML from binding.
     */
    private final String value;

    ManualActionType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * The match is exact and case-sensitive: "update-rman-catalog" throws, and only
     * "update-RMAN-catalog" matches. Null also throws.
     */
    public static ManualActionType fromValue(String v) {
        for (ManualActionType c: ManualActionType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
