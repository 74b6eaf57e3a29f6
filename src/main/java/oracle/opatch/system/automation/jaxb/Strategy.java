package oracle.opatch.system.automation.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for strategy.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * <pre>
 * &lt;simpleType name="strategy">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}NMTOKEN">
 *     &lt;enumeration value="auto-patch"/>
 *     &lt;enumeration value="manual"/>
 *     &lt;enumeration value="dcli"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 *
 */
@XmlType(name = "strategy")
@XmlEnum
public enum Strategy {

    /**
     * Each constant's string must equal its XmlEnumValue so that value() and fromValue round-trip.
     */
    @XmlEnumValue("auto-patch")
    AUTO_PATCH("auto-patch"), @XmlEnumValue("manual")
    MANUAL("manual"), @XmlEnumValue("dcli")
    DCLI("dcli");

    private final String value;

    Strategy(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Unknown tokens and null throw IllegalArgumentException; nothing is returned as a default.
     */
    public static Strategy fromValue(String v) {
        for (Strategy c : Strategy.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
