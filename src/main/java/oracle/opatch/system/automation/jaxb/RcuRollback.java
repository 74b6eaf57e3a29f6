package oracle.opatch.system.automation.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for rcu-rollback complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 * <pre>
 * &lt;complexType name="rcu-rollback">
 *   &lt;complexContent>
 *     &lt;extension base="{http://oracle.com/schema/opatch/Automation}action-type">
 *       &lt;sequence>
 *         &lt;element name="rcu-reference" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="plugin_home" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "rcu-rollback", propOrder = { "rcuReference", "pluginHome" })
public class RcuRollback extends ActionType {

    // Marked required, but unmarshalling does not enforce this, so a missing rcu-reference leaves
    // the field null. The shape matches RcuApply, but the two are separate types.
    @XmlElement(name = "rcu-reference", required = true)
    protected String rcuReference;
    // Optional; null when plugin_home is absent. The element name keeps its underscore, unlike the
    // hyphenated rcu-reference.
    @XmlElement(name = "plugin_home")
    protected String pluginHome;

    /**
     * Gets the value of the rcuReference property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getRcuReference() {
        return rcuReference;
    }

    /**
     * Sets the value of the rcuReference property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setRcuReference(String value) {
        this.rcuReference = value;
    }

    /**
     * Gets the value of the pluginHome property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getPluginHome() {
        return pluginHome;
    }

    /**
     * Sets the value of the pluginHome property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setPluginHome(String value) {
        this.pluginHome = value;
    }

}
