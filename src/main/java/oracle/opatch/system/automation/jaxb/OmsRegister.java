package oracle.opatch.system.automation.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * *
 * This class was build to register the new OMS Target with framework
 *  <omsRegElem type="omsRegister" name="registerOnSYSMAN">
          <action type="omsRegister" register="register" service="sysman_ro"
                    plugin_id="oracle.sysman.db.deploy:13.1.0" registerList="DB">
          </action>
    </omsRegElem>
 *
 *

 * &lt;p&gt;Java class for oms-register complex type.
 *
 * &lt;p&gt;The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &amp;lt;complexType name="oms-register"&amp;gt;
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
@XmlType(name = "oms-register", propOrder = {
    "register",
    "registerList",
    "pluginId",
    "service"
})
public class OmsRegister
    extends ActionType
{

    // The fields and element names are the same as in OmsDeregister. The two classes differ only
    // in schema type and element name.
    protected String register;
    protected String registerList;
    // The element in the XML is named "plugin_id". Without this mapping, JAXB would look for
    // "pluginId" and leave the field null.
    @XmlElement(name = "plugin_id")
    protected String pluginId;
    // Only service is required. register, registerList and pluginId stay null when their elements
    // are absent, even though the class comment shows them as attributes.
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
