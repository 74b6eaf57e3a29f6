package oracle.opatch.system.automation.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This Java class is associated the the Stop and Start of
 * domain (on a specific system if an entity-system-target is
 * specified otherwise all systems running the domain)
 * <p>
 * &lt;p&gt;Java class for J2EE-lifecycle-action complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "J2EE-lifecycle-action", propOrder = {
    "applicableEntityName"
})
public class J2EELifecycleAction
    extends LifecycleAction
{

    // This element may repeat. The field stays null until the getter first runs or unmarshalling
    // finds an element.
    @XmlElement(name = "applicable-entity-name")
    protected List<String> applicableEntityName;
    // The domain is an XML attribute, not a child element, so it is absent from propOrder. It
    // stays null when the attribute is missing.
    @XmlAttribute(name = "domain")
    protected String domain;

    /**
     * Gets the value of the applicableEntityName property.
     *
     * &lt;p&gt;
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a &lt;CODE&gt;set&lt;/CODE&gt; method for the applicableEntityName property.
     *
     * &lt;p&gt;
     * For example, to add a new item, do as follows:
     * &lt;pre&gt;
     *    getApplicableEntityName().add(newItem);
     * &lt;/pre&gt;
     *
     *
     * &lt;p&gt;
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     *
     *
     */
    public List<String> getApplicableEntityName() {
        // The list is created on first access, so callers always get a non-null, live list. Adding
        // to it changes what gets marshalled.
        if (applicableEntityName == null) {
            applicableEntityName = new ArrayList<String>();
        }
        return this.applicableEntityName;
    }

    /**
     * Gets the value of the domain property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getDomain() {
        return domain;
    }

    /**
     * Sets the value of the domain property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setDomain(String value) {
        this.domain = value;
    }

}
