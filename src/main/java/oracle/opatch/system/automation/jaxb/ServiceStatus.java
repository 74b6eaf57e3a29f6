package oracle.opatch.system.automation.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for service-status.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * <pre>
 * &lt;simpleType name="service-status">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}NMTOKEN">
 *     &lt;enumeration value="up"/>
 *     &lt;enumeration value="limited"/>
 *     &lt;enumeration value="down"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 *
 */
@XmlType(name = "service-status")
@XmlEnum
public enum ServiceStatus {

    /**
     * Tokens must stay equal to the XmlEnumValue strings; PatchingPhase treats UP as the default
     * status.
     */
    @XmlEnumValue("up")
    UP("up"), @XmlEnumValue("limited")
    LIMITED("limited"), @XmlEnumValue("down")
    DOWN("down");

    private final String value;

    ServiceStatus(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Exact token match; anything other than "up", "limited" or "down", including null, throws
     * IllegalArgumentException.
     */
    public static ServiceStatus fromValue(String v) {
        for (ServiceStatus c : ServiceStatus.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
