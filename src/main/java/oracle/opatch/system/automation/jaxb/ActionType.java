package oracle.opatch.system.automation.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 *         This is the common data type for all the actions that are allowed
 *         in a patch automation.
 *       
 * 
 * <p>Java class for action-type complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "action-type", propOrder = {
    "readme",
    "stripe"
})
@XmlSeeAlso({
    // Lets the JAXB context know every concrete action subtype, so elements in a phase's action
    // list bind to the right subclass.
    DeployAction.class,
    OmsRegister.class,
    OmsLifecycleAction.class,
    OmsDeregister.class,
    ManualAction.class,
    AgentLifecycleAction.class,
    RcuRollback.class,
    ApplySqlAction.class,
    CommandAction.class,
    OmsRepManager.class,
    RcuApply.class,
    LifecycleAction.class,
    AgentBlackout.class,
    OracleHomeAction.class
})
public class ActionType {

    // Child elements are bound in propOrder, readme before stripe.
    protected Readme readme;
    protected Stripe stripe;
    @XmlAttribute(name = "type")
    protected String type;
    @XmlAttribute(name = "on-error")
    protected OnErrorType onError;
    @XmlAttribute(name = "acts-on")
    protected String actsOn;
    @XmlAttribute(name = "acts-on-clone")
    protected Boolean actsOnClone;
    @XmlAttribute(name = "run-as")
    protected String runAs;
    @XmlAttribute(name = "while-patching")
    protected String whilePatching;
    @XmlAttribute(name = "service-status")
    protected ServiceStatus serviceStatus;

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
     * Gets the value of the stripe property.
     * 
     * @return
     *     possible object is
     *     {@link Stripe }
     *     
     */
    public Stripe getStripe() {
        return stripe;
    }

    /**
     * Sets the value of the stripe property.
     * 
     * @param value
     *     allowed object is
     *     {@link Stripe }
     *     
     */
    public void setStripe(Stripe value) {
        this.stripe = value;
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

    /**
     * Gets the value of the onError property.
     * 
     * @return
     *     possible object is
     *     {@link OnErrorType }
     *     
     */
    public OnErrorType getOnError() {
        return onError;
    }

    /**
     * Sets the value of the onError property.
     * 
     * @param value
     *     allowed object is
     *     {@link OnErrorType }
     *     
     */
    public void setOnError(OnErrorType value) {
        this.onError = value;
    }

    /**
     * Gets the value of the actsOn property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getActsOn() {
        // An absent acts-on attribute reads as "OracleHome". The setter stores raw null, so the
        // default is applied only when read.
        if (actsOn == null) {
            return "OracleHome";
        } else {
            return actsOn;
        }
    }

    /**
     * Sets the value of the actsOn property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setActsOn(String value) {
        this.actsOn = value;
    }

    /**
     * Gets the value of the actsOnClone property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public boolean isActsOnClone() {
        // An absent attribute reads as false.
        if (actsOnClone == null) {
            return false;
        } else {
            return actsOnClone;
        }
    }

    /**
     * Sets the value of the actsOnClone property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setActsOnClone(Boolean value) {
        this.actsOnClone = value;
    }

    /**
     * Gets the value of the runAs property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRunAs() {
        // An absent run-as reads as the placeholder "%OracleHome.owner%", which is left unexpanded
        // here.
        if (runAs == null) {
            return "%OracleHome.owner%";
        } else {
            return runAs;
        }
    }

    /**
     * Sets the value of the runAs property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRunAs(String value) {
        this.runAs = value;
    }

    /**
     * Gets the value of the whilePatching property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWhilePatching() {
        return whilePatching;
    }

    /**
     * Sets the value of the whilePatching property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWhilePatching(String value) {
        this.whilePatching = value;
    }

    /**
     * Gets the value of the serviceStatus property.
     * 
     * @return
     *     possible object is
     *     {@link ServiceStatus }
     *     
     */
    public ServiceStatus getServiceStatus() {
        return serviceStatus;
    }

    /**
     * Sets the value of the serviceStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link ServiceStatus }
     *     
     */
    public void setServiceStatus(ServiceStatus value) {
        this.serviceStatus = value;
    }

}
