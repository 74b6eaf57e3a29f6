package oracle.opatch.system.automation.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for stripe complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 * <pre>
 * &lt;complexType name="stripe">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="name" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="target-home" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="home-type" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "stripe")
public class Stripe {

    /**
     * All three attributes are optional, with no defaults, so each getter may return null.
     */
    @XmlAttribute(name = "name")
    protected String name;
    /**
     * Kept as a plain string; its format is not checked here.
     */
    @XmlAttribute(name = "target-home")
    protected String targetHome;
    /**
     * Kept as a free-form string; it is not checked against any enumeration here.
     */
    @XmlAttribute(name = "home-type")
    protected String homeType;

    /**
     * Gets the value of the name property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the targetHome property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getTargetHome() {
        return targetHome;
    }

    /**
     * Sets the value of the targetHome property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setTargetHome(String value) {
        this.targetHome = value;
    }

    /**
     * Gets the value of the homeType property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getHomeType() {
        return homeType;
    }

    /**
     * Sets the value of the homeType property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setHomeType(String value) {
        this.homeType = value;
    }

}
