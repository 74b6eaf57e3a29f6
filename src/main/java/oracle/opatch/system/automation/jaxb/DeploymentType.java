package oracle.opatch.system.automation.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * &lt;p&gt;Java class for deployment-type.
 * 
 * &lt;p&gt;The following schema fragment specifies the expected content contained within this class.
 * &lt;p&gt;
 * &lt;pre&gt;
 * &amp;lt;simpleType name="deployment-type"&amp;gt;
 *   &amp;lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&amp;gt;
 *     &amp;lt;enumeration value="in-place"/&amp;gt;
 *     &amp;lt;enumeration value="out-of-place"/&amp;gt;
 *     &amp;lt;enumeration value="fapps"/&amp;gt;
 *     &amp;lt;enumeration value="default"/&amp;gt;
 *   &amp;lt;/restriction&amp;gt;
 * &amp;lt;/simpleType&amp;gt;
 * &lt;/pre&gt;
 * 
 */
@XmlType(name = "deployment-type")
@XmlEnum
public enum DeploymentType {

    @XmlEnumValue("in-place")
    IN_PLACE("in-place"),
    @XmlEnumValue("out-of-place")
    OUT_OF_PLACE("out-of-place"),
    @XmlEnumValue("fapps")
    FAPPS("fapps"),
    @XmlEnumValue("default")
    DEFAULT("default");
    private final String value;

    DeploymentType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * The lookup is a linear, exact, case-sensitive match over the four constants. Unknown text or
     * null ends in IllegalArgumentException, never in DEFAULT.
     */
    public static DeploymentType fromValue(String v) {
        for (DeploymentType c: DeploymentType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
