package oracle.opatch.system.automation.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for sql-command-type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * <pre>
 * &lt;simpleType name="sql-command-type">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}NMTOKEN">
 *     &lt;enumeration value="script-in-oracle-home"/>
 *     &lt;enumeration value="script-in-cloned-oracle-home"/>
 *     &lt;enumeration value="inline-source"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 *
 */
@XmlType(name = "sql-command-type")
@XmlEnum
public enum SqlCommandType {

    /**
     * Tokens must match the XmlEnumValue strings; SqlCommand uses SCRIPT_IN_ORACLE_HOME as its
     * default when no type is given.
     */
    @XmlEnumValue("script-in-oracle-home")
    SCRIPT_IN_ORACLE_HOME("script-in-oracle-home"), @XmlEnumValue("script-in-cloned-oracle-home")
    SCRIPT_IN_CLONED_ORACLE_HOME("script-in-cloned-oracle-home"), @XmlEnumValue("inline-source")
    INLINE_SOURCE("inline-source");

    private final String value;

    SqlCommandType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive match; an unknown value or null throws IllegalArgumentException.
     */
    public static SqlCommandType fromValue(String v) {
        for (SqlCommandType c : SqlCommandType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
