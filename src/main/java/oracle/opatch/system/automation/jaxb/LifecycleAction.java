package oracle.opatch.system.automation.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * This represents a Java Class for lifecycle-action
 * Here the property
 * <dependency>
     <readme>
       <parameter name="lifecyclePhase">handleEntityLifecycle</parameter>
       <parameter name="applicablePhase">BEGIN|MIDDLE|END</parameter>
     </readme>
  </dependency>


 * is defined in order to determine whether it is at the
 * begin phase in Automation.java

 * The &lt;code&gt;lifecycle-action&lt;code&gt; is used to call the EM Lifecycle Command
 * emctl with the relevant entity names or types
 * The lifecycle operation is one of
 * (start|stop|restart, metadata|artifacts, discover, promote, blackout)


 * &lt;p&gt;Java class for lifecycle-action complex type.
 *
 * &lt;p&gt;The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &amp;lt;complexType name="lifecycle-action"&amp;gt;
 *   &amp;lt;complexContent&amp;gt;
 *     &amp;lt;extension base="{http://oracle.com/schema/opatch/Automation}action-type"&amp;gt;
 *       &amp;lt;sequence&amp;gt;
 *         &amp;lt;element name="dependency" maxOccurs="unbounded" minOccurs="0"&amp;gt;
 *           &amp;lt;complexType&amp;gt;
 *             &amp;lt;complexContent&amp;gt;
 *               &amp;lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&amp;gt;
 *                 &amp;lt;sequence&amp;gt;
 *                   &amp;lt;element ref="{http://oracle.com/schema/opatch/Automation}readme"/&amp;gt;
 *                 &amp;lt;/sequence&amp;gt;
 *                 &amp;lt;attribute name="type" type="{http://www.w3.org/2001/XMLSchema}string" /&amp;gt;
 *               &amp;lt;/restriction&amp;gt;
 *             &amp;lt;/complexContent&amp;gt;
 *           &amp;lt;/complexType&amp;gt;
 *         &amp;lt;/element&amp;gt;
 *       &amp;lt;/sequence&amp;gt;
 *     &amp;lt;/extension&amp;gt;
 *   &amp;lt;/complexContent&amp;gt;
 * &amp;lt;/complexType&amp;gt;
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "lifecycle-action", propOrder = {
    "dependency"
})
@XmlSeeAlso({
    // Registering the subclass lets JAXB bind J2EELifecycleAction content whenever LifecycleAction
    // is known to the context.
    J2EELifecycleAction.class
})
public class LifecycleAction
    extends ActionType
{

    // This holds zero or more dependency elements, in document order. It is null until the getter
    // or unmarshalling fills it, and an empty list marshals to no elements.
    protected List<LifecycleAction.Dependency> dependency;

    /**
     * Gets the value of the dependency property.
     *
     * &lt;p&gt;
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a &lt;CODE&gt;set&lt;/CODE&gt; method for the dependency property.
     *
     * &lt;p&gt;
     * For example, to add a new item, do as follows:
     * &lt;pre&gt;
     *    getDependency().add(newItem);
     * &lt;/pre&gt;
     *
     *
     * &lt;p&gt;
     * Objects of the following type(s) are allowed in the list
     * {@link LifecycleAction.Dependency }
     *
     *
     */
    public List<LifecycleAction.Dependency> getDependency() {
        // The list is created lazily so that readers never see null. There is no setter, so edits
        // go through the returned list.
        if (dependency == null) {
            dependency = new ArrayList<LifecycleAction.Dependency>();
        }
        return this.dependency;
    }


    /**
     * &lt;p&gt;Java class for anonymous complex type.
     *
     * &lt;p&gt;The following schema fragment specifies the expected content contained within this class.
     *
     * <pre>
     * &amp;lt;complexType&amp;gt;
     *   &amp;lt;complexContent&amp;gt;
     *     &amp;lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&amp;gt;
     *       &amp;lt;sequence&amp;gt;
     *         &amp;lt;element ref="{http://oracle.com/schema/opatch/Automation}readme"/&amp;gt;
     *       &amp;lt;/sequence&amp;gt;
     *       &amp;lt;attribute name="type" type="{http://www.w3.org/2001/XMLSchema}string" /&amp;gt;
     *     &amp;lt;/restriction&amp;gt;
     *   &amp;lt;/complexContent&amp;gt;
     * &amp;lt;/complexType&amp;gt;
     * </pre>
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "readme"
    })
    public static class Dependency {

        // This is the single required readme child of a dependency. It stays null if the element
        // is missing, because JAXB does not enforce required content on read.
        protected Readme readme;
        // The type attribute is optional and has no default, so a missing attribute leaves null.
        @XmlAttribute(name = "type")
        protected String type;

        /**
         * Gets the value of the readme property.
         *
         * @return
         *     possible object is
         *     {@link Readme }
         *
         */
        public Readme getReadme() {
            return readme;
        }

        /**
         * Sets the value of the readme property.
         *
         * @param value
         *     allowed object is
         *     {@link Readme }
         *
         */
        public void setReadme(Readme value) {
            this.readme = value;
        }

        /**
         * Gets the value of the type property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getType() {
            return type;
        }

        /**
         * Sets the value of the type property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setType(String value) {
            this.type = value;
        }

    }

}
