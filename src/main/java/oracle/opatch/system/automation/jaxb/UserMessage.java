package oracle.opatch.system.automation.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * A text shown to the user: the element's own text, or the message the property-key attribute
 * names in the automation's resource bundle.
 *
 * <p>Java class for user-message complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "user-message", propOrder = {
    "value"
})
public class UserMessage {

    // The text and the property-key can each be null or set; this class does not choose between
    // them.
    @XmlValue
    protected String value;
    @XmlAttribute(name = "property-key")
    protected String propertyKey;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getPropertyKey() {
        return propertyKey;
    }

    public void setPropertyKey(String value) {
        this.propertyKey = value;
    }
}
