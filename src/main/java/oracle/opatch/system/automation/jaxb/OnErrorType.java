package oracle.opatch.system.automation.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * &lt;p&gt;Java class for on-error-type.
 * 
 * &lt;p&gt;The following schema fragment specifies the expected content contained within this class.
 * &lt;p&gt;
 * &lt;pre&gt;
 * &amp;lt;simpleType name="on-error-type"&amp;gt;
 *   &amp;lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&amp;gt;
 *     &amp;lt;enumeration value="abort"/&amp;gt;
 *     &amp;lt;enumeration value="restore,abort"/&amp;gt;
 *     &amp;lt;enumeration value="continue"/&amp;gt;
 *   &amp;lt;/restriction&amp;gt;
 * &amp;lt;/simpleType&amp;gt;
 * &lt;/pre&gt;
 * 
 */
@XmlType(name = "on-error-type")
@XmlEnum
public enum OnErrorType {

    @XmlEnumValue("abort")
    ABORT("abort"),
    /**
     * The single value contains a comma. "restore,abort" is one token, not two, so matching needs
     * the whole string.
     */
    @XmlEnumValue("restore,abort")
    RESTORE_ABORT("restore,abort"),
    @XmlEnumValue("continue")
    CONTINUE("continue");
    private final String value;

    OnErrorType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * The match is exact: "restore, abort" with a space, or "ABORT", throws
     * IllegalArgumentException. Null also throws.
     */
    public static OnErrorType fromValue(String v) {
        for (OnErrorType c: OnErrorType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
