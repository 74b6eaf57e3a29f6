package oracle.opatch.system.automation.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for patching-phase complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 * <pre>
 * &lt;complexType name="patching-phase">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://oracle.com/schema/opatch/Automation}readme" minOccurs="0"/>
 *         &lt;element ref="{http://oracle.com/schema/opatch/Automation}action" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *       &lt;attribute name="localOnly" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;attribute name="name" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="service-status" type="{http://oracle.com/schema/opatch/Automation}service-status" />
 *       &lt;attribute name="phase-type" type="{http://oracle.com/schema/opatch/Automation}phase-type" />
 *       &lt;attribute name="acts-on-home-type" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="acts-on-target-type" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "patching-phase", propOrder = { "readme", "action" })
public class PatchingPhase {

    // Optional readme element, null when the document has none; it is written before any action
    // because propOrder fixes that order.
    protected Readme readme;
    // Each entry keeps its element name as well as its value, so a concrete ActionType subclass
    // such as OpatchAction or RcuApply survives a round trip through marshalling.
    @XmlElementRef(name = "action", namespace = "http://oracle.com/schema/opatch/Automation", type = JAXBElement.class)
    protected List<JAXBElement<? extends ActionType>> action;
    // Held as a Boolean so that an absent attribute stays distinguishable from an explicit false;
    // isLocalOnly folds null to false.
    @XmlAttribute(name = "localOnly")
    protected Boolean localOnly;
    @XmlAttribute(name = "name")
    protected String name;
    // Null here means the attribute was absent; getServiceStatus reports UP in that case, while
    // marshalling still omits the attribute.
    @XmlAttribute(name = "service-status")
    protected ServiceStatus serviceStatus;
    // No default: getPhaseType returns null when the attribute is absent, so callers must check
    // for null.
    @XmlAttribute(name = "phase-type")
    protected PhaseType phaseType;
    @XmlAttribute(name = "acts-on-home-type")
    protected String actsOnHomeType;
    @XmlAttribute(name = "acts-on-target-type")
    protected String actsOnTargetType;

    /**
     * Gets the value of the readme property.
     *
     * @return possible object is {@link Readme }
     *
     */
    public Readme getReadme() {
        return readme;
    }

    /**
     * Sets the value of the readme property.
     *
     * @param value allowed object is {@link Readme }
     *
     */
    public void setReadme(Readme value) {
        this.readme = value;
    }

    /**
     * Gets the value of the action property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the action property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAction().add(newItem);
     * </pre>
     *
     *
     */
    public List<JAXBElement<? extends ActionType>> getAction() {
        // Created lazily so that a phase without actions still yields an empty, modifiable list
        // and never null.
        if (action == null) {
            action = new ArrayList<JAXBElement<? extends ActionType>>();
        }
        return this.action;
    }

    /**
     * Gets the value of the localOnly property.
     *
     * @return possible object is {@link Boolean }
     *
     */
    public boolean isLocalOnly() {
        // An absent localOnly attribute counts as false.
        if (localOnly == null) {
            return false;
        } else {
            return localOnly;
        }
    }

    /**
     * Sets the value of the localOnly property.
     *
     * @param value allowed object is {@link Boolean }
     *
     */
    public void setLocalOnly(Boolean value) {
        this.localOnly = value;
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
     * Gets the value of the serviceStatus property.
     *
     * @return possible object is {@link ServiceStatus }
     *
     */
    public ServiceStatus getServiceStatus() {
        // An absent service-status reads as UP, so callers cannot tell a missing attribute from an
        // explicit "up" through this getter.
        if (serviceStatus == null) {
            return ServiceStatus.UP;
        } else {
            return serviceStatus;
        }
    }

    /**
     * Sets the value of the serviceStatus property.
     *
     * @param value allowed object is {@link ServiceStatus }
     *
     */
    public void setServiceStatus(ServiceStatus value) {
        this.serviceStatus = value;
    }

    /**
     * Gets the value of the phaseType property.
     *
     * @return possible object is {@link PhaseType }
     *
     */
    public PhaseType getPhaseType() {
        return phaseType;
    }

    /**
     * Sets the value of the phaseType property.
     *
     * @param value allowed object is {@link PhaseType }
     *
     */
    public void setPhaseType(PhaseType value) {
        this.phaseType = value;
    }

    /**
     * Gets the value of the actsOnHomeType property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getActsOnHomeType() {
        return actsOnHomeType;
    }

    /**
     * Sets the value of the actsOnHomeType property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setActsOnHomeType(String value) {
        this.actsOnHomeType = value;
    }

    /**
     * Gets the value of the actsOnTargetType property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getActsOnTargetType() {
        return actsOnTargetType;
    }

    /**
     * Sets the value of the actsOnTargetType property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setActsOnTargetType(String value) {
        this.actsOnTargetType = value;
    }
}
