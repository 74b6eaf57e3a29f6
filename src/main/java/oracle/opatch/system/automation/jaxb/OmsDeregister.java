package oracle.opatch.system.automation.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * &lt;p&gt;Java class for oms-deregister complex type.
 *
 * &lt;p&gt;The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &amp;lt;complexType name="oms-deregister"&amp;gt;
 *   &amp;lt;complexContent&amp;gt;
 *     &amp;lt;extension base="{http://oracle.com/schema/opatch/Automation}action-type"&amp;gt;
 *       &amp;lt;sequence&amp;gt;
 *         &amp;lt;element name="register" type="{http://www.w3.org/2001/XMLSchema}string"/&amp;gt;
 *         &amp;lt;element name="registerList" type="{http://www.w3.org/2001/XMLSchema}string"/&amp;gt;
 *         &amp;lt;element name="plugin_id" type="{http://www.w3.org/2001/XMLSchema}string"/&amp;gt;
 *         &amp;lt;element name="service" type="{http://www.w3.org/2001/XMLSchema}string"/&amp;gt;
 *       &amp;lt;/sequence&amp;gt;
 *     &amp;lt;/extension&amp;gt;
 *   &amp;lt;/complexContent&amp;gt;
 * &amp;lt;/complexType&amp;gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "oms-deregister", propOrder = {
    "register",
    "registerList",
    "pluginId",
    "service"
})
public class OmsDeregister
    extends ActionType
{

    // No @XmlElement is used, so the element name is the field name "register". It is null when
    // the element is absent.
    protected String register;
    // The element name follows the field's camel-case spelling "registerList", unlike plugin_id.
    protected String registerList;
    // The XML uses an underscore name, which this annotation maps onto the Java-style field.
    // Renaming the field is safe, but renaming the annotation value is not.
    @XmlElement(name = "plugin_id")
    protected String pluginId;
    // service is the only field marked required. The other three may be missing and stay null.
    @XmlElement(required = true)
    protected String service;

    /**
     * Gets the value of the register property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getRegister() {
        return register;
    }

    /**
     * Sets the value of the register property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setRegister(String value) {
        this.register = value;
    }

    /**
     * Gets the value of the registerList property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getRegisterList() {
        return registerList;
    }

    /**
     * Sets the value of the registerList property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setRegisterList(String value) {
        this.registerList = value;
    }

    /**
     * Gets the value of the pluginId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getPluginId() {
        return pluginId;
    }

    /**
     * Sets the value of the pluginId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setPluginId(String value) {
        this.pluginId = value;
    }

    /**
     * Gets the value of the service property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getService() {
        return service;
    }

    /**
     * Sets the value of the service property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setService(String value) {
        this.service = value;
    }

}
