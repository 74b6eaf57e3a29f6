package oracle.opatch.system.automation.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for variable complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 * <pre>
 * &lt;complexType name="variable">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="default-value" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="prompt-user" type="{http://oracle.com/schema/opatch/Automation}user-message" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="name" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="required" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;attribute name="secured" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "variable", propOrder = { "defaultValue", "promptUser" })
public class Variable {

    // Optional; null when the document gives no default-value.
    @XmlElement(name = "default-value")
    protected String defaultValue;
    @XmlElement(name = "prompt-user")
    protected UserMessage promptUser;
    // Required by the schema, yet it stays null if the input omits it, because unmarshalling does
    // not validate.
    @XmlAttribute(name = "name", required = true)
    protected String name;
    // Held as a Boolean so that absence can be detected; isRequired treats an absent attribute as
    // true.
    @XmlAttribute(name = "required")
    protected Boolean required;
    @XmlAttribute(name = "secured")
    protected Boolean secured;

    /**
     * Gets the value of the defaultValue property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getDefaultValue() {
        return defaultValue;
    }

    /**
     * Sets the value of the defaultValue property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setDefaultValue(String value) {
        this.defaultValue = value;
    }

    /**
     * Gets the value of the promptUser property.
     *
     * @return possible object is {@link UserMessage }
     *
     */
    public UserMessage getPromptUser() {
        return promptUser;
    }

    /**
     * Sets the value of the promptUser property.
     *
     * @param value allowed object is {@link UserMessage }
     *
     */
    public void setPromptUser(UserMessage value) {
        this.promptUser = value;
    }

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
     * Gets the value of the required property.
     *
     * @return possible object is {@link Boolean }
     *
     */
    public boolean isRequired() {
        // A variable with no required attribute counts as required; only an explicit false makes
        // it optional.
        if (required == null) {
            return true;
        } else {
            return required;
        }
    }

    /**
     * Sets the value of the required property.
     *
     * @param value allowed object is {@link Boolean }
     *
     */
    public void setRequired(Boolean value) {
        this.required = value;
    }

    /**
     * Gets the value of the secured property.
     *
     * @return possible object is {@link Boolean }
     *
     */
    public boolean isSecured() {
        // An absent secured attribute reads as false.
        if (secured == null) {
            return false;
        } else {
            return secured;
        }
    }

    /**
     * Sets the value of the secured property.
     *
     * @param value allowed object is {@link Boolean }
     *
     */
    public void setSecured(Boolean value) {
        this.secured = value;
    }

}
