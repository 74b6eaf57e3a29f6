package oracle.opatch.system.automation.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * &lt;p&gt;Java class for deployment-sub-type.
 * 
 * &lt;p&gt;The following schema fragment specifies the expected content contained within this class.
 * &lt;p&gt;
 * &lt;pre&gt;
 * &amp;lt;simpleType name="deployment-sub-type"&amp;gt;
 *   &amp;lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&amp;gt;
 *     &amp;lt;enumeration value="rolling-upgrade"/&amp;gt;
 *     &amp;lt;enumeration value="non-rolling-upgrade"/&amp;gt;
 *     &amp;lt;enumeration value="fapps-artifacts"/&amp;gt;
 *     &amp;lt;enumeration value="default"/&amp;gt;
 *   &amp;lt;/restriction&amp;gt;
 * &amp;lt;/simpleType&amp;gt;
 * &lt;/pre&gt;
 * 
 */
@XmlType(name = "deployment-sub-type")
@XmlEnum
public enum DeploymentSubType {

    @XmlEnumValue("rolling-upgrade")
    ROLLING_UPGRADE("rolling-upgrade"),
    @XmlEnumValue("non-rolling-upgrade")
    NON_ROLLING_UPGRADE("non-rolling-upgrade"),
    @XmlEnumValue("fapps-artifacts")
    FAPPS_ARTIFACTS("fapps-artifacts"),
    @XmlEnumValue("default")
    DEFAULT("default");
    private final String value;

    DeploymentSubType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * The match is exact and case-sensitive, so any other spelling or padding is rejected. A null
     * argument also matches no constant and throws. For example, "rolling-upgrade" gives
     * ROLLING_UPGRADE, but "Rolling-Upgrade" throws.
     */
    public static DeploymentSubType fromValue(String v) {
        for (DeploymentSubType c: DeploymentSubType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // The message holds only the rejected text, so callers get that value back without the
        // list of accepted ones.
        throw new IllegalArgumentException(v);
    }

}
